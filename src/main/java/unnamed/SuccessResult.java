/*
 * Immutable record of a successful image load. It holds the image, the request that produced it,
 * the data source, optional memory and disk cache keys, and two flags. Equality covers every
 * field.
 */
package unnamed;

public final class SuccessResult implements ImageResult {
    public final ImageData image;
    public final ImageRequest request;
    /**
     * Compared with == in equals, unlike the other object fields.
     */
    public final ImageSource dataSource;
    /**
     * May be null; a null key hashes as 0.
     */
    public final CacheKey2 memoryCacheKey;
    /**
     * May be null; a null key hashes as 0.
     */
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(ImageData imageData, ImageRequest imageRequest, ImageSource imageSource, CacheKey2 memoryKey, String diskKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = imageData;
        this.request = imageRequest;
        this.dataSource = imageSource;
        this.memoryCacheKey = memoryKey;
        this.diskCacheKey = diskKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;

        SuccessResult that = (SuccessResult) other;
        if (!Builders.equal(this.image, that.image)) return false;
        if (!Builders.equal(this.request, that.request)) return false;
        // Reference comparison, so two distinct source objects that are equal by value still make
        // the results unequal.
        if (this.dataSource != that.dataSource) return false;
        if (!Builders.equal(this.memoryCacheKey, that.memoryCacheKey)) return false;
        if (!Builders.equal(this.diskCacheKey, that.diskCacheKey)) return false;
        if (this.isSampled != that.isSampled) return false;
        return this.isPlaceholderCached == that.isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource are dereferenced here, so each must be non-null or
        // hashCode throws NullPointerException.
        int hash = this.image.hashCode();
        // Each field is added to the running total, which is then multiplied by 31, so field order
        // changes the result.
        hash = (hash * 31 + this.request.hashCode()) * 31;
        hash = (hash + this.dataSource.hashCode()) * 31;

        int memKeyHash = (this.memoryCacheKey == null) ? 0 : this.memoryCacheKey.hashCode();
        hash = (hash + memKeyHash) * 31;

        int diskKeyHash = (this.diskCacheKey == null) ? 0 : this.diskCacheKey.hashCode();
        // StringFormat2.hashBoolean folds in isSampled. The last flag is added with no multiply
        // after it.
        hash = StringFormat2.hashBoolean((hash + diskKeyHash) * 31, 31, this.isSampled);

        return hash + Boolean.hashCode(this.isPlaceholderCached);
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource +
                ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey +
                ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ")";
    }
}
