/*
 * Reacts to lifecycle events in one of two ways chosen by kind: kind 0 registers back-invocation
 * callbacks on an activity's dispatcher at ON_CREATE, and any other kind recomputes a list of
 * holder entries when a chosen event arrives. What target and payload hold depends on kind, so
 * they are cast inside each branch.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

public final class LifecycleAction implements LifecycleObserver {
    public final Object target;
    public final Object payload;
    public final byte kind;

    /**
     * Callers must pair target and payload with kind: kind 0 needs a BackCallbackHelper and a
     * ComposeActivityBase, other kinds a LifecycleEvent and a List of HolderEntry; a mismatch
     * fails with ClassCastException at the first event.
     */
    public LifecycleAction(Object target, Object payload, byte b) {
        this.kind = b;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        byte b = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (b) {
            case 0:
                {
                    BackCallbackHelper backCallbackHelper = (BackCallbackHelper) target;
                    Activity activity = (ComposeActivityBase) payload;
                    if (event == LifecycleEvent.ON_CREATE) {
                        // getOnBackInvokedDispatcher is available only from Android API 33.
                        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                        onBackInvokedDispatcher.getClass();
                        backCallbackHelper.registerCallbacks(onBackInvokedDispatcher);
                    }
                    break;
                }
            default:
                {
                    LifecycleEvent lifecycleEvent = (LifecycleEvent) target;
                    List list = (List) payload;
                    if (event == lifecycleEvent) {
                        for (HolderEntry holderEntry : (List<HolderEntry>) list) {
                            // Entries still holding the DefaultHolder placeholder are skipped;
                            // every other entry recomputes its value and stores it into its state.
                            if (!Builders.areEqual(holderEntry.currentValue(), DefaultHolder.INSTANCE)) {
                                ComputedValue value = holderEntry.compute();
                                holderEntry.state.setValue(value);
                            }
                        }
                    }
                    break;
                }
        }
    }
}
