/*
 * Builds, once at class load, a shared map from class references to serializers for strings,
 * chars, booleans, Unit, Void, the primitive numeric types and their arrays, and the unsigned
 * types. A second group of types is registered each in its own try block, so a type whose class
 * cannot be loaded at run time is left out instead of making class initialization fail. The
 * finished map is published through the static adapters field.
 */
package unnamed;

public abstract class TypeAdapterRegistry {
    /**
     * Set only after every put has run, and class initialization ensures any reader sees the
     * complete map.
     */
    public static final AdapterMapBuilder adapters;

    static {
        AdapterMapBuilder builder = new AdapterMapBuilder();
        // Each primitive and its array type get separate entries; e.g. int and int[] map to
        // different serializers.
        builder.put(ClassReferences.classOf(String.class), StringSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(char.class), CharSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(char[].class), CharArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(double.class), DoubleSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(double[].class), DoubleArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(float.class), FloatSerializer.instance);
        builder.put(ClassReferences.classOf(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(long.class), LongSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(long[].class), LongArrayAdapter.LONG_ARRAY_ADAPTER);
        // ULong, UInt, UShort and UByte are registered unconditionally, while their array forms
        // are added below inside try blocks.
        builder.put(ClassReferences.classOf(ULong.class), ULongSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(int.class), IntSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(int[].class), PrimitiveIntArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(UInt.class), UnsignedIntSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(short.class), ShortSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(short[].class), ShortArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(UShort.class), UShortSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(byte.class), ByteSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(byte[].class), ByteArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(UByte.class), UnsignedByteSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(boolean.class), BooleanSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(boolean[].class), BooleanArraySerializer.INSTANCE);
        builder.put(ClassReferences.classOf(Unit.class), UnitSerializer.INSTANCE);
        builder.put(ClassReferences.classOf(Void.class), VoidSerializer.INSTANCE);
        // Each optional block catches NoClassDefFoundError and ClassNotFoundException, so only
        // that one entry is dropped and the later blocks still run.
        try {
            // Lets the checked ClassNotFoundException be caught below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeToken type = ClassReferences.classOf(Duration.class);
            // Reading Duration.INSTANCE forces the class to load inside the try, so a missing
            // class fails here before put is reached.
            FontSource instance = Duration.INSTANCE;
            builder.put(type, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeToken type = ClassReferences.classOf(Uuid.class);
            // Uuid.INSTANCE is read the same way, so the class must resolve before its serializer
            // is added.
            Uuid instance = Uuid.INSTANCE;
            builder.put(type, UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Instant and the unsigned array types are probed only through classOf, so each try
            // covers just that lookup and the put.
            TypeToken type = ClassReferences.classOf(Instant.class);
            builder.put(type, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeToken type = ClassReferences.classOf(ULongArray.class);
            builder.put(type, ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeToken type = ClassReferences.classOf(UIntArray.class);
            builder.put(type, IntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeToken type = ClassReferences.classOf(UShortArray.class);
            builder.put(type, UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeToken type = ClassReferences.classOf(UByteArray.class);
            builder.put(type, ByteArrayAdapter.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        // build runs after all optional blocks, so the map holds whichever optional entries
        // succeeded.
        adapters = builder.build();
    }
}
