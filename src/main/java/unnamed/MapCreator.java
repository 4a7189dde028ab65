/*
 * Runs one of three callbacks for a native map session, chosen by kind. Kind 0 disposes the
 * current map, kind 1 creates a native map on the given runtime and publishes it, and any other
 * kind records a failure. Creation goes through the MapLibre native C binding. Each native object
 * it opens (default options, create options, output pointer) is closed with closeFinally on
 * success and on error; on error the throwable is passed along before being rethrown.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapCreator implements Function1 {
    public final NativeMapSession owner;
    public final byte kind;

    public MapCreator(NativeMapSession owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NativeRuntime it = (NativeRuntime) obj;
                it.getClass();
                this.owner.disposeCurrent();
                return Unit.INSTANCE;
            }
            case 1: {
                NativeRuntime runtime = (NativeRuntime) obj;
                runtime.getClass();
                ExtentSpec spec = this.owner.options;
                ValueKey builder = new ValueKey();
                MapInit.ensureLoaded();
                // The default options are read only for their event mask and are closed right
                // away.
                MaplibreNativeC.mln_map_options defaults = MaplibreNativeC.mln_map_options_default();
                long eventMask;
                try {
                    eventMask = defaults.event_mask();
                    int noEvents = RuntimeEventMask.NONE;
                } catch (Throwable th) {
                    SelectionDisplay.closeFinally(defaults, th);
                    throw th;
                }
                SelectionDisplay.closeFinally(defaults, null);
                builder.timestamp = eventMask;
                // Width and height below 1 are raised to 1, so 0 and -5 both become 1.
                int width = spec.width;
                int height = 1;
                if (width < 1) {
                    width = 1;
                }
                Integer boxedWidth = width;
                if (width >= 0) {
                    builder.width = boxedWidth;
                    int requestedHeight = spec.height;
                    if (requestedHeight >= 1) {
                        height = requestedHeight;
                    }
                    Integer boxedHeight = height;
                    if (height >= 0) {
                        builder.height = boxedHeight;
                        builder.scale = spec.scale;
                        builder.anchor = new AnchorSpec();
                        builder.timestamp = this.owner.clock.timestamp;
                        MapInit.ensureLoaded();
                        MapCreateOptions createOptions = new MapCreateOptions(builder);
                        MapController map;
                        try {
                            // A one-slot pointer is zeroed so the native call can write the new
                            // handle into it. check turns a failing result code into an exception,
                            // and a zero handle is rejected as well.
                            LongPointer mapOut = new LongPointer(1L);
                            try {
                                mapOut.put(0L, 0L);
                                NativeResultChecker.check(MaplibreNativeC.mln_map_create(runtime.nativeHandle(), createOptions.nativeOptions, mapOut));
                                long handleValue = mapOut.get();
                                if (handleValue == 0L) {
                                    throw new IllegalArgumentException("mln_map_create returned a null map");
                                }
                                map = new MapController(runtime, handleValue);
                                // The runtime tracks maps by native handle through weak
                                // references, so this entry alone does not keep the map alive.
                                runtime.weakObservers.put(handleValue, new WeakReference<>(map));
                            } catch (Throwable th) {
                                SelectionDisplay.closeFinally(mapOut, th);
                                throw th;
                            }
                            SelectionDisplay.closeFinally(mapOut, null);
                        } catch (Throwable th2) {
                            SelectionDisplay.closeFinally(createOptions, th2);
                            throw th2;
                        }
                        SelectionDisplay.closeFinally(createOptions, null);
                        // The session stores the map and its event dispatcher before listener and
                        // onSuccess receive it; releasable is released last.
                        this.owner.currentMap = map;
                        this.owner.executor.sourceCallbacks.put(map, new EventDispatcher(this.owner));
                        this.owner.listener.invoke(map);
                        this.owner.readyMap = map;
                        this.owner.onSuccess.invoke(map);
                        this.owner.releasable.release();
                        return Unit.INSTANCE;
                    }
                    Checks.illegalArgument("height must be non-negative");
                } else {
                    Checks.illegalArgument("width must be non-negative");
                }
                return null;
            }
            default: {
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                error.getClass();
                this.owner.recordFailure(error);
                // The channel is completed with a Unit response only if no map was created; with
                // an existing map it is left untouched.
                if (this.owner.currentMap == null) {
                    this.owner.channel.complete(new Response(unit));
                }
                return unit;
            }
        }
    }
}
