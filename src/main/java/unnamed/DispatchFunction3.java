/*
 * Provides one Function1 whose behaviour is picked by the kind byte fixed at construction, so a
 * single class serves many small callbacks. invoke casts its argument to the type that case
 * expects. It then either performs a side effect and returns Unit.a, converts the argument, or
 * builds a value object from it. From case 16 on, most cases rebuild value objects from saved
 * forms: a single boxed number, or a list whose positions hold the saved fields. Any kind without
 * its own case, including every value above 28, runs the default case, which builds a
 * DirectionValue from an Integer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.acra.config.RetryPolicy;
import org.acra.sender.ReportDistributor;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch in invoke; it is final, so one instance always runs the same case.
     */
    public final byte kind;
    public DispatchFunction3(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Only the cast is done, so a non-PathBuilder argument throws ClassCastException,
                // while null passes.
                PathBuilder pathBuilder = (PathBuilder) obj;
                return Unit.a;
            }
            case 1: {
                ((PointerEventBatch) obj).getClass();
                return Unit.a;
            }
            case 2: {
                AttachedView view = (AttachedView) obj;
                // Calls refresh only while the view is attached; a detached view is left alone and
                // Unit.a is still returned.
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return Unit.a;
            }
            case 3: {
                ((String) obj).getClass();
                return Unit.a;
            }
            case 4: {
                ((Context) obj).getClass();
                // Returns EmptyList.f for any non-null context, without querying it.
                return EmptyList.f;
            }
            case 5: {
                Context context = (Context) obj;
                // Asks the package manager for activities that handle the PROCESS_TEXT action on
                // text/plain data.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList<ResolveInfo> handlers = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = activities.get(i);
                    // Handlers from this app's own package are kept without further checks.
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        handlers.add(resolveInfo);
                    } else {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (activityInfo.exported) {
                            String permission = activityInfo.permission;
                            // Another app's handler is kept only if it is exported and either
                            // needs no permission or the permission is granted, since
                            // checkSelfPermission returns 0 for granted; an exported handler
                            // requiring an ungranted permission is dropped.
                            if (permission == null || context.checkSelfPermission(permission) == 0) {
                                handlers.add(resolveInfo);
                            }
                        }
                    }
                }
                return handlers;
            }
            case 6: {
                SlotRegistry slotRegistry = (SlotRegistry) obj;
                // Sets a 6000 ms span with eight slots. The values step by 90 from 90 to 360, and
                // each value appears at two times 1200 ms apart: 90 at 300 and 1500, then 180 at
                // 1800 and 3000. A 300 ms gap separates one value's second time from the next
                // value's first. Only the first slot gets EasingCurves.STANDARD.
                slotRegistry.timeoutMillis = 6000;
                Float quarterTurn = 90.0f;
                slotRegistry.addSlot(quarterTurn, 300).easing = EasingCurves.STANDARD;
                slotRegistry.addSlot(quarterTurn, 1500);
                Float halfTurn = 180.0f;
                slotRegistry.addSlot(halfTurn, 1800);
                slotRegistry.addSlot(halfTurn, 3000);
                Float threeQuarterTurn = 270.0f;
                slotRegistry.addSlot(threeQuarterTurn, 3300);
                slotRegistry.addSlot(threeQuarterTurn, 4500);
                Float fullTurn = 360.0f;
                slotRegistry.addSlot(fullTurn, 4800);
                slotRegistry.addSlot(fullTurn, 6000);
                return Unit.a;
            }
            case 7: {
                Buffer buffer = (Buffer) obj;
                RoleValue role = RoleValue.PRESET;
                PropertyRef[] properties = Writer.a;
                SemanticKey key = TranslationKeys.ROLE_KEY;
                PropertyRef property = Writer.a[1];
                // Null-checks the key before RoleValue.PRESET is written under it in the buffer.
                key.getClass();
                buffer.a(key, role);
                return Unit.a;
            }
            case 8:
                // String.valueOf turns a null argument into the text "null" instead of throwing.
                return String.valueOf(obj);
            case 9:
                return String.valueOf(obj);
            case 10:
                return ReportDistributor.c((RetryPolicy.FailedSender) obj);
            case 11:
                return ReportDistributor.a((RetryPolicy.FailedSender) obj);
            case 12: {
                ResourceFile file = (ResourceFile) obj;
                // Null-checks the file before its name is read.
                file.getClass();
                return file.name;
            }
            case 13: {
                NativePointer pointer = (NativePointer) obj;
                pointer.getClass();
                NativeLoader loader = NativeLibraries.LOADER;
                // The pointer's raw address is handed to NativeValues.fromAddress, after the null
                // check above.
                return NativeValues.fromAddress(pointer.address);
            }
            case 14: {
                // Unboxing throws NullPointerException for a null argument.
                long handle = (Long) obj;
                // The one-element array acts as an out-parameter that the native call fills in.
                boolean[] cancelled = {false};
                // The native call's return code goes through NativeResultChecker.check before the
                // flag is read, so the result is only read after that check.
                NativeResultChecker.check(MaplibreNativeC.mln_resource_request_cancelled(handle, cancelled));
                return Boolean.valueOf(cancelled[0]);
            }
            case 15: {
                RequestUpdate update = (RequestUpdate) obj;
                return Unit.a;
            }
            case 16: {
                Map images = (Map) obj;
                return new MapHolder(images);
            }
            case 17:
                // Returns the argument unchanged.
                return obj;
            case 18: {
                obj.getClass();
                List saved = (List) obj;
                Object savedDefault = saved.get(0);
                Function1 restore = (Function1) Restorers.styleRestorer.restore;
                Boolean no = Boolean.FALSE;
                // Positions 0 to 3 of the saved list hold the default, focused, hovered and
                // pressed styles. Boolean.FALSE or null at a position yields a null style, and any
                // other value is restored through Restorers.styleRestorer. For example, [s, FALSE,
                // null, s] gives styles only for default and pressed.
                StyleSpec defaultStyle = Builders.areEqual(savedDefault, no) || savedDefault == null ? null : (StyleSpec) restore.invoke(savedDefault);
                Object savedFocused = saved.get(1);
                StyleSpec focusedStyle = Builders.areEqual(savedFocused, no) || savedFocused == null ? null : (StyleSpec) restore.invoke(savedFocused);
                Object savedHovered = saved.get(2);
                StyleSpec hoveredStyle = Builders.areEqual(savedHovered, no) || savedHovered == null ? null : (StyleSpec) restore.invoke(savedHovered);
                Object savedPressed = saved.get(3);
                StyleSpec pressedStyle = !Builders.areEqual(savedPressed, no) && savedPressed != null ? (StyleSpec) restore.invoke(savedPressed) : null;
                return new LinkStyles(defaultStyle, focusedStyle, hoveredStyle, pressedStyle);
            }
            case 19: {
                obj.getClass();
                List saved = (List) obj;
                Object savedAnnotations = saved.get(1);
                ObjectRestorer listRestorer = Restorers.listRestorer;
                // Position 1 holds the annotations: FALSE or null gives none, and any other value
                // goes through Restorers.listRestorer.
                List annotations = Builders.areEqual(savedAnnotations, Boolean.FALSE) || savedAnnotations == null ? null : (List) ((Function1) listRestorer.restore).invoke(savedAnnotations);
                Object savedText = saved.get(0);
                String text = null;
                if (savedText != null) {
                    text = (String) savedText;
                }
                // Position 0 holds the text, which must be present; a null text throws
                // NullPointerException here.
                text.getClass();
                return new TextValue(annotations, text);
            }
            case 20: {
                obj.getClass();
                int value = (Integer) obj;
                return new AlignValue(value);
            }
            case 21: {
                obj.getClass();
                List values = (List) obj;
                // Any Number is accepted and widened or narrowed to float, so a saved Integer 3
                // becomes 3.0f.
                float x = ((Number) values.get(0)).floatValue();
                float y = ((Number) values.get(1)).floatValue();
                return new TransformValue(x, y);
            }
            case 22: {
                obj.getClass();
                List values = (List) obj;
                Object defaultIndent = TextIndent.c;
                Object savedFirst = values.get(0);
                UnitType[] types = TextUnitValue.TYPES;
                Function1 restore = Restorers.unitRestorer.restore;
                Boolean no = Boolean.FALSE;
                // The comparison result is discarded, so Boolean.FALSE is not treated as absent
                // here; any non-null saved value goes to the unit restorer.
                Builders.areEqual(savedFirst, no);
                TextUnitValue first;
                if (savedFirst != null) {
                    first = (TextUnitValue) restore.invoke(savedFirst);
                } else {
                    first = null;
                }
                // Both positions must restore to a value; a null at either one throws
                // NullPointerException before the TextIndent is built from their packed longs.
                first.getClass();
                long firstValue = first.packed;
                Object savedRest = values.get(1);
                Builders.areEqual(savedRest, no);
                TextUnitValue rest = null;
                if (savedRest != null) {
                    rest = (TextUnitValue) restore.invoke(savedRest);
                }
                rest.getClass();
                long restValue = rest.packed;
                return new TextIndent(firstValue, restValue);
            }
            case 23: {
                Object normal = WeightValue.NORMAL;
                obj.getClass();
                int value = (Integer) obj;
                return new WeightValue(value);
            }
            case 24: {
                obj.getClass();
                float value = (Float) obj;
                return new BaselineShift(value);
            }
            case 25: {
                obj.getClass();
                List values = (List) obj;
                Object savedStart = values.get(0);
                Number start;
                if (savedStart != null) {
                    start = (Integer) savedStart;
                } else {
                    start = null;
                }
                // Start and end must both be non-null Integers; Packing.pack combines them into
                // one long for RangeValue.
                start.getClass();
                int startValue = start.intValue();
                Object savedEnd = values.get(1);
                Integer end = null;
                if (savedEnd != null) {
                    end = (Integer) savedEnd;
                }
                end.getClass();
                long packed = Packing.pack(startValue, end.intValue());
                return new RangeValue(packed);
            }
            case 26: {
                obj.getClass();
                List values = (List) obj;
                Object none = ShadowValue.NONE;
                Object savedColor = values.get(0);
                int defaultSpace = ColorValue.DEFAULT_SPACE;
                Boolean no = Boolean.FALSE;
                Builders.areEqual(savedColor, no);
                ColorValue color;
                if (savedColor != null) {
                    // A saved Boolean.FALSE color restores to ColorValue.UNSPECIFIED. Any other
                    // non-null value must be an Integer, which ColorPacking.fromArgb converts.
                    if (Builders.areEqual(savedColor, Boolean.FALSE)) {
                        long unspecified = ColorValue.UNSPECIFIED;
                        color = new ColorValue(unspecified);
                    } else {
                        long packed = ColorPacking.fromArgb((Integer) savedColor);
                        color = new ColorValue(packed);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color.packed;
                Object savedOffset = values.get(1);
                ValueRestorer offsetRestorer = Restorers.offsetRestorer;
                Builders.areEqual(savedOffset, no);
                OffsetValue offset;
                if (savedOffset != null) {
                    // Position 1 holds the offset, restored through Restorers.offsetRestorer; a
                    // null offset throws at the null check below.
                    offset = (OffsetValue) offsetRestorer.restore.invoke(savedOffset);
                } else {
                    offset = null;
                }
                offset.getClass();
                long offsetValue = offset.packed;
                Object savedBlur = values.get(2);
                Float blur = null;
                if (savedBlur != null) {
                    blur = (Float) savedBlur;
                }
                // Position 2 holds the blur, which must be a non-null Float. The constructor takes
                // blur, color and offset in an order that differs from their list positions.
                blur.getClass();
                float blurValue = blur.floatValue();
                return new ShadowValue(blurValue, colorValue, offsetValue);
            }
            case 27: {
                obj.getClass();
                int value = (Integer) obj;
                return new DecorationValue(value);
            }
            case 28: {
                obj.getClass();
                List values = (List) obj;
                Object savedText = values.get(0);
                String text;
                if (savedText != null) {
                    text = (String) savedText;
                } else {
                    text = null;
                }
                // Position 0 holds the link text, which must be present; position 1 holds optional
                // styles that are restored through Restorers.stylesRestorer unless they are FALSE
                // or null.
                text.getClass();
                Object savedStyles = values.get(1);
                ObjectRestorer stylesRestorer = Restorers.stylesRestorer;
                LinkStyles styles = !Builders.areEqual(savedStyles, Boolean.FALSE) && savedStyles != null ? (LinkStyles) ((Function1) stylesRestorer.restore).invoke(savedStyles) : null;
                return new LinkValue(text, styles);
            }
            default: {
                // Reached for every kind not listed above, expecting a non-null Integer.
                obj.getClass();
                int value = (Integer) obj;
                return new DirectionValue(value);
            }
        }
    }
}
