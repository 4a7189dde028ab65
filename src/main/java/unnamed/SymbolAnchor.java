/*
 * Anchor values that hold a single string, with equality and hashing based on that string alone.
 */
package unnamed;

import java.util.List;

public final class SymbolAnchor implements ValueProvider {

   /**
    * The nine anchors in fixed order. A new SymbolAnchor with the same string equals the listed
    * one.
    */
   public static final List VALUES = IndexUtils.asList(
      new SymbolAnchor[]{
         new SymbolAnchor("center"),
         new SymbolAnchor("left"),
         new SymbolAnchor("right"),
         new SymbolAnchor("top"),
         new SymbolAnchor("bottom"),
         new SymbolAnchor("top-left"),
         new SymbolAnchor("top-right"),
         new SymbolAnchor("bottom-left"),
         new SymbolAnchor("bottom-right")
      }
   );
   public final String value;


   public SymbolAnchor(String value) {
      this.value = value;
   }


   @Override
   public final String getValue() {
      return this.value;
   }


   @Override
   public final boolean equals(Object other) {
      // A null or non-SymbolAnchor argument gives false. value must be non-null, because equals
      // and hashCode call methods on it.
      if (other instanceof SymbolAnchor) {
         String otherValue = ((SymbolAnchor)other).value;
         if (this.value.equals(otherValue)) {
            return true;
         }
      }
      return false;
   }


   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }


   @Override
   public final String toString() {
      return StringBuilderExt.concat("SymbolAnchor(value=", this.value, ")");
   }
}
