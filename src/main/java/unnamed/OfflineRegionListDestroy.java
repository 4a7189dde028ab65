/*
 * Exposes the native mln_offline_region_list_destroy call as a shared one-argument function that
 * receives the list handle as a Number and returns Unit.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class OfflineRegionListDestroy extends FunctionReference implements Function1 {
    /**
     * Arity 1 and the descriptor (J)V, meaning one long parameter and a void return, describe the
     * referenced native method.
     */
    public static final OfflineRegionListDestroy INSTANCE = new OfflineRegionListDestroy(1, MaplibreNativeC.class, "mln_offline_region_list_destroy", "mln_offline_region_list_destroy(J)V", 0);

    @Override
    public final Object invoke(Object obj) {
        MaplibreNativeC.mln_offline_region_list_destroy(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    public OfflineRegionListDestroy(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
