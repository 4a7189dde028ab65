/*
 * Places a list of layout items into a PlaceScope, choosing the placement call by the kind byte
 * fixed at construction. Kinds 0 and 1 place each item at the origin with place, kind 3 uses
 * placeRelative, and any other kind uses placeWithLayer. Kind 2 treats each item as a LazyItem
 * wrapper that holds several placeables and a packed x,y offset for each. In that kind, each
 * placeable's offset is shifted by the wrapper's visualOffset and mirrored for non-LTR layouts.
 * Every branch returns the UnitResult singleton.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawOperation implements SingleArgFunction {

    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 each have their own case, and every other value
     * falls to the placeWithLayer default.
     */
    public final byte kind;

    /**
     * Element types depend on kind: LazyItem for kind 2 and LayoutPlaceable for all other kinds.
     * The casts throw ClassCastException if an element has the wrong type.
     */
    public final ArrayList items;

    public DrawOperation(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        UnitResult result = UnitResult.INSTANCE;
        int i = 0;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                {
                    PlaceScope placeScope = (PlaceScope) scope;
                    int size = items.size();
                    for (; i < size; i++) {
                        PlaceScope.place(placeScope, (LayoutPlaceable) items.get(i), 0, 0);
                    }
                    return result;
                }
            case 1:
                {
                    PlaceScope placeScope = (PlaceScope) scope;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        PlaceScope.place(placeScope, (LayoutPlaceable) items.get(index), 0, 0);
                    }
                    return result;
                }
            case 2:
                {
                    PlaceScope placeScope = (PlaceScope) scope;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        LazyItem wrapper = (LazyItem) items.get(index);
                        List placeables = wrapper.placeables;
                        boolean isLookingAhead = wrapper.lookingAhead;
                        // A position of Integer.MIN_VALUE marks a wrapper whose position has not
                        // been set, and Checks.fail is called before any of its placeables are
                        // placed.
                        if (wrapper.position == Integer.MIN_VALUE) {
                            Checks.fail("position() should be called first");
                        }
                        int placeableCount = placeables.size();
                        for (int j = 0; j < placeableCount; j++) {
                            LayoutPlaceable placeable = (LayoutPlaceable) placeables.get(j);
                            // offsets stores one x,y pair per placeable, so placeable j reads
                            // index 2j for x and 2j+1 for y; for example, j = 1 reads indices 2
                            // and 3.
                            int[] offsets = wrapper.offsets;
                            int offsetIndex = j * 2;
                            int x = offsets[offsetIndex];
                            // x in the high 32 bits, y in the low 32 bits
                            long offset = Offsets.plus(offsets[offsetIndex + 1] & 0xffffffffL | (long) x << 32, wrapper.visualOffset);
                            // The lookahead pass places at the combined offset through
                            // placeAtOffset, with no mirroring, no prepare call and no
                            // apparentOffset added.
                            if (isLookingAhead) {
                                PlaceScope.placeAtOffset(placeScope, placeable, offset);
                            } else {
                                LayerBlock layerBlock = LayerBlocks.DEFAULT;
                                // Mirroring happens only when the direction is not Ltr and the
                                // parent width is non-zero.
                                if (placeScope.getLayoutDirection() != Direction.Ltr && placeScope.getParentWidth() != 0) {
                                    // Mirror the x position for right-to-left layouts
                                    int mirroredX = placeScope.getParentWidth() - placeable.width;
                                    // prepare is called on the placeable before placeAt, in both
                                    // the mirrored and the direct path.
                                    placeScope.prepare(placeable);
                                    // Only x changes, to mirroredX minus the original x, and y is
                                    // repacked unchanged. For example, parent width 100, placeable
                                    // width 20 and x 10 give 80 - 10 = 70.
                                    placeable.placeAt(Offsets.plus((int) (offset & 0xffffffffL) & 0xffffffffL
                                            | (long) (mirroredX - (int) (offset >> 32)) << 32, placeable.apparentOffset), 0.0F, layerBlock);
                                } else {
                                    placeScope.prepare(placeable);
                                    placeable.placeAt(Offsets.plus(offset, placeable.apparentOffset), 0.0F, layerBlock);
                                }
                            }
                        }
                    }
                    return result;
                }
            case 3:
                {
                    PlaceScope placeScope = (PlaceScope) scope;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        PlaceScope.placeRelative(placeScope, (LayoutPlaceable) items.get(index), 0, 0);
                    }
                    return result;
                }
            default:
                {
                    PlaceScope placeScope = (PlaceScope) scope;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        PlaceScope.placeWithLayer(placeScope, (LayoutPlaceable) items.get(index), 0, 0);
                    }
                    return result;
                }
        }
    }
}
