/*
 * Holds the resumption state for a suspending call on Session, re-entering owner.execute with
 * itself as the continuation when resumed.
 */
package unnamed;

public final class SuspendContinuation2 extends ScopedNode {
   public final Session owner;
   public Object result;
   public int label;
   public StyleManager resultHolder;

   public SuspendContinuation2(Session owner, ScopedNode completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.execute(null, null, this);
   }
}
