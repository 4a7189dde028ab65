/*
 * Turns an Android CancellationSignal cancel into app calls chosen by kind. Kind 0 cancels a
 * Canceller with a null argument, and any other kind notifies a controller model's content state.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((Canceller) obj).cancel(null);
                break;
            default:
                ControllerModel controllerModel = (ControllerModel) obj;
                // A null model is ignored. The content state is read again before the retry call,
                // so each of the two calls makes its own null check.
                if (controllerModel != null) {
                    ContentState contentState = controllerModel.contentState;
                    if (contentState != null) {
                        contentState.onCancel(CancelCause.cancelled);
                    }
                    ContentState contentState2 = controllerModel.contentState;
                    if (contentState2 != null) {
                        contentState2.onCancelRetry(CancelCause.cancelled);
                    }
                }
                break;
        }
    }
}
