/*
 * Describes a list-shaped serial type whose elements are all described by one wrapped descriptor
 * and named by their index. Names map to indices by parsing, and indices map back to their decimal
 * strings. Every method that takes an index rejects negative ones first. The serial name comes
 * from the concrete subclass and takes part in equality, hashing and toString.
 */
package unnamed;

import java.util.List;

public abstract class IndexedDescriptor implements Descriptor {
   public final Descriptor descriptor;

   public IndexedDescriptor(Descriptor descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   public final int getElementIndex(String name) {
      name.getClass();
      Integer index = Numbers.parseIntOrNull(name);
      if (index != null) {
         if (index.intValue() < 0) {
            index = null;
         }

         if (index != null) {
            return index;
         }
      }

      return -3;
   }

   @Override
   public final BundleUtils getKind() {
      return PrimitiveKinds.LIST;
   }

   @Override
   public final int getElementsCount() {
      return 1;
   }

   @Override
   public final String getElementName(int index) {
      IntrinsicUtils.checkNonNegativeIndex(this.getSerialName(), index);
      return String.valueOf(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndexedDescriptor) {
            IndexedDescriptor that = (IndexedDescriptor) other;
            Descriptor otherDescriptor = that.descriptor;
            if (Builders.areEqual(this.descriptor, otherDescriptor) && Builders.areEqual(this.getSerialName(), that.getSerialName())) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final List getElementAnnotations(int index) {
      IntrinsicUtils.checkNonNegativeIndex(this.getSerialName(), index);
      return EmptyList.INSTANCE;
   }

   @Override
   public final int hashCode() {
      int hash = this.descriptor.hashCode() * 31;
      return this.getSerialName().hashCode() + hash;
   }

   @Override
   public final Descriptor getElementDescriptor(int index) {
      IntrinsicUtils.checkNonNegativeIndex(this.getSerialName(), index);
      // Every element shares the wrapped descriptor.
      return this.descriptor;
   }

   @Override
   public final boolean isElementOptional(int index) {
      IntrinsicUtils.checkNonNegativeIndex(this.getSerialName(), index);
      return false;
   }

   @Override
   public final String toString() {
      return this.getSerialName() + "(" + this.descriptor + ")";
   }
}
