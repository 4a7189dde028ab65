/*
 * Wraps an existing descriptor together with a class reference and answers every element query
 * from the wrapped descriptor. Its own name is built once, in the constructor, from both parts.
 * Equality and hashing also take the class reference into account, so two wrappers of one
 * descriptor for different classes are not equal.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements Descriptor {
   public final ElementDescriptorBase original;
   public final KClassRef kClass;
   public final String serialName;

   public ContextDescriptor(ElementDescriptorBase original, KClassRef kClass) {
      this.original = original;
      this.kClass = kClass;
      // For a wrapped name Foo and a class whose simple name is Bar, the result is Foo<Bar>.
      this.serialName = this.original.serialName + '<' + this.kClass.getSimpleName() + '>';
   }

   @Override
   public int getElementIndex(String name) {
      // A null name throws NullPointerException here, before the call is delegated.
      name.getClass();
      return this.original.getElementIndex(name);
   }

   @Override
   public String getSerialName() {
      return this.serialName;
   }

   @Override
   public BundleUtils getKind() {
      return this.original.kind;
   }

   @Override
   public int getElementsCount() {
      return this.original.elementsCount;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ContextDescriptor
         && this.original.equals(((ContextDescriptor)other).original)
         && ((ContextDescriptor)other).kClass.equals(this.kClass);
   }

   @Override
   public int hashCode() {
      int result = this.kClass.hashCode() * 31;
      return this.serialName.hashCode() + result;
   }

   @Override
   public boolean isNullable() {
      return false;
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public boolean isElementOptional(int index) {
      // Element lookups index the wrapped descriptor's arrays directly, so an index outside 0 to
      // getElementsCount() minus 1 throws ArrayIndexOutOfBoundsException.
      return this.original.elementOptional[index];
   }

   @Override
   public Descriptor getElementDescriptor(int index) {
      return this.original.elementDescriptors[index];
   }

   @Override
   public List getElementAnnotations(int index) {
      return this.original.elementAnnotations[index];
   }

   @Override
   public String getElementName(int index) {
      return this.original.elementNames[index];
   }

   @Override
   public String toString() {
      return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
   }
}
