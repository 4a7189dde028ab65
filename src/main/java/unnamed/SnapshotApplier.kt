/*
 * Keeps seven untyped fields whose contents depend on the constructor, and every method casts them
 * back to the types that constructor stored. The byte constructor builds either observable holders
 * (mode 2) or a keyed map, a key set and five lists used by applyChanges and clearRecords. The
 * four-argument constructor stores a registry, a sync controller, a style controller and a
 * viewport holder, and it creates snapshot and result flows. applySnapshot, captureSnapshot,
 * createMutableSnapshot, restoreRecord, readRecord, unregister and isSnapshotValid read that
 * second layout. The two suspending methods wait on the result flow until a matching
 * SnapshotResult appears, and createMutableSnapshot resets that flow and completes the old
 * snapshot's waiters.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class SnapshotApplier {
    @JvmField val stateMap: Any?
    @JvmField val stateRecords: Any?
    @JvmField val pendingUpdates: Any?
    @JvmField val pendingRemovals: Any?
    @JvmField val currentRecordState: Any?
    @JvmField val currentSnapshotState: Any?
    @JvmField val dispatcher: Any?
    @JvmField var changeSink: Any? = null

    // Mode 2 builds observable state holders; any other mode builds item bookkeeping collections.
    constructor(mode: Byte) {
        when (mode.toInt()) {
            2 -> {
                // Every boolean holder starts false and every float holder starts at 1.0f.
                val initial = false
                this.stateMap = StateFlowHolder.of(initial)
                this.changeSink = MutableFloatHolder(1.0f)
                this.stateRecords = StateFlowHolder.of(initial)
                this.pendingUpdates = MutableFloatHolder(1.0f)
                this.pendingRemovals = StateFlowHolder.of(initial)
                val position = Position.INITIAL
                this.currentRecordState = StateFlowHolder.of(Position(position))
                this.currentSnapshotState = StateFlowHolder.of(initial)
                val color = ColorValue.DEFAULT
                this.dispatcher = StateFlowHolder.of(ColorValue(color))
            }
            else -> {
                this.stateMap = KeyedMap()
                this.stateRecords = KeySet()
                this.pendingUpdates = ArrayList<Any?>()
                this.pendingRemovals = ArrayList<Any?>()
                this.currentRecordState = ArrayList<Any?>()
                this.currentSnapshotState = ArrayList<Any?>()
                this.dispatcher = ArrayList<Any?>()
            }
        }
    }

    constructor(
            onOverlay: AdapterRegistry?,
            params: LayerSyncController?,
            key: StyleController?,
            parentContext: MapViewport,
    ) {
        this.stateMap = onOverlay
        this.changeSink = params
        this.stateRecords = key
        // The update flow drops its oldest entry when its buffer overflows.
        this.pendingUpdates = FlowFactory.sharedFlow(64, 1, OverflowPolicy.DROP_OLDEST)
        this.pendingRemovals = StateFlowHolder.of(false)
        val policy = StateUtils.EQUALITY_POLICY
        // The viewport holder compares values with an equality policy.
        this.currentRecordState = MutableStateHolder(parentContext, policy)
        ReadonlyFlow(this.pendingUpdates as EventFlow)
        this.currentSnapshotState = StateFlowHolder.of(null)
        // createMutableSnapshot writes this same initial result back when it discards a snapshot.
        this.dispatcher = StateSupport.stateFlowOf(SnapshotResult(null, 7))
    }

    /**
     * Reads the viewport last published by restoreRecord or readRecord, which may be null.
     */
    fun getCurrentRecord(): MapViewport? {
        return (this.currentRecordState as MutableStateHolder).value as MapViewport?
    }

    fun getCurrentSnapshot(): MapSnapshot? {
        return (this.currentSnapshotState as MutableStateHolder).value as MapSnapshot?
    }

    fun getPendingSize(): Long {
        val pending = this.dispatcher as ArrayList<*>
        if (pending.size > 0) {
            CastHelper.check(pending[0])
            throw NullPointerException()
        }
        return 0L
    }

    /**
     * Suspends until the result flow holds a SnapshotResult that SnapshotMatchCheck accepts for
     * the given snapshot, then returns that result's update, which must be non-null.
     */
    fun applySnapshot(snapshot: MapSnapshot?, scope: ScopedNode?): Any? {
        val JobImplObj: ApplySnapshotFrame
        // A set sign bit marks a resume of this same frame; for example, label Int.MIN_VALUE + 1
        // becomes 1 after the subtraction.
        if (scope is ApplySnapshotFrame && (scope.label and Int.MIN_VALUE) != 0) {
            scope.label = scope.label - Int.MIN_VALUE
            JobImplObj = scope
        } else {
            JobImplObj = ApplySnapshotFrame(this, scope)
        }
        var result = JobImplObj.result
        val label = JobImplObj.label
        if (label != 0) {
            if (label != 1) {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val stateFlow = this.dispatcher as MutableFlowState
            val check = SnapshotMatchCheck(snapshot, null, 1.toByte())
            // Set before the suspending call so that a resume continues at label 1.
            JobImplObj.label = 1
            result = FlowOps.first(stateFlow, check, JobImplObj)
            val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val update = (result as SnapshotResult).update
        return update!!
    }

    /**
     * Replaces the current snapshot with none inside a nested writable snapshot, and commits only
     * if every change succeeds. It must run on the registry's thread and inside a writable
     * snapshot; otherwise, or if no nested snapshot can be taken, it fails.
     */
    fun createMutableSnapshot(owner: NativeMapController?) {
        (this.stateMap as AdapterRegistry).checkThread()
        val snapshot = this.getCurrentSnapshot()
        val currentSnapshot = Snapshots.current()
        val writable = if (currentSnapshot is WritableSnapshot) currentSnapshot else null
        if (writable != null) {
            val newRecord = writable.takeNested(null, null)
            if (newRecord != null) {
                try {
                    val previous = newRecord.enter()
                    try {
                        (this.currentSnapshotState as MutableStateHolder).value = null
                        if (snapshot != null) {
                            snapshot.cancel()
                        }
                        // A released owner keeps its current status.
                        if (owner == null || !owner.released) {
                            ((this.stateRecords as StyleController).styleState as Session)
                                    .setStatus(StyleStatusIdle.INSTANCE)
                        }
                    } finally {
                        // The previous snapshot is restored whether the block succeeds or throws.
                        StateSnapshot.restore(previous)
                    }
                } catch (e: Throwable) {
                    // Any failure discards the nested snapshot, so none of its writes are
                    // committed.
                    newRecord.dispose()
                    throw e
                }
                newRecord.commit().verify()
                newRecord.dispose()
                (this.dispatcher as MutableFlowState).value = SnapshotResult(null, 7)
                if (snapshot != null) {
                    // Waiters on the old snapshot are completed only after the commit and the
                    // reset of the result flow.
                    snapshot.completion.complete(UnitValue.INSTANCE)
                }
                return
            }
        }
        Logger.fail("Cannot create a mutable snapshot of an read-only snapshot")
    }

    /**
     * Suspends until the result flow holds a result that SnapshotReadyCheck accepts, then returns
     * its non-null snapshot; it fails at once if the registry is closed.
     */
    fun captureSnapshot(scope: ScopedNode?): Any? {
        val JobImplObj: CaptureSnapshotFrame
        if (scope is CaptureSnapshotFrame && (scope.label and Int.MIN_VALUE) != 0) {
            scope.label = scope.label - Int.MIN_VALUE
            JobImplObj = scope
        } else {
            JobImplObj = CaptureSnapshotFrame(this, scope)
        }
        var result = JobImplObj.result
        val label = JobImplObj.label
        if (label != 0) {
            if (label != 1) {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if ((this.stateMap as AdapterRegistry).closed.get()) {
                Logger.fail("The map state is closed")
                return null
            }
            val stateFlow = this.dispatcher as MutableFlowState
            val check = SnapshotReadyCheck(2, null, 1.toByte())
            JobImplObj.label = 1
            result = FlowOps.first(stateFlow, check, JobImplObj)
            val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val obj = (result as SnapshotResult).snapshot
        return obj!!
    }

    /**
     * A snapshot counts as valid only while it reports itself valid and the registry is still
     * open.
     */
    fun isSnapshotValid(snapshot: MapSnapshot): Boolean {
        return snapshot.valid && !(this.stateMap as AdapterRegistry).closed.get()
    }

    /**
     * Places the items that are no longer part of created around the visible items and merges them
     * into created. The previous changeSink provider orders the pending lists, and layers becomes
     * the provider for the next call.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyChanges(
            modified: Int,
            deleted: Int,
            created: ArrayList<Any?>,
            layers: ItemProvider?,
            images: LayoutInfo?,
            deactivating: Boolean,
            activating: Boolean,
            styleId: Int,
            layerId: Int,
    ) {
        val pendingRemovals = this.pendingRemovals as ArrayList<Any?>
        val pendingUpdates = this.pendingUpdates as ArrayList<Any?>
        val stateRecords = this.stateRecords as KeySet
        val stateMap = this.stateMap as KeyedMap
        val currentSnapshotState = this.currentSnapshotState as ArrayList<Any?>
        val currentRecordState = this.currentRecordState as ArrayList<Any?>
        val createdLocales = this.changeSink as ItemProvider?
        this.changeSink = layers
        val size = created.size
        for (index in 0 until size) {
            val entry = created[index] as MeasuredItem
            val childCount = entry.children.size
            for (childIndex in 0 until childCount) {
                (entry.children[childIndex] as ItemAnimation).refresh()
            }
        }
        if (stateMap.isEmpty()) {
            clearRecords()
            return
        }
        ListHelpers.firstItem(created)
        // Example: activating=true with deactivating=false gives false; every other combination
        // gives true.
        val unlock = if (!deactivating && activating) false else true
        // Each metadata word packs eight one-byte slot states; a byte below 0x80 marks an occupied slot.
        val keys = stateMap.keys
        val metadata = stateMap.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // Every group before the last has 8 slots; for the last group, (0).inv() ushr
                    // 31 is 1, so it has 7.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xFFL) < 128L) {
                            // A slot's key index is group * 8 + slot; for example, group 2, slot 3
                            // is index 19.
                            stateRecords.add(keys[(group shl 3) + slot])
                        }
                        // Shifts the next slot's byte into the low eight bits.
                        slots = slots shr 8
                    }
                    // Only the last group has fewer than 8 slots, so the walk ends there.
                    if (count != 8) {
                        break
                    }
                }
                // This also ends the walk when the last group has no occupied slot to visit.
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        val size1 = created.size
        for (index in 0 until size1) {
            val entry = created[index] as MeasuredItem
            val id = entry.key
            val children = entry.children
            // After this loop, stateRecords holds only keys that are in the map but not among the
            // created items.
            stateRecords.remove(id)
            val childCount = children.size
            for (childIndex in 0 until childCount) {
                (children[childIndex] as ItemAnimation).refresh()
            }
            CastHelper.check(stateMap.remove(entry.key))
        }
        // A one-element array lets accumulateOffset update the running total in place across
        // calls.
        val accumulated = IntArray(1)
        if (unlock && createdLocales != null) {
            if (!pendingUpdates.isEmpty()) {
                if (pendingUpdates.size > 1) {
                    SortHelpers.sortWith(pendingUpdates, ItemComparator(createdLocales, 2.toByte()))
                }
                if (pendingUpdates.size > 0) {
                    val entry = pendingUpdates[0] as MeasuredItem
                    accumulateOffset(accumulated, entry)
                    CastHelper.check(stateMap.get(entry.key)!!)
                    entry.offsetAt(0)
                    throw NullPointerException()
                }
                // The running total resets to zero between passes.
                Arrays.fill(accumulated, 0, 1, 0)
            }
            if (!pendingRemovals.isEmpty()) {
                if (pendingRemovals.size > 1) {
                    SortHelpers.sortWith(pendingRemovals, ItemComparator(createdLocales, 0.toByte()))
                }
                if (pendingRemovals.size > 0) {
                    val entry = pendingRemovals[0] as MeasuredItem
                    accumulateOffset(accumulated, entry)
                    CastHelper.check(stateMap.get(entry.key)!!)
                    entry.offsetAt(0)
                    throw NullPointerException()
                }
                Arrays.fill(accumulated, 0, 1, 0)
            }
        }
        // Same slot walk as above, over the set of keys that remain.
        val elements = stateRecords.elements
        val recordMetadata = stateRecords.metadata
        val lastRecordGroup = recordMetadata.size - 2
        if (lastRecordGroup >= 0) {
            var group = 0
            while (true) {
                var slots = recordMetadata[group]
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((group - lastRecordGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xFFL) < 128L) {
                            CastHelper.check(stateMap.get(elements[(group shl 3) + slot]))
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastRecordGroup) {
                    break
                }
                group++
            }
        }
        if (!currentRecordState.isEmpty()) {
            if (currentRecordState.size > 1) {
                SortHelpers.sortWith(currentRecordState, ItemComparator(layers, 3.toByte()))
            }
            val size2 = currentRecordState.size
            for (index in 0 until size2) {
                val entry = currentRecordState[index] as MeasuredItem
                CastHelper.check(stateMap.get(entry.key)!!)
                val offset = accumulateOffset(accumulated, entry)
                // When deactivating, leading entries are placed relative to the first created
                // item's offset; the low 32 bits of that packed offset are the position used.
                val start = if (deactivating)
                    ((ListHelpers.firstItem(created) as MeasuredItem).offsetAt(0) and 0xffffffffL).toInt()
                else 0
                // Example: start 0 and an entry of size 40 with spacing 8 gives offset 48 and
                // position -48; a next entry of 30 + 8 gives offset 86 and position -86, so each
                // leading entry sits further before the start.
                entry.place(start - offset, modified, deleted)
                if (unlock) {
                    removeEntry(entry, true)
                    throw NullPointerException()
                }
            }
            // The total resets before the trailing entries, whose offsets count from zero.
            Arrays.fill(accumulated, 0, 1, 0)
        }
        if (!currentSnapshotState.isEmpty()) {
            if (currentSnapshotState.size > 1) {
                SortHelpers.sortWith(currentSnapshotState, ItemComparator(layers, 1.toByte()))
            }
            val size3 = currentSnapshotState.size
            for (index in 0 until size3) {
                val entry = currentSnapshotState[index] as MeasuredItem
                CastHelper.check(stateMap.get(entry.key)!!)
                val offset = accumulateOffset(accumulated, entry)
                // Example: entries of 40 + 8 and then 30 + 8 give positions -48 + 48 = 0 and -38 +
                // 86 = 48, so each entry begins where the previous one ends.
                entry.place(0 - (entry.mainAxisSize + entry.spacing) + offset, modified, deleted)
                if (unlock) {
                    removeEntry(entry, true)
                    throw NullPointerException()
                }
            }
        }
        // Leading entries were placed nearest first, so they are reversed into ascending position
        // order before being prepended.
        Collections.reverse(currentRecordState)
        created.addAll(0, currentRecordState)
        created.addAll(currentSnapshotState)
        // All bookkeeping is emptied so that the next call starts fresh.
        pendingUpdates.clear()
        pendingRemovals.clear()
        currentRecordState.clear()
        currentSnapshotState.clear()
        stateRecords.clear()
    }

    /**
     * Visits each occupied value slot with the same group walk as applyChanges, then empties the
     * map.
     */
    fun clearRecords() {
        val stateMap = this.stateMap as KeyedMap
        if (stateMap.isNotEmpty()) {
            val values = stateMap.values
            val metadata = stateMap.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((0xFFL and slots) < 128L) {
                                CastHelper.check(values[(group shl 3) + slot])
                                throw NullPointerException()
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            stateMap.clear()
        }
    }

    /**
     * Applies the owner's current update only to a snapshot with the same id and owner that has no
     * pending update yet. The new viewport is published before the snapshot receives the update.
     */
    fun restoreRecord(deltaMask: Long, owner: NativeMapController?) {
        (this.stateMap as AdapterRegistry).checkThread()
        // owner must be non-null.
        val update = owner!!.currentUpdate()
        if (update != null) {
            val snapshot = this.getCurrentSnapshot()
            if (snapshot != null &&
                            snapshot.id == deltaMask &&
                            snapshot.owner === owner &&
                            snapshot.pendingUpdate() == null
            ) {
                val viewport = update.viewport
                (this.currentRecordState as MutableStateHolder).value = viewport
                snapshot.applyUpdate(update)
            }
        }
    }

    fun removeEntry(entry: MeasuredItem, printAndThrow: Boolean) {
        val info = (this.stateMap as KeyedMap).get(entry.key)
        CastHelper.check(info!!)
        throw NullPointerException()
    }

    /**
     * For an attached owner, pushes the current viewport back to it if it is the current owner. It
     * then resubmits a style request with the session's current content while the owner is still
     * attached to the style registry.
     */
    fun unregister(owner: NativeMapController?) {
        val stateMap = this.stateMap as AdapterRegistry
        stateMap.checkThread()
        if (stateMap.isAttached(owner)) {
            // An attached owner requires a published viewport; a null value throws here.
            val record = this.getCurrentRecord()!!
            if (stateMap.currentOwner() === owner) {
                owner!!.viewport = record
                // The viewport is applied by a task launched on the owner's own scope, not on the
                // calling thread.
                StyleManagerHelper.launchTask(owner.scope, null, ViewportApplyTask(owner, record, 2.toByte()), 3)
                stateMap.currentOwner()
            }
            val controller = this.stateRecords as StyleController
            val registry = controller.registry as AdapterRegistry
            registry.checkThread()
            if (registry.isAttached(owner)) {
                val content = (controller.styleState as Session).content.value as StyleContent?
                controller.submit(StyleRequest(owner, content, controller.options))
                return
            }
        }
    }

    /**
     * Returns the current snapshot only while the owner is current, both before and after its
     * update is read; a pending update is applied to it first. It returns null otherwise.
     */
    fun readRecord(owner: NativeMapController?): MapSnapshot? {
        val stateMap = this.stateMap as AdapterRegistry
        stateMap.checkThread()
        if (stateMap.isCurrent(owner)) {
            val update = owner!!.currentUpdate()
            if (stateMap.isCurrent(owner)) {
                val snapshot = this.getCurrentSnapshot()
                if (snapshot != null) {
                    if (update != null) {
                        val viewport = update.viewport
                        (this.currentRecordState as MutableStateHolder).value = viewport
                        snapshot.applyUpdate(update)
                    }
                    return snapshot
                }
            }
        }
        return null
    }

    companion object {
        // Stores the running total unclamped and returns it clamped at zero.
        @JvmStatic
        fun accumulateOffset(offsets: IntArray, entry: MeasuredItem): Int {
            val previous = offsets[0]
            offsets[0] = entry.mainAxisSize + entry.spacing + previous
            // Example: a previous total of -10 and an entry of 4 + 2 stores -4 and returns 0.
            return Math.max(0, offsets[0])
        }
    }
}
