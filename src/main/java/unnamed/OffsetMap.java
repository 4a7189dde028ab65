/*
 * Indexes a list of items by their start value, storing for each item its list position, a running
 * offset and its length. The constructor fills the map once, in list order, so the offsets are
 * prefix sums of the lengths. shiftOffsets finds one entry by key and then adjusts the other
 * entries by scanning the map's raw slot arrays. The view is built over a callback that holds this
 * map.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetMap {

    public final ArrayList items;

    public int cursor = 0;

    public final int startIndex;

    public final ArrayList offsets;

    public final IntHashMap index;

    public final OffsetView view;

    public OffsetMap(final int idx, ArrayList items) {
        this.items = items;
        this.startIndex = idx;
        // Negative start indexes are handed to Preconditions.require along with an error message.
        if (idx < 0)
            Preconditions.require("Invalid start index");
        ArrayList array = new ArrayList();
        this.offsets = array;
        IntHashMap map = new IntHashMap();
        int offset = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Item item = (Item) this.items.get(i);
            int start = item.start;
            int length = item.length;
            map.put(start, new Entry(i, offset, length));
            // Offsets accumulate in list order: items with lengths 3, 5 and 2 get offsets 0, 3 and
            // 8.
            offset += length;
        }
        this.index = map;
        OffsetViewCallback cb = new OffsetViewCallback(this, (byte) 1);
        this.view = new OffsetView(cb);
    }

    /** Updates offset for [key] and returns if it was found. */
    public final boolean shiftOffsets(int key, int newOffset) {
        IntHashMap map = index;
        Object obj = map.get(key);
        if (obj == null)
            return false;
        Entry value = (Entry) obj;
        int i = value.index;
        // The delta is measured against the old offset: an old offset of 10 and a new one of 13
        // give 3. That delta is added to the index of every other entry whose index is at least
        // this entry's, and a zero delta skips the scan.
        int l = newOffset - value.offset;
        value.offset = newOffset;
        if (l != 0) {
            Object[] values = map.values;
            long[] controls = map.controls;
            int l1 = controls.length - 2;
            if (l1 < 0) {
                return true;
            }
            int l2 = 0;
            // Walk the occupied slots group by group and move every entry at or after the changed one.
            while (true) {
                long l3 = controls[l2];
                if ((~l3 << 7 & l3 & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Each long packs eight control bytes, one per slot. Every group is scanned in
                    // full except the last: with four control words, groups 0 and 1 scan 8 slots
                    // and group 2 scans 7.
                    int i2 = 8 - (~(l2 - l1) >>> 31);
                    int j = 0;
                    while (j < i2) {
                        // Only slots whose control byte is below 128 are read as holding an Entry.
                        if ((l3 & 255L) < 128L) {
                            int slotIndex = (l2 << 3) + j;
                            Entry entry = (Entry) values[slotIndex];
                            int value1 = entry.index;
                            if (value1 >= i && entry != value) {
                                int shifted = value1 + l;
                                // An index that would become negative after the shift keeps its
                                // old value.
                                if (shifted >= 0)
                                    entry.index = shifted;
                            }
                        }
                        l3 >>= 8;
                        j++;
                    }
                    if (i2 != 8)
                        break;
                }
                if (l2 == l1)
                    break;
                l2++;
            }
        }
        return true;
    }
}
