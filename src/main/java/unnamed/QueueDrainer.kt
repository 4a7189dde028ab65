/*
 * Dispatches every channel node from one polled entry: a single node is dispatched directly, while
 * a snapshot is walked as a ring from its tail until the walk returns to that tail.
 */
package unnamed

class QueueDrainer(val list: ChannelBase) {
    suspend fun drain(scope: DrainScope) {
        when (val ref = list.poll()) {
            is ChannelNode -> scope.dispatch(ref.channel)
            is Snapshot -> {
                val tail = ref.nodes() ?: return
                var node = tail.next() as ListNode
                while (node != tail) {
                    when (node) {
                        is ChannelNode -> { scope.dispatch(node.channel); node = node.nextNode() }
                        else -> node = node.nextNode()
                    }
                }
            }
            else -> {}
        }
    }
}
