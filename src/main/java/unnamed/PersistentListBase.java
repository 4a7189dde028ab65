/*
 * Abstract base for lists whose change operations return a PersistentListBase; subclasses supply
 * indexed insert, add, remove, set, filter and a builder. contains rests on indexOf, both
 * iterators start from listIterator(0), and subList wraps this list in a SubList with the given
 * bounds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends ReadOnlyList {
    public PersistentListBase() {
        super(0);
    }

    public abstract PersistentListBase insertAt(int i, Object obj);

    public abstract PersistentListBase add2(Object obj);

    public abstract ListBuilder builder();

    public abstract PersistentListBase filter(ElementFilter filter);

    public abstract PersistentListBase removeAt(int i);

    public abstract PersistentListBase setAt(int i, Object obj);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection short-circuits to true; other iterables are checked one element at a
        // time, stopping at the first missing one.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public PersistentListBase addAll2(Collection collection) {
        ListBuilder builder = builder();
        builder.addAll(collection);
        // Goes through a builder so the whole collection is added in one pass and a single new
        // list comes out.
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }
}
