/*
 * Lifecycle callback whose kind selects one of two actions for the activity. Kind 0 cancels
 * pending input events on the decor view when the activity stops. Any other kind cleans up when
 * the activity is destroyed: it drops the context helper's context, clears the store unless the
 * activity is changing configurations, and detaches the drawn-report executor from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class WindowLifecycleObserver implements LifecycleEventCallback {
    public final byte kind;
    public final ComposeActivityBase activity;

    public WindowLifecycleObserver(ComposeActivityBase activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte kind = this.kind;
        ComposeActivityBase activity = this.activity;
        switch (kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating a decor view, so nothing
                        // is built just to cancel input.
                        View decor = window.peekDecorView();
                        if (decor != null) {
                            decor.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.contextHelper.context = null;
                    // The store is kept across a configuration change and cleared only when the
                    // activity is destroyed for good.
                    if (!activity.isChangingConfigurations()) {
                        activity.getStore().clear();
                    }
                    DrawnReportExecutor executor = activity.drawnExecutor;
                    Activity target = executor.activity;
                    // The executor is removed both as a posted callback and as a draw listener, so
                    // it does not run after destruction.
                    target.getWindow().getDecorView().removeCallbacks(executor);
                    target.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                break;
        }
    }
}
