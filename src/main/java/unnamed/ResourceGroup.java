/*
 * Keeps the resources a group has registered and the child resources it controls. closeAll
 * releases each registered resource by its type, clears that list, and then disposes and clears
 * the children. setEnabled pushes the group's state down to each child, and subclasses supply
 * onDestroy.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceGroup {
   public boolean enabled;
   /**
    * A copy-on-write list, so closeAll walks a snapshot. An element added during that walk is not
    * visited, but clear still removes it.
    */
   public final CopyOnWriteArrayList closeables;
   public final ArrayList children;

   public final void closeAll() {
      try {
         CopyOnWriteArrayList closeables = this.closeables;
         Iterator iterator = closeables.iterator();
         int i;
         while (true) {
            boolean hasNext = iterator.hasNext();
            i = 0;
            // i is reset to 0 on every pass, including the pass that breaks. The child loop below
            // therefore starts at index 0 even when an interrupted executor wait had set i to 1.
            if (!hasNext) {
               break;
            }

            Object closeable = iterator.next();
            // AutoCloseable elements are closed here; other types fall through to the branches below.
            if (closeable instanceof AutoCloseable) {
               ((AutoCloseable) closeable).close();
               continue;
            }

            if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService) closeable;
               if (service == ForkJoinPool.commonPool()) {
                  continue;
               }

               boolean terminated = service.isTerminated();
               if (!terminated) {
                  service.shutdown();
                  // On the first interrupt force the shutdown, keep waiting and restore the flag afterwards
                  while (!terminated) {
                     try {
                        // Waits in one-day slices until the executor terminates; only the first
                        // interrupt triggers shutdownNow.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        if (i == 0) {
                           service.shutdownNow();
                           i = 1;
                        }
                     }
                  }

                  if (i != 0) {
                     Thread.currentThread().interrupt();
                  }
               }
               continue;
            }

            if (closeable instanceof TypedArray) {
               ((TypedArray) closeable).recycle();
               continue;
            }

            if (closeable instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever) closeable).release();
               continue;
            }

            // An element of none of the handled types goes to
            // CloseErrors.throwIllegalArgumentEmpty, and the method returns without clearing the
            // list or disposing any children.
            if (!(closeable instanceof MediaDrm)) {
               CloseErrors.throwIllegalArgumentEmpty();
               return;
            }

            ((MediaDrm) closeable).release();
         }

         // Resources are released before children are disposed. The child count is read once, so a
         // child added during disposal is not visited.
         closeables.clear();
         ArrayList children = this.children;
         int size = children.size();
         while (i < size) {
            Object child = children.get(i);
            i++;
            ((ChildResource) child).dispose();
         }

         children.clear();
      } catch (Throwable thrown) {
         // Any throwable from a close or dispose call, checked or not, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public void onEnable() {
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
      ArrayList children = this.children;
      int size = children.size();
      int i = 0;
      while (i < size) {
         Object o = children.get(i);
         i++;
         ChildResource child = (ChildResource) o;
         // A child is enabled only when it requested it and the group is enabled, so
         // requestedEnabled true with value false gives false.
         child.setEnabled(child.requestedEnabled && value);
      }

   }

   public void onChildAdded(GroupMember member) {
   }

   public void onChildRemoved(GroupMember member) {
   }

   public abstract void onDestroy();

   public ResourceGroup(boolean enabled) {
      this.enabled = enabled;
      this.closeables = new CopyOnWriteArrayList();
      this.children = new ArrayList();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
