/*
 * Pointer input handler that builds two lambdas on each invocation: one that collects gestures
 * from scope, state and pointerFlow, and one that updates onGesture. It wraps the pointer scope in
 * an adapter and runs all of these as one SuspendTask through IntrinsicUtils.runSuspendBlocking.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final Context2 scope;
    public final de2 state;
    public final PointerFlow pointerFlow;
    public final de2 onGesture;

    public PointerInputHandler(Context2 scope, de2 state, PointerFlow pointerFlow, de2 onGesture) {
        this.scope = scope;
        this.state = state;
        this.pointerFlow = pointerFlow;
        this.onGesture = onGesture;
    }

    @Override
    public final Object invoke(zx2 pointerScope, s90 continuation) {
        PointerFlow pointerFlow = this.pointerFlow;
        Context2 scope = this.scope;
        de2 state = this.state;

        GestureCollectLambda gestureLambda = new GestureCollectLambda(scope, state, pointerFlow, null);

        StateUpdateLambda stateUpdate = new StateUpdateLambda(onGesture, (byte) 20);

        ym0 dispatcher = ix3.a;
        PointerScopeAdapter adapter = new PointerScopeAdapter(pointerScope);

        SuspendTask task = new SuspendTask(pointerScope, gestureLambda, stateUpdate, adapter, null, (byte) 10);

        Object result = IntrinsicUtils.runSuspendBlocking(task, continuation);
        b94 unit = b94.a;

        // Any result other than the suspension marker collapses to unit, so callers only ever get
        // COROUTINE_SUSPENDED or b94.a.
        if (result != db0.COROUTINE_SUSPENDED) {
            result = unit;
        }

        if (result == db0.COROUTINE_SUSPENDED) {
            return result;
        }

        return unit;
    }
}
