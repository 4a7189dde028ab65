/*
 * Runs each submitted task on the host view's next animation frame, posting it with
 * postOnAnimation instead of running it immediately.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewExecutor implements Executor {
    public final HostView view;

    public ViewExecutor(HostView view) {
        this.view = view;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.view.postOnAnimation(command);
    }
}
