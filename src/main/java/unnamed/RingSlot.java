/*
 * Handle to one element placed in a RingBuffer at an absolute index. Releasing it clears the slot
 * only if the slot still holds this handle, then lets the buffer trim its head.
 */
package unnamed;

public final class RingSlot implements Cancellable {
    public final RingBuffer owner;
    public final long index;
    public final Object value;
    public final CancellableContinuation context;

    public RingSlot(RingBuffer ringBuffer, long j, Object obj, CancellableContinuation cancellableContinuation) {
        this.owner = ringBuffer;
        this.index = j;
        this.value = obj;
        this.context = cancellableContinuation;
    }

    @Override
    public final void release() {
        RingBuffer ringBuffer = this.owner;
        synchronized (ringBuffer) {
            long j = this.index;
            // Indices below the head have already left the buffer, so there is nothing to clear.
            if (j >= ringBuffer.headIndex()) {
                Object[] objArr = ringBuffer.elements;
                objArr.getClass();
                // Masking with length-1 equals index mod length only for power-of-two lengths;
                // with 8 slots, index 13 maps to slot 5. The identity check leaves a slot that now
                // holds another element untouched.
                if (objArr[(int) j & (objArr.length - 1)] == this) {
                    Slots.clearSlot(objArr, j, Slots.EMPTY);
                    ringBuffer.trimHead();
                }
            }
        }
    }
}
