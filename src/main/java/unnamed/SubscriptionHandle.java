/*
 * Handle tied to one generation of a CameraCommandQueue, with an optional releaser job and a
 * holder whose value is a ReleaseLink. await suspends on the previous link's signal. dispose
 * completes the current link's signal, either at once or after the previous signal completes.
 * isValid checks the queue's state under its lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SubscriptionHandle implements Display2 {
    public final CameraCommandQueue queue;
    public final long generation;
    public final CancellableJob releaserJob;
    public final ObjectHolder holder;

    public SubscriptionHandle(CameraCommandQueue cameraCommandQueue, long generation, CancellableJob newReleaserJob, HandleOptions options, ObjectHolder objectHolder) {
        this.queue = cameraCommandQueue;
        this.generation = generation;
        this.releaserJob = newReleaserJob;
        this.holder = objectHolder;
    }

    @Override
    public final Object await(ContinuationFrame frame) {
        Object result;
        b94 unit = b94.VALUE;
        // holder.value is read on each call. When it is null there is nothing to wait for, and
        // unit is returned.
        ReleaseLink link = (ReleaseLink) this.holder.value;
        if (link != null) {
            ReleaseLink previous = link.previous;
            if (previous != null) {
                result = previous.signal.await(frame);
            } else {
                result = null;
            }
            db0 suspended = db0.COROUTINE_SUSPENDED;
            // Only the suspended marker is passed back. With no previous link, result stays null,
            // and it and any other result become unit.
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final void dispose() {
        ChannelBase channelBase;
        ReleaseLink link = (ReleaseLink) this.holder.value;
        if (link != null) {
            ReleaseLink previous = link.previous;
            if (previous != null) {
                channelBase = previous.signal;
            } else {
                channelBase = null;
            }
            // With no previous link, the current signal completes at once. Otherwise completion
            // waits for the callback registered on the previous signal.
            if (channelBase == null) {
                link.signal.complete(b94.VALUE);
            } else {
                channelBase.onCompletion(new SwitchingFunction2(link, (byte) 19));
            }
        }
    }

    @Override
    public final boolean isValid() {
        boolean valid;
        CameraCommandQueue cameraCommandQueue = this.queue;
        ReentrantLock reentrantLock = cameraCommandQueue.lock;
        reentrantLock.lock();
        try {
            // The handle is valid only when the camera is not closed, the queue generation equals
            // the one captured at creation, and the releaser job is absent or not cancelled. For
            // example, once the queue moves from generation 4 to 5, a handle made at 4 reports
            // false.
            if (!cameraCommandQueue.cameraState.isClosed() && cameraCommandQueue.generation == this.generation) {
                valid = true;
                CancellableJob cancellableJob = this.releaserJob;
                if (cancellableJob != null && cancellableJob.isCancelled()) {
                    valid = false;
                }
                reentrantLock.unlock();
                return valid;
            }
            valid = false;
            reentrantLock.unlock();
            return valid;
        } catch (Throwable th) {
            // The lock is released on each return path and here before the rethrow.
            reentrantLock.unlock();
            throw th;
        }
    }
}
