/*
 * Hands out reusable slot objects from a growable array, under the pool's lock, and counts how
 * many are in use. release hands the freed slot back and resumes the continuations it gathers,
 * outside the lock. An optional PermitPool, created lazily with permits equal to the current
 * count, gets +1 on each acquire and -1 on each release, also outside the lock.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    public RangeFilter[] slots;
    public int count;
    public int nextIndex;
    public PermitPool semaphore;

    public final RangeFilter acquire() {
        RangeFilter alloc;
        PermitPool s;
        synchronized (this) {
            RangeFilter[] curSlots = this.slots;
            // The array is created on first use with 2 slots and doubled when count reaches its
            // length, for example 2 to 4 to 8.
            if (curSlots == null) {
                curSlots = createSlotArray();
                this.slots = curSlots;
            } else if (this.count >= curSlots.length) {
                Object[] copyOf = Arrays.copyOf(curSlots, curSlots.length * 2);
                this.slots = (RangeFilter[]) copyOf;
                curSlots = (RangeFilter[]) copyOf;
            }
            int i = this.nextIndex;
            // Scans round-robin from nextIndex, creating missing slots, and ends only when a
            // slot's matches(this) returns true.
            do {
                alloc = curSlots[i];
                if (alloc == null) {
                    alloc = createSlot();
                    curSlots[i] = alloc;
                }
                i++;
                if (i >= curSlots.length) {
                    i = 0;
                }
            } while (!alloc.matches(this));
            // The next scan starts just after the claimed slot.
            this.nextIndex = i;
            this.count++;
            s = this.semaphore;
        }
        // The permit change happens outside synchronized, using the semaphore read under the lock.
        if (s != null) {
            s.adjustPermits(1);
        }
        return alloc;
    }

    /**
     * Overridable factories; the defaults create PoolSlot instances with index -1 in an array of
     * 2.
     */
    public RangeFilter createSlot() {
        PoolSlot slot = new PoolSlot();
        slot.index = -1L;
        return slot;
    }

    public RangeFilter[] createSlotArray() {
        return new PoolSlot[2];
    }

    public final void release(RangeFilter rangeFilter) {
        PermitPool s;
        Continuation[] continuationArr;
        synchronized (this) {
            this.count--;
            s = this.semaphore;
            // Once no slots are in use, scanning restarts from index 0.
            if (this.count == 0) {
                this.nextIndex = 0;
            }
            rangeFilter.getClass();
            continuationArr = rangeFilter.collectRanges(this);
        }
        // Continuations are resumed after the lock is released, and null entries are skipped.
        for (Continuation continuation : continuationArr) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (s != null) {
            s.adjustPermits(-1);
        }
    }

    public final PermitPool getSemaphore() {
        PermitPool res;
        synchronized (this) {
            PermitPool curSemaphore = this.semaphore;
            if (curSemaphore == null) {
                int totalSlots = this.count;
                BufferOverflow batchBufferOverflow = BufferOverflow.DROP_OLDEST;
                PermitPool res2 = new PermitPool(1, Integer.MAX_VALUE, batchBufferOverflow);
                // Starting permits equal the slots already acquired, so later +1 and -1 changes
                // keep them in step.
                res2.setPermits(totalSlots);
                this.semaphore = res2;
                curSemaphore = res2;
            }
            res = curSemaphore;
        }
        return res;
    }
}
