/*
 * Node that passes its own u observer to the callback in I0 and passes null in J0.
 */
package unnamed;

public final class LifecycleCallbackHolder extends qa2 {
   public ld callback;
   public final u observer;

   public LifecycleCallbackHolder(ld callback) {
      this.callback = callback;
      this.observer = new u(this, (byte)16);
   }

   @Override
   public final void I0() {
      this.callback.invoke(this.observer);
   }

   @Override
   public final void J0() {
      this.callback.invoke(null);
   }
}
