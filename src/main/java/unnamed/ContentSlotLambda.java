/*
 * Composable lambda that lays out up to three optional slot lambdas in a column and then a
 * bottom-aligned box holding the body content. Each slot is wrapped in its own replace group and
 * styled with its captured colour or size value. The two startReusableNode calls must be matched
 * by the two end(true) calls at the end, in reverse order.
 */
package unnamed;

public final class ContentSlotLambda implements ComposableLambda {

    public final ComposableLambda firstSlot;
    public final ComposableLambda secondSlot;
    public final ComposableLambda thirdSlot;
    public final long leadingSize;
    public final long middleColor;
    public final long trailingColor;
    public final long contentPadding;
    public final ComposableContent contentModifier;

    public ContentSlotLambda(ComposableLambda firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, long leadingSize, long middleColor, long trailingColor, long contentPadding, ComposableContent contentModifier) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.leadingSize = leadingSize;
        this.middleColor = middleColor;
        this.trailingColor = trailingColor;
        this.contentPadding = contentPadding;
        this.contentModifier = contentModifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        int intValue = ((Number) changed).intValue();
        // Only the low two bits of changed are used. For example, changed 2 passes (0, false), so
        // the composer may skip and the else branch jumps to the group end, while changed 3 passes
        // (1, true).
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {

            ComposableLambda firstSlot = this.firstSlot;

            // The outer column gets a fill modifier, a top arrangement and start alignment.
            ModifierHolder modifier = ModifierOps.then(ModifierCompanion.INSTANCE, FillModifiers.element);

            ProvidedValue providedContent = ColumnPolicies.create(Builders.arrangementTop, ViewportHelper.alignStart, composer2, 0);

            int keyHash = IntrinsicUtils.currentKeyHash(composer2);

            LocalValueMap compositionContext = composer2.currentLocals();

            ModifierHolder focusModifier = FloatUtils.materialize(composer2, modifier);

            ComposeViewNode.instance.getClass();
            // Starts a reusable node. A new node is created only while inserting; otherwise the
            // existing node at this position is reused.
            composer2.startReusableNode();

            if (composer2.inserting) {
                composer2.createNode(LazyProvider.factory);
            } else {
                composer2.useNode();
            }

            // Sets the measure policy and the current locals on the node. The key hash is written
            // only when inserting or when the remembered value differs, and the materialized
            // modifier is set last.
            NodeUpdater.set(ViewportHelper.fillStyleCenter, composer2, providedContent);

            NodeUpdater.set(ViewportHelper.fillStyleEnd, composer2, compositionContext);

            if (composer2.inserting || !Builders.areEqual(composer2.rememberedValue(), keyHash)) {
                HashHelpers.updateKeyHash(keyHash, composer2, keyHash, ViewportHelper.fillStyleNone);
            }
            NodeUpdater.set(ViewportHelper.fillStyleStart, composer2, focusModifier);

            // Each slot's group key differs by one between its absent and present branches. Adding
            // or removing a slot therefore replaces the group instead of reusing its contents.
            // end(false) closes whichever group was started.
            if (firstSlot == null) {
                composer2.startReplaceGroup(346092326);
            } else {
                composer2.startReplaceGroup(346092327);

                long leadingSize = this.leadingSize;

                // Provides leadingSize as the colour local to a remembered wrapper around
                // firstSlot.
                LocalProviders.provide(ContentLocals.color.provides(new ColorBox(leadingSize)), ComposableFactory.rememberLambda(-1128150638, new SlotLambda(firstSlot, (byte) 0), composer2), composer2, 56);
            }
            composer2.end(false);

            ComposableLambda secondSlot = this.secondSlot;

            if (secondSlot == null) {
                composer2.startReplaceGroup(346396529);
            } else {
                composer2.startReplaceGroup(346396530);

                long middleColor = this.middleColor;

                MapState backgroundGradient = SelectionDisplay.resolve(LifecycleScopes.leadingStyle, composer2);

                // The middle content captures both firstSlot and secondSlot, and is drawn with
                // middleColor under the leading style.
                ComposableContent middleContent = ComposableFactory.rememberLambda(71284337, new PairSlotLambda(firstSlot, secondSlot, (byte) 0), composer2);
                ArgumentChecks.provideStyle(middleColor, backgroundGradient, middleContent, composer2, 384);
            }
            composer2.end(false);

            ComposableLambda thirdSlot = this.thirdSlot;

            if (thirdSlot == null) {
                composer2.startReplaceGroup(347174009);
            } else {
                composer2.startReplaceGroup(347174010);

                long trailingColor = this.trailingColor;

                MapState containerColor = SelectionDisplay.resolve(LifecycleScopes.trailingStyle, composer2);

                // The trailing slot gets its own remembered wrapper, drawn with trailingColor
                // under the trailing style.
                ComposableContent trailingContent = ComposableFactory.rememberLambda(705583346, new SlotLambda(thirdSlot, (byte) 1), composer2);
                ArgumentChecks.provideStyle(trailingColor, containerColor, trailingContent, composer2, 384);
            }
            composer2.end(false);

            // Second node: a box aligned to the bottom through its modifier, measured by a box
            // policy with top-start alignment.
            VerticalAlign alignment = ViewportHelper.verticalBiasBottom;

            AlignModifier heightModifier = new AlignModifier(alignment);

            VerticalAlign alignment2 = ViewportHelper.alignTopStart;
            BoxPolicy outerMeasurePolicy = BoxPolicies.create(alignment2, false);

            int id = IntrinsicUtils.currentKeyHash(composer2);
            LocalValueMap compositionContext2 = composer2.currentLocals();

            ModifierHolder heightMod = FloatUtils.materialize(composer2, heightModifier);

            composer2.startReusableNode();

            if (composer2.inserting) {
                composer2.createNode(LazyProvider.factory);
            } else {
                composer2.useNode();
            }

            NodeUpdater.set(ViewportHelper.fillStyleCenter, composer2, outerMeasurePolicy);
            NodeUpdater.set(ViewportHelper.fillStyleEnd, composer2, compositionContext2);
            if (composer2.inserting || !Builders.areEqual(composer2.rememberedValue(), id)) {
                HashHelpers.updateKeyHash(id, composer2, id, ViewportHelper.fillStyleNone);
            }

            NodeUpdater.set(ViewportHelper.fillStyleStart, composer2, heightMod);

            MapState contentStyle = SelectionDisplay.resolve(LifecycleScopes.bodyStyle, composer2);

            long contentPadding = this.contentPadding;

            ComposableContent content = this.contentModifier;
            // The body content is drawn with contentPadding under the body style. It sits inside
            // the box, so it is placed below the slots.
            ArgumentChecks.provideStyle(contentPadding, contentStyle, content, composer2, 0);

            // The first end(true) closes the inner box node and the second closes the outer column
            // node.
            composer2.end(true);
            composer2.end(true);

        } else {
            // Taken when shouldExecute declines, so nothing in the group is recomposed.
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;

    }
}
