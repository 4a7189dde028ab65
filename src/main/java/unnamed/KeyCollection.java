/*
 * Read-and-remove Collection view over the keys of an IndexedMap. Lookups, size and removals go
 * straight to the map, so changes through this view change the map, and adding keys is refused.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeyCollection implements Collection {
    public final IndexedMap map;

    public KeyCollection(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // The view has no value to pair with a new key, so additions are rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first missing element; an empty argument returns true.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedMap indexedMap = map;
        int indexOf = indexedMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        indexedMap.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        IndexedMap indexedMap = map;
        int indexedCount = indexedMap.size;
        boolean z = false;
        // After removeAt(i), the index steps back and the count shrinks, so the entry now sitting
        // at i is tested too. With keys [a,b,c] and {a,b}, a and then b are both removed at index
        // 0, and c is kept.
        for (int i = 0; i < indexedCount; i++) {
            if (collection.contains(indexedMap.keyAt(i))) {
                indexedMap.removeAt(i);
                i--;
                indexedCount--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMap indexedMap = map;
        int indexedCount = indexedMap.size;
        boolean z = false;
        // Same index and count adjustment as removeAll, with the test inverted; returns true only
        // if something was removed.
        for (int i = 0; i < indexedCount; i++) {
            if (!collection.contains(indexedMap.keyAt(i))) {
                indexedMap.removeAt(i);
                i--;
                indexedCount--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedMap indexedMap = map;
        int indexedCount = indexedMap.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size.
        if (objArr.length < indexedCount) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), indexedCount);
        }
        for (int i = 0; i < indexedCount; i++) {
            objArr[i] = indexedMap.keyAt(i);
        }
        // A larger array gets null just after the last key, marking where the keys end.
        if (objArr.length > indexedCount) {
            objArr[indexedCount] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap indexedMap = map;
        int indexedCount = indexedMap.size;
        Object[] objArr = new Object[indexedCount];
        for (int i = 0; i < indexedCount; i++) {
            objArr[i] = indexedMap.keyAt(i);
        }
        return objArr;
    }
}
