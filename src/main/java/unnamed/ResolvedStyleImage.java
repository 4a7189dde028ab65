/*
 * A value wrapper around a StyleImage. Equality and hash depend only on the image. toString also
 * prints sdf as false and stretch as null, neither of which has a field.
 */
package unnamed;

public final class ResolvedStyleImage {
    public final StyleImage image;

    public ResolvedStyleImage(StyleImage image) {
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        // No identity shortcut is taken; two wrappers are equal when Builders.areEqual accepts
        // their images.
        if (other instanceof ResolvedStyleImage) {
            StyleImage otherImage = ((ResolvedStyleImage) other).image;
            if (Builders.areEqual(this.image, otherImage)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in a constant false after the image hash. The image must be non-null, since its
        // hashCode is called directly.
        return HashHelpers.combineBoolean(this.image.hashCode() * 31, 31, false);
    }

    @Override
    public final String toString() {
        LabelPair imagePair = new LabelPair("image", this.image);
        Boolean sdf = Boolean.FALSE;
        return DebugStrings.format("ResolvedStyleImage", new LabelPair[]{imagePair, new LabelPair("sdf", sdf), new LabelPair("stretch", null)});
    }
}
