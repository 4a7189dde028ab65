/*
 * Modifier node that picks an effect node and a ScrollDelegateNode and keeps both in sync with its
 * settings. The effect handle is cachedPainter when isVertical is set and measurable otherwise;
 * updateEffect attaches the chosen handle's node as a delegate and records it in activeEffect.
 * onAttach, updateParams and onDirectionChanged recompute reversed from isRtl(), and these methods
 * together with onModifierLocalChanged forward the current handle and settings to the delegate.
 */
package unnamed;

public final class ScrollEffectNode extends DelegatingNodeBase implements DirectionAwareNode, LocalConsumerNode {

    /**
     * Last effect factory read from the local. A different value resets cachedPainter and rebuilds
     * the active effect.
     */
    public EffectFactory cachedKey;

    /**
     * The effect node that updateEffect attached, or null; it is detached before being replaced.
     */
    public MapEventSource2 activeEffect;

    public EffectHandle cachedPainter;

    /**
     * Chooses cachedPainter (true) or measurable (false) as the effect handle at every use.
     */
    public boolean isVertical;

    public ScrollTarget layoutDirection;

    public boolean clipChildren;

    public DensityConfig density;

    public TextLayoutCache cache;

    public ScrollSettings layoutParams;

    public ScrollDelegateNode delegate;

    public EffectHandle measurable;

    public AxisOrientation orientation;

    /**
     * Last result of isRtl(), passed to the delegate as its rtl flag.
     */
    public boolean reversed;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // reversed must be set before the delegate is built, because its constructor receives the
        // value.
        this.reversed = isRtl();
        updateEffect();
        // The ScrollDelegateNode is built on the first attach and kept afterwards; later attaches
        // reuse it.
        if (this.delegate == null) {
            ScrollTarget target = this.layoutDirection;
            EffectHandle effect = this.isVertical ? this.cachedPainter : this.measurable;
            DensityConfig densityConfig = this.density;
            AxisOrientation axis = this.orientation;
            boolean clip = this.clipChildren;
            boolean rtl = this.reversed;
            TextLayoutCache textLayoutCache = this.cache;
            ScrollSettings settings = this.layoutParams;
            ScrollDelegateNode node = new ScrollDelegateNode(effect, settings, densityConfig, textLayoutCache, axis, target, clip, rtl);
            attachDelegate(node);
            this.delegate = node;
        }
    }

    @Override
    public final void onDetach() {
        // Only the effect is detached. activeEffect keeps its reference, and updateEffect attaches
        // it again later because its node is no longer attached.
        MapEventSource2 effect = this.activeEffect;
        if (effect != null) {
            detachDelegate(effect);
        }
    }

    @Override
    public final void onModifierLocalChanged() {
        EffectFactory factory = (EffectFactory) HandleUtil.currentValueOf(this, LocalKeys.effectFactory);
        // Nothing happens while the factory is unchanged. Otherwise the old effect is dropped and
        // rebuilt, and the delegate then receives the new handle.
        if (!Builders.areEqual(factory, this.cachedKey)) {
            this.cachedKey = factory;
            this.cachedPainter = null;
            MapEventSource2 effect = this.activeEffect;
            if (effect != null) {
                detachDelegate(effect);
            }
            this.activeEffect = null;
            updateEffect();
            ScrollDelegateNode node = this.delegate;
            if (node != null) {
                ScrollTarget target = this.layoutDirection;
                AxisOrientation axis = this.orientation;
                EffectHandle handle = this.isVertical ? this.cachedPainter : this.measurable;
                boolean clip = this.clipChildren;
                boolean rtl = this.reversed;
                DensityConfig densityConfig = this.density;
                TextLayoutCache textLayoutCache = this.cache;
                node.update(handle, this.layoutParams, densityConfig, textLayoutCache, axis, target, clip, rtl);
            }
        }
    }

    public final void updateEffect() {
        MapEventSource2 effect = this.activeEffect;
        if (effect == null) {
            if (this.isVertical) {
                // When isVertical is set, NodeCallback mode 6 runs under Coroutines.observeReads
                // before the handle is chosen.
                Coroutines.observeReads(this, new NodeCallback(this, (byte) 6));
            }
            EffectHandle handle = this.isVertical ? this.cachedPainter : this.measurable;
            if (handle != null) {
                UiNode node = handle.node;
                // A handle's node is attached only if it is not attached already; a null handle
                // leaves activeEffect null.
                if (!node.node.isAttached) {
                    attachDelegate(node);
                    this.activeEffect = node;
                    return;
                }
            }
        } else if (!((UiNode) effect).node.isAttached) {
            attachDelegate(effect);
        }
    }

    public final boolean isRtl() {
        // Before attach there is no layout node to ask, so Ltr is used.
        UiDirection direction = isAttached ? NodeUtils.requireLayoutNode(this).layoutDirection : UiDirection.Ltr;
        AxisOrientation axis = this.orientation;
        // Returns false only for an Rtl layout on a non-Vertical axis. Every other case, including
        // Rtl with a Vertical axis, returns true.
        return direction != UiDirection.Rtl || axis == AxisOrientation.Vertical;
    }

    public final void updateParams(EffectHandle handle, ScrollSettings settings, DensityConfig densityConfig, TextLayoutCache textLayoutCache, AxisOrientation axis, ScrollTarget target, boolean vertical, boolean clip) {
        this.layoutDirection = target;
        this.orientation = axis;
        boolean previousVertical = this.isVertical;
        // Both flags record whether the incoming value differed from the stored one before it was
        // overwritten.
        boolean verticalChanged = true;
        if (previousVertical != vertical) {
            this.isVertical = vertical;
        } else {
            verticalChanged = false;
        }
        boolean measurableChanged = true;
        if (!Builders.areEqual(this.measurable, handle)) {
            this.measurable = handle;
        } else {
            measurableChanged = false;
        }
        // The effect is rebuilt when isVertical flips, or when measurable changes while it is the
        // handle in use (vertical false). A new measurable while cachedPainter is in use changes
        // nothing here.
        if (verticalChanged || (measurableChanged && !vertical)) {
            MapEventSource2 effect = this.activeEffect;
            if (effect != null) {
                detachDelegate(effect);
            }
            this.activeEffect = null;
            updateEffect();
        }
        this.clipChildren = clip;
        this.density = densityConfig;
        this.cache = textLayoutCache;
        this.layoutParams = settings;
        // Recomputed after orientation is stored, because isRtl reads it.
        this.reversed = isRtl();
        ScrollDelegateNode node = this.delegate;
        if (node != null) {
            EffectHandle current = this.isVertical ? this.cachedPainter : this.measurable;
            boolean rtl = this.reversed;
            node.update(current, settings, densityConfig, textLayoutCache, axis, target, clip, rtl);
        }
    }

    @Override
    public final void onDirectionChanged() {
        boolean isRtl = isRtl();
        // Only a change in isRtl() triggers work. updateParams is then called with the node's
        // current values so the delegate receives the new rtl flag.
        if (this.reversed != isRtl) {
            this.reversed = isRtl;
            ScrollTarget target = this.layoutDirection;
            AxisOrientation axis = this.orientation;
            boolean vertical = this.isVertical;
            EffectHandle handle = vertical ? this.cachedPainter : this.measurable;
            boolean clip = this.clipChildren;
            DensityConfig densityConfig = this.density;
            TextLayoutCache textLayoutCache = this.cache;
            updateParams(handle, this.layoutParams, densityConfig, textLayoutCache, axis, target, vertical, clip);
        }
    }
}
