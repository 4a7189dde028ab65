/*
 * Holds one StableHolder, built once in the static initializer around a SerializersModuleSetup,
 * for shared use.
 */
package unnamed;

public abstract class SharedSerializers {
   public static final StableHolder sharedSerializer;

   static {
      SerializersModuleSetup setup = new SerializersModuleSetup((byte) 1);
      sharedSerializer = new StableHolder(setup, (byte) 1);
   }
}
