/*
 * A single function object whose behaviour is picked by its opcode byte, using two captured values
 * (this_ and arg) and the call argument o, each cast to a different type per case. Cases cover map
 * controller state, bearing snapping, applying map options, and style layer, source and image
 * changes through native MapLibre calls. Others handle layout placement, semantics, navigation and
 * lifecycle effects, recomposer shutdown, and attaching Vulkan or OpenGL surfaces. Native calls
 * wrap their arguments in objects that are handed to li1.o in nested finally blocks, innermost
 * first. Most cases return b94.a, while some return a Boolean, an effect object or a native
 * result.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.AndroidNativeBridge;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Each instance is fixed to one branch of invoke by its opcode. The two constructors differ only
 * in which parameter ends up in arg.
 */
public final class MapActionFunction implements h41 {
    /**
     * Selects the case in invoke. Any value not listed, including negative bytes and values above
     * 28, falls to the default branch, which attaches an OpenGL surface.
     */
    public final byte opcode;
    /**
     * First captured value, whose type depends on the opcode: for example a MapHost for 0, a
     * SnapSettings for 1 and a layer id String for 5.
     */
    public final Object this_;
    /**
     * Second captured value, cast per opcode alongside this_. With the NativeMapController
     * constructor, it holds the controller.
     */
    public final Object arg;

