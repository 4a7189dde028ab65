/*
 * Resume state for DataStoreExtensions.iterate: invokeSuspend stores the resumed value, sets the
 * sign bit of flags and calls iterate again with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ScopedNode {
   public Iterator iterator;
   public int index;
   public Object result;
   public int flags;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.flags |= 0x80000000;
      return DataStoreExtensions.iterate(null, this);
   }

   public IteratorContinuation(ContinuationRef completion) {
      super(completion);
   }
}
