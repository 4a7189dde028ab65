/*
 * A function object that pans a map by a fixed offset. When applied to a MapController, it makes
 * sure the native library is initialised, calls MapLibre's native move-by with the stored deltas,
 * and checks the returned status code.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapPanAction implements Function1 {

    public final double deltaX;

    public final double deltaY;

    public MapPanAction(double deltaX, double deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public final Object invoke(Object o) {
        MapController ctrl = (MapController) o;
        ctrl.getClass();
        // Must run before the native call, so the native library is ready before mln_map_move_by
        // touches the handle.
        MapInit.ensureReady();

        int result = MaplibreNativeC.mln_map_move_by(ctrl.handle(), deltaX, deltaY);
        // Turns a failing native status code into an error, so a failed pan is not silently
        // ignored.
        NativeResultChecker.check(result);

        return Unit.INSTANCE;
    }
}
