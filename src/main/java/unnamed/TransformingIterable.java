/*
 * Pairs a source sequence with a direction flag and a transform; each iterator() call returns a
 * new TransformingIterator built over this instance.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements ItemSequence {
    public final ItemSequence source;
    public final boolean descending;
    public final Function1 transform;

    public TransformingIterable(ItemSequence sequence, boolean descending, Function1 func) {
        this.source = sequence;
        this.descending = descending;
        this.transform = func;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
