/*
 * Holds a single value in a volatile field that is read and written through Unsafe at
 * STATE_OFFSET, storing null as ComposeUtils.NULL. Each collector takes a slot and loops: it emits
 * the state whenever the state differs from what it last emitted, then suspends on its slot until
 * an update marks it. An update stores the new state under the lock, then walks the slots, marking
 * idle ones PENDING and resuming suspended continuations. An odd version means some update is
 * still walking the slots, so concurrent updates only bump the version and let that walker rescan.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StateFlow(value : Any?) : ObjectPool(), StateFlow2, SharedFlow, FlowSlot, FlowCollectorHook {

    @Volatile
    private var `_state$volatile`: Any? = value
    // Odd while an update is resuming the collectors
    var version: Int = 0

    override fun createSlot(): SlotBase = StateSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<SlotBase?> = arrayOfNulls<StateSlot>(2) as Array<SlotBase?>

    /**
     * Never returns normally. It leaves only by throwing, for example on cancellation, and the
     * finally block then releases the slot.
     */
    override suspend fun collect(collector: ValueCollector): Nothing {
        val slot = allocateSlot() as StateSlot
        try {
            val collectorJob = coroutineContext[ContextKeys.job]
            var oldState: Any? = null
            while (true) {
                val state = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
                if (collectorJob != null && !collectorJob.isActive()) throw collectorJob.cancellationException()
                // The first state is always emitted. After that, a state is emitted only when it
                // is not equal to the last one emitted.
                if (oldState == null || oldState != state) {
                    collector.emit(if (state === ComposeUtils.NULL) null else state)
                    oldState = state
                }
                // Wait until an update marks this slot as pending
                val slotState = slot.state
                // Consumes a PENDING mark left by an update, so the loop rereads the state at once
                // instead of suspending.
                if (slotState.getAndSet(SlotMarkers.NONE)!! !== SlotMarkers.PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableTask(1, uCont.intercepted())
                        cont.initCancellability()
                        // Parks the continuation in the slot. If an update has changed the slot in
                        // the meantime, the continuation is resumed right away so no wake-up is
                        // lost.
                        while (!slotState.compareAndSet(SlotMarkers.NONE, cont)) {
                            if (slotState.get() !== SlotMarkers.NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override val value: Any?
        get() {
            val state = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
            return if (state === ComposeUtils.NULL) null else state
        }

    /**
     * Both arguments are mapped to NULL, so a null expect matches only a stored null, unlike
     * updateState's null, which matches any state.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return updateState(expect ?: ComposeUtils.NULL, update ?: ComposeUtils.NULL)
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    fun setValue(value: Any?) {
        // A null expected state makes this an unconditional store.
        updateState(null, value ?: ComposeUtils.NULL)
    }

    /**
     * Stores [newState] if the current state equals [expectedState] (any state when it is `null`)
     * and wakes the collectors waiting on a slot.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSlots: Array<SlotBase?>?
        var curVersion: Int
        synchronized (this) {
            val oldState = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // Equal values, compared with equals, return true without waking any collector.
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            UnsafeAccess.unsafe.putObjectVolatile(this, STATE_OFFSET, newState)

            val current = version
            // Adding 2 keeps the version odd and tells the running walker to rescan. For example,
            // at version 1 a second update sets 3; the first walker then sees 3 instead of 1,
            // rescans with curVersion 3 and finishes at 4.
            if ((current and 1) != 0) {
                // another update is already resuming the collectors
                version = current + 2
                return true
            }
            curVersion = current + 1
            version = curVersion
            curSlots = slots
        }
        // slow-path -> loop to resume all pending collectors
        while (true) {
            val stateSlots = curSlots as Array<StateSlot?>?
            if (stateSlots != null) {
                for (slot in stateSlots) {
                    if (slot != null) {
                        val slotState = slot.state
                        while (true) {
                            val current = slotState.get() ?: break
                            if (current === SlotMarkers.PENDING) break
                            // An idle collector is marked PENDING, so its next getAndSet sees the
                            // update without suspending.
                            if (current === SlotMarkers.NONE) {
                                if (slotState.compareAndSet(current, SlotMarkers.PENDING)) break
                            } else {
                                // A parked continuation is swapped out for NONE before it is
                                // resumed, so only one update resumes it.
                                if (slotState.compareAndSet(current, SlotMarkers.NONE)) {
                                    (current as CancellableTask).resume(Unit)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            synchronized (this) {
                val current = version
                // No update arrived during the scan, so the version becomes even again and the
                // walk ends.
                if (current == curVersion) {
                    version = curVersion + 1
                    return true
                }
                curSlots = slots
                curVersion = current
            }
        }
    }

    companion object {
        @JvmField
        val STATE_OFFSET: Long = UnsafeAccess.unsafe.objectFieldOffset(StateFlow::class.java.getDeclaredField("_state\$volatile"))
    }

    override fun fuse(context : ScopeContext, capacity : Int, onBufferOverflow : BufferOverflow) : StateFlow2 {
        // Returns this only for DROP_OLDEST with a capacity of 0, 1 or -2. For example, capacity 1
        // with DROP_OLDEST keeps this flow, while capacity 5 gets a buffered flow.
        return if ((capacity < 0 || capacity >= 2) &&
            capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            ComposeUtils.bufferedFlow(this, context, capacity, onBufferOverflow)
        } else this
    }
}
