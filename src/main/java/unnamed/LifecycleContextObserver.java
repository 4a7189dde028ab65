/*
 * Ties a scope context to a lifecycle: the job stored under jobKey in the context is cancelled
 * once the lifecycle is destroyed. This happens either at construction or on a later state change.
 */
package unnamed;

public final class LifecycleContextObserver implements LifecycleEventObserver, ScopeContextOwner {

   public final LifecycleRegistry lifecycle;
   public final ScopeContext context;


   public LifecycleContextObserver(LifecycleRegistry lifecycle, ScopeContext context) {
      // Throws NullPointerException when context is null.
      context.getClass();
      this.lifecycle = lifecycle;
      this.context = context;
      if (lifecycle.state == LifecycleState.DESTROYED) {
         CancellableJob job = (CancellableJob) context.get(ViewportHelper.jobKey);
         if (job != null) {
            job.cancel(null);
         }
      }
   }


   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      LifecycleRegistry lifecycle = this.lifecycle;
      // compareTo <= 0 matches DESTROYED and any state ordered before it. The observer detaches
      // itself before the job is cancelled.
      if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
         lifecycle.removeObserver(this);
         ViewportHelper key = ViewportHelper.jobKey;
         CancellableJob job = (CancellableJob) context.get(key);
         if (job != null) {
            job.cancel(null);
         }
      }
   }


   @Override
   public final ScopeContext getScopeContext() {
      return context;
   }
}
