/*
 * Keeps transform state built from two PointerSamples. The constructor and reset build a
 * TransformSnapshot, make it both current and target, seed the shared TransformAnimator with its
 * orientation, and record it. track appends to three TrackBuffers at the snapshot's timeNow: the
 * position, the log of the orientation ratio against current, and the scale field. reset reuses
 * the buffers and animator, zeroing scale, rotation and elapsed.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class TransformTracker {
    public final EnhancedMapLayerManager300 listener;
    public final ConfigurableTimer clock;
    public final float dampingRatio;
    public final long startTicks;
    public final long endTicks;
    public final LinkedHashSet history;
    public TransformSnapshot current;
    public TransformSnapshot target;
    public final TransformAnimator animator;
    public final TrackBuffer positionTrack;
    public final TrackBuffer scaleTrack;
    public final TrackBuffer rotationTrack;
    public double scale;
    public double rotation;
    public double speed;
    public long elapsed;
    public boolean paused;
    public boolean instant;

    public TransformTracker(
            PointerSample p1,
            PointerSample p2,
            TransformAnimator animator,
            EnhancedMapLayerManager300 listener,
            ConfigurableTimer clock,
            float resolution,
            float dampingRatio
    ) {
        p1.getClass();
        p2.getClass();
        this.animator = animator;
        this.listener = listener;
        this.clock = clock;
        this.dampingRatio = dampingRatio;

        long ticks = p2.id;

        // startTicks and endTicks take the id fields of the two samples.
        this.startTicks = p1.id;
        this.endTicks = ticks;
        TransformSnapshot snap = new TransformSnapshot(p1, p2);
        this.target = snap;
        this.current = snap;
        this.history = new LinkedHashSet();
        this.positionTrack = new TrackBuffer(resolution);
        this.scaleTrack = new TrackBuffer();
        this.rotationTrack = new TrackBuffer();
        // A damping ratio of zero or below marks the tracker as instant.
        this.instant = dampingRatio <= 0.0f;
        this.elapsed = 0L;
        this.speed = 1.0;

        TransformSnapshot inputSnapshot = this.current;
        inputSnapshot.getClass();
        animator.previousDirection = animator.direction = inputSnapshot.orientation;
        animator.target = inputSnapshot;
        animator.done = false;

        TransformSnapshot inputSnapshot2 = this.current;
        // Here the snapshot is current itself, so the recorded ratio is log(1) = 0.
        this.track(inputSnapshot2);
    }

    public final void reset(PointerSample p1, PointerSample p2) {
        // current and target both point to the same new snapshot, as in the constructor.
        this.current = this.target = new TransformSnapshot(p1, p2);
        this.scale = 0.0D;
        this.positionTrack.clear();
        this.scaleTrack.clear();
        this.rotationTrack.clear();
        TransformSnapshot inputSnapshot = this.current;
        inputSnapshot.getClass();
        double orientation = inputSnapshot.orientation;
        TransformAnimator animator = this.animator;
        animator.direction = orientation;
        animator.previousDirection = orientation;
        animator.target = inputSnapshot;
        animator.done = false;
        this.elapsed = 0L;
        this.speed = 1.0D;
        this.rotation = 0.0D;
        this.track(this.current);
    }

    public final void track(TransformSnapshot snap) {
        long l0 = snap.timeNow;
        long l1 = snap.timeNow;
        long pos = snap.position;
        this.positionTrack.setValueAt(l0, pos);
        double angle;
        // Both orientations must be positive for the log, or 0 is recorded. For example, 2.0
        // against a current 1.0 records about 0.693.
        if (snap.orientation > 0.0D && this.current.orientation > 0.0D) {
            angle = Math.log(snap.orientation / this.current.orientation);
        } else {
            angle = 0.0D;
        }

        // packs the value into the high 32 bits with a zero low component
        long vl = (long) Float.floatToRawIntBits((float) angle) << 32 | (long) Float.floatToRawIntBits((float) 0) & 0xffffffffL;
        this.scaleTrack.setValueAt(l1, vl);
        // The rotation track receives the scale field, packed the same way; after reset that value
        // is 0.
        long vr = (long) Float.floatToRawIntBits((float) this.scale) << 32 | (long) Float.floatToRawIntBits((float) 0) & 0xffffffffL;
        this.rotationTrack.setValueAt(l1, vr);
    }
}
