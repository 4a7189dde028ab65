/*
 * Applies a value read from the shared holder to the object passed to invoke, chosen by the byte
 * tag. The choices are filling a draw area with a packed colour unless the colour is unspecified,
 * setting view options, or setting a path builder's amount. Every branch returns UnitValue.
 */
package unnamed;

public final class StyleUpdateLambda implements UnaryFunction {
    public final byte kind;
    public final ValueHolder3 holder;

    public StyleUpdateLambda(ValueHolder3 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tags other than 0 to 2 reach the default branch, which does the same as tag 2.
        byte i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ValueHolder3 holder = this.holder;
        switch (i) {
            case 0:
                DrawArea area = (DrawArea) obj;
                long packedValue = ((PackedColor) holder.getValue()).packedValue;
                // An unspecified colour leaves the area untouched.
                if (!ULongValue.areEqual(packedValue, PackedColor.UNSPECIFIED)) {
                    DrawArea.fillDefaults(area, packedValue, 0, 0, 0.0f, null, 126);
                }
                return unit;
            case 1:
                ViewOptions options = (ViewOptions) obj;
                options.getClass();
                // The holder must contain a Boolean here; the other two option fields get fixed
                // values.
                options.enabled = (Boolean) holder.getValue();
                options.primaryValue = 50;
                options.secondaryValue = 15;
                return unit;
            case 2:
                PathBuilder pathBuilder = (PathBuilder) obj;
                pathBuilder.setAmount(((Number) holder.getValue()).floatValue());
                return unit;
            default:
                PathBuilder pathBuilder2 = (PathBuilder) obj;
                pathBuilder2.setAmount(((Number) holder.getValue()).floatValue());
                return unit;
        }
    }
}
