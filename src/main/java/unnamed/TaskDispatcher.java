/*
 * Applies a stored long argument to a receiver, with the kind byte choosing what the receiver is
 * and what happens to it. The argument can be a color for frame drawing, an input to a pending
 * handler, a value in a bar hint, or a native id for region calls.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class TaskDispatcher implements UnaryFunction {
    public final long argument;
    public final byte kind;

    public TaskDispatcher(final long argument, final byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                Frame frame = (Frame) receiver;
                // The upper 32 bits of the packed size hold the width as float bits, which are
                // reinterpreted and then halved.
                float halfWidthFloat = Float.intBitsToFloat((int) (frame.bounds.packedSize() >> 32)) / 2F;
                ShapeOutline outline = ShapeHelpers.createBounds(frame, halfWidthFloat);
                // The argument is used as a color, together with the value 5.
                ColorValue color = new ColorValue(argument, 5);
                FrameTask buildItemsTask = new FrameTask(halfWidthFloat, outline, color, (byte) 0);
                return frame.post(buildItemsTask);
            }
            case 1: {
                Pending it = (Pending) receiver;
                UnaryFunction handler = it.handler;
                // The continuation is completed only when both a handler and a continuation are
                // present.
                if (handler != null) {
                    ResumableTask continuation = it.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = handler.invoke(this.argument);
                        } catch (Throwable t) {
                            // A throwable from the handler is wrapped in a Failure, so the
                            // continuation is completed even when the handler fails.
                            result = new Failure(t);
                        }
                        continuation.complete(result);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                PropertyReceiver eventBuffer = (PropertyReceiver) receiver;
                // The argument is placed in a middle-anchored cursor bar hint stored under
                // ChannelKeys.key.
                eventBuffer.set(ChannelKeys.key, new BarHint(HandleKind.Cursor, this.argument, Anchor.Middle, true));
                return UnitValue.INSTANCE;
            }
            case 3: {
                NativeRuntime runtimeHandle = (NativeRuntime) receiver;
                Loader loader = Loader.DEFAULT;
                // Native code writes the new handle into this one-element array, and the status it
                // returns is passed to NativeErrors.check before the handle is wrapped.
                long[] rPtr = new long[1];
                rPtr[0] = 0L;
                NativeErrors.check(((Number) loader.call(runtimeHandle.getNativeHandle(), this.argument, rPtr)).intValue());
                RegionHandle handle = new RegionHandle(runtimeHandle, rPtr[0], 7, 4);
                return handle;
            }
            case 4:
            default: {
                NativeRuntime runtimeHandle = (NativeRuntime) receiver;
                long[] rPtr = new long[1];
                rPtr[0] = 0L;
                // Kind 4 and every unlisted kind take this branch, which sets the observed flag to
                // true for the region given by the argument.
                NativeErrors.check(MaplibreNativeC.mln_runtime_offline_region_set_observed_start(runtimeHandle.getNativeHandle(), this.argument, true, rPtr));
                RegionHandle handle = new RegionHandle(runtimeHandle, rPtr[0], 8, 0);
                return handle;
            }
        }
    }

}
