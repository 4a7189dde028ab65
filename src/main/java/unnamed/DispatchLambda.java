/*
 * Packs fourteen two-argument callbacks into one class, selected by a kind byte, with one shared
 * constant per kind. Kinds 0 to 10 take a composer and a flags number and skip the group unless it
 * should run, and kinds 4 and 5 render the placeholder when it should. Kind 11 builds a context
 * holder inside a group. Kind 12 turns a packed color into an ARGB integer or FALSE. Any other
 * kind merges two action holders field by field.
 */
package unnamed;

import java.util.WeakHashMap;

public final class DispatchLambda implements BinaryFunction {
    /**
     * Each constant fixes one kind, so callers can share these instances instead of building new
     * ones.
     */
    public static final DispatchLambda variant0 = new DispatchLambda((byte) 0);
    public static final DispatchLambda variant1 = new DispatchLambda((byte) 1);
    public static final DispatchLambda variant2 = new DispatchLambda((byte) 2);
    public static final DispatchLambda variant3 = new DispatchLambda((byte) 3);
    public static final DispatchLambda variant4 = new DispatchLambda((byte) 4);
    public static final DispatchLambda variant5 = new DispatchLambda((byte) 5);
    public static final DispatchLambda variant6 = new DispatchLambda((byte) 6);
    public static final DispatchLambda variant7 = new DispatchLambda((byte) 7);
    public static final DispatchLambda variant8 = new DispatchLambda((byte) 8);
    public static final DispatchLambda variant9 = new DispatchLambda((byte) 9);
    public static final DispatchLambda variant10 = new DispatchLambda((byte) 10);
    public static final DispatchLambda variant11 = new DispatchLambda((byte) 11);

    public static final DispatchLambda variant12 = new DispatchLambda((byte) 12);

    public static final DispatchLambda variant13 = new DispatchLambda((byte) 13);
    /**
     * Chooses the branch in invoke. Values 0 to 12 have their own cases, and 13 or any other value
     * reaches the default merge.
     */
    public final byte kind;

    public DispatchLambda(byte i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        byte kind = this.kind;
        // Every composer branch except kind 11 returns this unit value, so its result carries no
        // data.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                // flags & 1 is the first argument, and the second is true unless the low two bits
                // equal 2. For example, flags 2 gives shouldExecute(0, false), flags 3 gives
                // shouldExecute(1, true) and flags 0 gives shouldExecute(0, true).
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // In kinds 0 to 3 and 6 to 10, this skip is the only possible effect.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                GroupComposer composer2 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                GroupComposer composer3 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                GroupComposer composer4 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                GroupComposer composer5 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // When the group should run, the renderer gets null and zero arguments, this
                    // composer, and the fixed value 196608 (3 << 16) as its last argument.
                    Placeholders.instance.render(null, 0.0f, 0.0f, null, 0L, composer5, 196608);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                GroupComposer composer6 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer6.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Placeholders.instance.render(null, 0.0f, 0.0f, null, 0L, composer6, 196608);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                GroupComposer composer7 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer7.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                GroupComposer composer8 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer8.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                GroupComposer composer9 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer9.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                GroupComposer composer10 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer10.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                GroupComposer composer11 = (GroupComposer) obj;
                int flags = ((Number) obj2).intValue();
                if (!composer11.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                GroupComposer composer12 = (GroupComposer) obj;
                ((Number) obj2).intValue();
                // The group is opened before the context is read and closed before returning, so
                // the lookup runs inside this keyed group.
                composer12.startGroup(-511854661);
                Placeholders placeholders = Placeholders.instance;
                WeakHashMap weakHashMap = Caches.cache;
                // The context comes from requireContext on the composer and is wrapped together
                // with the fixed value 48.
                ContextHolder holder = new ContextHolder(ArgumentChecks.requireContext(composer12).context, 48);
                composer12.endGroup(false);
                return holder;
            }
            case 12: {
                PackedColor packedColor = (PackedColor) obj2;
                // A packed value of exactly 16 yields Boolean.FALSE, and any other value is
                // converted by toArgb and boxed. Callers must therefore handle both result types.
                return packedColor.packedValue == 16 ? Boolean.FALSE : Integer.valueOf(FloatUtils.toArgb(packedColor.packedValue));
            }
            default: {
                ActionHolder actionHolder = (ActionHolder) obj;
                ActionHolder actionHolder2 = (ActionHolder) obj2;
                String label;
                // The first holder's label wins when both the holder and its label are non-null.
                // Otherwise the second holder's label is used, so the second holder must be
                // non-null in that case.
                if (actionHolder == null || (label = actionHolder.label) == null) {
                    label = actionHolder2.label;
                }
                ActionExtra extra;
                // The extra follows the same rule independently, so the result can mix sources.
                // For example, first ("A", null) and second ("B", x) give ("A", x).
                if (actionHolder == null || (extra = actionHolder.extra) == null) {
                    extra = actionHolder2.extra;
                }
                return new ActionHolder(label, extra);
            }
        }
    }
}
