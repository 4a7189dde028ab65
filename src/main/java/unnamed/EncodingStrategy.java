/*
 * Contract for encoders that measure, encode input and expose their options.
 */
package unnamed;

public interface EncodingStrategy {
    long measure(EncodingInput input);

    EncodedResult encode(EncodingInput input);

    EncodingOptions getOptions();
}
