/*
 * Iterator over the first size slots of an ElementSet's elements array, moving a cursor that
 * starts at -1.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
    public final ElementSet source;
    public int position;

    public ElementIterator(ElementSet container) {
        this.source = container;
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        int i = ElementSet.CAPACITY;
        return this.position + 1 < this.source.size;
    }

    @Override
    public final Object next() {
        int i = ElementSet.CAPACITY;
        if (hasNext()) {
            // The cursor is pre-incremented, so the first call reads slot 0. With size 0, hasNext
            // is false at once and next goes to Checks.failNoMoreElements.
            if (this.source.elements[++this.position] == null) {
                return null;
            }
            TypeChecks.failNonNullElement();
            return null;
        }
        Checks.failNoMoreElements();
        return null;
    }
}
