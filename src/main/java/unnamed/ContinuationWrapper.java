/*
 * Keeps the state of a suspended SuspendFunction call; on resumption it records the result, sets
 * the top bit of resultFlags and calls the owner again with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ScopedNode {
   public ObjectHolder context2;
   public final SuspendFunction owner;
   public Object result;
   public int resultFlags;

   public ContinuationWrapper(SuspendFunction owner, ScopedNode parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.invoke(this);
   }
}
