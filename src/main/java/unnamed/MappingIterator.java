/*
 * Gives a lazy mapped view over a collection, applying the source's mapper to each item only as
 * next is called.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, GeometryCollectionLike {
    public final Iterator iterator;
    public final MappedCollection source;

    public MappingIterator(MappedCollection mappedCollection) {
        this.source = mappedCollection;
        // The iterator is taken once at construction, so the source's items must be an
        // ItemCollection or the constructor throws ClassCastException.
        this.iterator = ((ItemCollection) mappedCollection.items).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The mapper runs again on every next call, and its results are not cached.
        return this.source.mapper.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
