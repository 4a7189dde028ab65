/*
 * Builds a multiply or divide expression of a value by a scale, folding constants where the result
 * is exact. evaluate first evaluates both child nodes, then returns the simplest equivalent
 * expression. accept, equals and hashCode cover the value, the scale and the divide flag.
 */
package unnamed;

import java.util.List;

public final class UnitConversion implements ExpressionNode {
    public final ExpressionNode value;
    public final ExpressionNode scale;
    public final boolean divide;

    public UnitConversion(ExpressionNode value, ExpressionNode scale, boolean divide) {
        // getClass throws NullPointerException for a null value or scale before any field is set.
        value.getClass();
        scale.getClass();

        this.value = value;
        this.scale = scale;
        this.divide = divide;
    }

    @Override // unnamed.ExpressionNode
    public final Expression evaluate(EvalContext evalContext) {
        Float scaleFloat;
        Expression valueExpr = CoreUtils.evaluate(this.value, evalContext);
        Expression scaleExpr = CoreUtils.evaluate(this.scale, evalContext);
        FloatLiteral valueLiteral = valueExpr instanceof FloatLiteral ? (FloatLiteral) valueExpr : null;
        Float valueFloat = valueLiteral != null ? valueLiteral.value : null;
        boolean scaleIsLiteral = scaleExpr instanceof FloatLiteral;
        FloatLiteral scaleLiteral = scaleIsLiteral ? (FloatLiteral) scaleExpr : null;
        if (scaleLiteral != null) {
            scaleFloat = scaleLiteral.value;
        } else {
            scaleFloat = null;
        }
        // A literal scale of 1 returns the value unchanged for both multiply and divide.
        if (Builders.isEqualTo(scaleFloat, 1.0f)) {
            return valueExpr;
        }
        boolean divide = this.divide;
        // Only multiplication treats a literal value of 1 as an identity; 1 / x is not simplified
        // here.
        if (!divide && Builders.isEqualTo(valueFloat, 1.0f)) {
            return scaleExpr;
        }
        // Both operands must be literals; comparing each absolute value with Float.MAX_VALUE rules
        // out infinities and NaN, and a literal 0 divisor is excluded.
        if (valueFloat != null && scaleFloat != null && Math.abs(valueFloat.floatValue()) <= Float.MAX_VALUE && Math.abs(scaleFloat.floatValue()) <= Float.MAX_VALUE && (!divide || !Builders.isEqualTo(scaleFloat, 0.0f))) {
            // The floats are widened to double through their shortest decimal strings, so 0.1f
            // becomes exactly 0.1 rather than 0.10000000149011612.
            double result = divide ? Double.parseDouble(String.valueOf(valueFloat.floatValue())) / Double.parseDouble(String.valueOf(scaleFloat.floatValue())) : Double.parseDouble(String.valueOf(valueFloat.floatValue())) * Double.parseDouble(String.valueOf(scaleFloat.floatValue()));
            float resultFloat = Float.intBitsToFloat(Float.floatToIntBits((float) result));
            // The fold happens only if the float result is finite and its decimal string parses
            // back to the exact double: 2 * 3 gives 6.0 and folds, but 1 / 3 gives
            // 0.3333333333333333 while the float reads 0.33333334, so it stays a "/" expression.
            if (Math.abs(resultFloat) <= Float.MAX_VALUE && Double.parseDouble(String.valueOf(resultFloat)) == result) {
                RecordBuilder companion = FloatLiteral.ZERO;
                return MaterialIconsKt.floatLiteral(resultFloat);
            }
        }
        // When no fold applies, the evaluated operands are kept in order as an operator
        // expression.
        String operator = divide ? "/" : "*";
        List operands = IndexUtils.listOf(new Expression[]{valueExpr, scaleExpr});
        return new OperatorExpression(operator, CollectionUtils.copyList(operands));
    }

    @Override // unnamed.ExpressionNode
    public final void accept(Visitor visitor) {
        // Visits this node before its value and then its scale child, which makes the walk
        // pre-order.
        visitor.invoke(this);
        CoreUtils.acceptChild(this.value, visitor);
        CoreUtils.acceptChild(this.scale, visitor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UnitConversion) && Builders.areEqual(this.value, ((UnitConversion) obj).value) && Builders.areEqual(this.scale, ((UnitConversion) obj).scale) && this.divide == ((UnitConversion) obj).divide;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (value.hashCode() * 31 + scale.hashCode()) * 31 + Boolean.hashCode(divide),
        // using the same fields that equals compares.
        return Boolean.hashCode(this.divide) + ((this.scale.hashCode() + (this.value.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UnitConversion(value=" + this.value + ", scale=" + this.scale + ", divide=" + this.divide + ')';
    }
}
