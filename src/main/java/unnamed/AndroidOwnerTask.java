/*
 * A Runnable picks its job from a mode byte. Mode 0 drains the owner's out-of-frame action queue
 * inside a trace section. Mode 1 delivers a stored hover-exit event. Every other mode schedules a
 * remeasure of the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

// Runs one of the owner's deferred tasks, selected by mode.
public final class AndroidOwnerTask implements Runnable {
    public final byte mode;
    public final ComposeOwnerView owner;

    public AndroidOwnerTask(ComposeOwnerView owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ComposeOwnerView owner = this.owner;
        switch (mode) {
            case 0: {
                ActionDeque queue = owner.outOfFrameQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Actions are taken from the tail until the queue is empty, so anything queued
                    // while draining also runs in this pass. The trace section ends in finally
                    // even if an action throws.
                    while (!queue.isEmpty()) {
                        ((ValueSource) queue.removeLast()).invoke();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                // The flag is cleared before the event is handled, so a new hover exit can be
                // scheduled. If the stored event is no longer a hover exit, Checks.fail is called
                // instead of sending it.
                owner.hoverExitScheduled = false;
                MotionEvent event = owner.lastHoverEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (event.getActionMasked() == 10) {
                    owner.sendHoverExit(event);
                } else {
                    Checks.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            // Mode 2 and every unlisted mode do exactly the same thing.
            case 2:
                ComposeOwnerView.scheduleRemeasure(owner.getRoot());
                return;
            default:
                ComposeOwnerView.scheduleRemeasure(owner.getRoot());
                return;
        }
    }
}
