/*
 * Keeps sn1 entries by int index. addSlot wraps a Float value with mo0.c, stores it under the
 * index and returns it.
 */
package unnamed;

public final class SlotRegistry {

    public short duration = 300;

    public final wc2 entries;

    public SlotRegistry() {
        wc2 defaults = bh1.a;
        entries = new wc2();
    }

    public final sn1 addSlot(Float value, int index) {
        sn1 entry = new sn1(value, mo0.c);
        this.entries.i(index, entry);
        return entry;
    }
}
