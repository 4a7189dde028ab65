/*
 * The two companion objects have different types depending on the constructor. The no-argument
 * form holds two SampleBuffers that addSample feeds. The ttl form holds a DelegateCache and an
 * LruCache sized by ttl, which put uses. Each method casts to the types of one form, so calling it
 * on the other form throws a ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class ExpiringCache {
    public long ttl;
    public final Object delegate;
    public final Object expiry;

    public ExpiringCache() {
        this.delegate = new SampleBuffer();
        this.expiry = new SampleBuffer();
    }

    public ExpiringCache(long ttl, DelegateCache delegateCache) {
        this.ttl = ttl;
        this.delegate = delegateCache;
        this.expiry = new LruCache(this, ttl);
    }

    /**
     * Splits a packed position into its high and low 32-bit floats. The high one goes with the
     * time into delegate and the low one into expiry.
     */
    public final void addSample(long time, long packedPosition) {
        ((SampleBuffer) this.delegate).add(time, Float.intBitsToFloat((int) (packedPosition >> 32)));
        ((SampleBuffer) this.expiry).add(time, Float.intBitsToFloat((int) (packedPosition & 4294967295L)));
    }

    public final void put(CacheKey2 cacheKey2, CacheValue cacheValue, Map map, long size) {
        LruCache lruCache = (LruCache) this.expiry;
        long maxSize = lruCache.maxSize;
        Map entries = lruCache.map;
        // Entries no larger than the LRU cache's maxSize are stored there. A larger entry evicts
        // any old entry under the same key and is handed to the delegate instead.
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(cacheValue, map, size);
            Object put = entries.put(cacheKey2, entry);
            // Size bookkeeping: the new entry's size is added first. A replaced entry's size is
            // then subtracted and entryRemoved is told about the replacement. Trimming back to
            // maxSize comes last, so it sees the final total.
            long currentSize = lruCache.size();
            lruCache.size = lruCache.safeSizeOf(cacheKey2, entry) + currentSize;
            if (put != null) {
                lruCache.size = lruCache.size() - lruCache.safeSizeOf(cacheKey2, put);
                lruCache.entryRemoved(cacheKey2, put, entry);
            }
            lruCache.trimToSize(lruCache.maxSize);
            return;
        }
        Object remove = entries.remove(cacheKey2);
        if (remove != null) {
            lruCache.size = lruCache.size() - lruCache.safeSizeOf(cacheKey2, remove);
            lruCache.entryRemoved(cacheKey2, remove, null);
        }
        ((DelegateCache) this.delegate).put(cacheKey2, cacheValue, map, size);
    }
}
