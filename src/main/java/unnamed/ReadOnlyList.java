/*
 * A base for immutable List implementations. Subclasses supply size and element access, and this
 * class provides iteration, equality, hashing and search following the java.util.List rules. Every
 * index-based mutator shown throws UnsupportedOperationException. Iterators and sublists are
 * ReadOnly types built over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends BaseCollection implements List {
    public ReadOnlyList() {
    }

    public ReadOnlyList(int ignored) {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List with equal elements in the same order counts as equal, whatever its class.
        if (!(obj instanceof List)) {
            return false;
        }
        Collection other = (Collection) obj;
        // Sizes are compared first, so the loop can advance both iterators in step without either
        // running out.
        if (size() == other.size()) {
            Iterator otherIterator = other.iterator();
            Iterator iterator = iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (Builders.areEqual(iterator.next(), otherIterator.next()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the List.hashCode formula. For [1, 2]: 1, then 31 + 1 = 32, then 32 * 31 + 2 =
        // 994.
        int hashCode = 1;
        for (Object obj : this) {
            hashCode = (hashCode * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object obj) {
        // A linear scan that returns the first matching position, or -1 when nothing matches.
        int index = 0;
        for (Object element : this) {
            if (Builders.areEqual(element, obj)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // The iterator starts past the last element and walks backward. After previous() returns
        // the element at index k, nextIndex() is k, so a match on the last of 3 elements returns
        // 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Builders.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        // The sublist is a view over this list from i to i2.
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
