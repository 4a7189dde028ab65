/*
 * Encodes and decodes maps as a flat run of alternating key and value elements, described by a
 * MapDescriptor built from StringCodec's descriptor and the value serializer's descriptor.
 * serialize walks the entries, writing each key with StringCodec at an even index and its value
 * with valueCodec at the next odd index. readElement decodes one key and requires its value at the
 * following index. Maps are built as LinkedHashMap, so entries keep their decoding order, and a
 * repeated key replaces the earlier value.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCodec extends CollectionCodec {
    public final Serializer valueCodec;
    public final MapDescriptor mapSchema;
    public MapCodec(Serializer serializer) {
        super();
        serializer.getClass();
        this.valueCodec = serializer;
        this.mapSchema = new MapDescriptor(StringCodec.DESCRIPTOR, serializer.descriptor());
    }

    @Override
    public final Descriptor descriptor() {
        return mapSchema;
    }

    @Override
    public final void serialize(ValueWriter writer, Object obj) {
        writer.getClass();
        sizeOf(obj);
        MapDescriptor descriptor = mapSchema;

        // Every element is written through the encoder returned here, between beginStructure and
        // the endStructure call after the loop.
        ValueWriter compositeEncoder = writer.beginStructure(descriptor);

        Iterator iterator = iterate(obj);
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            int i2 = i + 1;
            StringCodec keySerializer = StringCodec.INSTANCE;
            compositeEncoder.encodeElement(descriptor, i, keySerializer, key);
            // The index advances by two per entry, so entries A and B use indexes 0 and 1 for A
            // and 2 and 3 for B.
            i = i2 + 1;
            compositeEncoder.encodeElement(descriptor, i2, this.valueCodec, value);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object newBuilder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderSize(Object obj) {
        AbstractMap linkedHashMap = (LinkedHashMap) obj;
        linkedHashMap.getClass();
        // Counts two elements per entry, matching the key-then-value layout, so 3 entries give 6.
        return linkedHashMap.size() * 2;
    }

    @Override
    public final Iterator iterate(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int sizeOf(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final void readElement(ValueReader reader, int index, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        Object key = reader.decodeElement(mapSchema, index, StringCodec.INSTANCE, null);
        int nextIndex = reader.decodeIndex(mapSchema);
        if (nextIndex == index + 1) {
            Object value;
            boolean containsKey = map.containsKey(key);
            // When the key is already present and the value kind is not a PrimitiveValueKind, the
            // result of MapUtils.Y(key, map) is passed as the decoder's prior value. New keys and
            // primitive values decode with null.
            if (containsKey && !(valueCodec.descriptor().kind() instanceof PrimitiveValueKind)) {
                value = reader.decodeElement(mapSchema, nextIndex, valueCodec, MapUtils.Y(key, map));
            } else {
                value = reader.decodeElement(mapSchema, nextIndex, valueCodec, null);
            }
            map.put(key, value);
            return;
        }
        // Reached when the value index is not key index plus one; for example, a key at 4 with a
        // value at 6 reports both numbers through Checks.failArgument.
        Checks.failArgument(Messages.join(index, nextIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
    }

    @Override
    public final Object finish(Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        linkedHashMap.getClass();
        return linkedHashMap;
    }
}
