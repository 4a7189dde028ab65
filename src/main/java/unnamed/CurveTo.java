/*
 * An immutable path segment made of three points, (x1,y1), (x2,y2) and (x3,y3), that always passes
 * 2 to PathSegment. Equality, hashing and the text form each cover all six coordinates in the same
 * order.
 */
package unnamed;

public final class CurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurveTo)) {
            return false;
        }
        final CurveTo pathSegment = (CurveTo)o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // so equal segments stay consistent with Float.hashCode.
        return Float.compare(this.x1, pathSegment.x1) == 0 && Float.compare(this.y1, pathSegment.y1) == 0 && Float.compare(this.x2, pathSegment.x2) == 0 && Float.compare(this.y2, pathSegment.y2) == 0 && Float.compare(this.x3, pathSegment.x3) == 0 && Float.compare(this.y3, pathSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier chain: it starts from x1's hash times 31, folds in y1, x2,
        // y2 and x3 in turn, and adds y3's hash last without multiplying it.
        int hash = Float.hashCode(this.x1) * 31;
        hash = HashFormat.combineWithFloat(this.y1, hash, 31);
        hash = HashFormat.combineWithFloat(this.x2, hash, 31);
        hash = HashFormat.combineWithFloat(this.y2, hash, 31);
        hash = HashFormat.combineWithFloat(this.x3, hash, 31);
        return Float.hashCode(this.y3) + hash;
    }

    @Override
    public final String toString() {
        // The output reads CurveTo(x1=…, y1=…, x2=…, y2=…, x3=…, y3=…), in field order.
        return HashFormat.floatBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=")
                .append(this.x3).append(", y3=").append(this.y3).append(")").toString();
    }
}
