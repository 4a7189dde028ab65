/*
 * Immutable wrapper around one Bounds value. Equality, hashing and text output all defer to that
 * value.
 */
package unnamed;

public final class Box implements BoxLike {
   public final Bounds box;

   public Box(Bounds box) {
      super();
      this.box = box;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is always equal. Otherwise only another Box whose bounds are equal
      // matches, and null or any other type does not.
      if (this != other) {
         if (other instanceof Box) {
            Box that = (Box)other;
            if (this.box.equals(that.box)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.box.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Box(box=");
      builder.append(this.box);
      builder.append(")");
      return builder.toString();
   }
}
