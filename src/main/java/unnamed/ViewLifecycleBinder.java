/*
 * Modifier that, on attach, gets the insets holder for its view, binds it, and asks contentFactory
 * for an offset, invalidating only when the offset changed. On detach it drops the holder's
 * reference count and, at zero, removes the shared listeners from the view.
 */
package unnamed;

import android.view.View;

public final class ViewLifecycleBinder extends OffsetModifier {
    public UnaryFunction contentFactory;
    public InsetsHolder currentInsets;

    public ViewLifecycleBinder(InsetsSpec insetsSpec) {
        super(insetsSpec);
    }

    @Override
    public final void onAttached() {
        View view = Coroutines.getView(this);
        InsetsHolder orCreate = CommonUtils.insetsHolderFor(view);
        orCreate.bind(view);
        // contentFactory must be set before attach, since it is invoked without a null check.
        InsetsSpec spec = (InsetsSpec) this.contentFactory.invoke(orCreate);
        if (!Equality.areEqual(spec, this.offset)) {
            this.offset = spec;
            invalidate();
        }
        this.currentInsets = orCreate;
        super.onAttached();
    }

    @Override
    public final void onDetached() {
        View view = Coroutines.getView(this);
        InsetsHolder insetsHolder = this.currentInsets;
        // The last detached user removes the shared insets listeners.
        if (insetsHolder != null && --insetsHolder.refCount == 0) {
            Utils.setCompatInsetsListener(view, null);
            InsetsCompat.clear(view, null);
            view.removeOnAttachStateChangeListener(insetsHolder.listener);
        }
        super.onDetached();
    }
}
