/*
 * A function reference to the ViewHolder constructor that takes a View. INSTANCE is shared, and
 * invoke builds a new ViewHolder on every call.
 */
package unnamed;

import android.view.View;

public final class ViewHolderConstructor extends ReceiverFunctionReference implements Function1 {
    public static final ViewHolderConstructor INSTANCE = new ViewHolderConstructor(1, ViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(final Object o) {
        // The cast throws ClassCastException when the argument is not a View.
        return new ViewHolder((View)o);
    }

    public ViewHolderConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
