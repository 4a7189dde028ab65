/*
 * Function object that routes its single argument to logic on a bound receiver, with the byte
 * variant choosing the branch. The branches cover region sessions switching on and off, drawing
 * and error sinks, and the native network status. They also handle gesture routing, native map
 * controller setup, offline download events, text input transactions, pointer ordering, taps and
 * key input. Each branch casts obj and receiver to the types it expects, so a variant must be
 * paired with a matching receiver and argument or a ClassCastException follows. Most branches
 * return Unit; routing, suspend and input branches return the receiver's result or a Boolean.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class ReceiverDispatcher extends ReceiverFunctionReference implements Function1 {
    public final byte variant;

    /**
     * All arguments except the last go to the function-reference base; variant fixes which branch
     * invoke takes for the whole life of the object.
     */
    public ReceiverDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // A true argument enables the session; false launches cleanup tasks, clears the queued
            // requests and then disables the session.
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RegionSession regionSession = (RegionSession) this.receiver;
                PendingRequests pendingRequests = regionSession.pendingRequests;
                if (booleanValue) {
                    regionSession.onEnabled();
                } else {
                    // Tasks for the pending and current requests are launched only when a region
                    // is active; without one, the requests are still cleared below.
                    if (regionSession.activeRegion != null) {
                        Object[] elements = pendingRequests.elements;
                        long[] metadata = pendingRequests.metadata;
                        // length is the index of the last metadata word; when metadata holds fewer
                        // than two words, length is negative and no group is walked.
                        int length = metadata.length - 2;
                        // Walk the occupied slots of the set, eight metadata bytes per group
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                // A group whose word fails this mask test is skipped without
                                // checking any of its bytes.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group before the last covers 8 slots, and the last
                                    // covers 7. Example: with length 3, at i = 3 the term (~0) >>>
                                    // 31 is 1, giving 7; at i = 1 it is (~(-2)) >>> 31 = 0, giving
                                    // 8.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // The low byte describes the current slot, and a value
                                        // below 128 marks it occupied; that slot's element sits at
                                        // group * 8 + slot.
                                        if ((255 & j) < 128) {
                                            Request request = (Request) elements[(i << 3) + i3];
                                            Builders.launch(regionSession.coroutineScope(), null, null, new RequestTask(regionSession, request, null, (byte) 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    // A short group can only be the last one, so the walk ends
                                    // there.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The current request gets a task of variant 1, separate from the variant
                        // 0 tasks launched for the pending requests.
                        Request request2 = regionSession.currentRequest;
                        if (request2 != null) {
                            Builders.launch(regionSession.coroutineScope(), null, null, new RequestTask(regionSession, request2, null, (byte) 1), 3);
                        }
                    }
                    // Clearing happens whether or not tasks were launched, and onDisabled runs
                    // only after both the pending set and the current request are emptied.
                    pendingRequests.clear();
                    regionSession.currentRequest = null;
                    regionSession.onDisabled();
                }
                return Unit.INSTANCE;
            }
            // Variants 1 and 2 behave identically, passing the surface straight to the sink.
            case 1: {
                DrawingSurface drawingSurface = (DrawingSurface) obj;
                ((DrawingSink) this.receiver).handle(drawingSurface);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawingSurface drawingSurface2 = (DrawingSurface) obj;
                ((DrawingSink) this.receiver).handle(drawingSurface2);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                ((ErrorSink) this.receiver).onError(th);
                return Unit.INSTANCE;
            }
            case 4: {
                int i4 = ((NetworkStatus) obj).value;
                NativeCheck.check();
                // Only status values 1 and 2 reach the native setter, whose result is then
                // checked; the native check before this runs for every value.
                if (i4 == 1 || i4 == 2) {
                    NativeResultChecker.checkResult(MaplibreNativeC.mln_network_status_set(i4));
                    return Unit.INSTANCE;
                }
                // Any other value goes to illegalArgument with the value in the message; the null
                // return is reached only if that call returns normally.
                Checks.illegalArgument(StringFormat2.concat("Unknown network status cannot be used as input: ", i4));
                return null;
            }
            // Variants 5 and 7 resolve and variants 6 and 8 dispatch, each returning the router's
            // result unchanged.
            case 5: {
                PointerRouteRequest pointerRouteRequest = (PointerRouteRequest) obj;
                return ((GestureRouter) this.receiver).resolve(pointerRouteRequest);
            }
            case 6: {
                PointerRouteRequest pointerRouteRequest2 = (PointerRouteRequest) obj;
                return ((GestureRouter) this.receiver).dispatch(pointerRouteRequest2);
            }
            case 7: {
                PointerRouteRequest pointerRouteRequest3 = (PointerRouteRequest) obj;
                return ((GestureRouter) this.receiver).resolve(pointerRouteRequest3);
            }
            case 8: {
                PointerRouteRequest pointerRouteRequest4 = (PointerRouteRequest) obj;
                return ((GestureRouter) this.receiver).dispatch(pointerRouteRequest4);
            }
            case 9: {
                Provider provider = (Provider) obj;
                ((AdapterRegistry) this.receiver).register(provider);
                return Unit.INSTANCE;
            }
            // After refreshing, the listener padding is reset to zero. Its state is copied from
            // the pending style update unless that state is null or OFF, in which case it becomes
            // null.
            case 10: {
                MapController mapController = (MapController) obj;
                NativeMapController nativeMapController = (NativeMapController) this.receiver;
                nativeMapController.refresh(mapController);
                Listener listener = nativeMapController.listener;
                StyleUpdate styleUpdate = nativeMapController.styleUpdate;
                OptionalState optionalState = OptionalState.OFF;
                listener.padding = EdgeInsets.ZERO;
                OptionalState optionalState2 = null;
                if (styleUpdate != null) {
                    OptionalState optionalState3 = styleUpdate.state;
                    if (optionalState3 != null && !optionalState3.equals(optionalState)) {
                        optionalState2 = optionalState3;
                    }
                }
                listener.state = optionalState2;
                if (styleUpdate != null) {
                    // The update sent to the map has OFF merged into the style update, and it
                    // carries the zero padding set just above.
                    mapController.update(Iterables.withPadding(StyleUpdate.merge(styleUpdate, optionalState), listener.padding));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Unit unit = Unit.INSTANCE;
                MapController mapController2 = (MapController) obj;
                NativeMapController nativeMapController2 = (NativeMapController) this.receiver;
                // Ready is cleared before preparing. The listener attaches only when it is enabled
                // and a target exists, and the controller flushes before queued completions are
                // drained.
                nativeMapController2.ready = false;
                nativeMapController2.prepare(mapController2);
                Listener listener2 = nativeMapController2.listener;
                if (listener2.enabled && nativeMapController2.target != null) {
                    listener2.attach(mapController2);
                }
                nativeMapController2.flush(mapController2);
                CompletionQueue completionQueue = nativeMapController2.completions;
                ArrayList arrayList = completionQueue.items;
                StyleLock styleLock = (StyleLock) completionQueue.lock;
                // The queue is copied and cleared under the lock, so completions added meanwhile
                // wait for the next drain, and the callbacks below run without the lock held.
                styleLock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionUtils.snapshot(arrayList);
                    arrayList.clear();
                } finally {
                    styleLock.unlock();
                }
                Iterator it = snapshot.iterator();
                while (it.hasNext()) {
                    Continuation completion = (Completion) it.next();
                    // A completion that throws is skipped, so the remaining ones still resume and
                    // the final refresh still runs.
                    try {
                        completion.resumeWith(unit);
                    } catch (Throwable ignored) {
                    }
                }
                nativeMapController2.refresh(mapController2);
                return unit;
            }
            case 12: {
                MapController mapController3 = (MapController) obj;
                ((NativeMapController) this.receiver).prepare(mapController3);
                return Unit.INSTANCE;
            }
            case 13: {
                LogTags logTags = LogTags.DEFAULT;
                SourceEvent sourceEvent = (SourceEvent) obj;
                ViewWrapper viewWrapper = (ViewWrapper) this.receiver;
                ShapeHolder logger = viewWrapper.logger;
                int i5 = sourceEvent.type;
                SourceEventPayload payload = sourceEvent.payload;
                // Event type 19 carries progress, 21 completion and 20 failure, and a payload of
                // the wrong class is ignored. Any other type is only logged at debug level, and
                // only when a logger exists.
                if (i5 == 19) {
                    ProgressPayload progressPayload = payload instanceof ProgressPayload ? (ProgressPayload) payload : null;
                    if (progressPayload != null) {
                        long j2 = progressPayload.regionId;
                        DownloadStatus status = progressPayload.status;
                        long j3 = status.completedCount;
                        long j4 = status.completedSize;
                        long j5 = status.tileCount;
                        long j6 = status.requiredCount;
                        // complete takes priority over state; state 1 maps to active and 0 to
                        // inactive, and any other value is kept in OtherState. Example: complete
                        // false with state 3 gives OtherState(3).
                        DownloadState downloadState = status.complete ? CompletedState.INSTANCE : status.state == 1 ? ActiveState.INSTANCE : status.state == 0 ? InactiveState.INSTANCE : new OtherState(status.state);
                        boolean z = status.countPrecise;
                        long j7 = status.tileSize;
                        viewWrapper.dispatch(j2, new DownloadProgress(j3, j4, j5, j6, downloadState, z, j7));
                    }
                } else if (i5 == 21) {
                    CompletePayload completePayload = payload instanceof CompletePayload ? (CompletePayload) payload : null;
                    if (completePayload != null) {
                        if (logger != null) {
                            PayloadMessage payloadMessage = new PayloadMessage(completePayload, (byte) 14);
                            ShapeHolder shapeHolder = ShapeHolder.INSTANCE;
                            ShapeHolder.log(InfoLevel.INSTANCE, null, payloadMessage, logTags, null);
                        }
                        viewWrapper.dispatch(completePayload.regionId, new DownloadFinished(completePayload.size));
                    }
                } else if (i5 == 20) {
                    ErrorPayload errorPayload = payload instanceof ErrorPayload ? (ErrorPayload) payload : null;
                    if (errorPayload != null) {
                        int i6 = errorPayload.reason;
                        Set set = ErrorFactory.webSchemes;
                        // Reason codes 1 to 5 map to fixed names and anything else to its decimal
                        // text, so reason 7 is reported as the string 7.
                        String valueOf = i6 != 1 ? i6 != 2 ? i6 != 3 ? i6 != 4 ? i6 != 5 ? String.valueOf(i6) : "Other" : "RateLimit" : "Connection" : "Server" : "NotFound";
                        String str = sourceEvent.message;
                        // A blank native message is replaced by a fixed default text, so the
                        // failure dispatched below carries a readable message.
                        if (StringChecks.isBlank(str)) {
                            str = "MapLibre could not download an offline resource";
                        }
                        if (logger != null) {
                            DetailMessage detailMessage = new DetailMessage(errorPayload, valueOf, str, (byte) 19);
                            ShapeHolder shapeHolder2 = ShapeHolder.INSTANCE;
                            ShapeHolder.log(ErrorLevel.INSTANCE, null, detailMessage, logTags, null);
                        }
                        viewWrapper.dispatch(errorPayload.regionId, new DownloadFailed(valueOf, str));
                    }
                } else if (logger != null) {
                    EventMessage eventMessage = new EventMessage(sourceEvent, (byte) 4);
                    ShapeHolder shapeHolder3 = ShapeHolder.INSTANCE;
                    ShapeHolder.log(DebugLevel.INSTANCE, null, eventMessage, logTags, null);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Continuation continuation = (Continuation) obj;
                return ((SuspendRunner) this.receiver).run(continuation);
            }
            case 15: {
                Transaction transaction = (Transaction) obj;
                ChannelHolder channelHolder = (ChannelHolder) this.receiver;
                // The session is read fresh and stored on every call. The field is read again
                // after onTransaction runs, so commit goes to whatever session is stored then and
                // is skipped if that is null.
                InputSession inputSession = (InputSession) channelHolder.sessionSource.current();
                channelHolder.session = inputSession;
                boolean handled = false;
                if (inputSession != null && inputSession.isActive(true)) {
                    channelHolder.onTransaction.invoke(transaction);
                    InputSession inputSession2 = channelHolder.session;
                    if (inputSession2 != null) {
                        inputSession2.commit(transaction);
                    }
                    handled = true;
                }
                // The result is true only when an active session received the transaction.
                return Boolean.valueOf(handled);
            }
            case 16: {
                PointerEventBatch pointerEventBatch = (PointerEventBatch) obj;
                GestureRecognizer gestureRecognizer = (GestureRecognizer) this.receiver;
                GestureState gestureState = gestureRecognizer.state;
                // A recognizer state other than GestureStateWithIds contributes no known ids, so
                // the empty list is used.
                GestureStateWithIds component2 = gestureState instanceof GestureStateWithIds ? (GestureStateWithIds) gestureState : null;
                List list = component2 != null ? component2.ids : null;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                Iterable iterable = pointerEventBatch.changes;
                ArrayList list2 = new ArrayList();
                // Only changes that are currently pressed take part in the ordering.
                for (Object change : iterable) {
                    if (((PointerInputChange) change).pressed) {
                        list2.add(change);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                // First, for each known id in list order, the pressed change with that id is
                // taken; ids with no pressed change are dropped.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    long j8 = ((PointerId) it2.next()).value;
                    int size = list2.size();
                    Object match = null;
                    for (int index = 0; index < size; index++) {
                        Object next = list2.get(index);
                        if (PointerId.areEqual(((PointerInputChange) next).id, j8)) {
                            match = next;
                            break;
                        }
                    }
                    PointerInputChange pointerInputChange = (PointerInputChange) match;
                    if (pointerInputChange != null) {
                        arrayList2.add(pointerInputChange);
                    }
                }
                // Then the pressed changes with ids not in the known list are appended in batch
                // order. Example: known ids [B, A] and pressed changes A, C, B give B, A, C.
                ArrayList arrayList3 = new ArrayList();
                int size = list2.size();
                for (int index = 0; index < size; index++) {
                    Object change = list2.get(index);
                    if (!list.contains(new PointerId(((PointerInputChange) change).id))) {
                        arrayList3.add(change);
                    }
                }
                ArrayList concat = CollectionUtils.concat(arrayList2, arrayList3);
                GesturePointerSample c = PointerSampling.sample(pointerEventBatch, gestureRecognizer.settings, 0L, 12);
                // The ordered changes travel with the batch and the pointer sample inside one
                // Token to the recognizer.
                gestureRecognizer.onGesture(new Token(pointerEventBatch, concat, c));
                return Unit.INSTANCE;
            }
            case 17: {
                long j9 = ((Offset) obj).packedValue;
                TapGestureNode tapGestureNode = (TapGestureNode) this.receiver;
                // A tap is handled only when an ancestor provides a tap target; otherwise nothing
                // is launched and Unit is returned.
                TapTarget tapTarget = (TapTarget) NodeUtils.findAncestor(tapGestureNode, TapTargetKey.INSTANCE);
                if (tapTarget != null) {
                    TapCallback tapCallback = new TapCallback(tapGestureNode, j9);
                    Builders.launch(tapGestureNode.coroutineScope(), null, null, new TapTask(tapGestureNode, j9, tapTarget, tapCallback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function1 function1 = (Function1) obj;
                ((Listener2) this.receiver).listeners.add(function1);
                return Unit.INSTANCE;
            }
            case 19: {
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                KeyInputReceiver keyInputReceiver = (KeyInputReceiver) this.receiver;
                KeyFlow keyFlow = keyInputReceiver.keyFlow;
                boolean z2 = keyInputReceiver.editable;
                boolean handled = false;
                KeyResult keyResult = null;
                // Only key-down events (action 0) whose character is not a control character can
                // produce text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyInputReceiver.deadKeyState;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer num = null;
                    // A set high bit marks a dead key, which is combined with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Only the base character is stored here, and num stays null, so this key
                        // produces no text.
                        deadKeyState.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                    } else {
                        Integer num2 = deadKeyState.pendingDeadChar;
                        if (num2 != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the pair has no combined form, and the
                            // plain character is then used on its own.
                            int deadChar = KeyCharacterMap.getDeadChar(num2.intValue(), unicodeChar);
                            num = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                        } else {
                            num = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (num != null) {
                        keyResult = new KeyResult(new StringBuilder().appendCodePoint(num.intValue()).toString(), 1);
                    }
                }
                if (keyResult != null) {
                    // Text is sent only when the receiver is editable. Otherwise handled stays
                    // false, and the event is not tried as a shortcut.
                    if (z2) {
                        keyInputReceiver.sendCommands(CommonUtils.listOf(keyResult));
                        keyFlow.pending = null;
                        handled = true;
                    }
                } else if (Iterables.keyEventType(keyEvent) == 2) {
                    ShortcutMatch shortcutMatch = KeyMappings.DEFAULT.map(keyEvent);
                    // A shortcut that edits text is ignored unless the receiver is editable.
                    if (shortcutMatch != null && (!shortcutMatch.editsText || z2)) {
                        HandledFlag handledFlag = new HandledFlag();
                        // Handled starts true; the command action may clear it, and its final
                        // value is what the branch returns.
                        handledFlag.value = true;
                        KeyCommandAction keyCommandAction = new KeyCommandAction(shortcutMatch, keyInputReceiver, handledFlag, (byte) 11);
                        StyleConfig styleConfig = keyInputReceiver.value;
                        OffsetMap offsetMap = keyInputReceiver.offsetMap;
                        TextLayout layout = keyInputReceiver.layoutState.layout();
                        EditBuffer editBuffer = new EditBuffer(styleConfig, offsetMap, layout, keyFlow);
                        keyCommandAction.invoke(editBuffer);
                        // onValueChange fires only when the command altered the selection or the
                        // text.
                        if (!SelectionAnchor.rangesEqual(editBuffer.selection, styleConfig.selection) || !Builders.isEqual(editBuffer.text, styleConfig.text)) {
                            keyInputReceiver.onValueChange.invoke(StyleConfig.copy(styleConfig, editBuffer.text, editBuffer.selection, 4));
                        }
                        // inputState is flagged as changed for every matched shortcut, even when
                        // the value itself stayed the same.
                        keyInputReceiver.inputState.changed = true;
                        handled = handledFlag.value;
                    }
                }
                return Boolean.valueOf(handled);
            }
            // Every other variant releases the receiver when it is non-null.
            default: {
                Continuation continuation2 = (Continuation) obj;
                Provider provider2 = (Provider) this.receiver;
                if (provider2 != null) {
                    provider2.release();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
