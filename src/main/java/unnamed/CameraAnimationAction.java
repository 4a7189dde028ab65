/*
 * Applies a relative camera change to a map controller: it offsets zoom, offsets and clamps pitch,
 * and sets an optional focus point. When animation is requested with a nonzero zoom change and an
 * input session is given, it asks the session's rotation task for a rotation from the elapsed time
 * and the zoom before and after the move. That rotation goes to the session callback after the
 * session owner's lock is released.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CameraAnimationAction implements Function1 {
    public final boolean animate;
    public final InputSession animationSource;
    public final double bearingDelta;
    public final ScreenPointHolder focusPoint;
    public final double zoomDelta;

    public CameraAnimationAction(boolean animate, double zoomDelta, InputSession animationSource, double bearingDelta, ScreenPointHolder focusPoint) {
        this.animate = animate;
        this.zoomDelta = zoomDelta;
        this.animationSource = animationSource;
        this.bearingDelta = bearingDelta;
        this.focusPoint = focusPoint;
    }

    @Override
    public final Object invoke(Object obj) {
        LabelPair labelPair = null;
        MapController controller = (MapController) obj;
        controller.getClass();
        CameraState cameraPosition = controller.getCameraPosition();
        CameraState cameraState = new CameraState();
        Double zoom = cameraPosition.zoom;
        // A missing current zoom counts as 0, so a null zoom with zoomDelta 1.5 sets zoom 1.5.
        cameraState.zoom = Double.valueOf((zoom != null ? zoom.doubleValue() : 0.0d) + this.zoomDelta);
        Double pitch = cameraPosition.pitch;
        // bearingDelta is added to the pitch and the sum is clamped to 0 to 60; for example pitch
        // 55 plus 10 gives 60.
        cameraState.pitch = Double.valueOf(MathClamp.clamp((pitch != null ? pitch.doubleValue() : 0.0d) + this.bearingDelta, 0.0d, 60.0d));
        ScreenPointHolder screenPointHolder = this.focusPoint;
        cameraState.focusPoint = screenPointHolder != null ? CoordinateUtils.toGeoPoint(screenPointHolder.point) : null;
        // The camera is moved before the rotation check, so that the zoom read back afterwards
        // reflects what the controller actually applied.
        controller.moveCamera(cameraState);
        if (this.animate && this.zoomDelta != 0.0d) {
            InputSession inputSession = this.animationSource;
            if (inputSession != null) {
                Double startZoom = cameraPosition.zoom;
                double fromZoom = startZoom != null ? startZoom.doubleValue() : 0.0d;
                // toZoom is read back from the controller rather than computed, so it can differ
                // from the requested zoom.
                Double endZoom = controller.getCameraPosition().zoom;
                double toZoom = endZoom != null ? endZoom.doubleValue() : 0.0d;
                SessionOwner sessionOwner = inputSession.owner;
                ReentrantLock reentrantLock = sessionOwner.lock;
                // The owner's lock guards the session's active state, callbacks and the lazily
                // created rotation task.
                reentrantLock.lock();
                try {
                    if (inputSession.isActive(false)) {
                        CallbackHolder callbackHolder = inputSession.callbacks;
                        if (callbackHolder != null) {
                            RotateTask rotateTask = inputSession.rotateTask;
                            if (rotateTask == null) {
                                // The rotation task is created once per session, using the
                                // rotation limit from the owner's density settings, and then
                                // reused.
                                rotateTask = new RotateTask(sessionOwner.settings.config.density.rotationLimit);
                                inputSession.rotateTask = rotateTask;
                            }
                            ComputedRotation computeRotation = rotateTask.computeRotation(ValueTimeMark.elapsedSince(inputSession.startTime), fromZoom, toZoom);
                            if (computeRotation != null) {
                                // A result is recorded only when the session is active, has
                                // callbacks and computeRotation returns non-null; otherwise
                                // nothing is invoked.
                                labelPair = new LabelPair(callbackHolder, computeRotation);
                            }
                        }
                    }
                } finally {
                    reentrantLock.unlock();
                }
                // The callback runs outside the lock
                if (labelPair != null) {
                    ((Function1) labelPair.first).invoke((ComputedRotation) labelPair.second);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
