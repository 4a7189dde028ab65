/*
 * Node of a lock-free doubly linked list. Its next and prev links are volatile fields that are
 * read and written through Unsafe at offsets looked up once in the static block. Subclasses decide
 * logical removal through isRemoved. remove then splices the node out: it walks back to the
 * nearest live predecessor and forward past removed successors, then swaps the successor's prev
 * with compare-and-swap before pointing the predecessor's next forward. A next link holding the
 * CLOSED marker reads as null and marks the tail.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ConcurrentListNode {
   public static final int FLAGS_DEFAULT = 0;
   /**
    * The offsets are resolved from the declared field names, so renaming either volatile field
    * makes class initialisation fail.
    */
   public static final long nextOffset;
   public static final long prevOffset;
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   static {
      try {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         nextOffset = unsafe.objectFieldOffset(ConcurrentListNode.class.getDeclaredField("_next$volatile"));
         prevOffset = unsafe.objectFieldOffset(ConcurrentListNode.class.getDeclaredField("_prev$volatile"));
      } catch (Throwable e) {
         // Any reflection failure is rethrown unchanged, which fails class initialisation.
         throw rethrow(e);
      }
   }

   public ConcurrentListNode(NodeRef prev) {
      super();
      this._prev$volatile = prev;
   }

   public final void clearPrev() {
      UnsafeAccess.UNSAFE.putObjectVolatile(this, prevOffset, null);
   }

   public final ConcurrentListNode getNext() {
      Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, nextOffset);
      // The CLOSED marker means no successor, so callers see null instead of the marker object.
      if (next == PermissionCheck.CLOSED) {
         return null;
      }

      return (ConcurrentListNode)next;
   }

   public final void remove() {
      // A node with no successor, the tail, is left in place.
      if (this.getNext() == null) {
         return;
      }

      retry:
      while (true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = prevOffset;
         ConcurrentListNode prev;
         // Walk back to the closest predecessor that is still alive.
         for (prev = (ConcurrentListNode)unsafe.getObjectVolatile(this, offset); prev != null && prev.isRemoved(); prev = (ConcurrentListNode)UnsafeAccess.UNSAFE.getObjectVolatile(prev, offset)) {
         }

         ConcurrentListNode next = this.getNext();
         // getClass throws NullPointerException if the successor has become null since the check
         // at the top.
         next.getClass();

         while (true) {
            // Walk forward past removed successors, stopping at the last node.
            ConcurrentListNode current = next;
            if (current.isRemoved()) {
               next = current.getNext();
               if (next != null) {
                  continue;
               }
            }

            while (true) {
               Object oldPrev = UnsafeAccess.UNSAFE.getObjectVolatile(current, offset);
               // A successor whose prev is already null keeps null. Any other successor gets the
               // live predecessor found above.
               ConcurrentListNode newPrev = (ConcurrentListNode)oldPrev == null ? null : prev;
               Unsafe casUnsafe;
               do {
                  casUnsafe = UnsafeAccess.UNSAFE;
                  // The predecessor's next is pointed at the successor only after the successor's
                  // prev has been swapped successfully.
                  if (casUnsafe.compareAndSwapObject(current, prevOffset, oldPrev, newPrev)) {
                     if (prev != null) {
                        casUnsafe.putObjectVolatile(prev, nextOffset, current);
                     }

                     // Neighbours may have been removed meanwhile; relink again if so.
                     if (current.isRemoved() && current.getNext() != null || prev != null && prev.isRemoved()) {
                        continue retry;
                     }

                     return;
                  }
               } while (casUnsafe.getObjectVolatile(current, offset) == oldPrev);
            }
         }
      }
   }

   /**
    * Decides whether this node counts as logically removed. remove skips such nodes on both sides
    * while relinking.
    */
   public abstract boolean isRemoved();

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
