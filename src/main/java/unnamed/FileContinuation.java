/*
 * Continuation for a suspending Coroutines.withFile call: on resume it stores the result, sets the
 * sign bit of continuationState while keeping its lower bits, and calls withFile again with
 * itself.
 */
package unnamed;

import java.io.File;

public final class FileContinuation extends ScopedNode {
   public Object result;
   public File file;
   public int continuationState;

   public FileContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.continuationState |= Integer.MIN_VALUE;
      return Coroutines.withFile(null, null, this);
   }
}
