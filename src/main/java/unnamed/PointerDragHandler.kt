/*
 * Sets up the map's gesture pipeline for one pointer-input session. It builds the host, config,
 * processor, listener and session, and wires them into a GestureRouter. Slop distances are derived
 * from display density and view configuration. awaitGestures then drives the router until the
 * session ends, and the cleanup resets gesture state and cancels the router's jobs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PointerDragHandler(
    val controller: NativeMapController,
    val layoutState: LayoutState,
    val gestureDetector: DetectorConfig,
    val positionFunction: (Any?, Any?, Any?) -> Any?,
    val onTap: (Any?) -> Any?,
    val onLongPress: (Any?) -> Any?,
    val sizeProvider: ScopedNode,
    val onDrag: (Any?) -> Any?,
    val focusRequester: FocusHandle,
    val scrollHelper: ScrollHelper,
    val flingHelper: FlingHelper,
    val hostRegistry: HostRegistry
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Work launched by the gesture objects is tied to the pointer-input coroutine's context.
        val scope = CoroutineScope(coroutineContext)
        val positionSource = PointerScopeLambda(this, 28)
        val host = GestureHost(
            controller,
            layoutState,
            gestureDetector,
            positionSource,
            positionFunction,
            scope
        )
        // The router is held in a Ref so routerCallback, built before the router, can reach it
        // once it is assigned.
        val router = Ref.ObjectRef<GestureRouter>()
        val config = GestureConfig(
            scope,
            onTap,
            onLongPress,
            sizeProvider
        )
        val node = this as PointerScopeNode
        // Tap and drag slops and the fling threshold scale with density; at density 2.0 they are
        // 6, 10 and 200 pixels.
        val tapSlop = node.density * 3.0f
        val touchSlop = requireOwner(node).viewConfig.touchSlop()
        val doubleTapSlop = requireOwner(node).viewConfig.doubleTapSlop()
        val dragSlop = node.density * 5.0f
        val flingThreshold = node.density * 100.0f
        val longPressTimeout = requireOwner(node).viewConfig.longPressTimeout()
        val doubleTapTimeout = requireOwner(node).viewConfig.doubleTapTimeout()
        // The drag callback is only wired up while the layout has registered items.
        val dragCallback = if (!layoutState.state.store.current.registry.items.isEmpty()) onDrag else null
        val nodeSource = PointerScopeLambda(node, 29)
        val routerCallback = RouterCallback(router, 0)
        val processor = GestureProcessor(
            controller,
            config,
            layoutState,
            focusRequester,
            gestureDetector,
            scrollHelper,
            flingHelper,
            nodeSource,
            tapSlop,
            touchSlop,
            doubleTapSlop,
            dragSlop,
            flingThreshold,
            40L,
            longPressTimeout,
            doubleTapTimeout,
            scope,
            routerCallback,
            dragCallback
        )
        val listener = GestureListener(host, node, flingHelper, scrollHelper)
        val session = GestureSession(controller, layoutState, scope, hostRegistry, listener)
        GestureRouter.Companion
        router.element = GestureRouter(
            controller,
            gestureDetector,
            hostRegistry,
            host,
            session,
            processor
        )
        try {
            node.awaitGestures(RouterLoopLambda(router, null, 1))
        } finally {
            val current = router.element ?: run {
                Intrinsics.throwUninitializedPropertyAccessException("router")
                throw NullPointerException()
            }
            // The cleanup publishes an idle gesture state before cancelling both router jobs, so
            // observers see the gesture end.
            current.stateFlow.emit(GestureState(false, false))
            current.job.cancel()
            current.scopeJob.cancel()
        }
    }
}
