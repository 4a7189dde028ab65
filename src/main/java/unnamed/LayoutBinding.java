/*
 * Binds a FieldReader to an index. apply reads the value at that index through the GeoJson
 * descriptor and the given serializer, falling back to a null default.
 */
package unnamed;

public final class LayoutBinding {
    public final FieldReader layout;
    public final int index;

    public LayoutBinding(FieldReader layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    public final Object apply(Serializer serializer) {
        // getClass throws NullPointerException when serializer is null.
        serializer.getClass();
        Descriptor descriptor = GeoJson.descriptor;
        return layout.readValueOrDefault(descriptor, index, serializer, (Object) null);
    }

}
