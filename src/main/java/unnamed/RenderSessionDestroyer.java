/*
 * Tears down a render session when asked. Kind 0 calls the MapLibre native C destroy function on
 * the session handle and returns its result. Any other kind closes the session object and returns
 * the unit value.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class RenderSessionDestroyer implements ValueSource {
    public final byte kind;
    public final RenderResult session;

    public RenderSessionDestroyer(RenderResult renderResult, byte kind) {
        this.kind = kind;
        this.session = renderResult;
    }

    @Override
    public final Object produce() {
        byte b = this.kind;
        RenderResult session = this.session;
        switch (b) {
            case 0:
                return MaplibreNativeC.mln_render_session_destroy(session.handle);
            default:
                session.session.close();
                return UnitValue.INSTANCE;
        }
    }
}
