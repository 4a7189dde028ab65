/*
 * Wraps a serializer holder as a Serializable2 without adding behavior.
 */
package unnamed;

public final class WrappedSource implements Serializable2 {
   public final SerializerHolder source;

   public WrappedSource(SerializerHolder source) {
      this.source = source;
   }
}
