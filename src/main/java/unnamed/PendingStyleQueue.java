/*
 * Gathers items from a source into an ordered pending set and manages a loader built from the
 * collector scope, the controller scope and a DispatchTask bound to this queue. Calling flush
 * moves the source's items into pending and releases the loader. Calling cancelIfIdle, when
 * nothing is pending, cancels the loader's job and stops its session.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PendingStyleQueue {

   public final NativeMapController scope;
   public final Environment dispatcher;
   public final SourceProvider source;
   public final OwnerHandle owner;
   public final LinkedHashSet pending;
   public final ViewModelLazy loader;

   // Forces initialization of Environment.
   static {
      int stableFlags = Environment.stableFlags;
   }


   public PendingStyleQueue(NativeMapController scope, Environment dispatcher, CoroutineScope collectorScope, SourceProvider source, OwnerHandle owner) {
      // Throws NullPointerException on a null source.
      source.getClass();
      this.scope = scope;
      this.dispatcher = dispatcher;
      this.source = source;
      this.owner = owner;
      // A LinkedHashSet keeps items in insertion order and stores duplicates only once.
      this.pending = new LinkedHashSet();
      this.loader = new ViewModelLazy(
            collectorScope,
            scope,
            (DispatchTask) (new DispatchTask(this, (byte) 21)));
   }


   /**
    * Copies source items into pending and then clears the source, so the source is always empty afterwards.
    * The loader is then released.
    */
   public final void flush() {
      LinkedHashSet incoming = this.source.items;
      Set pending = this.pending;
      CollectionHelper.addAll(pending, incoming);
      incoming.clear();
      this.loader.release();
   }


   public final void cancelIfIdle() {
      // Acts only when pending is empty; otherwise the loader's job and session keep running.
      if (this.pending.isEmpty()) {
         ViewModelLazy loader = this.loader;
         CancelableChannel job = (CancelableChannel) loader.extra;
         if (job != null) {
            job.cancel(null);
         }

         // extra is set to null even when no job was stored.
         loader.extra = null;
         CaptureSession session = (CaptureSession) loader.tertiary;
         if (session != null) {
            // tertiary is cleared before stop is called on the session it held.
            loader.tertiary = null;
            session.stop();
         }
      }
   }
}
