/*
 * Turns one bound target and a byte tag into a single-argument function, and `invoke` runs one of
 * thirty unrelated branches chosen by that tag. Each branch casts the stored target and the
 * incoming argument to the types it expects, so a tag paired with the wrong target or argument
 * type fails with a `ClassCastException` at call time. Branches that only cause side effects
 * return `UnitValue.INSTANCE`. The others return a computed value: a result object, a `Boolean`, a
 * `String`, a `Float` or a new function. No branch keeps any state of its own between calls; all
 * mutation happens on the target or the argument.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import org.acra.config.CoreConfiguration;
import org.acra.plugins.Plugin;
import org.acra.plugins.ServicePluginLoader;
import org.maplibre.nativeffi.internal.javacpp.AndroidNativeBridge;

public final class ActionHandler implements UnaryFunction {
    /**
     * Selects the branch in `invoke`. Values 0 through 28 have their own case, and any other value
     * runs the default branch.
     */
    public final byte kind;
    public final Object target;

    /**
     * The target must have the type that the case chosen by `kind` casts it to. Nothing is checked
     * until `invoke` runs.
     */
    public ActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                AnimationHolder animationHolder = (AnimationHolder) this.target;
                StateUpdate layer = (StateUpdate) p1;
                // The current animation value is read as a `Number` and passed to both size
                // helpers with the layer. The Y scale becomes their ratio: for example, a start
                // size of 50 and an end size of 100 give 0.5.
                float progress = ((Number) animationHolder.getValue()).floatValue();
                float startSize = ScaleTransitions.startSize(layer, progress);
                float endSize = ScaleTransitions.endSize(layer, progress);
                // An end size of zero falls back to a scale of 1, which avoids the infinity or NaN
                // that float division by zero would give.
                layer.setScaleY(endSize == 0.0F ? 1.0F : startSize / endSize);
                layer.setTransformOrigin(ScaleTransitions.ORIGIN);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Dialog dialogHolder = (DialogHolder) this.target;
                DialogArgs args = (DialogArgs) p1;
                // Shows the dialog, then returns a fresh function bound to the same dialog with
                // tag 17.
                dialogHolder.show();
                return new IndexedAction(dialogHolder, (byte) 17);
            }
            case 2: {
                RequestHolder requestHolder = (RequestHolder) this.target;
                Throwable cause = (Throwable) p1;
                // The cancellation cause passed in is not forwarded; the request is always
                // cancelled with `null`.
                requestHolder.cancel(null);
                return UnitValue.INSTANCE;
            }
            case 3: {
                SourceHolder sourceHolder = (SourceHolder) this.target;
                ValueStream stream = (ValueStream) p1;
                // Calling `getClass` on `null` throws a `NullPointerException`, so this line acts
                // as a non-null check on the stream.
                stream.getClass();
                return new MergedStream(new SourceAdapter(sourceHolder), stream);
            }
            case 4: {
                StyleLock styleLock = (StyleLock) this.target;
                Throwable cause = (Throwable) p1;
                ((CountDownLatch) styleLock.value).countDown();
                return UnitValue.INSTANCE;
            }
            case 5: {
                ProjectionHolder projectionHolder = (ProjectionHolder) this.target;
                PixelPoint pixelPoint = CoordinateUtils.toPixelPoint(((ScreenPointHolder) p1).point);
                projectionHolder.getClass();
                // Runs the thread check before any native access.
                ThreadChecks.checkThread();
                // The native call fills this two-element array, and its slots become the two
                // `LatLngPoint` constructor arguments in index order.
                double[] output = new double[2];
                NativeHandleGuard handleGuard = projectionHolder.handleGuard;
                handleGuard.getClass();
                // Keep the native handle in use while the projection runs
                handleGuard.adjustUseCount(1);
                try {
                    handleGuard.ensureValid();
                    // The status from the native call goes through `NativeResults.check` before
                    // `output` is read.
                    NativeResults.check(AndroidNativeBridge.projectionLatLngForPixel(projectionHolder.nativeHandle,
                            pixelPoint.x, pixelPoint.y, false, output));
                } finally {
                    // Runs in `finally`, so the use count is restored even when `ensureValid` or
                    // the status check throws.
                    handleGuard.adjustUseCount(-1);
                }
                return CoordinateUtils.toLatLngResult(new LatLngPoint(output[0], output[1]));
            }
            case 6: {
                Context context = (Context) this.target;
                Bundle bundle = (Bundle) p1;
                // Restores saved navigation-controller state from the bundle. A `null` bundle
                // leaves every field untouched and just returns the controller.
                NavigationController navController = IntrinsicUtils.delegateOf(context);
                if (bundle != null) {
                    // Setting the host's class loader lets parcelled values in the bundle
                    // unmarshal with the app's classes.
                    bundle.setClassLoader(navController.host.getClassLoader());
                }
                NavControllerState navigatorState = navController.controller;
                LinkedHashMap backStackMap = navigatorState.backStackMap;
                if (bundle != null) {
                    Bundle navigatorStateBundle;
                    // A key that is present but holds `null` counts as an error: `requireKey` is
                    // called, and if it returns, `throw null` raises a `NullPointerException`. The
                    // same pattern guards each required key below.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorStateBundle = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorStateBundle == null) {
                            ArgumentChecks.requireKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorStateBundle = null;
                    }
                    navigatorState.navigatorStateBundle = navigatorStateBundle;
                    // The saved back-stack list is copied into an array. If the key is absent, the
                    // field is set to `null`.
                    navigatorState.backStackBundles = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) BundleUtils.getBundleList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // The map is cleared before it is refilled, so entries from an earlier restore
                    // do not survive.
                    backStackMap.clear();
                    // The two lists are read only when both keys exist. They are parallel:
                    // position i of the id array pairs with position i of the string list.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            ArgumentChecks.requireKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            ArgumentChecks.requireKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Example: ids `[3, 7]` with strings `["a", ""]` store 3 → "a" and 7 →
                        // `null`, because an empty string is saved as `null`. A string list
                        // shorter than the id array makes `get` throw `IndexOutOfBoundsException`.
                        int idx = 0;
                        for (int destId : intArray) {
                            int next = idx + 1;
                            navigatorState.backStackIds.put(destId,
                                    !Builders.isEqual(backStackIds.get(idx), "") ? (String) backStackIds.get(idx) : null);
                            idx = next;
                        }
                    }
                    // For each listed state id, the entries are read from the key formed by the
                    // prefix plus `":"` plus the id. Ids whose key is missing get no map entry.
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (backStackStates == null) {
                            ArgumentChecks.requireKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        int size = backStackStates.size();
                        int stateIdx = 0;
                        while (stateIdx < size) {
                            Object item = backStackStates.get(stateIdx);
                            stateIdx++;
                            String stateId = (String) item;
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                ArrayList bundleList = BundleUtils.getBundleList(
                                        "android-support-nav:controller:backStackStates:" + stateId, bundle);
                                // The new stack is sized to the saved list, and each entry bundle
                                // is appended in saved order.
                                NavBackStack backStack = new NavBackStack(bundleList.size());
                                int listSize = bundleList.size();
                                int entryIdx = 0;
                                while (entryIdx < listSize) {
                                    Object entry = bundleList.get(entryIdx);
                                    entryIdx++;
                                    Bundle entryBundle = (Bundle) entry;
                                    backStack.addLast(new StateSnapshot(entryBundle));
                                }
                                backStackMap.put(stateId, backStack);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Reading the key once with a default of `false` and once with `true` tells a
                    // missing key apart from a stored value. A missing key gives `false` then
                    // `true`, which yields `null` and ends as `false`. A stored `false` or `true`
                    // is kept as is, so the field always ends up equal to the stored flag, or
                    // `false` when the key is missing.
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled;
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = handled;
                    }
                    navController.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                return navController;
            }
            case 7: {
                ((ScrollPosition) this.target).setValue((int) (((PackedIntOffset) p1).packedValue >> 32));
                return UnitValue.INSTANCE;
            }
            case 8: {
                RouteNavigator navigator = (RouteNavigator) this.target;
                BackStackEntry entry = (BackStackEntry) p1;
                entry.getClass();
                Destination destination = entry.destination;
                if (destination == null) {
                    destination = null;
                }
                Object data = null;
                if (destination != null) {
                    entry.getArguments();
                    // Returns `null` when the entry has no destination or the navigator resolves
                    // it to `null`. If the resolved destination equals the original, the same
                    // entry object is returned. Otherwise a new entry is created from the resolved
                    // destination with the entry's arguments merged in.
                    Destination resolved = navigator.resolveDestination(destination);
                    if (resolved != null) {
                        data = resolved.equals(destination) ? entry
                                : navigator.getState().createEntry(resolved, resolved.mergeArguments(entry.getArguments()));
                    }
                }
                return data;
            }
            case 9: {
                ((EventDispatcher) this.target).dispatch((DispatchAction) p1);
                // Always reports `true` after dispatching.
                return Boolean.TRUE;
            }
            case 10: {
                PageScroller pageScroller = (PageScroller) this.target;
                float delta = (Float) p1;
                PagerModel pagerModel = pageScroller.pagerState;
                // Converts a pixel delta into a whole number of pages, for example 180 / 100 =
                // 1.8, which rounds to 2. A page size of zero yields 0 pages instead of dividing
                // by zero.
                int pageDelta = Rounding.roundToInt(pagerModel.getPageSize() != 0 ? delta / pagerModel.getPageSize() : 0.0F);
                // The sum of the current page and the page delta goes through `coercePage` before
                // it is stored as the target page.
                int page = pagerModel.coercePage(pagerModel.getCurrentPage() + pageDelta);
                pagerModel.targetPage.setValue(page);
                return UnitValue.INSTANCE;
            }
            case 11: {
                Descriptor descriptor = (Descriptor) this.target;
                int index = (Integer) p1;
                // Builds a label in the form name, colon, space, kind for the element at that
                // index; an element named "id" gives "id: " followed by its kind.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getKind();
            }
            case 12: {
                SubscriberBase subscriber = (Subscriber) this.target;
                PointerInput input = (PointerInput) p1;
                input.getClass();
                // Clears any pending value, then advances the continuation with the new input. A
                // `null` continuation stays `null`.
                subscriber.pending = null;
                PointerContinuation continuation = subscriber.continuation;
                PointerContinuation nextContinuation = null;
                if (continuation != null) {
                    nextContinuation = continuation.forInput(input);
                }
                subscriber.continuation = nextContinuation;
                return UnitValue.INSTANCE;
            }
            case 13: {
                TouchHandler touchHandler = (TouchHandler) this.target;
                MotionEvent event = (MotionEvent) p1;
                ((EventHandler) touchHandler.getListener()).invoke(event);
                return UnitValue.INSTANCE;
            }
            case 14: {
                PolymorphicTypeSerializer polymorphicSerializer = (PolymorphicTypeSerializer) this.target;
                DescriptorBuilder builder = (DescriptorBuilder) p1;
                builder.getClass();
                // Describes a polymorphic value as two elements, "type" and "value". The value's
                // descriptor is named after the base class; a base class `Foo` gives
                // "kotlinx.serialization.Polymorphic<Foo>" with contextual kind and no type
                // parameters.
                DescriptorBuilder.element(builder, "type", StringDescriptor.INSTANCE, 12);
                DescriptorBuilder.element(builder, "value", SerialDescriptors.build(
                        "kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.getSimpleName() + ">",
                        ContextualKind.INSTANCE, new Descriptor[0]), 12);
                return UnitValue.INSTANCE;
            }
            case 15: {
                ((ValueSink) this.target).accept(p1);
                return UnitValue.INSTANCE;
            }
            case 16: {
                RecomposerCore recomposer = (RecomposerCore) this.target;
                Throwable cause = (Throwable) p1;
                // The completion cause is wrapped as the cause of a `CancellationException`, so
                // shutdown carries the original failure.
                CancellationException exception = new CancellationException("Recomposer effect job completed");
                exception.initCause(cause);
                // Holding `stateLock` keeps the `runnerJob` check and the state change together
                // for other code that locks the same object. If a runner job exists, the state
                // goes to `ShuttingDown`, the runner is cancelled, the effect job is cleared and a
                // completion handler with tag 27 is attached. With no runner, the exception is
                // stored as `closeCause` and the state goes straight to `ShutDown`.
                synchronized (recomposer.stateLock) {
                    WorkJob runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        StateCell state = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        state.getClass();
                        state.updateState(null, shuttingDown);
                        runnerJob.cancel(exception);
                        recomposer.effectJob = null;
                        runnerJob.invokeOnCompletion(new MapActionFunction(recomposer, cause, (byte) 27));
                    } else {
                        recomposer.closeCause = exception;
                        StateCell state = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state.getClass();
                        state.updateState(null, shutDown);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ((EffectHandler) this.target).apply((EffectEvent) p1);
                return UnitValue.INSTANCE;
            }
            case 18: {
                Predicate2 predicate = ((MapHolder) this.target).predicate;
                // A `null` predicate accepts every value.
                return predicate != null ? predicate.test(p1) : true;
            }
            case 19: {
                ScrollFling scrollFling = (ScrollFling) this.target;
                float delta = (Float) p1;
                ScrollPosition scrollState = scrollFling.scrollState;
                // Scrolls in whole pixels and carries the fraction in `residual`. The target is
                // clamped to the range from 0 to the bounds' maximum, and only the rounded part is
                // applied. Example: a value of 10, a delta of 2.7 and a residual of 0.2 give a
                // target of 12.9, which is within bounds. That makes consumed 2.9, rounded 3, the
                // new value 13, the residual −0.1 and a return value of 2.7.
                float target = scrollState.getValue() + delta + scrollFling.residual;
                float clamped = MathClamp.clamp(target, 0.0F, scrollFling.bounds.getMaxValue());
                boolean withinBounds = target == clamped;
                float consumed = clamped - scrollState.getValue();
                int rounded = Math.round(consumed);
                scrollState.setValue(scrollState.getValue() + rounded);
                scrollFling.residual = consumed - rounded;
                // When clamping happened, the return value is the amount actually consumed rather
                // than the full delta. Example: a value of 98, a delta of 5 and a maximum of 100
                // return 2.0.
                return !withinBounds ? consumed : delta;
            }
            case 20: {
                ScrollConverter converter = (ScrollConverter) this.target;
                PointOffset offset = (PointOffset) p1;
                // The offset is converted using the converter's orientation and reversed flag,
                // then rewrapped as a new `PointOffset`.
                long converted = converter.convert(converter.orientation, offset.packedValue, converter.reversed);
                return new PointOffset(converted);
            }
            case 21: {
                InputFilter filter = (InputFilter) this.target;
                InputToken token = (InputToken) p1;
                // The token is consumed only when the filter accepts its id.
                if (filter.accepts(token.id)) {
                    token.consume();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                PropertySource source = (PropertySource) this.target;
                PropertyWriters.write((PropertyTarget) p1, source.value);
                return UnitValue.INSTANCE;
            }
            case 23: {
                FloatProvider provider = (FloatProvider) this.target;
                ((List) p1).add((Float) provider.get());
                return true;
            }
            case 24: {
                Action action = (Action) this.target;
                // The argument is only null-checked; the action runs without it.
                p1.getClass();
                return action.run();
            }
            case 25:
                return ServicePluginLoader.a((CoreConfiguration) this.target, (Plugin) p1);
            case 26: {
                StyleUpdate styleUpdate = (StyleUpdate) this.target;
                StateUpdate stateUpdate = (StateUpdate) p1;
                float elevation = styleUpdate.elevation;
                // The elevation is scaled by the current density, so an elevation of 4 at density
                // 2.5 becomes a shadow elevation of 10.
                stateUpdate.setShadowElevation(stateUpdate.density.getDensity() * elevation);
                stateUpdate.setShape(styleUpdate.shape);
                stateUpdate.setClip(styleUpdate.clip);
                stateUpdate.setAmbientShadowColor(styleUpdate.ambientColor);
                stateUpdate.setSpotShadowColor(styleUpdate.spotColor);
                return UnitValue.INSTANCE;
            }
            case 27: {
                Attributes attributes = (Attributes) this.target;
                Attributes other = (Attributes) p1;
                other.getClass();
                return Builders.isEqual(other.key, attributes.key);
            }
            case 28: {
                StyleState styleState = (StyleState) this.target;
                StateUpdate stateUpdate = (StateUpdate) p1;
                // Copies every style property onto the layer update. Some properties go through
                // setters. The rest are compared directly, and each one sets its own bit in
                // `mutatedFields` only when the value changes: translation X 8, translation Y 16,
                // rotation Y 512, camera distance 2048, compositing 32768, color filter 262144,
                // blend mode 524288 and effect 1048576.
                stateUpdate.setScaleX(styleState.scaleX);
                stateUpdate.setScaleY(styleState.scaleY);
                stateUpdate.setAlpha(styleState.alpha);
                float translationX = styleState.translationX;
                if (stateUpdate.translationX != translationX) {
                    stateUpdate.mutatedFields |= 8;
                    stateUpdate.translationX = translationX;
                }
                float translationY = styleState.translationY;
                if (stateUpdate.translationY != translationY) {
                    stateUpdate.mutatedFields |= 16;
                    stateUpdate.translationY = translationY;
                }
                stateUpdate.setShadowElevation(styleState.shadowElevation);
                stateUpdate.setRotationX(styleState.rotationX);
                float rotationY = styleState.rotationY;
                if (stateUpdate.rotationY != rotationY) {
                    stateUpdate.mutatedFields |= 512;
                    stateUpdate.rotationY = rotationY;
                }
                stateUpdate.setRotationZ(styleState.rotationZ);
                float cameraDistance = styleState.cameraDistance;
                if (stateUpdate.cameraDistance != cameraDistance) {
                    stateUpdate.mutatedFields |= 2048;
                    stateUpdate.cameraDistance = cameraDistance;
                }
                stateUpdate.setTransformOrigin(styleState.transformOrigin);
                stateUpdate.setShape(styleState.shape);
                stateUpdate.setClip(styleState.clip);
                stateUpdate.setAmbientShadowColor(styleState.ambientShadowColor);
                stateUpdate.setSpotShadowColor(styleState.spotShadowColor);
                int compositingStrategy = styleState.compositingStrategy;
                if (stateUpdate.compositingStrategy != compositingStrategy) {
                    stateUpdate.mutatedFields |= 32768;
                    stateUpdate.compositingStrategy = compositingStrategy;
                }
                int blendMode = styleState.blendMode;
                if (stateUpdate.blendMode != blendMode) {
                    stateUpdate.mutatedFields |= 524288;
                    stateUpdate.blendMode = blendMode;
                }
                LayerColorFilter colorFilter = styleState.colorFilter;
                // The color filter and the layer effect are compared with `isEqual` rather than
                // `!=`, so an equal but distinct object does not mark the field as changed.
                if (!Builders.isEqual(stateUpdate.colorFilter, colorFilter)) {
                    stateUpdate.mutatedFields |= 262144;
                    stateUpdate.colorFilter = colorFilter;
                }
                LayerEffect layerEffect = styleState.layerEffect;
                if (!Builders.isEqual(stateUpdate.layerEffect, layerEffect)) {
                    stateUpdate.mutatedFields |= 1048576;
                    stateUpdate.layerEffect = layerEffect;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Records one more observed object. The first object goes into a single slot; a
                // second one moves both into a new `WatchSet` and clears the slot; later objects
                // are added to that set. At most one of the slot and the set is non-null.
                StateSubscriptionManager manager = (StateSubscriptionManager) this.target;
                SnapshotSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!Builders.isEqual(manager.subscription, subscription)) {
                    StateChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet workingWatchSet = manager.workingWatchSet;
                Object workingSoleWatchedObject = manager.workingSoleWatchedObject;
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        manager.workingSoleWatchedObject = p1;
                    } else {
                        WatchSet emptySet = EmptyWatchSets.EMPTY;
                        WatchSet watchSet = new WatchSet();
                        watchSet.add(workingSoleWatchedObject);
                        watchSet.add(p1);
                        manager.workingWatchSet = watchSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        // Enforces that invariant before adding to an existing set.
                        StateChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    workingWatchSet.add(p1);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public ActionHandler(Object arg1, Object arg2, byte arg3) {
        this.kind = arg3;
        this.target = arg1;
    }
}
