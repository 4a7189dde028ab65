/*
 * Decides whether text layout may be prefetched on a background executor taken from the
 * composition, and if so submits a prefetch task. The processor-count check runs once and is
 * cached in a static field.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorPolicy {
   public static final ValueHolder4 executorKey = new ValueHolder4(new Action((byte)21), (byte)1);
   public static Boolean multiCoreCache;

   public static final void prefetchLayout(
      TextValue text,
      MapState state,
      FontResolver fontResolver,
      List placeholders,
      boolean softWrap,
      Composer composer
   ) {
      Executor executor = (Executor)composer.l(executorKey);
      // With no executor, or a text length outside the allowed range, only an empty group is
      // opened and closed.
      if (executor != null && canUseExecutor(text.text.length())) {
         // Each branch uses its own group key, so the composer records them as different groups.
         composer.b0(315439796);
         LayoutDirection layoutDirection = (LayoutDirection)composer.l(CompositionLocals.layoutDirection);
         ExtraState extraState = (ExtraState)composer.l(CompositionLocals.extraState);

         // A rejected task is dropped without error, and in that case no prefetch happens.
         try {
            executor.execute(new PrefetchTask(state, layoutDirection, placeholders, text, extraState, fontResolver, softWrap));
         } catch (RejectedExecutionException ignored) {
         }

         composer.r(false);
      } else {
         composer.b0(317137883);
         composer.r(false);
      }
   }

   // Background work only on API 28+, for texts of 8 to 999 characters, on devices with at least four cores.
   public static final boolean canUseExecutor(int length) {
      if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
         // The processor count is read on the first call that passes the version and length checks
         // and is reused afterwards.
         if (multiCoreCache == null) {
            boolean multiCore;
            if (Runtime.getRuntime().availableProcessors() >= 4) {
               multiCore = true;
            } else {
               multiCore = false;
            }

            multiCoreCache = multiCore;
         }

         Boolean cached = multiCoreCache;
         if (cached) {
            return true;
         }
      }

      return false;
   }
}
