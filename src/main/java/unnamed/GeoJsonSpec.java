/*
 * Stateless value type: all instances are equal, share one constant hash and print as GeoJson. A
 * static constant wraps a GeoJsonType of kind 27 with ComposeHelpers.lazy.
 */
package unnamed;

public final class GeoJsonSpec {
    public static final LazyValue GEO_JSON_TYPE = ComposeHelpers.lazy(new GeoJsonType((byte) 27));

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof GeoJsonSpec);
    }

    @Override
    public final int hashCode() {
        return 1192654853;
    }

    @Override
    public final String toString() {
        return "GeoJson";
    }
}
