/*
 * Adapts a source object into an Iterator chosen by kind: 0 an Iterable's iterator, 1 a
 * SequenceIterator over this object, 2 IntUtils over a SequenceBlock, and any other kind the
 * source itself cast to Iterator.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements ValueSequence {
    public final byte kind;
    public final Object source;

    public MultiIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object source = this.source;
        switch (b) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return new SequenceIterator(this);
            case 2:
                return IntUtils.iteratorOf((SequenceBlock) source);
            default:
                return (Iterator) source;
        }
    }
}
