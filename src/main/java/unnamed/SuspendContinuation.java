/*
 * Holds the state of a suspending process run by its owner. resume stores the result and re-enters
 * owner.process with this same object.
 */
package unnamed;

public final class SuspendContinuation extends ScopedNode {
   public ContinuationState continuation;
   public Object result;
   public int label;
   public final TranslationContext owner;

   public SuspendContinuation(TranslationContext owner, ScopedNode parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the low bits. For example, label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
