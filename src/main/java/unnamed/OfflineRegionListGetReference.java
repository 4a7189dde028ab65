/*
 * Function reference for the native MapLibre call mln_offline_region_list_get, exposed as a
 * three-argument function through one shared instance.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class OfflineRegionListGetReference extends FunctionReference implements Function3 {
    /**
     * The signature is a JVM descriptor: two longs and an mln_offline_region_info, returning an
     * int.
     */
    public static final OfflineRegionListGetReference offlineRegionListGetFunction = new OfflineRegionListGetReference(3, MaplibreNativeC.class, "mln_offline_region_list_get", "mln_offline_region_list_get(JJLorg/maplibre/nativeffi/internal/javacpp/MaplibreNativeC$mln_offline_region_info;)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both numeric arguments may be any Number and are narrowed with longValue; the native int
        // result is returned boxed.
        return MaplibreNativeC.mln_offline_region_list_get(((Number) obj).longValue(), ((Number) obj2).longValue(),
                (MaplibreNativeC.mln_offline_region_info) obj3);
    }

    public OfflineRegionListGetReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
