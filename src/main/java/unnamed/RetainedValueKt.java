/*
 * Supplies a RowMeasurePolicy for an arrangement and an alignment. The start/start pair reuses a
 * shared default, and any other pair gets a policy remembered in the composer's slot table.
 */
package unnamed;

public abstract class RetainedValueKt {
    public static final RowMeasurePolicy defaultSpec = new RowMeasurePolicy(Builders.startArrangement, ViewportHelper.biasStart);

    public static final RowMeasurePolicy remember(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        if (arrangement.equals(Builders.startArrangement) && Builders.areEqual(alignment, ViewportHelper.biasStart)) {
            // The default path still opens and closes its own replace group, with a different key
            // from the other path, so groups stay balanced.
            composer.startReplaceGroup(-1073830487);
            composer.endGroup(false);
            return defaultSpec;
        }
        composer.startReplaceGroup(-1073779616);
        int invalid = 0;
        // Bits 1-3 of changed describe the arrangement. A field value of 0 asks the composer
        // whether it changed, 4 marks it changed without asking, and 6 skips both checks.
        if (((changed & 14 ^ 6) > 4 && composer.changed(arrangement)) || (changed & 6) == 4) {
            invalid = 1;
        }
        // Applies the same test, shifted three bits, to the alignment, using mask 112 and values
        // 48 and 32.
        if (((changed & 112 ^ 48) > 32 && composer.changed(alignment)) || (changed & 48) == 32) {
            invalid |= 1;
        }
        Object cached = composer.rememberedValue();
        // A new policy is built when either input changed or when the slot still holds the empty
        // marker.
        if (invalid != 0 || cached == SlotMarkers.EMPTY) {
            cached = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(cached);
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) cached;
        composer.endGroup(false);
        return rowMeasurePolicy;
    }
}
