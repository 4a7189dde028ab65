/*
 * A ValueState that always returns the boolean given at construction, boxed through
 * Boolean.valueOf.
 */
package unnamed;

public final class ConstantBoolean implements ValueState {

    public final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
