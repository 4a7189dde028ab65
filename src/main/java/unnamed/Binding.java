/*
 * Routes a binding context to a binder target through key and value accessors, picking the binder
 * call by whether the owner's session is enabled. getValue dispatches with the session's context
 * before reading the target's value.
 */
package unnamed;

public final class Binding implements MLNApiValueHolder {
    public final MLNApiBindingDeclaration owner;
    public final MLNApiBinderTarget binder;
    public UnaryFunction valueAccessor;
    public UnaryFunction keyAccessor;

    public Binding(MLNApiBindingDeclaration owner, MLNApiBinderTarget binder,
                   UnaryFunction valueAccessor, UnaryFunction keyAccessor) {
        this.owner = owner;
        this.binder = binder;
        this.valueAccessor = valueAccessor;
        this.keyAccessor = keyAccessor;
    }

    public final void dispatch(MLNApiBindingContext context, Object previous, MLNApiProperty property) {
        Object currentKey = this.keyAccessor.invoke(context.getSource());
        boolean enabled = owner.session.isEnabled();
        MLNApiBinderTarget binder = this.binder;
        // When enabled, the key accessor runs on both the context's target and its source;
        // otherwise only the source key is passed, together with previous and property.
        if (enabled) {
            binder.bindWithKey(this.keyAccessor.invoke(context.getTarget()), currentKey, (MLNApiValueSource) this.valueAccessor.invoke(context));
            return;
        }
        binder.bindValue(currentKey, (MLNApiValueSource) this.valueAccessor.invoke(context), previous, property);
    }

    @Override
    public final Object getValue() {
        dispatch(owner.session.getContext(), null, null);
        return binder.target.getValue();
    }
}