    @Override
    public final Object invoke(Object o) {
        switch (opcode) {
            case 0: {
                MapHost host = (MapHost) this_;
                NativeMapController controller = (NativeMapController) arg;
                Boolean enabled = (Boolean) o;
                // Unboxing fails with a NullPointerException on a null flag before any tracker
                // state is touched.
                enabled.booleanValue();
                ControllerTracker tracker = host.tracker;
                tracker.getClass();
                ControllerSet controllers = (ControllerSet) tracker.registered;
                // Calls refresh before the membership check. Only a controller found in the set
                // gets the tracker's current entry updated.
                controllers.refresh();
                ControllerEntry entry = null;
                if (controllers.contains(controller)) {
                    entry = tracker.current();
                }
                // When the controller is not in the set, or the tracker has no current entry, the
                // flag is dropped without error.
                if (entry != null) {
                    entry.enabled.setValue(enabled);
                }
                return b94.a;
            }

            case 1: {
                SnapSettings settings = (SnapSettings) this_;
                DoubleHolder target = (DoubleHolder) arg;
                MapViewImpl map = (MapViewImpl) o;
                map.getClass();
                Double bearing = map.state().bearing;
                // A missing bearing counts as 0.
                double current = bearing != null ? bearing : 0.0;
                Double snap = null;
                // Only finite values are snapped to the nearest configured step.
                if (Math.abs(current) <= Double.MAX_VALUE) {
                    Iterable steps = settings.config.steps;
                    // Collects one signed difference per configured step, each computed by
                    // ComposeUtilsKt.difference from the current bearing.
                    ArrayList list = new ArrayList<>(r10.f0(steps, 10));
                    for (Number step : (Iterable<Number>) steps) {
                        list.add(Double.valueOf(ComposeUtilsKt.difference(current, step.doubleValue())));
                    }
                    Iterator iterator = list.iterator();
                    // With no configured steps, bu0.o() is called and this case returns null
                    // instead of a Boolean.
                    if (!iterator.hasNext()) {
                        bu0.o();
                        return null;
                    }
                    // Linear search for the difference with the smallest absolute value. On ties
                    // the earlier step wins, because only a strictly larger closestAbs is
                    // replaced.
                    Object closest = iterator.next();
                    if (iterator.hasNext()) {
                        double closestAbs = Math.abs(((Number) closest).doubleValue());
                        do {
                            Object next = iterator.next();
                            double nextAbs = Math.abs(((Number) next).doubleValue());
                            if (Double.compare(closestAbs, nextAbs) > 0) {
                                closest = next;
                                closestAbs = nextAbs;
                            }
                        } while (iterator.hasNext());
                    }
                    double delta = ((Number) closest).doubleValue();
                    // Snaps only when the nearest delta is non-zero and at most 7 either way. For
                    // example, a delta of -3 from a current bearing of 93 gives a target of 90,
                    // while a delta of -10 leaves snap null.
                    if (delta != 0.0 && Math.abs(delta) <= 7.0) {
                        snap = delta;
                    }
                }
                if (snap != null) {
                    // Writes the snapped bearing into the shared holder and returns TRUE. FALSE
                    // means target was left untouched.
                    target.value = snap.doubleValue() + current;
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }

            case 2: {
                NativeMapController controller = (NativeMapController) arg;
                MapOptions options = (MapOptions) this_;
                MapViewImpl map = (MapViewImpl) o;
                b94 unit = b94.a;
                map.getClass();
                Listener listener = controller.listener;
                listener.getClass();
                options.getClass();
                // Only while the listener has nothing attached: a colour that differs from the
                // default is kept in savedColor, and the options sent to the map carry the default
                // colour instead.
                if (listener.attached == null) {
                    ColorValue color = options.color;
                    ColorValue.Companion.getClass();
                    ColorValue defaultColor = ColorValue.DEFAULT;
                    ColorValue saved = null;
                    // When mi1.n matches the colour against the default, saved stays null, so
                    // savedColor is cleared.
                    if (!mi1.n(color, defaultColor)) {
                        saved = color;
                    }
                    listener.savedColor = saved;
                    options = MapOptions.withColor(options, defaultColor);
                }
                // The options are converted using the listener's defaults and applied to the map
                // before the listener itself is given the map.
                map.setOptions(MapOptionsKt.toNativeOptions(options, controller.listener.defaults));
                controller.listener.apply(map);
                return unit;
            }

            case 3: {
                NativeMapController controller = (NativeMapController) arg;
                InputSession session = (InputSession) this_;
                MapViewImpl map = (MapViewImpl) o;
                map.getClass();
                // Only the controller's current session has its state checked and is recorded as
                // applied. Every session, current or not, is still added to sessions.
                if (controller.currentSession == session) {
                    // The state is read under the session's guard lock, and the lock is released
                    // before calling into the map, so map.cancel runs without it held.
                    ReentrantLock lock = session.guard.lock;
                    lock.lock();
                    boolean cancelled;
                    try {
                        cancelled = session.state == SessionState.Cancelled;
                    } finally {
                        lock.unlock();
                    }
                    if (cancelled) {
                        map.cancel();
                    }
                    controller.appliedSession = session;
                }
                controller.sessions.add(session);
                // Flushes at once when nothing is pending. Otherwise the added session just stays
                // in sessions.
                if (controller.pending == null) {
                    controller.flush(map);
                }
                return b94.a;
            }

            case 4: {
                ErrorReporter reporter = (ErrorReporter) this_;
                String name = (String) arg;
                // Logging happens only when i83.a returns a throwable and the reporter has a
                // listener. The message is a MessageFunction built from name.
                Throwable error = i83.a(((i83) o).f);
                if (error != null && reporter.listener != null) {
                    MessageFunction message = new MessageFunction(name, (byte) 1);
                    ShapeHolder.log(LogSeverity.ERROR, error, message, LogTags.DEFAULT, null);
                }
                return b94.a;
            }

            case 5: {
                String layerId = (String) this_;
                String beforeId = (String) arg;
                MapViewImpl map = (MapViewImpl) o;
                map.getClass();
                // Throws a NullPointerException on a null layer id before the native library or
                // any native string is touched.
                layerId.getClass();
                // Makes sure the native library is loaded before any NativeString is created.
                MapInit.ensureLoaded();
                // Each NativeString is handed to li1.o in its own finally block together with any
                // throwable from its block. beforeName is handled before layerName.
                NativeString layerName = new NativeString(layerId);
                Throwable layerError = null;
                try {
                    NativeString beforeName = new NativeString(beforeId);
                    Throwable beforeError = null;
                    try {
                        // The native status goes to NativeResultChecker.check. Anything thrown
                        // there is recorded and rethrown after both names reach li1.o.
                        NativeResultChecker.check(MaplibreNativeC.mln_map_move_style_layer(map.nativePointerOrThrow(), layerName.pointer, beforeName.pointer));
                    } catch (Throwable e) {
                        beforeError = e;
                        throw e;
                    } finally {
                        li1.o(beforeName, beforeError);
                    }
                } catch (Throwable e) {
                    layerError = e;
                    throw e;
                } finally {
                    li1.o(layerName, layerError);
                }
                return b94.a;
            }

            case 6: {
                String sourceId = (String) this_;
                StyleManager styles = (StyleManager) arg;
                MapViewImpl map = (MapViewImpl) o;
                map.getClass();
                sourceId.getClass();
                MapInit.ensureLoaded();
                // Single-element array passed as an out parameter to the native remove call.
                boolean[] removed = {false};
                NativeString sourceName = new NativeString(sourceId);
                Throwable sourceError = null;
                try {
                    NativeResultChecker.check(MaplibreNativeC.mln_map_remove_style_source(map.nativePointerOrThrow(), sourceName.pointer, removed));
                } catch (Throwable e) {
                    sourceError = e;
                    throw e;
                } finally {
                    li1.o(sourceName, sourceError);
                }
                // Java-side bookkeeping runs only after the native call and its check complete,
                // because a throw above skips everything below.
                styles.sources.registry.remove(sourceId);
                // The handle map is guarded by handlesLock. The handle is removed under the lock
                // but closed only after unlocking.
                StateLock handlesLock = styles.handlesLock;
                handlesLock.lock();
                Holder handle;
                try {
                    handle = (Holder) styles.handles.remove(sourceId);
                } finally {
                    handlesLock.unlock();
                }
                if (handle != null) {
                    handle.close();
                }
                // onSourceRemoved is called last, after the registry and handle map have dropped
                // the source id.
                styles.onSourceRemoved.invoke(sourceId);
                return b94.a;
            }

            case 7: {
                StyleManager styles = (StyleManager) this_;
                w31 block = (w31) arg;
                ((MapViewImpl) o).getClass();
                Object result = null;
                // The block runs only while the style is active. Otherwise the case returns null
                // without calling it.
                if (styles.isActive()) {
                    try {
                        result = block.a();
                    } catch (Exception e) {
                        // Failures are only reported while the style is still active.
                        if (styles.isActive()) {
                            throw e;
                        }
                    }
                }
                // Returns the block's result, or null when the style was inactive or an exception
                // was dropped because the style stopped being active.
                return result;
            }

            case 8: {
                StyleImage styleImage = (StyleImage) this_;
                StyleManager styles = (StyleManager) arg;
                MapViewImpl map = (MapViewImpl) o;
                map.getClass();
                String imageId = styleImage.id;
                ImageSource image = styleImage.image;
                // The pixel ratio is read from styles on every call, not captured once.
                float pixelRatio = ((Number) styles.pixelRatio.a()).floatValue();
                ImageBuffer buffer = image.content.buffer;
                ImageOptions options = new ImageOptions();
                // The image is registered with sdf set to false and with the current pixel ratio.
                options.sdf = Boolean.FALSE;
                options.pixelRatio = pixelRatio;
                imageId.getClass();
                MapInit.ensureLoaded();
                NativeString idName = new NativeString(imageId);
                Throwable idError = null;
                try {
                    NativeImageBuffer nativeBuffer = new NativeImageBuffer(buffer);
                    Throwable bufferError = null;
                    try {
                        NativeImageOptions nativeOptions = new NativeImageOptions(options);
                        Throwable optionsError = null;
                        try {
                            // The id, buffer and options wrappers are nested so each is handed to
                            // li1.o in reverse order of creation, even when setStyleImage throws.
                            // The buffer size is passed separately from its pointer.
                            NativeResultChecker.check(AndroidNativeBridge.setStyleImage(map.nativePointerOrThrow(), idName.pointer, nativeBuffer.pointer, buffer.size, nativeOptions.pointer));
                        } catch (Throwable e) {
                            optionsError = e;
                            throw e;
                        } finally {
                            li1.o(nativeOptions, optionsError);
                        }
                    } catch (Throwable e) {
                        bufferError = e;
                        throw e;
                    } finally {
                        li1.o(nativeBuffer, bufferError);
                    }
                } catch (Throwable e) {
                    idError = e;
                    throw e;
                } finally {
                    li1.o(idName, idError);
                }
                return b94.a;
            }

            case 9: {
                ShapeState shape = (ShapeState) this_;
                ae progress = (ae) arg;
                z83 layer = (z83) o;
                float extraHeight = shape.animator.extraHeight.g();
                // The lower 32 bits of the packed size hold the height.
                float height = Float.intBitsToFloat((int) (0xffffffffL & layer.w));
                // Skips the update when either height is NaN or the base height is zero, since the
                // ratio below divides by height.
                if (!Float.isNaN(extraHeight) && !Float.isNaN(height) && height != 0.0F) {
                    // The same progress value drives both scale calls.
                    float value = ((Number) progress.d()).floatValue();
                    layer.j(ScaleMath.scaleX(layer, value));
                    layer.k(ScaleMath.scaleY(layer, value));
                    // Ratio of the enlarged height to the base height. For example, a height of
                    // 100 with extraHeight 20 gives 1.2, which goes to rj3.f along with 0.5.
                    layer.p(rj3.f(0.5F, (extraHeight + height) / height));
                }
                return b94.a;
            }

            case 10: {
                String text = (String) this_;
                w31 callback = (w31) arg;
                mi3 semantics = (mi3) o;
                li3 key = ji3.u;
                Float one = 1.0F;
                key.getClass();
                // Writes the float 1 under ji3.u, then the text, then an action wrapping callback
                // under yh3.b.
                semantics.a(key, one);
                ki3.b(semantics, text);
                ActionFunction action = new ActionFunction(callback, (byte) 4);
                semantics.a(yh3.b, new d1(null, action));
                return b94.a;
            }

            case 11: {
                lc2 collector = (lc2) this_;
                ui3 scope = (ui3) arg;
                // Records the call argument together with the captured scope in collector.c and
                // does nothing else.
                collector.c.add(new ic2(o, scope));
                return b94.a;
            }

            case 12: {
                gd2 states = (gd2) this_;
                h41 callback = (h41) arg;
                Map results = (Map) o;
                results.getClass();
                states.getClass();
                // For each key in the results, scans states.f linearly for the first state whose a
                // matches the key.
                for (String key : (Set<String>) results.keySet()) {
                    Iterator iterator = states.f.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!mi1.n(((rd2) match).a, key));
                    rd2 state = (rd2) match;
                    // A state is refreshed only when the results map holds a non-null value for
                    // its key. Keys with no matching state are skipped.
                    if (state != null && (Boolean) results.get(key) != null) {
                        wt2 status = state.c();
                        state.d.setValue(status);
                    }
                }
                // The callback receives the full results map after all matching states have been
                // updated.
                callback.invoke(results);
                return b94.a;
            }

            case 13: {
                gd2 states = (gd2) this_;
                kz1 launcher = (kz1) arg;
                ((nj0) o).getClass();
                // Stores the launcher on states before returning an effect built from states with
                // opcode 18.
                states.j = launcher;
                return new DisposeEffect(states, (byte) 18);
            }

            case 14: {
                ag2 destination = (ag2) this_;
                uf2 navController = ((ig2) arg).b;
                ug2 builder = (ug2) o;
                builder.getClass();
                zv0 anim = builder.a;
                // Zeros the a and b fields of builder.a on every call, whatever the destination
                // type.
                anim.a = 0;
                anim.b = 0;
                // Only dg2 destinations get the extra check. It walks the hierarchy from mu.B,
                // looking for an element equal to the h of navController.f(), and a null f()
                // compares against null.
                if (destination instanceof dg2) {
                    Iterator hierarchy = mu.B(destination).iterator();
                    boolean matched = false;
                    while (hierarchy.hasNext()) {
                        ag2 parent = (ag2) hierarchy.next();
                        ag2 current = navController.f();
                        if (mi1.n(parent, current != null ? current.h : null)) {
                            matched = true;
                            break;
                        }
                    }
                    // With no match, the last element of the filtered sequence supplies builder.c
                    // and builder.d becomes true. An empty sequence calls y32.h and the case
                    // returns null.
                    if (!matched) {
                        Iterator graphs = yi3.E(navController.g(), new DestinationPredicate((byte) 7)).iterator();
                        if (!graphs.hasNext()) {
                            y32.h("Sequence is empty.");
                            return null;
                        }
                        Object last = graphs.next();
                        // Advances to the end, so only the final element is kept.
                        while (graphs.hasNext()) {
                            last = graphs.next();
                        }
                        builder.c = ((ag2) last).g.b;
                        builder.d = true;
                    }
                }
                return b94.a;
            }

            case 15: {
                vn filter = (vn) this_;
                jg2 entry = (jg2) arg;
                nj0 scope = (nj0) o;
                // Calls vn.e with the entry each time this runs, before the effect object is
                // returned.
                vn.e(filter, entry);
                return new DisposeEffect(entry, (byte) 19);
            }

            case 16: {
                zq3 state = (zq3) this_;
                i50 target = (i50) arg;
                nj0 scope = (nj0) o;
                // Only wraps state and target in a PairDisposeEffect with opcode 6. The scope
                // argument is not used.
                return new PairDisposeEffect(state, target, (byte) 6);
            }

            case 17: {
                ig2 host = (ig2) this_;
                lt1 owner = (lt1) arg;
                ((nj0) o).getClass();
                host.getClass();
                owner.getClass();
                uf2 navController = host.b;
                d2 observer = navController.r;
                // Changes owner only when it differs. The observer is removed from the previous
                // owner's lifecycle, if there is one, before being added to the new owner, so it
                // is not left on both.
                if (!owner.equals(navController.n)) {
                    lt1 previous = navController.n;
                    if (previous != null) {
                        ot1 lifecycle = previous.h();
                        if (lifecycle != null) {
                            lifecycle.f(observer);
                        }
                    }
                    navController.n = owner;
                    owner.h().a(observer);
                }
                return new SimpleDisposeEffect((byte) 5);
            }

            case 18: {
                xl2 node = (xl2) this_;
                uu2 placeable = (uu2) arg;
                tu2 scope = (tu2) o;
                // node.u chooses between tu2.l and scope.i. The x position is 0 and the y position
                // is node.t, both passed through scope.U.
                if (node.u) {
                    tu2.l(scope, placeable, scope.U(0.0F), scope.U(node.t));
                } else {
                    scope.i(placeable, scope.U(0.0F), scope.U(node.t), 0.0F);
                }
                return b94.a;
            }

            case 19: {
                am2 node = (am2) this_;
                uu2 placeable = (uu2) arg;
                tu2 scope = (tu2) o;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits. For
                // example, 0x0000000A00000014 gives x 10 and y 20.
                long offset = ((ch1) node.t.invoke(scope)).a;
                if (node.u) {
                    tu2.m(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    tu2.n(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return b94.a;
            }

            case 20: {
                eq2 node = (eq2) this_;
                uu2 placeable = (uu2) arg;
                tu2 scope = (tu2) o;
                // Same choice as opcode 18, but the flag is node.x, with x taken from node.t and y
                // from node.u.
                boolean relative = node.x;
                float x = node.t;
                if (relative) {
                    tu2.l(scope, placeable, scope.U(x), scope.U(node.u));
                } else {
                    scope.i(placeable, scope.U(x), scope.U(node.u), 0.0F);
                }
                return b94.a;
            }

            case 21: {
                l41 content = (l41) this_;
                ij holder = (ij) arg;
                content.invoke(((a03) o).a, holder.K().b);
                return b94.a;
            }

            case 22: {
                zq3 state = (de2) this_;
                ArrayList placeables = (ArrayList) arg;
                tu2 scope = (tu2) o;
                PlaceAction action = new PlaceAction(placeables, (byte) 2);
                // scope.f is true only while the placement action runs, then reset to false.
                scope.f = true;
                action.invoke(scope);
                scope.f = false;
                // Reads state after placement. The value itself is discarded.
                state.getValue();
                return b94.a;
            }

            case 23: {
                ot1 lifecycle = (ot1) this_;
                jt1 observer = (jt1) arg;
                ((nj0) o).getClass();
                // Adds the observer at once and returns an effect holding both the lifecycle and
                // the observer.
                lifecycle.a(observer);
                return new PairDisposeEffect(lifecycle, observer, (byte) 7);
            }

            case 24: {
                vn filter = (vn) this_;
                by2 handler = (by2) arg;
                MotionEvent event = (MotionEvent) o;
                // On ACTION_DOWN (masked value 0), the handler's result decides whether filter.h
                // becomes Dispatching or NotDispatching. Later events are passed to the handler
                // without changing h.
                if (event.getActionMasked() == 0) {
                    filter.h = ((Boolean) ((ld) handler.f()).invoke(event)).booleanValue() ? ay2.Dispatching
                            : ay2.NotDispatching;
                } else {
                    ((ld) handler.f()).invoke(event);
                }
                return b94.a;
            }

            case 25: {
                pv source = (pv) this_;
                m transform = (m) arg;
                xw3 input = (xw3) o;
                input.getClass();
                long id = source.a;
                q00 result = (q00) transform.invoke(input);
                // A non-null result is rewrapped with the source id and source while keeping
                // result.b. A null result from transform stays null.
                return result != null ? new q00(new y33(id, source, result), result.b) : null;
            }

            case 26: {
                q60 continuation = (q60) this_;
                yd2 listener = (yd2) arg;
                // Resumes the continuation with o first. The listener, when present, then gets the
                // same value.
                continuation.z(o);
                if (listener != null) {
                    listener.a(o);
                }
                return b94.a;
            }

            case 27: {
                g43 recomposer = (g43) this_;
                Throwable cause = (Throwable) arg;
                Throwable error = (Throwable) o;
                // Both updates run while holding recomposer.c, so the stored cause and the
                // ShutDown state change together.
                synchronized (recomposer.c) {
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException is not passed to ew.k. Any other error is
                            // passed to ew.k together with the non-null cause.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ew.k(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.e = cause;
                    cr3 state = recomposer.u;
                    d43 shutDown = d43.ShutDown;
                    state.getClass();
                    // The state moves to ShutDown in every path, including when cause is null.
                    state.k(null, shutDown);
                }
                return b94.a;
            }

            case 28: {
                MapViewImpl map = (MapViewImpl) this_;
                k24 surfaceConfig = (k24) arg;
                LongPointer pointer = (LongPointer) o;
                pointer.getClass();
                long handle = map.nativeHandle;
                // Starts from the native default descriptor and overwrites its extent, Vulkan
                // context handles and surface with values from surfaceConfig's f, g and h.
                MaplibreNativeC.mln_vulkan_surface_descriptor descriptor = MaplibreNativeC.mln_vulkan_surface_descriptor_default();
                MaplibreNativeC.mln_render_target_extent extent = descriptor.extent();
                extent.getClass();
                NativeConversions.applyExtent(extent, (SurfaceExtent) surfaceConfig.f);
                MaplibreNativeC.mln_vulkan_context_descriptor contextDescriptor = descriptor.context();
                contextDescriptor.getClass();
                VulkanContext context = (VulkanContext) surfaceConfig.g;
                contextDescriptor.instance(NativeConversions.toPointer(context.instance));
                contextDescriptor.physical_device(NativeConversions.toPointer(context.physicalDevice));
                contextDescriptor.device(NativeConversions.toPointer(context.device));
                contextDescriptor.graphics_queue(NativeConversions.toPointer(context.graphicsQueue));
                // The queue family index is copied as a plain value, while the other context
                // fields are converted to pointers.
                contextDescriptor.graphics_queue_family_index(context.graphicsQueueFamilyIndex);
                contextDescriptor.get_instance_proc_addr(NativeConversions.toPointer(context.getInstanceProcAddr));
                contextDescriptor.get_device_proc_addr(NativeConversions.toPointer(context.getDeviceProcAddr));
                descriptor.surface(((VulkanSurface) surfaceConfig.h).surface);
                // Returns the native attach result directly, with pointer passed through as the
                // last argument.
                return MaplibreNativeC.mln_vulkan_surface_attach(handle, descriptor, pointer);
            }

            default: {
                MapViewImpl map = (MapViewImpl) this_;
                ij holder = (ij) arg;
                LongPointer pointer = (LongPointer) o;
                pointer.getClass();
                // Reached for every opcode not matched above. It attaches an OpenGL surface using
                // a descriptor built from holder.
                return MaplibreNativeC.mln_opengl_surface_attach(map.nativeHandle, NativeConversions.openGlDescriptor(holder), pointer);
            }
        }
    }

    /**
     * Stores controller as arg and value as this_, the reverse of the parameter order, which
     * matches the casts in opcodes 0, 2 and 3.
     */
    public MapActionFunction(NativeMapController controller, Object value, byte opcode) {
        this.opcode = opcode;
        this.arg = controller;
        this.this_ = value;
    }

    /**
     * General form: first becomes this_ and second becomes arg, in parameter order.
     */
    public MapActionFunction(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.this_ = first;
        this.arg = second;
    }
}
