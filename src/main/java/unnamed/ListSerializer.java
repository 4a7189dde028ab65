/*
 * Base serializer for list-like values that encodes each element with one element serializer and
 * decodes elements into an ArrayList builder by index. serialize opens a collection, writes
 * size(obj) elements in iterator order and closes it with the same descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ListSerializer extends BaseSerializer {
    public final ValueSerializer serializer;

    public ListSerializer(ValueSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        int size = size(obj);
        Descriptor descriptor = getDescriptor();
        ValueEncoder beginCollection = encoder.beginCollection(descriptor);
        Iterator iteratorElementsIterator = elementsIterator(obj);
        for (int i = 0; i < size; i++) {
            // The loop count comes from size, so the iterator must yield at least that many
            // elements or next throws.
            beginCollection.encodeSerializableElement(getDescriptor(), i, this.serializer, iteratorElementsIterator.next());
        }
        beginCollection.endStructure(descriptor);
    }

    @Override
    public void readElement(FieldReader fieldReader, int i, Object obj) {
        addAt(i, obj, fieldReader.readValueOrDefault(getDescriptor(), i, this.serializer, null));
    }

    public void addAt(int index, Object builder, Object element) {
        ArrayList arrayList = (ArrayList) builder;
        arrayList.add(index, element);
    }
}
