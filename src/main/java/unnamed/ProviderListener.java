/*
 * Describes a map layer provider: it must give a zoom range, overlays and a reset, while the
 * fallback, top and bottom layers default to null so implementers supply only those they use.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface ProviderListener {
    default ComposableLambda getFallbackLayer() {
        return null;
    }

    default Function1 getTopLayer() {
        return null;
    }

    default Function1 getBottomLayer() {
        return null;
    }

    int getMinZoom();

    int getMaxZoom();

    Map getOverlays();

    void reset();
}
