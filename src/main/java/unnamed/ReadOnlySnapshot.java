/*
 * A snapshot that can be read but never written: writes throw, it has no parent, and nested
 * snapshots built from it combine their read observer with this one. Its lifetime is reference
 * counted, starting at one, and dispose drops that initial reference before closing under the
 * kernel lock.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
   public final Callback1 readObserver;
   public int refCount;

   public ReadOnlySnapshot(long id, IdSet invalid, Callback1 readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.refCount = 1;
   }

   @Override
   public final Callback1 getParent() {
      return null;
   }

   @Override
   public final Callback1 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void dispose() {
      // The disposed flag makes repeated dispose calls no-ops, so the initial reference is
      // released only once.
      if(!this.disposed) {
         this.release();
         this.disposed = true;
         synchronized(SnapshotKernel.lock) {
            this.closeLocked();
         }

      }
   }

   @Override
   public final void acquire() {
      ++this.refCount;
   }

   @Override
   public final void release() {
      --this.refCount;
      if(this.refCount == 0) {
         this.releaseResources();
      }

   }

   @Override
   public final void onModified() {
   }

   @Override
   public final void checkWritable(TrackedState state) {
      GlobalState globalState = SnapshotKernel.globalState;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final SnapshotBase createNested(Callback1 readObserver) {
      SnapshotKernel.validateOpen(this);
      NestedSnapshot nested = new NestedSnapshot(this.id, this.invalidSet, SnapshotKernel.mergeObservers(readObserver, this.readObserver, true), this);
      return nested;
   }
}
