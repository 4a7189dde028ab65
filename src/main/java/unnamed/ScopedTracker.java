package unnamed;

/**
 * On release, walks the occupied slots of the tracked object set and then clears it, so the
 * tracker holds no objects afterwards.
 */
public final class ScopedTracker implements ScopeObserver {
    public boolean dirty;
    public boolean pending;
    public boolean active = true;
    public final TrackedObjectSet trackedObjects = new TrackedObjectSet();

    public final void release() {
        TrackedObjectSet objectSet = this.trackedObjects;
        Object[] objArr = objectSet.elements;
        long[] metadata = objectSet.metadata;
        // metadata is scanned in longs; the last index visited is metadata.length - 2.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Groups whose mask test fails are skipped whole without inspecting slots.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i2 = 8;
                    // Normal groups scan 8 slots; when i equals length, ~(0)>>>31 is 1, so the
                    // last group scans 7.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // The low byte of j describes the current slot; shifting by 8 after each
                        // slot moves to the next, and slot i4 of group i maps to index (i << 3) +
                        // i4.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i4];
                            if (obj instanceof ItemList) {
                                ItemList itemList = (ItemList) obj;
                                Object[] content = itemList.content;
                                int size = itemList.size;
                                for (int i5 = 0; i5 < size; i5++) {
                                    Object element = content[i5];
                                }
                            }
                        }
                        j >>= i2;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Clearing happens after the walk, whether or not any slot was occupied.
        objectSet.clear();
    }
}
