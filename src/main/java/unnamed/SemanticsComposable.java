/*
 * Restartable composable that re-invokes UiHelpers.dropDownList with the captured items, count,
 * description and open callback, forcing the low changed bit.
 */
package unnamed;

import java.util.List;

public final class SemanticsComposable implements ComposableLambda {
    public final short $$changed;
    public final String $contentDescription;
    public final int $dropDownCount;
    public final List $items;
    public final Function1 $onOpenDropDown;

    public SemanticsComposable(List list, int dropDownCount, String contentDescription, Function1 onOpenDropDown, int changed) {
        this.$items = list;
        this.$dropDownCount = dropDownCount;
        this.$contentDescription = contentDescription;
        this.$onOpenDropDown = onOpenDropDown;
        // Changed flags are held as a short, keeping only their low 16 bits.
        this.$$changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags, so changed 6 becomes 7.
        int flags = IntUtils.updateChangedFlags(this.$$changed | 1);
        UiHelpers.dropDownList(this.$items, this.$dropDownCount, this.$contentDescription, this.$onOpenDropDown, composer, flags);
        return Unit.INSTANCE;
    }
}
