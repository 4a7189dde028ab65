/*
 * A literal that wraps an ImageData value. Both resolve and resolveColorSource ask the Resolver
 * for this literal's string and wrap it in a StringSource. accept hands the literal to the
 * dispatcher, and equality and hashing depend only on value.
 */
package unnamed;

public final class BitmapLiteral implements Literal {
    public final ImageData value;

    public BitmapLiteral(final ImageData value) {
        this.value = value;
    }

    @Override
    public final ResolvedValue resolve(Resolver map) {
        String string = map.getString(this);
        // An empty lookup result returns the shared EMPTY instance instead of a new StringSource.
        if (string.length() == 0) {
            return StringSource.EMPTY;
        }
        return new StringSource(string);
    }

    @Override
    public final void accept(ActionDispatcher wrapper) {
        wrapper.invoke(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapLiteral)) {
            return false;
        }
        BitmapLiteral bitmapLiteral = (BitmapLiteral) other;
        return Builders.areEqual(value, bitmapLiteral.value);
    }

    @Override
    public final int hashCode() {
        // The flag argument is the constant false, so only value can change the hash.
        return StringFormat2.combineWithFlag(value.hashCode() * 31, 31, false);
    }

    @Override
    public final String toString() {
        return "BitmapLiteral(value=" + value + ", sdf=false, stretch=null)";
    }

    @Override
    public final ColorSource resolveColorSource(Resolver map) {
        // Same lookup and empty-string rule as resolve, exposed through the ColorSource type.
        String string = map.getString(this);
        if (string.length() == 0) {
            return StringSource.EMPTY;
        }
        return new StringSource(string);
    }

}
