/*
 * Base for coroutine bodies that may only run in the PreferencesStore context: the constructor
 * rejects any non-null completion whose context differs, and getContext always returns that
 * context.
 */
package unnamed;

public abstract class RestrictedSuspendLambda extends CoroutineImpl {
   public RestrictedSuspendLambda(Continuation completion) {
      super(completion);
      if (completion != null && completion.getContext() != PreferencesStore.INSTANCE) {
         Checks.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final ScopedContext getContext() {
      return PreferencesStore.INSTANCE;
   }
}
