/*
 * Contract for turning values to and from an encoder and decoder, described by a descriptor.
 */
package unnamed;

public interface Serializer {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    Descriptor descriptor();
}
