/*
 * Value type for an image's url, provider and attribution strings, with field-by-field equality, a
 * combined hash and a readable toString.
 */
package unnamed;

public final class ImageItem {

    public final String url;

    public final String provider;

    public final String attribution;

    public ImageItem(String url, String provider, String attribution) {
        this.url = url;
        this.provider = provider;
        this.attribution = attribution;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageItem)) return false;
        ImageItem that = (ImageItem) other;
        if (!Builders.areEqual(this.url, that.url)) return false;
        if (!Builders.areEqual(this.provider, that.provider)) return false;
        return Builders.areEqual(this.attribution, that.attribution);
    }

    @Override
    public final int hashCode() {
        // The hash folds url, provider and attribution with multiplier 31, the provider step going
        // through StringFormat2.hashStep. hashCode() is called directly on url and attribution, so
        // both must be non-null when hashing, while equals compares them through
        // Builders.areEqual.
        int hash = this.url.hashCode() * 31;
        return this.attribution.hashCode() + StringFormat2.hashStep(this.provider, hash, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form ImageItem(url=..., provider=..., attribution=...).
        return CommonHelpers.finishBuilder(
                CommonHelpers.builderOf("ImageItem(url=", this.url, ", provider=", this.provider, ", attribution="),
                this.attribution, ")");
    }
}
