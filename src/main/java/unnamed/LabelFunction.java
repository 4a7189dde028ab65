/*
 * Composable content lambda whose type byte picks one of fifteen branches (0 to 13, plus default).
 * Most branches draw title through TextLabel.show, but only when composer.S agrees; otherwise they
 * call composer.V(). Branches 0 to 5 replace an empty title with "(None)". Branches 7, 11 and 12
 * hand the title to other display helpers without the S check. Branch 10 passes its own set of
 * label arguments.
 */
package unnamed;

public final class LabelFunction implements Function2 {
    public final byte type;
    public final String title;

    public LabelFunction(String str, int i, byte b) {
        type = b;
        title = str;
    }

    public LabelFunction(String str, byte i) {
        type = i;
        title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals once. str may be replaced with "(None)" for the
        // current call, but the title field itself never changes.
        byte type = this.type;
        String str = this.title;
        Unit unit = Unit.a;
        switch (type) {
            case 0:
                Composer composer = (Composer) obj;
                // S receives bit 0 of the flag word and whether its low two bits differ from 2.
                // For obj2 = 2 that gives 0 and false; for obj2 = 3 it gives 1 and true. The label
                // is drawn only when S returns true.
                if (composer.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    // An empty title becomes "(None)". A null title throws NullPointerException on
                    // length().
                    if (str.length() == 0)
                        str = "(None)";
                    // Apart from the text and the composer, every label argument is zero, null or
                    // false here. The same argument list is repeated in branches 1 to 6, 8, 9, 13
                    // and default.
                    TextLabel.show(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }

                return unit;
            // Branches 1 to 5 repeat branch 0 exactly, including the "(None)" substitution.
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    if (str.length() == 0) {
                        str = "(None)";
                    }
                    TextLabel.show(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    if (str.length() == 0)
                        str = "(None)";
                    TextLabel.show(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    if (str.length() == 0)
                        str = "(None)";
                    TextLabel.show(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    if (str.length() == 0)
                        str = "(None)";
                    TextLabel.show(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    if (str.length() == 0)
                        str = "(None)";
                    TextLabel.show(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer6, 0, 0, 262142);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                // Branch 6 reads this.title directly with no empty check. An empty title is
                // therefore drawn as-is.
                if (composer7.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2))
                    TextLabel.show(this.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer7, 0, 0, 262142);
                else
                    composer7.V();
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branch 7 skips the S guard and always calls SelectionDisplay.display, passing
                // updateChangedFlags(1) instead of the incoming flags.
                SelectionDisplay.display(str, composer8, IntUtils.updateChangedFlags(1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2))
                    TextLabel.show(this.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer9, 0, 0, 262142);
                else
                    composer9.V();
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2))
                    TextLabel.show(this.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer10, 0, 0, 262142);
                else
                    composer10.V();
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    // Branch 10 differs from the plain label call only in the arguments 2, 1,
                    // 24960 and 241662, in place of zeros and 262142. There is no "(None)"
                    // substitution.
                    TextLabel.show(this.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1,
                            0, null, composer11, 0, 24960,
                            241662);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                ((Integer) obj2).intValue();
                // Branches 11 and 12 also skip the S guard. They differ only in calling display or
                // displayAlt.
                TextDisplay.display(str, (Composer) obj, IntUtils.updateChangedFlags(1));
                return unit;
            case 12:
                ((Integer) obj2).intValue();
                TextDisplay.displayAlt(str, (Composer) obj, IntUtils.updateChangedFlags(1));
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                if (composer12.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    TextLabel.show(this.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer12, 0, 0, 262142);
                } else {
                    composer12.V();
                }
                return unit;
            // Branch 13 and the default branch behave like branch 6. Any type outside 0 to 13,
            // including negative byte values, lands in the default branch.
            default:
                Composer composer13 = (Composer) obj;
                if (composer13.S(((Integer) obj2).intValue() & 1,
                        (((Integer) obj2).intValue() & 3) != 2)) {
                    TextLabel.show(this.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer13, 0, 0, 262142);
                } else {
                    composer13.V();
                }
                return unit;
        }
    }
}
