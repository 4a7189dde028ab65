/*
 * Reference-counts pins on a keyed item and keeps it in the owner's pinnedItems while the count is
 * above zero. The first pin also pins whatever item currentValue holds and remembers it as
 * parentItem; the last release releases that parent, so pins cascade along a chain. Each pin must
 * be paired with a later release.
 */
package unnamed;

public final class PinnedItem {

    public final Object key;

    public final PinOwner owner;

    public int slot;

    public final MutableState2 currentValue;

    public int refCount;

    public boolean disposed;

    public PinnedItem parentItem;

    public PinnedItem(Object key, PinOwner owner) {
        super();
        this.key = key;
        this.owner = owner;
        // slot starts at -1 and currentValue at null, so a fresh item has no parent to pin.
        this.slot = -1;
        this.currentValue = MutableStates.create(null);
    }

    public final PinnedItem pin() {
        if (disposed) {
            Errors.illegalState("Pin should not be called on an already disposed item ");
        }
        if (refCount == 0) {
            owner.pinnedItems.add(this);
            PinnedItem pinnedItem = (PinnedItem) currentValue.getValue();
            if (pinnedItem != null) {
                pinnedItem.pin();
            } else {
                pinnedItem = null;
            }
            // The parent is captured at the first pin, so a later change to currentValue does not
            // change which item the last release frees.
            parentItem = pinnedItem;
        }
        refCount++;
        return this;
    }

    public final void release() {
        // After disposal release does nothing, whereas pin reports an illegal state.
        if (disposed)
            return;
        if (refCount <= 0) {
            Errors.illegalState("Release should only be called once");
        }
        int i = refCount - 1;
        refCount = i;
        if (i == 0) {
            PinOwner pinOwner = owner;
            pinOwner.pinnedItems.remove(this);
            PinnedItem pinnedItem = parentItem;
            if (pinnedItem != null) {
                pinnedItem.release();
            }
            parentItem = null;
        }
    }
}
