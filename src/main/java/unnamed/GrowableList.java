/*
 * Array-backed list whose live items sit in elements[0..size-1]; clear, removeAt and removeRange
 * null out the slots they vacate. Every insertion path calls grow first when capacity is short,
 * then shifts the tail right with System.arraycopy and writes the new items into the gap, so an
 * insert position must lie between 0 and size. asList creates one GrowableListView on first use
 * and caches it in view, so later calls return the same wrapper. No index argument is
 * range-checked here, so callers must keep indices in range.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableList implements RandomAccess {
    /**
     * Backing array; its length is the capacity and may exceed size. grow replaces it with a
     * larger copy instead of resizing it.
     */
    public Object[] elements;
    public int size;
    /**
     * Cached wrapper returned by asList; null until the first call.
     */
    public GrowableListView view;

    public GrowableList(Object[] objectArray) {
        this.elements = objectArray;
        this.size = 0;
    }

    public final void add(Object object) {
        int n = this.size + 1;
        if (this.elements.length < n) {
            this.grow(n);
        }
        Object[] objectArray = this.elements;
        int n2 = this.size;
        objectArray[n2] = object;
        this.size = n2 + 1;
    }

    /**
     * Inserts every item of another GrowableList at index n. Example: size 3, inserting 2 items at
     * n=1 moves elements 1..2 to 3..4, then copies the source's slots 0..1 into 1..2, leaving size
     * 5.
     */
    public final void addAll(int n, GrowableList growableList) {
        int n2 = growableList.size;
        if (n2 == 0) return;
        int n3 = this.size;
        int n4 = n3 + n2;
        Object[] objectArray = this.elements;
        if (objectArray.length < n4) {
            this.grow(n4);
        }
        Object[] objectArray2 = this.elements;
        int n5 = this.size;
        if (n != n5) {
            // Opens a gap of n2 slots by shifting the tail right; skipped when appending at the
            // end, where there is nothing to move.
            System.arraycopy(objectArray2, n, objectArray2, n + n2, n5 - n);
        }
        System.arraycopy(growableList.elements, 0, objectArray2, n, n2);
        this.size += n2;
    }

    /**
     * Same shifting as the overload above, but items come from the collection's iterator. Returns
     * false only for an empty collection. The gap width comes from size() before iterating, so the
     * collection must not change meanwhile.
     */
    public final boolean addAll(int n, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int n2 = collection.size();
        int n3 = this.size;
        int n4 = n3 + n2;
        Object[] objectArray = this.elements;
        if (objectArray.length < n4) {
            this.grow(n4);
        }
        Object[] objectArray2 = this.elements;
        int n5 = this.size;
        if (n != n5) {
            System.arraycopy(objectArray2, n, objectArray2, n + n2, n5 - n);
        }
        n3 = 0;
        for (Object object : collection) {
            int n6 = n3 + 1;
            // Guards the running index against int overflow before it is used to write a slot.
            if (n3 < 0) {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
            objectArray2[n3 + n] = object;
            n3 = n6;
        }
        this.size += n2;
        return true;
    }

    /**
     * List variant that copies items by position with get(i) rather than an iterator; an empty
     * list changes nothing.
     */
    public final void insertAll(int n, List list) {
        if (list.isEmpty()) return;
        int n2 = list.size();
        int n3 = this.size;
        int n4 = n3 + n2;
        Object[] objectArray = this.elements;
        if (objectArray.length < n4) {
            this.grow(n4);
        }
        Object[] objectArray2 = this.elements;
        int n5 = this.size;
        if (n != n5) {
            System.arraycopy(objectArray2, n, objectArray2, n + n2, n5 - n);
        }
        int n6 = list.size();
        for (int i = 0; i < n6; ++i) {
            objectArray2[i + n] = list.get(i);
        }
        this.size += n2;
    }

    public final List asList() {
        GrowableListView growableListView;
        GrowableListView growableListView2 = this.view;
        if (growableListView2 == null) {
            growableListView = new GrowableListView(this, (byte)1);
            this.view = growableListView;
            return growableListView;
        }
        growableListView = growableListView2;
        return growableListView;
    }

    public final void clear() {
        int n;
        Object[] objectArray = this.elements;
        // Nulls each live slot so the array drops its references; the capacity is kept for reuse.
        for (int i = 0; i < (n = this.size); ++i) {
            objectArray[i] = null;
        }
        this.size = 0;
    }

    /**
     * Linear scan of indices 0 to size-1 using Builders.areEqual; an empty list returns false
     * without reading elements.
     */
    public final boolean contains(Object object) {
        int n = this.size - 1;
        if (n >= 0) {
            int n2 = 0;
            while (true) {
                if (Builders.areEqual(this.elements[n2], object)) {
                    return true;
                }
                if (n2 == n) break;
                ++n2;
            }
        }
        return false;
    }

    public final void grow(int n) {
        Object[] objectArray = this.elements;
        int n2 = objectArray.length;
        // Capacity at least doubles: a 4-slot array asked for 5 becomes 8, and asked for 10
        // becomes 10.
        Object[] objectArray2 = new Object[Math.max(n, n2 * 2)];
        System.arraycopy(objectArray, 0, objectArray2, 0, n2);
        this.elements = objectArray2;
    }

    public final void insert(int n, Object object) {
        int n2 = this.size + 1;
        if (this.elements.length < n2) {
            this.grow(n2);
        }
        Object[] objectArray = this.elements;
        int n3 = this.size;
        if (n != n3) {
            System.arraycopy(objectArray, n, objectArray, n + 1, n3 - n);
        }
        objectArray[n] = object;
        ++this.size;
    }

    public final int indexOf(Object object) {
        Object[] objectArray = this.elements;
        int n = this.size;
        for (int i = 0; i < n; ++i) {
            if (!Builders.areEqual(object, objectArray[i])) continue;
            return i;
        }
        return -1;
    }

    public final boolean remove(Object object) {
        int n = this.indexOf(object);
        if (n >= 0) {
            this.removeAt(n);
            return true;
        }
        return false;
    }

    /**
     * Returns the removed item after shifting later items left by one; removing the last item
     * skips the copy, and the vacated final slot is nulled either way.
     */
    public final Object removeAt(int n) {
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        int n2 = this.size;
        if (n != n2 - 1) {
            int n3 = n + 1;
            System.arraycopy(objectArray, n3, objectArray, n, n2 - n3);
        }
        objectArray[--this.size] = null;
        return object;
    }

    /**
     * Removes the half-open range [n, n2). Example: size 6, n=1, n2=3 copies indices 3..5 down to
     * 1..3, giving newSize 4, then nulls indices 4 and 5. An empty or reversed range returns at
     * once.
     */
    public final void removeRange(int n, int n2) {
        if (n2 <= n) {
            return;
        }
        int n3 = this.size;
        if (n2 < n3) {
            Object[] objectArray = this.elements;
            System.arraycopy(objectArray, n2, objectArray, n, n3 - n2);
        }
        int oldSize = this.size;
        int newSize = oldSize - (n2 - n);
        int last = oldSize - 1;
        // Clears the tail slots newSize through oldSize-1, which now hold stale references or
        // duplicates left by the copy.
        if (newSize <= last) {
            int i = newSize;
            do {
                this.elements[i] = null;
                if (i == last) break;
                ++i;
            } while (true);
        }
        this.size = newSize;
    }
}
