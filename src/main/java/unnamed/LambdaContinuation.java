/*
 * Resume state for owner.render: invokeSuspend stores the resumed value, sets the sign bit of
 * flags and calls render again with itself.
 */
package unnamed;

public final class LambdaContinuation extends ScopedNode {
   public RenderSource source;
   public Object result;
   public int flags;
   public final RenderOwner owner;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.flags |= 0x80000000;
      return this.owner.render(null, this);
   }

   public LambdaContinuation(RenderOwner owner, ScopedNode completion) {
      super(completion);
      this.owner = owner;
   }
}
