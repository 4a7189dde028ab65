/*
 * Holds three TypeKey constants with byte tags 20, 21 and 22 and one shared ObjectPool, all
 * created once when the class loads.
 */
package unnamed;

public final class TypeTokens {
    public static final TypeKey typeTwenty = new TypeKey((byte) 20);
    public static final TypeKey typeTwentyOne = new TypeKey((byte) 21);
    public static final TypeKey typeTwentyTwo = new TypeKey((byte) 22);
    public static final ObjectPool defaultPool = new ObjectPool();
}
