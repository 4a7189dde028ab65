/*
 * Empty subclass of SerializerBase; all of its behaviour comes from the base class.
 */
package unnamed;

public final class GeometryCollectionSerializer extends SerializerBase {

}
