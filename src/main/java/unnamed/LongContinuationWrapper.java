/*
 * Keeps the state of a suspended awaitCamera call; on resumption it stores the result, sets the
 * top bit of resultFlags and calls awaitCamera again with two zeros and itself.
 */
package unnamed;

public final class LongContinuationWrapper extends ScopedNode {
   public long firstValue;
   public final NativeMapController owner;
   public long secondValue;
   public Object result;
   public int resultFlags;

   public LongContinuationWrapper(NativeMapController owner, ScopedNode parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.awaitCamera(0L, 0L, this);
   }
}
