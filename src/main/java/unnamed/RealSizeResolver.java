/*
 * Size resolver that always returns the Size it was built with. It never suspends and ignores the
 * continuation. Equality, hash and text all delegate to that size, so two resolvers built with
 * equal sizes compare equal and hash alike.
 */
package unnamed;

public final class RealSizeResolver implements SizeResolver {
    public final Size size;

    public RealSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RealSizeResolver) {
                RealSizeResolver realSizeResolver = (RealSizeResolver) object;
                if (!this.size.equals(realSizeResolver.size)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object resolve(Continuation continuation) {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ")";
    }
}
