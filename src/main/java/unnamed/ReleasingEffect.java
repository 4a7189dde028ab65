/*
 * Layer renderer sized from its layer style's width and height. It remembers the creation token's
 * time as a start offset and reports an empty-derived set of source ids. prepareDraw sets the
 * holder's start point and frame, and onRender moves the frame and takes the pending resolved
 * value once. It prepares that value against the listener's target under a lock, then launches
 * follow-up work on the gesture job if one is active.
 */
package unnamed;

import java.util.Set;

public final class ReleasingEffect extends BaseLayerRenderer {
    public final long startOffset;
    public final Set keys;

    static {
        int i = Environment.DEFAULT;
    }

    public ReleasingEffect(LayerSpec layerSpec, Token token, boolean z) {
        super(layerSpec, token, layerSpec.binding.source.layer.style.width, layerSpec.binding.source.layer.style.height, z, false);
        // Forces a NullPointerException for a null token before its time is read.
        token.getClass();
        this.startOffset = token.time;
        this.keys = CollectionUtils.copyToSet(Transaction.EMPTY_KEYS);
    }

    @Override
    public final void onUpdate() {
        LayerHolder layerHolder = this.settings.holder;
        MutableState2 mutableState2 = layerHolder.state;
        ResolvedValue resolvedValue = (ResolvedValue) mutableState2.getValue();
        // The holder's current point and state are both cleared, so any pending resolved value is
        // dropped.
        layerHolder.current = null;
        mutableState2.setValue(null);
    }

    @Override
    public final Set getSourceIds() {
        return this.keys;
    }

    @Override
    public final void prepareDraw(DrawContext drawContext, Token token) {
        token.getClass();
        LayerSpec layerSpec = this.settings;
        LayerHolder layerHolder = layerSpec.holder;
        Density density = layerSpec.density;
        // Both times go through the same density conversion: the start becomes the held point and
        // the token's time becomes the frame.
        long pixels = IntrinsicUtils.toPixels(this.startOffset, density);
        long pixels2 = IntrinsicUtils.toPixels(token.time, density);
        layerHolder.current = new ScreenPointHolder(pixels);
        layerHolder.setFrame(pixels2);
    }

    @Override
    public final void onRender(GesturePointerSample gesturePointerSample, GestureJob gestureJob) {
        this.settings.holder.setFrame(gesturePointerSample.screenOffset);
        LayerHolder layerHolder = this.settings.holder;
        MutableState2 mutableState2 = layerHolder.state;
        // The value is read and then cleared, so each resolved value is handled by at most one
        // render call.
        ResolvedValue resolvedValue = (ResolvedValue) mutableState2.getValue();
        layerHolder.current = null;
        mutableState2.setValue(null);
        if (resolvedValue == null) {
            return;
        }
        Listener listener = this.settings.host.listener;
        listener.getClass();
        BasePlatform basePlatform = listener.lock;
        // The lock is released in finally, so a failing prepare call cannot leave it held.
        basePlatform.beginLock();
        Prepared prepared;
        try {
            TargetNode targetNode = listener.target.node;
            if (targetNode == null) {
                prepared = null;
            } else {
                prepared = Slots.prepare(resolvedValue, listener.target.origin, new NodeCallback(targetNode, (byte) 5));
            }
        } finally {
            basePlatform.endLock();
        }
        // Stops when there is no target node, no job, or an inactive session. The job is checked
        // for null before its session is read.
        if (prepared == null || gestureJob == null || !gestureJob.session.isActive(true)) {
            return;
        }
        Builders.launch(gestureJob.scope, null, null, new ApiSuspendLambda(this, prepared, gestureJob, null, (byte) 0), 3);
    }
}
