/*
 * Signals an unknown field and puts the given index in its message.
 */
package unnamed;

public final class UnknownFieldException extends IllegalArgumentBase {
   public UnknownFieldException(int index) {
      super(StringFormat2.format("An unknown field for index ", index));
   }
}
