/*
 * Emits each element of an object array, taken from the first object slot of the argument
 * container, to the receiver in array order.
 */
package unnamed;

public final class ArrayElementEmitter extends ContentNodeBase {
   public static final ArrayElementEmitter DEFAULT = new ArrayElementEmitter(0, 1, 1);

   @Override
   public final void emitElements(ArgContainer nodes, Reversible receiver, SlotEditor processor, RememberTracker callInfo, ItemSource imgResHelper) {
      Object[] elements = (Object[])nodes.getObject(0);
      for(Object element : elements) {
         receiver.down(element);
      }
   }

   public ArrayElementEmitter(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
