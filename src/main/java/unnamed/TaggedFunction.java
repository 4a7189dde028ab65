/*
 * Implements many unrelated one-argument callbacks in a single class, with the kind byte choosing
 * the branch in invoke. Some branches only cast the argument and return UnitValue.INSTANCE. Others
 * test a char against fixed characters, format or register JSON pieces, notify the registered
 * listeners, update slots for changed nodes, or read a camera state from native code. Kinds 0 to
 * 28 each have an explicit case, and any other kind falls through to the default branch.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.maplibre.nativeffi.internal.javacpp.AndroidNativeBridge;

public final class TaggedFunction implements UnaryFunction {
    public final byte kind;

    public TaggedFunction(final byte kind) {
        this.kind = kind;
    }

    /**
     * This constructor always selects kind 18.
     */
    public TaggedFunction(final int index, final MeasureSnapshot measureSnapshot) {
        this((byte) 18);
    }

    /**
     * This constructor always selects kind 4, which returns true.
     */
    public TaggedFunction(final ObjectHolder objectHolder) {
        this((byte) 4);
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 19:
                StyleConfig appliedConfig = (StyleConfig) p;
                return UnitValue.INSTANCE;
            case 0:
            {
                Observer it = (Observer) p;
                return UnitValue.INSTANCE;
            }
            case 1:
                // Returns the argument unchanged as a Long, so any other type throws
                // ClassCastException.
                return (Long) p;
            case 23:
                Node changed = (Node) p;
                // Only active nodes whose slot is not disposed are processed. With a non-null
                // owner value the slot is just updated. With neither a value nor a handler, the
                // slot is cleared and then updated. With a handler but no value, the slot is
                // attached and the handler is stored after the attach call.
                if (changed.isActive()) {
                    Slot slot = changed.slot;
                    if (!slot.disposed) {
                        UnaryFunction fn = changed.owner.getHandler();
                        Object value = changed.owner.getValue();
                        if (value != null) {
                            slot.update();
                        } else if (fn == null) {
                            slot.pending = null;
                            slot.result = null;
                            slot.handler = null;
                            slot.update();
                        } else {
                            slot.pending = null;
                            slot.result = null;
                            slot.attach(changed, 9223372034707292159L, 0L);
                            slot.handler = fn;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 24:
                Node node = (Node) p;
                // Removes the binding stored under the node's key, first from the tracker if one
                // exists and then from the slot, and releases it. Nothing happens when there is no
                // lookup or no binding.
                if (node.isActive() && node.key != null) {
                    Slot s = node.slot;
                    Binding binding = null;
                    Lookup lookup = s.lookup;
                    if (lookup != null) {
                        binding = (Binding) lookup.get(node.key);
                    }
                    if (binding != null) {
                        Tracker tracker = s.tracker;
                        if (tracker != null) {
                            tracker.remove(node.key);
                        }
                        s.detach(binding);
                        binding.release();
                    }
                }
                return UnitValue.INSTANCE;
            case 12: {
                char c = (char) p;
                // ':' directly follows '9', so this accepts exactly the characters '0' through
                // '9'.
                return '0' <= c && c < ':';
            }
            case 7: {
                char c = (char) p;
                return c == '-';
            }
            case 8: {
                char c = (char) p;
                return c == '-';
            }
            case 9: {
                char c = (char) p;
                // Both cases of T are accepted.
                return c == 'T' || c == 't';
            }
            case 10: {
                char c = (char) p;
                return c == ':';
            }
            case 11: {
                char c = (char) p;
                return c == ':';
            }
            case 13:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) p;
                LazyProvider provider1 = new LazyProvider((byte) 22);
                // Registers five element descriptors, each backed by a lazy provider with its own
                // kind, 22 to 26, and each passed the same value 12.
                DescriptorBuilder.register(descriptorBuilder, "JsonPrimitive", new ProviderWrapper(provider1), 12);
                LazyProvider provider2 = new LazyProvider((byte) 23);
                DescriptorBuilder.register(descriptorBuilder, "JsonNull", new ProviderWrapper(provider2), 12);
                LazyProvider provider3 = new LazyProvider((byte) 24);
                DescriptorBuilder.register(descriptorBuilder, "JsonLiteral", new ProviderWrapper(provider3), 12);
                LazyProvider provider4 = new LazyProvider((byte) 25);
                DescriptorBuilder.register(descriptorBuilder, "JsonObject", new ProviderWrapper(provider4), 12);
                LazyProvider provider5 = new LazyProvider((byte) 26);
                DescriptorBuilder.register(descriptorBuilder, "JsonArray", new ProviderWrapper(provider5), 12);
                return UnitValue.INSTANCE;
            case 14:
                Map.Entry entry = (Map.Entry) p;
                String key = (String) entry.getKey();
                JsonValue jsonValue = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Produces one JSON object member: the quoted key, a colon, then the value's own
                // string form.
                JsonStrings.appendQuoted(sb, key);
                sb.append(':');
                sb.append(jsonValue);
                return sb.toString();
            case 15:
                return null;
            case 2:
            {
                // The list is walked under Registry.lock, and its size is read once before the
                // loop, so listeners appended during the loop are not called in this pass.
                synchronized (Registry.lock) {
                    List listeners = Registry.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((UnaryFunction) listeners.get(i)).invoke(p);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3:
                String message = (String) p;
                System.out.println(message);
                return UnitValue.INSTANCE;
            case 4:
                return true;
            case 5:
                Event timeout = (Event) p;
                return UnitValue.INSTANCE;
            case 6:
                byte[] bytes = (byte[]) p;
                // Every byte array input is rejected with this exception.
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            case 28:
                Settings it3 = (Settings) p;
                return UnitValue.INSTANCE;
            case 25:
        {
            long id = (long) p;
            return UnitValue.INSTANCE;
        }
            case 21:
                Identifier it = (Identifier) p;
                return UnitValue.INSTANCE;
            case 27:
            {
                long cameraHandle = (Long) p;
                double[] values = new double[15];
                // Native code fills 15 doubles; the status it returns goes through
                // NativeErrors.check before any value is read.
                NativeErrors.check(AndroidNativeBridge.projectionGetCamera(cameraHandle, values));
                // values[0] is a bitmask of the fields that are present, and each set bit copies
                // its slots into the snapshot. With a mask of 0x11, only center (slots 1 and 2)
                // and zoom (slot 3) are set.
                int fields = (int) values[0];
                CameraSnapshot camera = new CameraSnapshot();
                if ((fields & 1) != 0) {
                    camera.center = new GeoPoint(values[1], values[2]);
                }
                if ((fields & 0x10) != 0) {
                    camera.zoom = values[3];
                }
                if ((fields & 0x20) != 0) {
                    camera.padding = new EdgePadding(values[4], values[5], values[6], values[7]);
                }
                if ((fields & 0x40) != 0) {
                    camera.anchor = new ScreenPoint(values[8], values[9]);
                }
                if ((fields & 2) != 0) {
                    camera.bearing = values[10];
                }
                if ((fields & 4) != 0) {
                    camera.pitch = values[11];
                }
                if ((fields & 8) != 0) {
                    camera.roll = values[12];
                }
                if ((fields & 0x80) != 0) {
                    camera.fieldOfView = values[13];
                }
                if ((fields & 0x100) != 0) {
                    camera.centerAltitude = values[14];
                }
                return camera;
            }
            case 26:
                GestureHandle handle = (GestureHandle) p;
                GestureConfig gestures = handle.gestures;
                ((Toggle) gestures.first).active = false;
                ((Toggle) gestures.second).active = false;
                ((Counter) gestures.third).active = false;
                ((Toggle) gestures.fourth).active = false;
                return UnitValue.INSTANCE;
            case 18:
                ArchivePoint frame = (ArchivePoint) p;
                return UnitValue.INSTANCE;
            case 22:
                PropertyReceiver receiver = (PropertyReceiver) p;
                return UnitValue.INSTANCE;
            case 16:
                Event event = (Event) p;
                return UnitValue.INSTANCE;
            case 20:
                Object defaults = (java.util.List) p;
                return UnitValue.INSTANCE;
            case 17:
                List pair = (List) p;
                // The list needs at least two numeric elements, and any Number subtype is accepted
                // through intValue.
                int start = ((Number) pair.get(0)).intValue();
                int end = ((Number) pair.get(1)).intValue();
                IntPair range = new IntPair(start, end);
                return range;
            default:
                HandlerHolder it2 = (HandlerHolder) p;
            {
                // Gives the handler a deadline of 1500 milliseconds.
                it2.deadline = new Deadline(DurationUtils.toDuration(1500, TimeScale.MILLISECONDS));
                return UnitValue.INSTANCE;
            }
        }
    }

}
