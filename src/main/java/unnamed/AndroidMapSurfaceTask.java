/*
 * Runs one deferred operation on an AndroidMapSurface, chosen by the kind byte given at
 * construction, and returns the unit value. Kind 0 closes the surface once, kind 1 releases it
 * without checking the closed flag, kind 2 posts a kind-3 task with zero delay, kind 3 runs the
 * surface's pending work, kind 4 tries to render one frame, and any other kind requests a frame
 * unless the surface is closed. Release failures are reported through the surface and then
 * rethrown. Frame rendering reads and updates fields shared on the surface: pendingTask,
 * frameCount, recoveryAttempts and the pacer.
 */
package unnamed;

public final class AndroidMapSurfaceTask implements ValueSource {
    public final byte kind;
    public final AndroidMapSurface surface;

    public AndroidMapSurfaceTask(AndroidMapSurface surface, byte b) {
        this.kind = b;
        this.surface = surface;
    }

    @Override
    public final Object getValue() {
        byte b = this.kind;
        AndroidMapSurface surface = this.surface;
        switch (b) {
            case 0:
                UnitValue unit = UnitValue.INSTANCE;
                // The closed flag is set only after release returns, so a release that throws
                // leaves the surface open and a later kind-0 task tries again.
                if (!surface.closed) {
                    try {
                        surface.release();
                        surface.closed = true;
                    } catch (Throwable th) {
                        surface.reportError("Failed to close the Android map surface", th);
                        throw th;
                    }
                }
                return unit;
            case 1:
                try {
                    surface.release();
                } catch (Throwable th2) {
                    surface.reportError("Failed to destroy the Android map surface", th2);
                    throw th2;
                }
                return UnitValue.INSTANCE;
            case 2:
                TimeSpan delay = DurationUtil.ZERO;
                // Wrapping the work in a new kind-3 task defers runPending to a later turn of the
                // surface's scheduler instead of running it inline.
                surface.postDelayed(0L, new AndroidMapSurfaceTask(surface, (byte) 3));
                return UnitValue.INSTANCE;
            case 3:
                UnitValue unit2 = UnitValue.INSTANCE;
                surface.runPending();
                return unit2;
            case 4:
                // The pending-task slot is cleared before the checks, so it is cleared even when
                // the frame is then skipped.
                surface.pendingTask = null;
                Object obj = surface.frameSource;
                FrameState frameState = surface.frameState;
                // A frame is rendered only when the surface is open, not paused, ready, has a
                // frame source, has non-empty frame state and has no frames in flight; otherwise
                // this kind does nothing and requests no new frame.
                if (!surface.closed && !surface.closed && !surface.paused && surface.ready && obj != null && !frameState.isEmpty() && surface.inFlight.get() <= 0) {
                    surface.pacer.markStart();
                    if (DurationUtil.compare(0L, 0L) > 0) {
                        surface.scheduleFrame();
                    } else {
                        // The frame number j is read before the increment, so it names this frame
                        // in the request and in later log or error messages.
                        long j = surface.frameCount;
                        surface.frameCount = j + 1;
                        long j2 = surface.sessionId;
                        RenderRequest request = ((FrameProducer) obj).nextFrame(frameState, j2);
                        FrameCommand command = new FrameCommand(request);
                        long start = MonoClock.now();
                        try {
                            SheetBase result = NativeMapController.renderFrame(surface.controller, surface, command);
                            // A SheetBase2 result records the start time as the pacer's last
                            // frame, SheetBase3 asks for another frame, and SheetBase4 is accepted
                            // with no action. Any other result throws, and the handler below
                            // catches that like any other failure.
                            if (result instanceof SheetBase2) {
                                surface.pacer.lastFrame = new FrameMark(start);
                            } else if (result.equals(SheetBase3.INSTANCE)) {
                                surface.scheduleFrame();
                            } else if (!result.equals(SheetBase4.INSTANCE)) {
                                throw new UnexpectedResultException();
                            }
                        } catch (Throwable th3) {
                            // VirtualMachineError is rethrown at once and never counted as a
                            // recovery attempt.
                            if (th3 instanceof VirtualMachineError) {
                                throw th3;
                            }
                            int attempts;
                            // With recoveryAttempts starting at 0, the first three recoverable
                            // failures each increment it and rebuild the session. From the fourth
                            // on, or for any other exception type, the error is only reported.
                            if ((th3 instanceof RecoverableException) && (attempts = surface.recoveryAttempts) < 3) {
                                surface.recoveryAttempts = attempts + 1;
                                if (surface.logger != null) {
                                    Runnable1 message = new Runnable1(surface, j, (byte) 2);
                                    ShapeHolder.log(LogLevel.ERROR, th3, message, LogTags.DEFAULT, null);
                                }
                                try {
                                    // Removing and re-adding the surface on its controller
                                    // rebuilds the render session. A new frame is then scheduled
                                    // so rendering resumes.
                                    surface.controller.removeSurface(surface);
                                    surface.controller.addSurface(surface);
                                    surface.scheduleFrame();
                                } catch (Throwable th4) {
                                    if (th4 instanceof VirtualMachineError) {
                                        throw th4;
                                    }
                                    surface.reportError("Failed to recover the Android map render session", th4);
                                }
                            } else {
                                surface.reportError("Android map frame " + j + " could not recover", th3);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                if (!surface.closed) {
                    surface.scheduleFrame();
                }
                return UnitValue.INSTANCE;
        }
    }
}
