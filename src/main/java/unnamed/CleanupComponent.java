/*
 * Calls the cleaner's clean method whenever the component is detached.
 */
package unnamed;

public final class CleanupComponent extends SheetBase {

   public ResourceCleaner cleaner;


   @Override
   public final void onDetach() {
      this.cleaner.clean();
   }
}
