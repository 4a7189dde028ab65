/*
 * Function of a long that animates whatever AnimatedValueHolder the shared ObjectHolder currently
 * holds. It passes the tolerance and the change, end and cancel callbacks straight to
 * BundleUtils.animate.
 */
package unnamed;

public final class DrawLambda implements Function1 {
    public final ChangeListener onChange;
    public final Function1 onCancel;
    public final EndListener onEnd;
    public final ObjectHolder scope;
    public final float tolerance;

    public DrawLambda(ObjectHolder objectHolder, float f, ChangeListener changeListener, EndListener endListener, Function1 function1) {
        this.scope = objectHolder;
        this.tolerance = f;
        this.onChange = changeListener;
        this.onEnd = endListener;
        this.onCancel = function1;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        ObjectHolder objectHolder = this.scope;
        // The holder is read on each call, so a value stored in the ObjectHolder after
        // construction is the one animated. getClass throws a NullPointerException if the holder
        // is still empty.
        Object value = objectHolder.value;
        value.getClass();
        BundleUtils.animate((AnimatedValueHolder) value, longValue, this.tolerance, this.onChange, this.onEnd, this.onCancel);
        return Unit.INSTANCE;
    }
}
