/*
 * Composable body for a state-driven container: when not skipped, it tags the modifier
 * "Container", adds a StateModifier reading the state's value through a property reference, and
 * emits or reuses one box layout node. The content lambda runs inside that node, and the node is
 * ended after it, so content must be emitted between node start and endNode.
 */
package unnamed;

public final class StatefulContainerComposable implements ComposableLambda {
    public final ComposableLambda $content;
    public final StateKey $stateKey;
    public final MutableState $stateReference;
    public final StateSaver $stateSaver;

    public StatefulContainerComposable(MutableState mutableState, StateSaver stateSaver, StateKey stateKey, ComposableLambda composableLambda) {
        this.$stateReference = mutableState;
        this.$stateSaver = stateSaver;
        this.$stateKey = stateKey;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bit and the low two bits against 2 decide execution; flags 2 pass (0, false), and a
        // false result skips the group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ModifierHolder tagged = UiHelpers.testTag(ModifierCompanion.INSTANCE, "Container");
            // Reads the current value through a property reference on the state's value getter,
            // not a snapshot taken now.
            PropertyReference reference = new PropertyReference(this.$stateReference, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
            SetFactory.register(this.$stateSaver);
            AlignmentValue alignment = ViewportHelper.contentAlignment;
            // The test tag comes first, so the state modifier is chained after it.
            ModifierHolder modifier = ModifierCombiner.then(tagged, new StateModifier(reference, this.$stateKey, alignment, (byte) 2));
            MeasurePolicy policy = BoxKit.measurePolicy(ViewportHelper.alignTopStart, true);
            int keyHash = IntrinsicUtils.compositeKeyHash(composer);
            CompositionContext localMap = composer.currentLocalMap();
            ModifierHolder materialized = FloatUtils.materialize(composer, modifier);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing one is reused and
            // updated.
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ViewportHelper.fillStyleCenter, composer, policy);
            NodeUpdater.set(ViewportHelper.fillStyleEnd, composer, localMap);
            NodeSetter setter = ViewportHelper.fillStyleNone;
            // The key hash is rewritten only when inserting or when the remembered value differs.
            if (composer.inserting || !Builders.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositionHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setter);
            }
            NodeUpdater.set(ViewportHelper.fillStyleStart, composer, materialized);
            Integer zero = 0;
            // Content is invoked with changed flags 0 and must run before endNode closes the node.
            this.$content.invoke(composer, zero);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
