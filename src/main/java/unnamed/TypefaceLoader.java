/*
 * Resolves a font request to a typeface, keeping results in a shared cache guarded by its lock.
 * resolveTypeface first shifts the requested weight by a configured adjustment, then loadTypeface
 * checks the cache, loads on a miss through the factory held in loaders, and stores only resolved
 * results. The cache lock is released while loading, so two threads missing on the same key may
 * both load; the later store is skipped because an entry already exists.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements FontLoader {
    public final TypedHolder cache;
    public final StyleLock loaders;
    public final TypefaceSettings settings;

    public TypefaceLoader(FontSource platformFontLoader, TypefaceSettings fontLoadingSettings) {
        TypedHolder cache = CacheDefaults.cache;
        Object handlerRef = FontLoadingDefaults.exceptionHandler;
        ExceptionHandler exceptionHandler = FontLoadingDefaults.exceptionHandler;
        DispatcherElement dispatcher = DispatcherDefaults.dispatcher;
        exceptionHandler.getClass();
        // Builds the async load scope; the result is not kept.
        ScopeFactory.create(ContextCombiner.combine(exceptionHandler, dispatcher).plus(PreferencesStore.EMPTY)
                .plus(new SupervisorElement(null)));
        // loaders starts as a kind-20 StyleLock whose value is cast to TypefaceFactory on every
        // load.
        StyleLock fontFamilyResolver = new StyleLock((byte) 20);
        this.settings = fontLoadingSettings;
        this.cache = cache;
        this.loaders = fontFamilyResolver;
        new ActionDispatcher(this, (byte) 2);
    }

    public final TypefaceResult loadTypeface(FontRequest key) {
        TypedHolder cache = this.cache;
        synchronized ((TypefaceFactory) cache.lock) {
            TypefaceResult cached = (TypefaceResult) ((ResultCache) cache.secondary).get(key);
            if (cached != null) {
                // A resolved cached entry is returned at once; an unresolved one is removed so the
                // request is loaded again.
                if (cached.resolved) {
                    return cached;
                }
                ResultCache resultCache = (ResultCache) cache.secondary;
                Object oldValue;
                synchronized (resultCache.lock) {
                    oldValue = resultCache.storage.map.remove(key);
                    if (oldValue != null) {
                        // count drops only when remove actually found a value, keeping it equal to
                        // the number of stored entries.
                        resultCache.count--;
                    }
                }
                TypefaceResult evicted = (TypefaceResult) oldValue;
            }
        }
        TypefaceResult result;
        try {
            FontFamilies source = key.family;
            TypefaceFactory delegate = (TypefaceFactory) this.loaders.value;
            int i = key.style;
            Weight weight = key.weight;
            result = null;
            load: {
                Typeface loaded;
                // Null or generic families go through the factory's own creation path chosen by
                // its kind, resource families go through resolveTypeface, and any other family
                // type leaves result null.
                if (source != null && !(source instanceof GenericFontFamily)) {
                    if (!(source instanceof ResourceFontFamily)) {
                        break load;
                    }
                    loaded = delegate.resolveTypeface((ResourceFontFamily) source, weight, i);
                } else {
                    switch (delegate.kind) {
                        case 0:
                            loaded = TypefaceFactory.createTypeface((GenericFontFamily) source, weight, i);
                            break;
                        default:
                            loaded = TypefaceFactory.createTypefaceFromStyle((GenericFontFamily) source, weight, i);
                            break;
                    }
                }
                result = new TypefaceResult(loaded);
            }
            // A null result becomes an IllegalStateException, which the catch below wraps into a
            // second one with the first as its cause.
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception cause) {
            throw new IllegalStateException("Could not load font", cause);
        }
        synchronized ((TypefaceFactory) cache.lock) {
            // Only resolved results are cached, and an entry stored by another thread in the
            // meantime is kept rather than overwritten.
            if (((ResultCache) cache.secondary).get(key) == null && result.resolved) {
                ((ResultCache) cache.secondary).put(key, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolveTypeface(FontFamilies fontFamily, Weight initialWeight, int fontStyle, int fontSynthesis) {
        int adjustment = this.settings.weightAdjustment;
        Weight adjustedWeight;
        // Both 0 and Integer.MAX_VALUE mean no adjustment, so the original weight object is
        // reused.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            adjustedWeight = initialWeight;
        } else {
            // The shifted weight is clamped to 1..1000; e.g. weight 700 with adjustment 400
            // becomes 1000, and 300 with -400 becomes 1.
            int newWeight = MathClamp.clamp(initialWeight.value + adjustment, 1, 1000);
            adjustedWeight = new Weight(newWeight);
        }
        FontRequest key = new FontRequest(fontFamily, adjustedWeight, fontStyle, fontSynthesis, null);
        return loadTypeface(key);
    }
}
