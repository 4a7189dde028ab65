/*
 * Lazily yields items from a source iterator in one of two modes set by the constructor. Kind 0
 * skips items until their transform result equals the reversed flag, while kind 1 yields items
 * only while the predicate holds and stops at the first rejection. hasNext and next share a
 * one-item look-ahead held in nextValue and state, and removal is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, GeometryCollectionLike {
    public Object nextValue;
    public final byte kind;
    public final ItemSequence source;
    public final Iterator iterator;
    /**
     * -1 means the next item has not been looked up yet, 0 means iteration is finished, and 1
     * means nextValue holds the item to return.
     */
    public int state;

    public FilteringIterator(TransformingIterable filter) {
        this.kind = 0;
        this.source = filter;
        this.iterator = filter.source.iterator();
        this.state = -1;
    }

    public FilteringIterator(FilterConfig config) {
        this.kind = 1;
        this.source = config;
        this.iterator = ((ItemSequence) config.items).iterator();
        this.state = -1;
    }

    /**
     * Advances past items until the transform result equals the reversed flag, so with reversed
     * false only items mapped to false are yielded; reaching the end sets state 0.
     */
    public void seekMatch() {
        TransformingIterable filter = (TransformingIterable) this.source;

        Object e;
        do {
            if (!this.iterator.hasNext()) {
                this.state = 0;
                return;
            }

            e = this.iterator.next();
        } while (((Boolean) filter.transform.invoke(e)).booleanValue() != filter.reversed);

        this.nextValue = e;
        this.state = 1;
    }

    /**
     * Examines only the next source item. A passing item is buffered, while a failing item or the
     * end sets state 0 for good, so no item after the first rejection is ever returned.
     */
    public void seekPredicate() {
        Iterator iterator = this.iterator;
        if (iterator.hasNext()) {
            Object result = iterator.next();
            if ((Boolean) ((FilterConfig) this.source).predicate.invoke(result)) {
                this.state = 1;
                this.nextValue = result;
                return;
            }
        }

        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.kind == 0) {
            if (this.state == -1) {
                this.seekMatch();
            }

            return this.state == 1;
        } else {
            if (this.state == -1) {
                this.seekPredicate();
            }

            return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        if (this.kind == 0) {
            if (this.state == -1) {
                this.seekMatch();
            }

            Object result;
            // A buffered item is handed out and cleared, and state returns to -1 so the next call
            // looks ahead again; once finished, Checks.noSuchElement is called.
            if (this.state != 0) {
                result = this.nextValue;
                this.nextValue = null;
                this.state = -1;
            } else {
                Checks.noSuchElement();
                result = null;
            }
            return result;
        } else {
            if (this.state == -1) {
                this.seekPredicate();
            }

            Object result;
            if (this.state != 0) {
                result = this.nextValue;
                this.nextValue = null;
                this.state = -1;
            } else {
                Checks.noSuchElement();
                result = null;
            }
            return result;
        }
    }

    @Override
    public final void remove() {
        if (this.kind == 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        } else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
