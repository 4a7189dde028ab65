/*
 * Pairs a converter with an AtomicReference that starts at null; only the reference's content can
 * change.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConverterHolder {
    public final Converter converter;
    public final AtomicReference reference;

    public ConverterHolder(Converter converter) {
        this.converter = converter;
        this.reference = new AtomicReference<>(null);
    }
}
