/*
 * Builds a GeoJsonFeatureSerializer from a geometry serializer and a properties serializer, and
 * throws NullPointerException if either is null.
 */
package unnamed;

public final class PairSerializers {
   public final <G, P> Serializer serializer(Serializer geometry, Serializer properties) {
      geometry.getClass();
      properties.getClass();
      return new GeoJsonFeatureSerializer(geometry, properties);
   }
}
