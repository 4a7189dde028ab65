/*
 * ComponentCallbacks2 that trims the image loader's memory cache according to the trim level,
 * reaching the loader through a weak reference held by cacheHolder. Both handlers lock
 * cacheHolder, and when the loader has already been collected they release cacheHolder instead.
 * onLowMemory is handled as level 80.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
    public final ImageLoaderCallbacks cacheHolder;

    public MemoryTrimCallback(ImageLoaderCallbacks cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ImageLoaderCallbacks cacheHolder = this.cacheHolder;
        synchronized (cacheHolder) {
            // A configuration change does nothing but check whether the loader is still alive.
            LoaderInstance loader = (LoaderInstance) ((WeakReference) cacheHolder.loaderRef).get();
            if (loader == null) {
                cacheHolder.release();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory takes the clear-everything
        // branch.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        ImageLoaderCallbacks cacheHolder = this.cacheHolder;
        synchronized (cacheHolder) {
            LoaderInstance loader = (LoaderInstance) ((WeakReference) cacheHolder.loaderRef).get();
            if (loader != null) {
                LoaderOptions strongMemoryCache = loader.options;
                // Levels are tested from highest down. 40 and above clears the whole cache, 20 to
                // 39 passes the options' handle to the trim handler, 10 to 19 halves the cache,
                // and below 10 nothing happens.
                if (level >= 40) {
                    CacheStore weakMemoryCache = loader.memoryCache();
                    if (weakMemoryCache != null) {
                        weakMemoryCache.clear();
                    }
                } else if (level >= 20) {
                    ((TrimHandler) cacheHolder.trimHandler).onTrim(strongMemoryCache.handle);
                } else if (level >= 10) {
                    CacheStore weakMemoryCache2 = loader.memoryCache();
                    if (weakMemoryCache2 != null) {
                        // Halve the cache while memory is running low.
                        long size;
                        synchronized (weakMemoryCache2.lock) {
                            size = ((SizedCache) weakMemoryCache2.inner.entries).size();
                        }
                        // Integer division rounds down, e.g. a size of 9 trims to 4.
                        long targetSize = size / 2;
                        synchronized (weakMemoryCache2.lock) {
                            ((SizedCache) weakMemoryCache2.inner.entries).trimToSize(targetSize);
                        }
                    }
                }
            } else {
                cacheHolder.release();
            }
        }
    }
}
