/*
 * Keeps a reusable cursor over an array. reset installs the array, an end bound and a start index.
 * hasNext is true while the index is below that bound, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, GeometryCollectionLike {
    public int size;
    public int index;
    public Object[] array = ArrayDefaults.EMPTY.values;

    /**
     * The length argument bounds iteration, not array.length, so only slots before length are ever
     * reached.
     */
    public final void reset(Object[] array, int length, int index) {
        this.array = array;
        this.size = length;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
