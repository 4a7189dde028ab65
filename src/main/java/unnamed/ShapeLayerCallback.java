/*
 * Composable content lambda that emits one box layout node, padded by the given padding values and
 * aligned top-start. switching_field chooses the content: 0 calls UiHelpers.artworkMapContent, and
 * any other value calls ArtworkMapOverlay.content. Apart from that call, both branches are
 * identical, so a change to one usually belongs in the other too. Only the composer argument is
 * used; scope, content and changed are ignored.
 */
package unnamed;

public final class ShapeLayerCallback implements Function4 {
    /**
     * Chooses the content branch: 0 for artwork map content, any other value for the overlay.
     */
    public final byte switching_field;
    public final PaddingValues source;
    public final ArtworkMapViewModel style;

    public ShapeLayerCallback(PaddingValues paddingValues, ArtworkMapViewModel artworkMapViewModel, byte b) {
        this.switching_field = b;
        this.source = paddingValues;
        this.style = artworkMapViewModel;
    }

    @Override
    public final Object apply(Object scope, Object content, Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        switch (switching_field) {
            case 0: {
                Unit result = Unit.INSTANCE;
                // The padding values are applied before the modifier is materialized below.
                Modifier modifier = UiHelpers.withPaddingValues(ModifierCompanion.companion, this.source);
                LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(CompositionKeys.topStart, false);
                // The long compositeKeyHash is folded to an int with Long.hashCode, then stored on
                // the node.
                int keyHash = Long.hashCode(currentComposer.compositeKeyHash);
                LocalValueMap localMap = currentComposer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(currentComposer, modifier);
                // The sequence here must keep its order: start the node, create or reuse it, set
                // its properties, emit the children, then end the node.
                currentComposer.startReusableNode();
                // While inserting, a new node comes from nodeFactory; otherwise the existing node
                // is reused.
                if (currentComposer.inserting) {
                    currentComposer.createNode(LayoutNodes.nodeFactory);
                } else {
                    currentComposer.useNode();
                }
                NodeUpdater.set(CompositionKeys.setMeasurePolicy, currentComposer, measurePolicy);
                NodeUpdater.set(CompositionKeys.setLocalMap, currentComposer, localMap);
                NodeUpdater.set(CompositionKeys.setCompositeKeyHash, currentComposer, Integer.valueOf(keyHash));
                NodeUpdater.updateCompositeKeyHash(currentComposer);
                NodeUpdater.set(CompositionKeys.setModifier, currentComposer, materialized);
                UiHelpers.artworkMapContent(this.style, currentComposer, 8);
                currentComposer.endNode(true);
                return result;
            }
            // Covers every value except 0.
            default: {
                Unit result1 = Unit.INSTANCE;
                Modifier modifier = UiHelpers.withPaddingValues(ModifierCompanion.companion, this.source);
                LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(CompositionKeys.topStart, false);
                int keyHash = Long.hashCode(currentComposer.compositeKeyHash);
                LocalValueMap localMap = currentComposer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(currentComposer, modifier);
                currentComposer.startReusableNode();
                if (currentComposer.inserting) {
                    currentComposer.createNode(LayoutNodes.nodeFactory);
                } else {
                    currentComposer.useNode();
                }
                NodeUpdater.set(CompositionKeys.setMeasurePolicy, currentComposer, measurePolicy);
                NodeUpdater.set(CompositionKeys.setLocalMap, currentComposer, localMap);
                NodeUpdater.set(CompositionKeys.setCompositeKeyHash, currentComposer, Integer.valueOf(keyHash));
                NodeUpdater.updateCompositeKeyHash(currentComposer);
                NodeUpdater.set(CompositionKeys.setModifier, currentComposer, materialized);
                ArtworkMapOverlay.content(this.style, currentComposer, 8);
                currentComposer.endNode(true);
                return result1;
            }
        }
    }
}
