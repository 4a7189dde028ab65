/*
 * Implements a one-argument callback whose behavior is chosen by the kind byte fixed at
 * construction, so one class serves many small lambdas. invoke switches on kind: some cases set a
 * timeout on a TimeoutSettings argument, others build geometry objects, format ranges or map
 * entries, wrap a native handle, or list style layer ids through the native map library. Many
 * cases return UnitValue.INSTANCE without touching the argument. The cast on arg in each case
 * means the caller must pass the type that case expects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class DispatchFunction4 implements Callback1 {
   /**
    * Selects the branch taken in invoke; any value without its own case falls to the Map.Entry
    * formatting in the default branch.
    */
   public final byte kind;

   public DispatchFunction4(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.kind) {
         // Kind 0 sets a 1500 ms timeout on the TimeoutSettings argument; kinds 1 to 3 set 2000 ms
         // the same way.
         case 0:
            TimeSpanCompanion companion0 = TimeSpan.Companion;
            long timeout0 = TimeSpans.of(1500, TimeSpanUnit.MILLISECONDS);
            ((TimeoutSettings)arg).timeout = new TimeSpan(timeout0);
            result = UnitValue.INSTANCE;
            break;
         case 1:
            TimeSpanCompanion companion1 = TimeSpan.Companion;
            long timeout1 = TimeSpans.of(2000, TimeSpanUnit.MILLISECONDS);
            ((TimeoutSettings)arg).timeout = new TimeSpan(timeout1);
            result = UnitValue.INSTANCE;
            break;
         case 2:
            TimeSpanCompanion companion2 = TimeSpan.Companion;
            long timeout2 = TimeSpans.of(2000, TimeSpanUnit.MILLISECONDS);
            ((TimeoutSettings)arg).timeout = new TimeSpan(timeout2);
            result = UnitValue.INSTANCE;
            break;
         case 3:
            TimeSpanCompanion companion3 = TimeSpan.Companion;
            long timeout3 = TimeSpans.of(2000, TimeSpanUnit.MILLISECONDS);
            ((TimeoutSettings)arg).timeout = new TimeSpan(timeout3);
            result = UnitValue.INSTANCE;
            break;
         case 4:
            result = UnitValue.INSTANCE;
            break;
         case 5:
            result = UnitValue.INSTANCE;
            break;
         case 6:
            result = UnitValue.INSTANCE;
            break;
         case 7:
            result = UnitValue.INSTANCE;
            break;
         case 8:
            result = UnitValue.INSTANCE;
            break;
         case 9:
            result = UnitValue.INSTANCE;
            break;
         case 10:
            result = Boolean.TRUE;
            break;
         case 11:
            ((MapController)arg).refresh();
            result = UnitValue.INSTANCE;
            break;
         case 12:
            result = UnitValue.INSTANCE;
            break;
         case 13:
            result = UnitValue.INSTANCE;
            break;
         case 14:
            // Kind 14 creates a native object: the one-element array is an out-parameter the
            // factory fills, and the status code is checked before the handle is read, so a failed
            // call throws instead of wrapping a zero handle.
            HandleFactory factory = HandleFactory.INSTANCE;
            NativeRuntime runtime = (NativeRuntime)arg;
            long[] handleOut = new long[]{0L};
            NativeStatus.check(((Number)factory.invoke(runtime.getNativeHandle(), handleOut)).intValue());
            long handle = handleOut[0];
            result = new NativeHandle(runtime, handle, 4, 3);
            break;
         case 15:
            result = UnitValue.INSTANCE;
            break;
         case 16:
            result = UnitValue.INSTANCE;
            break;
         case 17:
            throw new IllegalStateException("Expected inline data");
         case 18:
            // Kind 18 converts each RawEntry into an EntryInfo with the same four fields, in list
            // order, into a list pre-sized from the entries.
            ArrayList entries = ((MapController)arg).getEntries();
            ArrayList infos = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
            int count = entries.size();
            int index = 0;

            while(index < count) {
               Object item = entries.get(index);
               index++;
               RawEntry rawEntry = (RawEntry)item;
               infos.add(new EntryInfo(rawEntry.first, rawEntry.second, rawEntry.third, rawEntry.fourth));
            }

            result = infos;
            break;
         case 19:
            MapController controller = (MapController)arg;
            // The native library is initialized before the call, and the LongPointer holds the
            // out-parameter that receives the id-list handle.
            MapInit.ensureInitialized();
            LongPointer idsOut = new LongPointer(1L);

            ArrayList layerIds;
            try {
               idsOut.put(0L, 0L);
               NativeStatus.check(MaplibreNativeC.mln_map_list_style_layer_ids(controller.getMapPointer(), idsOut));
               long idsHandle = idsOut.get();
               // A zero handle is treated as failure; the exception is caught below, so the
               // pointer is still closed.
               if (idsHandle == 0L) {
                  throw new IllegalArgumentException("mln_map_list_style_layer_ids returned the null handle");
               }

               layerIds = NativeConversions.getStyleIdList(idsHandle);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  SelectionDisplay.closeFinally(idsOut, e);
               }
            }

            SelectionDisplay.closeFinally(idsOut, null);
            result = layerIds;
            break;
         case 20:
            result = Boolean.TRUE;
            break;
         case 21:
            Writer.write((Buffer)arg);
            result = UnitValue.INSTANCE;
            break;
         case 22:
            Buffer buffer = (Buffer)arg;
            Property[] properties = Writer.properties;
            buffer.set(PropertyKeys.FLAG, UnitValue.INSTANCE);
            result = UnitValue.INSTANCE;
            break;
         case 23:
            result = new LineString((List)arg, null, ConstantsHolder.DEFAULT_PROVIDER);
            break;
         case 24:
            ValueRange range = (ValueRange)arg;
            // Formats a half-open range; for example, start 3 and end 7 give "[3, 7)".
            result = StringFormat2.concat5("[", range.start, ", ", range.end, ")");
            break;
         case 25:
            result = new PointGeometry((LatLng)arg);
            break;
         case 26:
            result = new Polygon((List)arg, null, ConstantsHolder.DEFAULT_PROVIDER);
            break;
         case 27:
            result = ((ValueHolder)arg).value;
            break;
         case 28:
            result = UnitValue.INSTANCE;
            break;
         default:
            Map.Entry entry = (Map.Entry)arg;
            Object value = entry.getValue();
            String text;
            // Byte arrays are joined element by element with ", " because String.valueOf would
            // print only the array's identity; other values use their own string form.
            if (value instanceof byte[]) {
               text = SetUtils.joinToString((byte[])value, ", ", null, 56);
            } else {
               text = String.valueOf(entry.getValue());
            }

            // Produces an indented line such as "  name = value" using the entry's AttributeKey
            // name.
            return StringFormat2.concat4("  ", ((AttributeKey)entry.getKey()).name, " = ", text);
      }

      return result;
   }
}
