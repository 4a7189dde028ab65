/*
 * Keeps entries in a LinkedHashMap in access order and evicts the least recently used until the
 * summed entry size fits a limit. The running size is cached in a field, with -1 meaning it must
 * be recounted from every entry; each eviction reports the removed entry's data, timestamp and
 * size to the listener held by the callbacks object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache {
    public long maxSize;
    public long size;

    public final ExpiringCache callbacks;

    public final LinkedHashMap map;

    public LruCache(ExpiringCache callbacks, long maxSize) {
        this.callbacks = callbacks;
        // accessOrder true makes iteration start at the least recently accessed entry, which is
        // what trimToSize evicts first.
        this.map = new LinkedHashMap<>(0, 0.75f, true);
        this.maxSize = maxSize;
        // A zero or negative limit is rejected through Checks.fail.
        if (maxSize <= 0) {
            Checks.fail("maxSize <= 0");
            throw null;
        }
    }

    public final void entryRemoved(Object key, Object oldValue, CacheEntry newValue) {
        CacheKey2 typedKey = (CacheKey2) key;
        CacheEntry entry = (CacheEntry) oldValue;
        ((EntryRemovedListener) this.callbacks.delegate).onEntryRemoved(typedKey, entry.data, entry.timestamp, entry.size);
    }

    public final long size() {
        long result;
        long s = this.size;
        // -1 marks the total as unknown; it is rebuilt by summing each entry's size and cached for
        // later calls.
        if (s == -1) {
            long result2 = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                result2 += safeSizeOf(key, value);
            }
            this.size = result2;
            result = result2;
        } else {
            result = s;
        }
        return result;
    }

    public final long safeSizeOf(Object key, Object value) {
        try {
            CacheKey2 typedKey = (CacheKey2) key;
            long result2 = ((CacheEntry) value).size;
            // Negative sizes are refused, and any failure resets the cached total to -1 before
            // rethrowing, so the next size() recounts.
            if (result2 < 0) {
                String message = "sizeOf(" + key + ", " + value + ") returned a negative value: " + result2;
                throw new IllegalStateException(message.toString());
            }
            return result2;
        } catch (Exception e) {
            this.size = -1L;
            throw e;
        }
    }

    public final void trimToSize(long maxSize) {
        while (true) {
            if (size() <= maxSize) {
                break;
            }
            LinkedHashMap linkedHashMap = this.map;
            if (linkedHashMap.isEmpty()) {
                // An empty map with a nonzero total means the sizes disagreed; a warning is logged
                // and trimming stops.
                if (size() != 0) {
                    Checks.warn("sizeOf() is returning inconsistent values");
                    return;
                }
                return;
            }
            // In access order the first entry is the least recently used one.
            Map.Entry toEvict = (Map.Entry) CollectionUtils.first((Iterable) linkedHashMap.entrySet());
            Object key = toEvict.getKey();
            Object value = toEvict.getValue();
            linkedHashMap.remove(key);
            // e.g. with a total of 120 and an evicted entry of size 30 the total becomes 90, which
            // is checked against maxSize on the next pass.
            this.size = size() - safeSizeOf(key, value);
            entryRemoved(key, value, null);
        }
    }
}
