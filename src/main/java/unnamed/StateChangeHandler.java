/*
 * A function reference over a receiver whose two-argument invoke does one of five jobs chosen by
 * label. Each job casts the receiver and arguments to the types it needs. Labels 0 and 1 react to
 * the camera starting or stopping: they pin an item while moving and release it when stopped, and
 * label 1 also notifies callbacks, refreshes and swaps move listeners. Label 2 computes an element
 * flag from a descriptor. Label 3 routes native events to pending operations or a general handler
 * and logs failures. Any other label applies a pan, zoom, rotation or tilt gesture to the map and
 * returns the target's outcome.
 */
package unnamed;

public final class StateChangeHandler extends ReceiverFunctionReference implements ComposableLambda {
    public final byte label;

    public StateChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        // Labels 0 to 3 select their own cases; any other value selects the gesture case.
        this.label = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0: {
                CameraPosition oldCameraPosition = (CameraPosition) obj;
                CameraPosition newCameraPosition = (CameraPosition) obj2;
                GestureController gestureController = (GestureController) this.receiver;
                // A disabled controller ignores camera changes entirely.
                if (gestureController.enabled) {
                    boolean moving = newCameraPosition.isMoving();
                    // Work happens only when the moving state differs between the old and new
                    // positions, so a series of moving updates pins only once.
                    if (moving != oldCameraPosition.isMoving()) {
                        if (moving) {
                            ObjectHolder objectHolder = new ObjectHolder();
                            // The pinned item is read from objectHolder after runOnController runs
                            // the capture lambda. A null value leaves no item pinned.
                            Coroutines.runOnController(gestureController, new CaptureLambda(objectHolder, gestureController, (byte) 25));
                            PinnedItem pinnedItem = (PinnedItem) objectHolder.value;
                            if (pinnedItem != null) {
                                pinnedItem.pin();
                            } else {
                                pinnedItem = null;
                            }
                            gestureController.pinnedItem = pinnedItem;
                        } else {
                            // On stop, the item pinned at start is released and cleared, so the
                            // next start pins a fresh one.
                            PinnedItem pinnedItem2 = gestureController.pinnedItem;
                            if (pinnedItem2 != null) {
                                pinnedItem2.release();
                            }
                            gestureController.pinnedItem = null;
                        }
                    }
                }
                break;
            }
            case 1: {
                CameraPosition oldCameraPosition2 = (CameraPosition) obj;
                CameraPosition newCameraPosition2 = (CameraPosition) obj2;
                CameraMotionController cameraMotionController = (CameraMotionController) this.receiver;
                if (cameraMotionController.enabled) {
                    boolean moving = newCameraPosition2.isMoving();
                    if (moving != oldCameraPosition2.isMoving()) {
                        // The onMove callback, if set, gets the new moving state before any other
                        // reaction.
                        Function1 function1 = cameraMotionController.onMove;
                        if (function1 != null) {
                            function1.invoke(Boolean.valueOf(moving));
                        }
                        if (moving) {
                            // MoveJob is launched in the controller's scope with the UNDISPATCHED
                            // start mode, before the item is pinned.
                            Builders.launch(cameraMotionController.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new MoveJob(cameraMotionController, null, (byte) 2), 1);
                            ObjectHolder objectHolder2 = new ObjectHolder();
                            Coroutines.runOnController(cameraMotionController, new CaptureLambda(objectHolder2, cameraMotionController, (byte) 27));
                            PinnedItem pinnedItem3 = (PinnedItem) objectHolder2.value;
                            if (pinnedItem3 != null) {
                                pinnedItem3.pin();
                            } else {
                                pinnedItem3 = null;
                            }
                            cameraMotionController.pinned = pinnedItem3;
                            Animation animation = cameraMotionController.animation;
                            // On start, refresh runs only when an animation exists and its node is
                            // enabled. On stop, refresh always runs.
                            if (animation != null && animation.getNode().enabled) {
                                cameraMotionController.refresh();
                            }
                        } else {
                            PinnedItem pinnedItem4 = cameraMotionController.pinned;
                            if (pinnedItem4 != null) {
                                pinnedItem4.release();
                            }
                            cameraMotionController.pinned = null;
                            cameraMotionController.refresh();
                        }
                        // updateState runs after both the start and the stop branches.
                        MathClamp.updateState(cameraMotionController);
                        CameraState cameraState = cameraMotionController.state;
                        // Listener swapping needs a camera state; without one, nothing is
                        // dispatched and the listener field is left as is. On start, any existing
                        // listener is dispatched wrapped in a ListenerWrapper, then replaced by a
                        // new MoveListener that is also dispatched. On stop, the existing listener
                        // is dispatched wrapped and cleared.
                        if (cameraState != null) {
                            MoveListener moveListener = cameraMotionController.listener;
                            if (moving) {
                                if (moveListener != null) {
                                    cameraMotionController.dispatchTo(cameraState, new ListenerWrapper(moveListener));
                                    cameraMotionController.listener = null;
                                }
                                MoveListener moveListener2 = new MoveListener();
                                cameraMotionController.dispatchTo(cameraState, moveListener2);
                                cameraMotionController.listener = moveListener2;
                            } else if (moveListener != null) {
                                cameraMotionController.dispatchTo(cameraState, new ListenerWrapper(moveListener));
                                cameraMotionController.listener = null;
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                Descriptor descriptor = (Descriptor) obj;
                int index = ((Number) obj2).intValue();
                ElementFlag elementFlag = (ElementFlag) this.receiver;
                boolean optional = false;
                // The flag is true only when the element at index is not optional and its
                // descriptor is nullable. For example, a required nullable element gives true, and
                // an optional one gives false.
                if (!descriptor.isOptionalAt(index) && descriptor.elementAt(index).isNullable()) {
                    optional = true;
                }
                // The result is both stored on the receiver and returned.
                elementFlag.optional = optional;
                return optional;
            }
            case 3: {
                Severity failure = Severity.FAILURE;
                LogTags tag = LogTags.TAG;
                NativeRuntime nativeRuntime = (NativeRuntime) obj;
                NativeEvent it = (NativeEvent) obj2;
                // These getClass calls make null arguments throw before any work.
                nativeRuntime.getClass();
                it.getClass();
                NativeBridge receiver = (NativeBridge) this.receiver;
                // A disabled bridge drops every event.
                if (receiver.enabled) {
                    // Event type 22 reports the completion of a pending operation
                    if (it.type == 22) {
                        ShapeHolder shapeHolder = receiver.sheet;
                        EventPayload payload = it.payload;
                        ResultPayload resultPayload;
                        if (payload instanceof ResultPayload) {
                            resultPayload = (ResultPayload) payload;
                        } else {
                            resultPayload = null;
                        }
                        // A completion event without a ResultPayload is logged as an error, and
                        // only when a sheet is present.
                        if (resultPayload == null) {
                            if (shapeHolder != null) {
                                LogLevel errorLevel = LogLevel.ERROR;
                                if (Builders.compare(30, 10) >= 0) {
                                    Message message = new Message(errorLevel, tag, null, "An offline operation completed without a payload naming it", null);
                                    try {
                                        Failures.logError(message);
                                    } catch (Exception e) {
                                        // If logging itself throws, one failure record is
                                        // attempted only when a logger is set. The warned flag
                                        // allows that attempt once, and any error from it is
                                        // swallowed.
                                        if (MapLogging.logger != MapLogging.NONE && ShapeHolder.warned.compareAndSet(false, true)) {
                                            try {
                                                Failures.logError(new Message(failure, tag, null, "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.", e));
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The pending operation is removed by its token, so one token is
                            // handled at most once. An unknown token gets only a debug log.
                            PendingOperation pendingOperation = (PendingOperation) receiver.pending.remove(Long.valueOf(resultPayload.token));
                            if (pendingOperation == null) {
                                if (shapeHolder != null) {
                                    DispatchTask task = new DispatchTask(resultPayload, (byte) 11);
                                    ShapeHolder.log(LogPriority.DEBUG, null, task, tag, null);
                                }
                            } else {
                                try {
                                    // Exceptions from the callback are logged with the operation
                                    // when a sheet exists. Without a sheet they are dropped.
                                    pendingOperation.callback.invoke(nativeRuntime, it);
                                } catch (Throwable e) {
                                    if (shapeHolder != null) {
                                        try {
                                            ShapeHolder.log(failure, e, new OperationMessage(pendingOperation, (byte) 1), tag, null);
                                        } catch (Throwable e1) {
                                            // If logging the callback failure throws, the
                                            // operation's completion is failed on this path too
                                            // before the logging error propagates.
                                            receiver.fail(pendingOperation.completion, "the operation to ".concat(pendingOperation.name));
                                            throw e1;
                                        }
                                    }
                                }
                                // After the callback, fail is called on the completion whether or
                                // not the callback threw.
                                receiver.fail(pendingOperation.completion, "the operation to ".concat(pendingOperation.name));
                            }
                        }
                    } else {
                        Object outcome;
                        // For other event types, the general handler runs and any exception is
                        // captured as a ResultFailure instead of propagating.
                        try {
                            receiver.handler.invoke(it);
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            outcome = new ResultFailure(e);
                        }
                        Throwable thrown = Response.exceptionOrNull(outcome);
                        // A captured handler failure is logged with the event only when a sheet is
                        // present; it is never rethrown.
                        if (thrown != null && receiver.sheet != null) {
                            ShapeHolder.log(failure, thrown, new EventMessage(it, (byte) 3), tag, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                InputSource input = InputSource.Input;
                Transaction phase = (Transaction) obj;
                GestureEvent event = (GestureEvent) obj2;
                long pan = event.pan;
                ZoomTarget zoomTarget = (ZoomTarget) this.receiver;
                ExtraState extra = zoomTarget.extra;
                NativeMapController map = zoomTarget.map;
                ZoomState zoomState = zoomTarget.zoomState;
                TransformZoomBinding binding = zoomState.binding;
                // Ordinal 0 pans, 1 zooms, 2 rotates and 3 tilts. Any other ordinal goes to
                // noWhenBranchMatched and returns null.
                int ordinal = phase.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                BranchErrors.noWhenBranchMatched();
                                return null;
                            }
                            // Tilt is divided by density and scaled by the tilt step factor. It is
                            // applied with zero rotation and no anchor point.
                            Coroutines.applyDelta(map, 0.0, event.tilt / extra.density() * zoomState.tiltStep.factor, null, zoomTarget.cameraMode, 20);
                        } else {
                            // Rotation is negated and scaled by the step factor. The screen point
                            // is used as an anchor only when the step kind is Input.
                            double rotation = -event.rotation;
                            ZoomStep zoomStep = zoomState.step;
                            double delta = rotation * zoomStep.factor;
                            ScreenPointHolder point = new ScreenPointHolder(zoomTarget.frameId);
                            Coroutines.applyDelta(map, delta, 0.0, zoomStep.kind == input ? point : null, zoomTarget.cameraMode, 16);
                        }
                    } else {
                        double zoom = event.zoom;
                        // For a finite positive zoom, the factor is 2 raised to (ln(zoom) /
                        // ln(constant) * 0.65); otherwise it is 1. The factor is then raised to
                        // binding.exponent. A zoom of 1 gives ln 1 = 0, so the factor is 1 and the
                        // map scale is unchanged. Zero, negative, infinite or NaN zoom also give
                        // 1.
                        double pow = Math.pow(Math.abs(zoom) <= Double.MAX_VALUE && !(zoom <= 0.0)
                                ? Math.pow(2.0, Math.log(zoom) / Math.log(1.5707963267948966) * 0.65) : 1.0, binding.exponent);
                        ScreenPointHolder point = new ScreenPointHolder(zoomTarget.frameId);
                        ScreenPointHolder anchor = null;
                        // The zoom is anchored at the frame's screen point only when the binding
                        // kind is Input.
                        if (binding.kind == input) {
                            anchor = point;
                        }
                        Coroutines.applyZoom(map, pow, anchor, zoomTarget.cameraMode);
                    }
                } else {
                    // Scale the packed pan offset from pixels by the density
                    float x = Float.intBitsToFloat((int) (pan >> 32)) / extra.density();
                    // The y offset comes from the low 32 bits, matching x from the high bits. For
                    // example, a pan of (30, 60) with density 3 becomes (10, 20).
                    float y = Float.intBitsToFloat((int) (pan & 4294967295L)) / extra.density();
                    // The scaled x and y are packed back into one long with the same high and low
                    // layout before being unpacked for applyPan.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | 4294967295L & Float.floatToRawIntBits(y);
                    Coroutines.applyPan(map, ScreenPointHolder.getX(packed), ScreenPointHolder.getY(packed), zoomTarget.cameraMode);
                }
                // After any of the four gestures, the target's current outcome value is returned.
                return (Boolean) zoomTarget.outcome.getValue();
            }
        }
        return Unit.INSTANCE;
    }
}
