/*
 * One-argument action on a text toolbar, chosen by kind. Kind 0 runs a function on the view
 * handler's thread, and kinds 1 and 2 invalidate the action mode or its content rectangle. Any
 * other kind resets the toolbar state and returns a DialogResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class TextToolbarAction implements Function1 {
    public final byte kind;
    public final TextToolbar toolbar;

    public TextToolbarAction(TextToolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextToolbar toolbar = this.toolbar;
        switch (kind) {
            case 0:
                Function0 action = (Function0) p0;
                View view = toolbar.view;
                Handler handler = view.getHandler();
                // The action runs inline when the current thread's looper is the handler's. With
                // no handler, null is compared against myLooper(), so a thread without a looper
                // runs it inline, while a looper thread reaches the post branch, finds no handler
                // and drops the action.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = view.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new FunctionRunnable(action, (byte) 3));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = toolbar.actionMode;
                // With no action mode present, nothing is invalidated and Unit is returned.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = toolbar.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            default:
                // The cast only checks the argument's type; the DialogArgs value itself is not
                // used.
                DialogArgs args = (DialogArgs) p0;
                toolbar.state.reset();
                return new DialogResult(toolbar, (byte) 4);
        }
    }
}
