/*
 * One Function1 serves three unrelated callbacks, chosen by the kind byte and by how the three
 * captured objects are cast. Kind 0 visits layout nodes and stops at the first drag-and-drop
 * listener that lies inside the target's bounds, saving that node in an ObjectHolder. Kind 1 turns
 * a key event and its modifier keys into a held-key action on a TransformController. It tracks
 * held keys in the item store's map and per-key progress in the controller cache, and it starts or
 * tears down the gesture job, the session and the coroutines. Any other kind runs on completion
 * and removes a pre-draw listener.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 tests layout nodes against a drop target, 1 handles a key
     * event, and any other value detaches a pre-draw listener.
     */
    public final byte kind;
    /**
     * Cast per branch: the result box for kind 0, the selection controller for kind 1, and the
     * size resolver otherwise.
     */
    public final Object holder;
    /**
     * Cast per branch: the layout node whose owner is looked up, the native map controller, or the
     * ViewTreeObserver the listener was added to.
     */
    public final Object node;
    /**
     * Cast per branch: the drag target info, the transform controller, or the pre-draw callback to
     * remove.
     */
    public final Object target;

    public DispatchFunction(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.holder = obj;
        this.node = obj2;
        this.target = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        Object obj3 = this.node;
        Object obj4 = this.holder;
        switch (b) {
            case 0:
                Traversable traversable = (Traversable) obj;
                LayoutNode layoutNode = (LayoutNode) traversable;
                TraversalResult traversalResult;
                // Both checks must pass: the node must be registered with its owner's
                // drag-and-drop manager, and it must lie within the target's bounds.
                if (((DragDispatcher) ((OwnerView) LayoutNodes.ownerOf((LayoutNode) obj3)).getDragAndDropManager()).listeners.contains(layoutNode) && Coroutines.isWithin(layoutNode, CoordinateUtils.boundsOf((DragTargetInfo) obj2))) {
                    ((ObjectHolder) obj4).value = traversable;
                    // Cancelling ends the walk, so the holder keeps the first match rather than
                    // the last.
                    traversalResult = TraversalResult.CancelTraversal;
                } else {
                    traversalResult = TraversalResult.ContinueTraversal;
                }
                return traversalResult;
            case 1:
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                KeyEvent keyEvent = keyEventWrapper.event;
                // Forces a NullPointerException for a wrapper with no event, before any state is
                // touched.
                keyEvent.getClass();
                SelectionModeController selectionModeController = (SelectionModeController) obj4;
                // Nothing is consumed while the selection controller is not ready. While the map
                // controller is not ready, only action 1 passes, which lets the branch that
                // removes held keys still run.
                if (!selectionModeController.isReady || (!((NativeMapController) obj3).isReady() && CoordinateUtils.keyActionOf(keyEvent) != 1)) {
                    return Boolean.FALSE;
                }
                TransformController transformController = (TransformController) obj2;
                transformController.getClass();
                NativeMapController nativeMapController = transformController.canvas;
                // Collects the held modifier keys; together with the key code they are used to
                // look up the bound action.
                ModifierSet modifierSet = new ModifierSet();
                if (keyEvent.isShiftPressed()) {
                    modifierSet.add(ShiftKey.INSTANCE);
                }
                if (keyEvent.isCtrlPressed()) {
                    modifierSet.add(CtrlKey.INSTANCE);
                }
                if (keyEvent.isAltPressed()) {
                    modifierSet.add(AltKey.INSTANCE);
                }
                if (keyEvent.isMetaPressed()) {
                    modifierSet.add(MetaKey.INSTANCE);
                }
                ModifierSet copyOf = SetFactory.copyOf(modifierSet);
                long keyId = Exceptions.toKeyId(keyEvent.getKeyCode());
                int keyActionOf = CoordinateUtils.keyActionOf(keyEvent);
                EnvironmentProvider environmentProvider = transformController.updateScope;
                LinkedHashMap linkedHashMap = transformController.cache;
                SelectionModeController selectionModeController2 = transformController.itemStore;
                ItemMap itemMap = selectionModeController2.stateQueue;
                copyOf.getClass();
                GestureJob gestureJob = transformController.pendingJob;
                // A pending job whose input session is no longer active is stale, so the
                // controller is reset before this key is handled.
                if (gestureJob != null) {
                    InputSession inputSession = gestureJob.session;
                    if (inputSession != null && !inputSession.isActive(true)) {
                        transformController.reset();
                    }
                }
                // Action 1 removes a held key. A key that is not in the map is not consumed, and a
                // known key's state is taken out of the map.
                if (keyActionOf == 1) {
                    if (!itemMap.containsKey(new KeyId(keyId))) {
                        return Boolean.FALSE;
                    }
                    PressState pressState = (PressState) itemMap.remove(new KeyId(keyId));
                    if (pressState != null && FloatUtils.transactionOf(pressState) != null && transformController.session != null) {
                        GestureJob gestureJob2 = transformController.pendingJob;
                        if (gestureJob2 != null) {
                            // The cache holds how much of this key's step is already done, and the
                            // remainder is launched on removal. A cached 0.4 launches a coroutine
                            // for 0.6, a missing entry launches 1.0, and a cached 1.0 launches
                            // nothing.
                            Double d = (Double) linkedHashMap.remove(new KeyId(keyId));
                            double doubleValue = 1.0d - (d != null ? d.doubleValue() : 0.0d);
                            if (doubleValue > 0.0d) {
                                Environment environment = (Environment) environmentProvider.get();
                                CoroutineScope coroutineScope = gestureJob2.scope;
                                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                                Builders.launch(coroutineScope, null, coroutineStart, new ZoomCoroutine(transformController, pressState, environment, doubleValue, gestureJob2, null), 1);
                            }
                        }
                    }
                    Transaction transactionOf = pressState != null ? FloatUtils.transactionOf(pressState) : null;
                    if (transactionOf != null) {
                        KeyView keyView = itemMap.keys;
                        // The gesture ends only when no other held key still drives the same transaction.
                        searchKeys:
                        {
                            if (!keyView.map.isEmpty()) {
                                Iterator it = keyView.iterator();
                                while (((ItemIterator) it).hasNext()) {
                                    PressState pressState4 = (PressState) ((ItemIterator) it).next();
                                    if ((pressState4 != null ? FloatUtils.transactionOf(pressState4) : null) == transactionOf) {
                                        break searchKeys;
                                    }
                                }
                            }
                            // Reached only when the scan found no other key with this transaction,
                            // or when the map was empty.
                            GestureJob gestureJob3 = transformController.pendingJob;
                            if (gestureJob3 != null) {
                                InputSession inputSession2 = gestureJob3.session;
                                if (inputSession2 != null) {
                                    inputSession2.endGesture(transactionOf);
                                }
                            }
                        }
                    }
                    // Once nothing is active, the whole gesture is torn down. Nulling session lets
                    // the next press start a new poller.
                    if (!transformController.hasActiveItems()) {
                        ChannelBase channelBase = transformController.session;
                        if (channelBase != null) {
                            channelBase.close(null);
                        }
                        transformController.session = null;
                        linkedHashMap.clear();
                        GestureJob gestureJob5 = transformController.pendingJob;
                        if (gestureJob5 != null) {
                            gestureJob5.cancel();
                        }
                    }
                } else {
                    // Any action other than 1 or 2 is not consumed.
                    if (keyActionOf != 2) {
                        return Boolean.FALSE;
                    }
                    PressState pressState2 = (PressState) itemMap.get(new KeyId(keyId));
                    // Proceeds for a key that is not held yet, or one held with a state. A key
                    // held with a null state skips everything and is reported as consumed.
                    if (!itemMap.containsKey(new KeyId(keyId)) || pressState2 != null) {
                        Environment environment2 = (Environment) environmentProvider.get();
                        // An inactive environment leaves the key unconsumed.
                        if (environment2.active) {
                            MapInteractions mapInteractions = environment2.interactions;
                            PressState pressState3 = pressState2;
                            // A repeat reuses the stored state. A new press looks up its action
                            // from the key id, the modifiers and whether gestures are enabled, and
                            // an unbound key is not consumed.
                            if (pressState3 == null && (pressState3 = TextDisplay.lookupKey(environment2.viewState.keys, keyId, copyOf, mapInteractions.state.gesturesEnabled)) == null) {
                                return Boolean.FALSE;
                            }
                            // Each action passes a gate. For the activate and source actions, a
                            // failed gate rejects only new presses, so repeats of a key already
                            // held stay consumed.
                            if (pressState3.equals(ActivateKeyAction.INSTANCE)) {
                                if (!selectionModeController2.activate(true) && pressState2 == null) {
                                    return Boolean.FALSE;
                                }
                            } else if (pressState3.equals(SourceKeyAction.INSTANCE)) {
                                if (!selectionModeController2.getSource() && pressState2 == null) {
                                    return Boolean.FALSE;
                                }
                            } else if (pressState3.equals(ForcedSourceKeyAction.INSTANCE)) {
                                // This action needs the controller to be active, forced and to
                                // have a source, all at once.
                                if (!selectionModeController2.isActive() || !selectionModeController2.isForced || !selectionModeController2.getSource()) {
                                    if (pressState2 == null) {
                                        return Boolean.FALSE;
                                    }
                                }
                            } else {
                                // The pan, zoom, rotate and tilt actions need an active
                                // controller, even on repeats. The none and ignored actions are
                                // not consumed, and any other value goes to
                                // Checks.failUnknownAction.
                                if (!pressState3.equals(PanUpKeyAction.INSTANCE) && !pressState3.equals(PanDownKeyAction.INSTANCE) && !pressState3.equals(PanLeftKeyAction.INSTANCE) && !pressState3.equals(PanRightKeyAction.INSTANCE) && !pressState3.equals(ZoomInKeyAction.INSTANCE) && !pressState3.equals(ZoomOutKeyAction.INSTANCE) && !pressState3.equals(RotateLeftKeyAction.INSTANCE) && !pressState3.equals(RotateRightKeyAction.INSTANCE) && !pressState3.equals(TiltUpKeyAction.INSTANCE) && !pressState3.equals(TiltDownKeyAction.INSTANCE)) {
                                    if (!pressState3.equals(NoneValue.INSTANCE) && !pressState3.equals(IgnoredKeyAction.INSTANCE)) {
                                        Checks.failUnknownAction();
                                        return null;
                                    }
                                    return Boolean.FALSE;
                                } else if (!selectionModeController2.isActive()) {
                                    return Boolean.FALSE;
                                }
                            }
                            // A new transactional press, arriving with nothing active but a
                            // leftover job, resets the controller before it starts.
                            if (FloatUtils.transactionOf(pressState3) != null && pressState2 == null && !transformController.hasActiveItems() && transformController.pendingJob != null) {
                                transformController.reset();
                            }
                            // Only new presses are stored, so repeats keep the state recorded on
                            // the first press.
                            if (pressState2 == null) {
                                itemMap.put(new KeyId(keyId), pressState3);
                            }
                            // Every accepted press, repeats included, bumps the map controller's
                            // revision.
                            nativeMapController.bumpRevision();
                            if (FloatUtils.transactionOf(pressState3) != null) {
                                GestureJob gestureJob6 = transformController.pendingJob;
                                if (gestureJob6 == null) {
                                    // The holder is handed to the FrameTask before the job exists
                                    // and filled right after, so the task can reach the job it
                                    // belongs to.
                                    ObjectHolder objectHolder = new ObjectHolder();
                                    gestureJob6 = new GestureJob(transformController.dispatcher, nativeMapController, null, AppInfoProvider.create(environment2), new FrameTask(transformController, objectHolder, (byte) 6), 20);
                                    objectHolder.value = gestureJob6;
                                    transformController.pendingJob = gestureJob6;
                                }
                                CoroutineScope coroutineScope2 = gestureJob6.scope;
                                // With a zero animation duration, each press applies the full step
                                // at once, repeats included. Otherwise one MetricsPoller is
                                // started per gesture, on the first press while no session exists.
                                // It is stored as the session that removal later closes.
                                if (Durations.isZero(mapInteractions.animationDuration, 0L)) {
                                    Builders.launch(coroutineScope2, null, CoroutineStart.UNDISPATCHED, new ZoomCoroutine(transformController, pressState3, environment2, 1.0d, gestureJob6, null), 1);
                                } else if (pressState2 == null && transformController.session == null) {
                                    CoroutineStart coroutineStart2 = CoroutineStart.UNDISPATCHED;
                                    transformController.session = Builders.launch(coroutineScope2, null, coroutineStart2, new MetricsPoller(environment2, transformController, gestureJob6, null), 1);
                                }
                            } else if (!selectionModeController2.isActive()) {
                                transformController.reset();
                            }
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            default:
                // Completion branch; the throwable is never inspected.
                RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) obj4;
                Throwable th = (Throwable) obj;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) obj3;
                PreDrawCallback preDrawCallback = (PreDrawCallback) obj2;
                // A ViewTreeObserver that is no longer alive throws on use, so the listener is
                // removed through the view's current observer instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawCallback);
                } else {
                    realViewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(preDrawCallback);
                }
                return Unit.INSTANCE;
        }
    }
}
