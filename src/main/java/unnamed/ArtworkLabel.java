/*
 * Draws one of several text pieces for an artwork element. The byte flag fixed at construction
 * picks the variant. invoke receives a ComposerState and an Integer of change bits. Variant 0 and
 * the default variant first ask shouldRender and otherwise skip the group, while variants 1 to 4
 * hand the element to MapKeysKt. Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

import java.util.Map;

public final class ArtworkLabel implements TwoArgFunction {
    /**
     * Selects the branch of invoke: values 0 to 4 have their own cases, and any other value falls
     * through to the category label.
     */
    public final byte $syntheticFlag;

    public final ArtworkElement element;

    public ArtworkLabel(ArtworkElement artworkElement, byte b) {
        this.$syntheticFlag = b;
        this.element = artworkElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is always cast to ComposerState and obj2 to Integer, so a caller passing other types
        // gets a ClassCastException.
        switch (this.$syntheticFlag) {
            case (byte) 0:
                int intValue = (Integer) obj2;
                // Bit 0 and whether the low two bits equal 2 go to shouldRender; when it refuses,
                // the group is skipped and nothing is drawn.
                if (((ComposerState) obj).shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    String label = (String) this.element.tags.get("name");
                    // A missing name tag falls back to the details string resource. Each path
                    // opens its own group, and the single finishGroup call below closes either
                    // one.
                    if (label == null) {
                        ((ComposerState) obj).beginGroup(-1315496947);
                        label = ResourceStrings.stringResource(R.string.details, (ComposerState) obj);
                    } else {
                        ((ComposerState) obj).beginGroup(-1315497691);
                    }
                    ((ComposerState) obj).finishGroup(false);
                    BasicText.draw(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerState) obj, 0, 0, 262142);
                } else {
                    ((ComposerState) obj).skipGroup();
                }
                return UnitResult.INSTANCE;
            // Variants 1 and 4 show the selection display and variants 2 and 3 the selection
            // label; obj2 is only unboxed, not used.
            case (byte) 1:
                ((Integer) obj2).intValue();
                MapKeysKt.selectionDisplay(this.element, (ComposerState) obj, IntUtils.changedFlags(1 | 8));
                return UnitResult.INSTANCE;
            case (byte) 2:
                ((Integer) obj2).intValue();
                MapKeysKt.selectionLabel(this.element, (ComposerState) obj, IntUtils.changedFlags(1 | 8));
                return UnitResult.INSTANCE;
            case (byte) 3:
                ((Integer) obj2).intValue();
                MapKeysKt.selectionLabel(this.element, (ComposerState) obj, IntUtils.changedFlags(1 | 8));
                return UnitResult.INSTANCE;
            case (byte) 4:
                ((Integer) obj2).intValue();
                MapKeysKt.selectionDisplay(this.element, (ComposerState) obj, IntUtils.changedFlags(1 | 8));
                return UnitResult.INSTANCE;
            default:
                int intValue2 = (Integer) obj2;
                if (((ComposerState) obj).shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Map map = this.element.tags;
                    // The element counts as a memorial when historic is "memorial" or the memorial
                    // tag holds non-blank text; a blank memorial value does not count.
                    boolean equal = Builders.equal(map.get("historic"), "memorial");
                    if (!equal) {
                        String str = (String) map.get("memorial");
                        equal = (str == null || StringChecks.isBlank(str)) ^ true;
                    }
                    // Museum covers tourism=museum and amenity=arts_centre, but memorial takes
                    // priority when both hold.
                    boolean equal2 = Builders.equal(map.get("tourism"), "museum");
                    if (!equal2) {
                        equal2 = Builders.equal(map.get("amenity"), "arts_centre");
                    }
                    String str2 = equal ? "Memorial" : equal2 ? "Museum" : "Artwork";
                    // The subtype is the first present tag in the order artwork_type, memorial,
                    // historic, tourism, amenity. Values that only repeat the category
                    // (historic=memorial, tourism=artwork or museum, amenity=arts_centre) are
                    // skipped. A present but blank artwork_type still stops the search and is then
                    // discarded below.
                    String str3 = (String) map.get("artwork_type");
                    if (str3 == null) {
                        String str4 = (String) map.get("memorial");
                        if (str4 == null) {
                            String str5 = (String) map.get("historic");
                            if (Builders.equal(str5, "memorial")) {
                                str5 = null;
                            }
                            str4 = (String) str5;
                            if (str4 == null) {
                                String str6 = (String) map.get("tourism");
                                if (Builders.equal(str6, "artwork") || Builders.equal(str6, "museum")) {
                                    str6 = null;
                                }
                                str4 = (String) str6;
                                if (str4 == null) {
                                    String str7 = (String) map.get("amenity");
                                    if (Builders.equal(str7, "arts_centre")) {
                                        str7 = null;
                                    }
                                    str4 = (String) str7;
                                }
                            }
                        }
                        str3 = str4;
                    }
                    // With tourism=artwork and artwork_type=street_art, the text is "Artwork -> "
                    // plus the display form of "street art". With only historic=memorial, every
                    // subtype lookup yields null, so just "Memorial" is drawn.
                    String m = str3 != null && !StringChecks.isBlank(str3) ? StringConcat.concat(str2, " -> ", Zip64.toDisplayName(FileUtils.replace((String) str3, "_", " "))) : str2;
                    BasicText.draw(m, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerState) obj, 0, 0, 262142);
                } else {
                    ((ComposerState) obj).skipGroup();
                }
                return UnitResult.INSTANCE;
        }
    }

    public ArtworkLabel(ArtworkElement element, int i, byte b) {
        this.$syntheticFlag = b;
        this.element = element;
    }
}
