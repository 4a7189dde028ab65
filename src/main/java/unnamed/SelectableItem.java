/*
 * Selectable node with a depth and a children list passed in by the caller; the start and end
 * descriptors and the min and max values all start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements Selectable {
    public final int depth;
    public final List children;
    public TreeDescriptor start;
    public TreeDescriptor end;
    public Float minValue;
    public Float maxValue;

    public SelectableItem(int depth, ArrayList children) {
        this.depth = depth;
        this.children = children;
        this.minValue = null;
        this.maxValue = null;
        this.start = null;
        this.end = null;
    }

    /**
     * True when this item itself is in the children list it was given.
     */
    @Override
    public final boolean isRegistered() {
        return this.children.contains(this);
    }
}
