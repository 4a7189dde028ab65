/*
 * A value object wrapping one string, with equality and hashing based on the string alone. VALUES
 * lists the three known values: auto, viewport-y and source.
 */
package unnamed;

import java.util.List;

public final class SymbolZOrder implements ValueProvider {
    public static final List VALUES = ListUtils.listOf(new SymbolZOrder[]{new SymbolZOrder("auto"), new SymbolZOrder("viewport-y"), new SymbolZOrder("source")});
    public final String value;

    public SymbolZOrder(String value) {
        this.value = value;
    }

    public static final SymbolZOrder auto() {
        // Returns a new instance on each call, equal to the auto entry in VALUES because equality
        // compares the strings.
        return new SymbolZOrder("auto");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SymbolZOrder) {
            String other = ((SymbolZOrder) o).value;
            if (this.value.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.join("SymbolZOrder(value=", this.value, ")");
    }
}
