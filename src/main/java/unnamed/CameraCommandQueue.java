/*
 * Decides who controls a map camera: programmatic commands and user input sessions compete to be
 * the owner, and each new owner cancels what came before it. Both entry points assert they run on
 * the presenter's thread and take the one reentrant lock. Under the lock they check the map state,
 * bump counters and swap the pending-command set. They release the lock before cancelling
 * displaced jobs or sessions, so no cancellation runs while it is held. The generation counters
 * let callers see that ownership has moved on: the returned handle keeps the generation it saw,
 * and beginInput refuses a stale inputGeneration.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

public final class CameraCommandQueue {
   public final MapState2 cameraState;
   /**
    * Guards every mutable field below. It must be reentrant because both entry points call
    * currentInput while already holding it.
    */
   public final ReentrantLock lock;
   /**
    * Holds the commands still running, in insertion order. It is emptied, and its jobs cancelled,
    * when a command with bit 2 of its mask set or an owning input session takes over.
    */
   public final LinkedHashSet pendingCommands;
   public StateTracker stateTracker;
   public InputSession pendingInput;
   /**
    * Incremented once per enqueue, and its new value goes into the returned handle's counter.
    */
   public long inputCounter;
   /**
    * Raised whenever pending commands are discarded, by either entry point.
    */
   public long generation;
   /**
    * Raised on every enqueue and every owning beginInput; beginInput compares a caller's value
    * against it.
    */
   public long inputGeneration;
   public ActiveInput activeInput;

   public CameraCommandQueue(MapState2 cameraState) {
      this.cameraState = cameraState;
      this.lock = new ReentrantLock();
      this.pendingCommands = new LinkedHashSet<>();
      this.stateTracker = new StateTracker();
   }

   /**
    * Bit 1 of mask drops the job so that only the bookkeeping runs, and bit 2 discards and cancels
    * every pending command. For example, mask 2 with an active job empties the set, raises
    * generation, makes the job the only pending command and cancels the old ones after unlocking.
    * The method throws the job's own cancellation exception if the job is already inactive, and
    * IllegalStateException if the map state is closed.
    */
   public static SubscriptionHandle enqueueCommand$default(CameraCommandQueue queue, CancellableJob job, int mask) {
      try {
         CancellableJob command;
         if ((mask & 1) != 0) {
            command = null;
         } else {
            command = job;
         }

         int keepPending = (mask & 2) != 0 ? 0 : 1;
         Set pendingCommands = queue.pendingCommands;
         MapState2 cameraState = queue.cameraState;
         cameraState.presenter.assertThread();
         LongHolder counter = new LongHolder();
         ObjectHolder activeHolder = new ObjectHolder();
         ReentrantLock lock = queue.lock;
         // The lock is taken outside the try blocks, so each catch unlocks exactly once before
         // rethrowing.
         lock.lock();
         InputSession previousInput;
         Iterable cancelled;
         Throwable failure;
         collect: {
            try {
               if (command != null && !command.isActive()) {
                  throw command.getCancellationException();
               }

               if (cameraState.isClosed()) {
                  throw new IllegalStateException("The map state is closed");
               }

               // This is a reentrant call: currentInput takes the same lock again and cancels the
               // stored input session, which gets cancelPending once the lock is released.
               previousInput = queue.currentInput();
               counter.value = queue.inputCounter += 1L;
               if (keepPending == 0) {
                  cancelled = CollectionUtils.toList(pendingCommands);
                  pendingCommands.clear();
                  queue.generation += 1L;
                  queue.activeInput = null;
                  break collect;
               }
            } catch (Throwable e) {
               failure = e;
               lock.unlock();
               throw failure;
            }

            cancelled = EmptyList.INSTANCE;
         }

         long currentGeneration;
         try {
            if (command != null) {
               // The new record wraps the previous active one, and activeHolder lets the
               // completion callbacks and the returned handle share it.
               activeHolder.value = queue.activeInput = new ActiveInput(queue.activeInput);
            }

            if (command != null) {
               pendingCommands.add(command);
            }

            queue.inputGeneration += 1L;
            // Read under the lock, so the handle records the generation that matches the set the
            // job joined.
            currentGeneration = queue.generation;
         } catch (Throwable e) {
            failure = e;
            lock.unlock();
            throw failure;
         }

         lock.unlock();
         ActiveInput active = (ActiveInput) activeHolder.value;
         if (active != null) {
            InputCallback callback = new InputCallback(queue, activeHolder, (byte) 0);
            active.job.invokeOnCompletion(new CompletionHandler(callback, (byte) 18));
         }

         // The displaced commands were copied out before the new job was added, so this never
         // cancels it.
         for (CancellableJob pending : (Iterable<CancellableJob>) cancelled) {
            pending.cancel(new CancellationException("A newer command owns the camera"));
         }

         if (command != null) {
            command.invokeOnCompletion(new CommandCompletion(queue, activeHolder, command, (byte) 6));
         }

         if (previousInput != null) {
            previousInput.cancelPending();
         }

         return new SubscriptionHandle(queue, currentGeneration, command, counter, activeHolder);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always returns a session, but the session owns the camera only when all of these hold: the
    * applier's snapshot is current and has a map, its controller is an attached
    * NativeMapController identical to host, and a non-null generation equals inputGeneration. For
    * example, a caller that read 5, whose value was then raised to 6 by an enqueue, gets a
    * non-owning session and nothing is cancelled.
    */
   public final InputSession beginInput(NativeMapController host, Long generation) {
      Set pendingCommands = this.pendingCommands;
      // Throws NullPointerException when host is null.
      host.getClass();
      MapState2 cameraState = this.cameraState;
      Applier applier = cameraState.applier;
      cameraState.presenter.assertThread();
      ReentrantLock lock = this.lock;
      lock.lock();
      InputSession previousInput;
      InputSession session;
      Iterable cancelled;
      collect: {
         try {
            Snapshot snapshot = applier.getCurrentSnapshot();
            previousInput = null;
            NativeMapController controller;
            if (snapshot != null) {
               controller = snapshot.controller;
            } else {
               controller = null;
            }

            if (!(controller instanceof NativeMapController)) {
               controller = null;
            }

            boolean owns;
            if (snapshot != null && applier.isCurrent(snapshot) && snapshot.getMap() != null && controller != null) {
               boolean attached = controller.isAttached();
               owns = true;
               if (attached && host == snapshot.controller) {
                  if (generation != null) {
                     long current = this.inputGeneration;
                     if (generation.longValue() != current) {
                        owns = false;
                     }
                  }
               } else {
                  owns = false;
               }
            } else {
               owns = false;
            }

            session = new InputSession(this, snapshot, controller, owns);
            // An owning session displaces the pending commands, the active record and any earlier
            // session, and raises both generation counters.
            if (owns) {
               previousInput = this.currentInput();
               cancelled = CollectionUtils.toList(pendingCommands);
               pendingCommands.clear();
               this.activeInput = null;
               this.generation += 1L;
               this.inputGeneration += 1L;
               this.pendingInput = session;
               break collect;
            }
         } catch (Throwable e) {
            lock.unlock();
            throw e;
         }

         cancelled = EmptyList.INSTANCE;
      }

      lock.unlock();
      for (CancellableJob pending : (Iterable<CancellableJob>) cancelled) {
         pending.cancel(new CancellationException("A newer input owns the camera"));
      }

      if (previousInput != null) {
         previousInput.cancelPending();
      }

      return session;
   }

   /**
    * Returns the session stored by the last owning beginInput after calling cancel on it, or null
    * if there is none. It does not clear pendingInput.
    */
   public final InputSession currentInput() {
      ReentrantLock lock = this.lock;
      lock.lock();

      InputSession session;
      try {
         session = this.pendingInput;
         if (session != null) {
            session.cancel();
         } else {
            session = null;
         }
      } finally {
         lock.unlock();
      }

      return session;
   }

   /**
    * Erasure makes the cast a no-op, so any Throwable, checked or not, is rethrown without being
    * declared, and no value is ever returned.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
