/*
 * A cleanup action whose run behaviour is picked by a byte tag, with three untyped slots cast
 * differently in each case. Tags 0 and 3 remove lifecycle observers, tags 1 and 2 remove entries
 * from buffers and queues, and any other tag writes a state snapshot back into a holder's map. The
 * three-argument constructor sets tag 3 and stores the host in second and the observer in first,
 * so the slot order differs from the argument order.
 */
package unnamed;

import java.util.Map;

public final class DeferredAction implements CleanupAction {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(LifecycleHost first, StateObserver second, ObjectHolder objHolder) {
        this.tag = 3;
        this.second = first;
        this.first = second;
        this.third = objHolder;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                ((ValueSource)this.first).getValue2();
                ((LifecycleHost)this.second).lifecycle().removeObserver(((LifecycleCallback)this.third));
                break;
            }
            case 1: {
                ((LogBuffer)this.first).remove(this.second);
                ((UpdateQueue)this.third).pending.remove(this.second);
                break;
            }
            case 2: {
                ((ContentRoot)this.first).container().detach(((ContentHolder2)this.second));
                ((LogBuffer)this.third).remove(((ContentHolder2)this.second));
                break;
            }
            case 3: {
                ((LifecycleHost)this.second).lifecycle().removeObserver(((StateObserver)this.first));
                CleanupHandle handle = (CleanupHandle)((ObjectHolder)this.third).value;
                // A null handle is skipped, so only the observer removal takes effect.
                if(handle != null) {
                    handle.release();
                }
                break;
            }
            default: {
                Holder holder = (Holder)this.first;
                // Writes back only when the entry taken for this key is this very snapshot (an
                // identity check), so an entry that was replaced is left alone.
                if(holder.entries.take(this.second) == ((StateSnapshot)this.third)) {
                    Map snapshots = holder.snapshots;
                    Map snapshotMap = ((StateSnapshot)this.third).toMap();
                    // An empty snapshot removes the key instead of storing an empty map.
                    if(snapshotMap.isEmpty()) {
                        snapshots.remove(this.second);
                    }
                    else {
                        snapshots.put(this.second, snapshotMap);
                    }
                }
            }
        }
    }

    /**
     * General constructor. The caller must pass objects whose types match the casts for the chosen
     * tag, or run throws ClassCastException.
     */
    public DeferredAction(Object first, Object second, Object third, byte tag) {
        super();
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
