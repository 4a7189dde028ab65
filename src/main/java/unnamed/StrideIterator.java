/*
 * Iterates over entries in a ChainedMap's int data, from index up to end, jumping by the stride
 * stored in each entry and yielding a GroupEntry for each position. Creation fails on a read-only
 * map. next fails if the map's modCount has changed since creation, and remove is never supported.
 */
package unnamed;

import java.util.Iterator;

public final class StrideIterator implements Iterator, GeometryCollectionLike {
    public final int end;
    public int index;
    public final int markerVersion;
    public final ChainedMap node;

    public StrideIterator(ChainedMap node, int index, int end) {
        this.node = node;
        this.end = end;
        this.index = index;
        this.markerVersion = node.modCount;
        if (node.isReadOnly) {
            MapErrors.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        // A stride that jumps past end also ends iteration, because the test is strictly
        // less-than.
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (this.node.modCount != this.markerVersion) {
            MapErrors.throwConcurrentModification();
        }
        int depth = this.index;
        // each entry occupies five ints; the fourth holds the stride to the next entry
        this.index += this.node.data[(depth * 5) + 3];
        // The entry carries the recorded version, so it can detect later modifications too.
        return new GroupEntry(this.node, depth, this.markerVersion);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
