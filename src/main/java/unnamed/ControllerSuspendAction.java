/*
 * A one-argument coroutine body with four variants chosen by label, each acting on the shared
 * ControllerModel. Variant 0 clears busy, 1 calls cancel, 2 calls update with the current busy
 * flag, and 3 calls release. invoke builds a new instance with the same controller and the passed
 * continuation, then runs it at once with Unit.
 */
package unnamed;

public final class ControllerSuspendAction extends SuspendLambdaBase implements Function1 {
    public final ControllerModel controller;
    public final byte label;

    public ControllerSuspendAction(ControllerModel controllerModel, Continuation continuation, byte variant) {
        super(1, continuation);
        // Labels 0 to 2 pick their own cases. Any other value falls into the default in both
        // switches and acts as 3; for example, label 7 is rebuilt as label 3 by invoke.
        this.label = variant;
        this.controller = controllerModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0:
                return new ControllerSuspendAction(this.controller, (Continuation) obj, (byte) 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ControllerSuspendAction(this.controller, (Continuation) obj, (byte) 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ControllerSuspendAction(this.controller, (Continuation) obj, (byte) 2).invokeSuspend(Unit.INSTANCE);
            default:
                return new ControllerSuspendAction(this.controller, (Continuation) obj, (byte) 3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // Each variant calls throwOnFailure on the resume result before touching the
                // controller.
                ArgumentChecks.throwOnFailure(obj);
                this.controller.busy = false;
                return Unit.INSTANCE;
            case 1:
                ArgumentChecks.throwOnFailure(obj);
                this.controller.cancel();
                return Unit.INSTANCE;
            case 2:
                ArgumentChecks.throwOnFailure(obj);
                ControllerModel controllerModel = this.controller;
                // update receives the controller's own busy value as read at this moment.
                controllerModel.update(controllerModel.busy);
                return Unit.INSTANCE;
            default:
                ArgumentChecks.throwOnFailure(obj);
                this.controller.release();
                return Unit.INSTANCE;
        }
    }
}
