/*
 * Maps a layout slot to a text style read from the layout state provided under a local key. pick
 * consumes the state from the composer, then returns the field matching the slot's ordinal. For
 * example, ordinal 0 gives slot0 and ordinal 29 gives slot29.
 */
package unnamed;

public abstract class LayoutSelectors {
    /**
     * Built once when the class loads, with a KeySelector of kind 11, and every pick reads through
     * it.
     */
    public static final LocalKey key = new LocalKey(new KeySelector((byte) 11), (byte) 1);

    public static final TextStyleSpec pick(LayoutSlot slot, GroupComposer composer) {
        // The consumed value is cast to LayoutState, so the provider under this key must supply
        // that type.
        LayoutState shapeState = (LayoutState) composer.consume(key);
        // Relies on LayoutSlot's enum order matching the field order, so reordering the constants
        // would change which style is returned.
        switch (slot.ordinal()) {
            case 0:
                return shapeState.slot0;
            case 1:
                return shapeState.slot1;
            case 2:
                return shapeState.slot2;
            case 3:
                return shapeState.slot3;
            case 4:
                return shapeState.slot4;
            case 5:
                return shapeState.slot5;
            case 6:
                return shapeState.slot6;
            case 7:
                return shapeState.slot7;
            case 8:
                return shapeState.slot8;
            case 9:
                return shapeState.slot9;
            case 10:
                return shapeState.slot10;
            case 11:
                return shapeState.slot11;
            case 12:
                return shapeState.slot12;
            case 13:
                return shapeState.slot13;
            case 14:
                return shapeState.slot14;
            case 15:
                return shapeState.slot15;
            case 16:
                return shapeState.slot16;
            case 17:
                return shapeState.slot17;
            case 18:
                return shapeState.slot18;
            case 19:
                return shapeState.slot19;
            case 20:
                return shapeState.slot20;
            case 21:
                return shapeState.slot21;
            case 22:
                return shapeState.slot22;
            case 23:
                return shapeState.slot23;
            case 24:
                return shapeState.slot24;
            case 25:
                return shapeState.slot25;
            case 26:
                return shapeState.slot26;
            case 27:
                return shapeState.slot27;
            case 28:
                return shapeState.slot28;
            case 29:
                return shapeState.slot29;
            default:
                // Ordinals above 29 reach Checks.unreachable, and null comes back only if that
                // call returns.
                Checks.unreachable();
                return null;
        }
    }
}
