/*
 * Runs the loader task on the calling thread and posts its result, or null if call throws, to the
 * callback through the handler.
 */
package unnamed;

import android.os.Handler;

public final class CallableRunnable implements Runnable {
    public LoaderTask callable;
    public ResultCallback callback;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception ignored) {
        }
        ResultCallback callback = this.callback;
        handler.post(new SwitchRunnable((byte) 6, callback, result, false));
    }
}
