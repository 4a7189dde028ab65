/*
 * Constant float node in an expression tree: evaluating or reducing it yields itself, and visitors
 * see it as a leaf.
 */
package unnamed;

public final class FloatLiteral implements ConstantExpression {
    public static final RecordBuilder ZERO = new RecordBuilder(FloatLiteralFactory.INSTANCE);
    public final float value;

    public FloatLiteral(float f) {
        this.value = f;
    }

    @Override
    public final Expression evaluate(EvaluationContext context) {
        return this;
    }

    @Override
    public final void accept(ExpressionVisitor visitor) {
        visitor.invoke(this);
    }

    @Override
    public final Expression reduce() {
        return this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatLiteral)) {
            return false;
        }
        FloatLiteral floatLiteral = (FloatLiteral) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode so equal literals hash alike.
        return Float.compare(this.value, floatLiteral.value) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "FloatLiteral(value=" + this.value + ")";
    }
}
