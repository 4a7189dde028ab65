/*
 * Abstract set whose size is whatever count returns; each subclass supplies count along with the
 * iterator that AbstractSet requires.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, MapElement {
    public CountedSet() {
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public CountedSet(int i) {
    }
}
