/*
 * ListIterator that walks a List and writes through to it, using one of two index conventions. In
 * mode 0, index holds the position of the element before the cursor; in mode 1 it holds the cursor
 * itself, and the constructor adjusts so both start at the same cursor. add, remove and set change
 * the backing list in place and move index to keep the cursor consistent.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ModeListIterator implements ListIterator, GeometryCollectionLike {

    public final byte mode;

    public final List list;

    public int index;

    /**
     * The index argument is the starting cursor, and the default branch, which mode 0 takes,
     * stores it minus one. Example: cursor 0 gives index -1 in mode 0 and 0 in mode 1, and both
     * then report nextIndex 0.
     */
    public ModeListIterator(List list, int index, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.index = index;
                break;
            default:
                this.list = list;
                this.index = index - 1;
                break;
        }
    }

    @Override
    public final void add(Object element) {
        switch (this.mode) {
            case 0:
                // Inserting right before the cursor and then advancing leaves the new element
                // behind it. Example, mode 0: [a,b] at index -1, add(x) gives [x,a,b] with index
                // 0, and next() still returns a.
                this.list.add(this.index + 1, element);
                this.index++;
                break;
            default:
                this.list.add(this.index, element);
                this.index++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Written as index < size - 1 because index trails the cursor by one; e.g. with 3
                // elements, index 1 still has element 2 ahead.
                if (this.index < this.list.size() - 1) {
                    return true;
                }
                return false;
            default:
                if (this.index < this.list.size()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                // In mode 0, any index of 0 or more means an element sits before the cursor; mode
                // 1 needs the cursor itself above 0.
                if (this.index >= 0) {
                    return true;
                }
                return false;
            default:
                if (this.index > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                List list = this.list;
                // Both modes return the element at the cursor and move it forward by one. There is
                // no hasNext check, so past the end the list's get throws
                // IndexOutOfBoundsException.
                int i = this.index + 1;
                this.index = i;
                return list.get(i);
            default:
                Object obj = this.list.get(this.index);
                this.index++;
                return obj;
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.index + 1;
            default:
                return this.index;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                // Returns the element just before the cursor and moves the cursor back. Example:
                // [a,b,c] after two next() calls returns b in both modes.
                Object obj = this.list.get(this.index);
                this.index--;
                return obj;
            default:
                List list = this.list;
                int i = this.index - 1;
                this.index = i;
                return list.get(i);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.index;
            default:
                return this.index - 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                // In mode 0, remove and set act on the element at index, which is the previous
                // element. In the other mode set uses index - 1, since index points at the next
                // element.
                this.list.remove(this.index);
                this.index--;
                return;
            default:
                List list = this.list;
                // Removes the element at index - 1, the one a preceding next() returned, and moves
                // index onto that slot so the cursor stays in front of the following element.
                int i = this.index - 1;
                this.index = i;
                list.remove(i);
                return;
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.mode) {
            case 0:
                this.list.set(this.index, element);
                return;
            default:
                this.list.set(this.index - 1, element);
                return;
        }
    }
}
