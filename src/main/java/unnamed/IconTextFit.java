/*
 * Wraps one string as an icon-text-fit value, with equality and hashing based on that string
 * alone. As a result, the new instance from defaultValue() equals the none entry of VALUES. VALUES
 * holds the four accepted strings none, width, height and both, in that order.
 */
package unnamed;

import java.util.List;

public final class IconTextFit implements ValueProvider {
    public final String value;

    public IconTextFit(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return TextFormat.format("IconTextFit(value=", this.value, ")");
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IconTextFit &&
                this.value.equals(((IconTextFit) other).value);
    }

    public static final IconTextFit defaultValue() {
        return new IconTextFit("none");
    }

    public static final List VALUES = CollectionsKt.listOf(new IconTextFit[]{
            new IconTextFit("none"), new IconTextFit("width"), new IconTextFit("height"), new IconTextFit("both")
    });
}
