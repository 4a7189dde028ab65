/*
 * Dispatches on a byte chosen at construction to one of thirty small bodies behind a single
 * three-argument invoke. Variants 0, 1, 5–8 and 10–28 and the default take a scope or state, a
 * Composer and a changed-bit mask. They test the mask to decide whether to emit or skip the group,
 * then draw a shadowed box, an offline badge, a button label, an icon-with-label row or a section
 * heading. Variants 2–4 take a layout scope, a child measurable and constraints, measure the child
 * once and return the layout result. Variant 9 draws nothing, and every branch except 2–4 returns
 * Unit.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

public final class ContentLambda4 implements ContentFunction2 {
    /**
     * Selects the branch in invoke; any value outside 0–28, including negative bytes, falls to the
     * default help-label branch.
     */
    public final byte variant;

    public ContentLambda4(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These singletons are fetched once for all branches: emptyLines is the third argument to
        // the layout calls, modifierCompanion starts modifier chains and unit is the composable
        // result.
        EmptyLineMap emptyLines = EmptyLineMap.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // z starts false and is set at most once, since only one case runs per call; each
        // composable branch turns it into the second argument of shouldExecute.
        boolean z = false;
        switch (this.variant) {
            case 0:
                // Casts the arguments to the menu colors, the Composer and the changed mask; an
                // argument of the wrong type throws ClassCastException.
                ContextMenuColors colors = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When bits 1–2 of the mask are zero the caller gave no change state for colors,
                // so it is computed here: 4 if the composer reports colors changed, 2 if
                // unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(colors) ? 4 : 2;
                }
                // The body runs unless the force bit 0 is clear and the masked bits equal exactly
                // 18; mask 18 gives 18 & 19 = 18 and is skipped, while mask 20 (colors changed)
                // gives 16 and runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Modifiers apply in chain order: a shadow with MenuShapes.shadowShape, then a
                    // clip to MenuShapes.clipShape, then a background filled with
                    // colors.iconColor; the Box has no children.
                    BoxKt.Box(BackgroundKt.background(PaddingKt.clip(ModifierKt.shadow(modifierCompanion, 0.0f, MenuShapes.shadowShape, 1).then(PaddingKt.EMPTY), MenuShapes.clipShape), colors.iconColor, BackgroundKt.DEFAULT_SHAPE), composer, 0);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the content emitted on the
                    // last run.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ScreenState screenState = (ScreenState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() only dereferences the argument, so a null screenState throws
                // NullPointerException before anything is emitted.
                screenState.getClass();
                // z becomes true when the force bit is set or when mask & 17 is not exactly 16;
                // mask 16 leaves z false and the group is skipped, while 17 or 0 run it.
                if ((intValue2 & 1) != 0 || (intValue2 & 17) != 16) {
                    z = true;
                }
                if (!composer2.shouldExecute(intValue2 & 1, z)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Starts from PaddingKt.EMPTY instead of the companion, fills the background
                    // with a fixed ARGB color and then applies ModifierKt.clip with 8.0f.
                    Modifier clip = ModifierKt.clip(BackgroundKt.background(PaddingKt.EMPTY, FloatUtils.color(4294923605L), BackgroundKt.DEFAULT_SHAPE), 8.0f);
                    MeasurePolicy box = BoxKt.box(ViewportHelper.alignCenter, false);
                    // The compound hash, the composition context and the materialized modifier are
                    // captured before the node opens, because they are written into it right after
                    // it is created or reused.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext buildContext = composer2.buildContext();
                    Modifier materialized = FloatUtils.materialize(composer2, clip);
                    ThemeHolder.theme.getClass();
                    // Opens a reusable node group: while the composer is inserting, a new node is
                    // built from NodeFactories.CONSTRUCTOR, and otherwise the node already in this
                    // slot is reused.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    // The setters must follow node creation: the measure policy, the composition
                    // context and the hash are set, commit is called, and only then is the
                    // materialized modifier applied.
                    NodeUpdater.set(ViewportHelper.fillStyleCenter, composer2, box);
                    NodeUpdater.set(ViewportHelper.fillStyleEnd, composer2, buildContext);
                    NodeUpdater.set(ViewportHelper.fillStyleNone, composer2, Integer.valueOf(hashCode));
                    NodeUpdater.commit(composer2);
                    NodeUpdater.set(ViewportHelper.fillStyleStart, composer2, materialized);
                    // The offline text is drawn in white, using the offlineStyle read from the
                    // TextStyles local.
                    BasicText.Text(SetFactory.stringResource(R.string.statusOffline, composer2), null, Color.White, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.consume(LayoutSelectors.key)).offlineStyle, composer2, 384, 0, 131066);
                    // Closes the node group opened by startReusableNode; the two calls must stay
                    // paired.
                    composer2.end(true);
                }
                return unit;
            case 2:
                // The layout variants cast their arguments to a layout scope, the child and the
                // incoming constraints.
                LayoutScope layoutScope = (LayoutScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Converts 10.0f to whole pixels through the scope. The doubled amount goes to
                // ConstraintsFactory.create as the first argument, and the reported width is the
                // child's width minus that doubled amount.
                int roundToPx = layoutScope.roundToPx(10.0f);
                long j = constraints.value;
                int i2 = roundToPx * 2;
                Placeable placeable = measurable.measure(ConstraintsFactory.create(i2, 0, j));
                int height = placeable.height;
                // Worked example: if roundToPx yields 20, i2 is 40, so a 300-pixel-wide child
                // gives a 260-wide layout; PlacementBlock variant 1 receives the child and the
                // single, undoubled 20.
                return layoutScope.layout(placeable.width - i2, height, emptyLines, new PlacementBlock(placeable, roundToPx, (byte) 1));
            case 3:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                // Mirrors variant 2 vertically: the doubled amount is the second argument to
                // create and is subtracted from the height, so a 100-high child with roundToPx 20
                // reports 60, and the width passes through unchanged.
                int roundToPx2 = layoutScope2.roundToPx(10.0f);
                long j2 = constraints2.value;
                int i3 = roundToPx2 * 2;
                Placeable placeable2 = measurable2.measure(ConstraintsFactory.create(0, i3, j2));
                int height2 = placeable2.height - i3;
                return layoutScope2.layout(placeable2.width, height2, emptyLines, new PlacementBlock(placeable2, roundToPx2, (byte) 0));
            case 4:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                // Measures the child with the incoming constraints unchanged and reports exactly
                // the child's size; placement is handed to a Placer variant and a MeasureBlock
                // that holds the placeable.
                Placeable placeable3 = measurable3.measure(((Constraints) obj3).value);
                int height3 = placeable3.height;
                return layoutScope3.layoutWith(placeable3.width, height3, emptyLines, new Placer((byte) 27), new MeasureBlock(placeable3, (byte) 3));
            case 5:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // This only checks the scope for null; the scope itself is not used to emit the
                // label.
                buttonScope.getClass();
                if ((intValue3 & 1) != 0 || (intValue3 & 17) != 16) {
                    z = true;
                }
                // This uses the same skip rule as variant 1: with the force bit clear and mask &
                // 17 equal to 16, the previous label is kept.
                if (!composer3.shouldExecute(intValue3 & 1, z)) {
                    composer3.skipToGroupEnd();
                } else {
                    // A localized submit label; the null style argument leaves Text's default
                    // style in place.
                    BasicText.Text(SetFactory.stringResource(R.string.submit, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return unit;
            case 6:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                buttonScope2.getClass();
                if ((intValue4 & 1) != 0 || (intValue4 & 17) != 16) {
                    z = true;
                }
                if (!composer4.shouldExecute(intValue4 & 1, z)) {
                    composer4.skipToGroupEnd();
                } else {
                    // A cancel label; variants 6, 12, 13, 21 and 28 all emit this same localized
                    // cancel text.
                    BasicText.Text(SetFactory.stringResource(R.string.cancel, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                }
                return unit;
            case 7:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                buttonScope3.getClass();
                if ((intValue5 & 1) != 0 || (intValue5 & 17) != 16) {
                    z = true;
                }
                if (!composer5.shouldExecute(intValue5 & 1, z)) {
                    composer5.skipToGroupEnd();
                } else {
                    // The literal "Login" text is not localized and uses loginStyle from the
                    // TextStyles local; variant 22 uses the localized login string with the
                    // default style instead.
                    BasicText.Text("Login", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer5.consume(LayoutSelectors.key)).loginStyle, composer5, 6, 0, 131070);
                }
                return unit;
            case 8:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                buttonScope4.getClass();
                if ((intValue6 & 1) != 0 || (intValue6 & 17) != 16) {
                    z = true;
                }
                if (!composer6.shouldExecute(intValue6 & 1, z)) {
                    composer6.skipToGroupEnd();
                } else {
                    // A localized ok label; variants 18 and 26 emit the same app string, while
                    // variant 19 uses the platform ok string.
                    BasicText.Text(SetFactory.stringResource(R.string.ok, composer6), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                return unit;
            case 9:
                ((Integer) obj3).intValue();
                return unit;
            case 10:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                buttonScope5.getClass();
                if ((intValue7 & 1) != 0 || (intValue7 & 17) != 16) {
                    z = true;
                }
                if (!composer7.shouldExecute(intValue7 & 1, z)) {
                    composer7.skipToGroupEnd();
                } else {
                    // A localized save label in the default text style.
                    BasicText.Text(SetFactory.stringResource(R.string.save, composer7), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return unit;
            case 11:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                buttonScope6.getClass();
                if ((intValue8 & 1) != 0 || (intValue8 & 17) != 16) {
                    z = true;
                }
                if (!composer8.shouldExecute(intValue8 & 1, z)) {
                    composer8.skipToGroupEnd();
                } else {
                    // A localized add label in the default text style.
                    BasicText.Text(SetFactory.stringResource(R.string.add, composer8), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                return unit;
            case 12:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                buttonScope7.getClass();
                if ((intValue9 & 1) != 0 || (intValue9 & 17) != 16) {
                    z = true;
                }
                if (!composer9.shouldExecute(intValue9 & 1, z)) {
                    composer9.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.cancel, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                }
                return unit;
            case 13:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                buttonScope8.getClass();
                if ((intValue10 & 1) != 0 || (intValue10 & 17) != 16) {
                    z = true;
                }
                if (!composer10.shouldExecute(intValue10 & 1, z)) {
                    composer10.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.cancel, composer10), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                }
                return unit;
            case 14:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                buttonScope9.getClass();
                if ((intValue11 & 1) != 0 || (intValue11 & 17) != 16) {
                    z = true;
                }
                if (!composer11.shouldExecute(intValue11 & 1, z)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Emits an icon from ComposeUtilsKt.getIcon, then a spacer padded by 4.0f,
                    // then the addTag label, in that order.
                    IconWithLabelKt.IconWithLabel(ComposeUtilsKt.getIcon(), null, null, 0L, composer11, 48, 12);
                    SetFactory.spacer(composer11, PaddingKt.padding(modifierCompanion, 4.0f));
                    BasicText.Text(SetFactory.stringResource(R.string.addTag, composer11), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                }
                return unit;
            case 15:
                SectionScope sectionScope = (SectionScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                sectionScope.getClass();
                if ((intValue12 & 1) != 0 || (intValue12 & 17) != 16) {
                    z = true;
                }
                if (!composer12.shouldExecute(intValue12 & 1, z)) {
                    composer12.skipToGroupEnd();
                } else {
                    // A section heading from a fixed English string drawn through uppercaseLabel;
                    // variants 16 and 17 do the same for their own headings.
                    TagEditorComponents.uppercaseLabel("Artist Details", composer12, 6);
                }
                return unit;
            case 16:
                SectionScope sectionScope2 = (SectionScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                sectionScope2.getClass();
                if ((intValue13 & 1) != 0 || (intValue13 & 17) != 16) {
                    z = true;
                }
                if (!composer13.shouldExecute(intValue13 & 1, z)) {
                    composer13.skipToGroupEnd();
                } else {
                    TagEditorComponents.uppercaseLabel("Images & Media", composer13, 6);
                }
                return unit;
            case 17:
                SectionScope sectionScope3 = (SectionScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                sectionScope3.getClass();
                if ((intValue14 & 1) != 0 || (intValue14 & 17) != 16) {
                    z = true;
                }
                if (!composer14.shouldExecute(intValue14 & 1, z)) {
                    composer14.skipToGroupEnd();
                } else {
                    TagEditorComponents.uppercaseLabel("Other Tags", composer14, 6);
                }
                return unit;
            case 18:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                buttonScope10.getClass();
                if ((intValue15 & 1) != 0 || (intValue15 & 17) != 16) {
                    z = true;
                }
                if (!composer15.shouldExecute(intValue15 & 1, z)) {
                    composer15.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.ok, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                }
                return unit;
            case 19:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                buttonScope11.getClass();
                if ((intValue16 & 1) != 0 || (intValue16 & 17) != 16) {
                    z = true;
                }
                if (!composer16.shouldExecute(intValue16 & 1, z)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Uses the platform's android.R.string.ok resource rather than the app's own
                    // ok string.
                    BasicText.Text(SetFactory.stringResource(android.R.string.ok, composer16), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                }
                return unit;
            case 20:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                buttonScope12.getClass();
                if ((intValue17 & 1) != 0 || (intValue17 & 17) != 16) {
                    z = true;
                }
                if (!composer17.shouldExecute(intValue17 & 1, z)) {
                    composer17.skipToGroupEnd();
                } else {
                    // A localized enterManually label.
                    BasicText.Text(SetFactory.stringResource(R.string.enterManually, composer17), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                }
                return unit;
            case 21:
                ButtonScope buttonScope13 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                buttonScope13.getClass();
                if ((intValue18 & 1) != 0 || (intValue18 & 17) != 16) {
                    z = true;
                }
                if (!composer18.shouldExecute(intValue18 & 1, z)) {
                    composer18.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.cancel, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                }
                return unit;
            case 22:
                ButtonScope buttonScope14 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                buttonScope14.getClass();
                if ((intValue19 & 1) != 0 || (intValue19 & 17) != 16) {
                    z = true;
                }
                if (!composer19.shouldExecute(intValue19 & 1, z)) {
                    composer19.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.login, composer19), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                }
                return unit;
            case 23:
                ButtonScope buttonScope15 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                buttonScope15.getClass();
                if ((intValue20 & 1) != 0 || (intValue20 & 17) != 16) {
                    z = true;
                }
                if (!composer20.shouldExecute(intValue20 & 1, z)) {
                    composer20.skipToGroupEnd();
                } else {
                    // A localized logoff label.
                    BasicText.Text(SetFactory.stringResource(R.string.logoff, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                }
                return unit;
            case 24:
                ButtonScope buttonScope16 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                buttonScope16.getClass();
                if ((intValue21 & 1) != 0 || (intValue21 & 17) != 16) {
                    z = true;
                }
                if (!composer21.shouldExecute(intValue21 & 1, z)) {
                    composer21.skipToGroupEnd();
                } else {
                    // Follows the same icon, spacer and text pattern as variant 14, but with
                    // photoIcon, an 8.0f spacer and the literal text Photo.
                    IconWithLabelKt.IconWithLabel(NodeUpdater.photoIcon(), null, null, 0L, composer21, 48, 12);
                    SetFactory.spacer(composer21, PaddingKt.padding(modifierCompanion, 8.0f));
                    BasicText.Text("Photo", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                }
                return unit;
            case 25:
                ButtonScope buttonScope17 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                buttonScope17.getClass();
                if ((intValue22 & 1) != 0 || (intValue22 & 17) != 16) {
                    z = true;
                }
                if (!composer22.shouldExecute(intValue22 & 1, z)) {
                    composer22.skipToGroupEnd();
                } else {
                    // A literal label that is not localized.
                    BasicText.Text("Regular Capture", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                }
                return unit;
            case 26:
                ButtonScope buttonScope18 = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                buttonScope18.getClass();
                if ((intValue23 & 1) != 0 || (intValue23 & 17) != 16) {
                    z = true;
                }
                if (!composer23.shouldExecute(intValue23 & 1, z)) {
                    composer23.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.ok, composer23), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                }
                return unit;
            case 27:
                ButtonScope buttonScope19 = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                buttonScope19.getClass();
                if ((intValue24 & 1) != 0 || (intValue24 & 17) != 16) {
                    z = true;
                }
                if (!composer24.shouldExecute(intValue24 & 1, z)) {
                    composer24.skipToGroupEnd();
                } else {
                    // A localized search label.
                    BasicText.Text(SetFactory.stringResource(R.string.search, composer24), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                }
                return unit;
            case 28:
                ButtonScope buttonScope20 = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                buttonScope20.getClass();
                if ((intValue25 & 1) != 0 || (intValue25 & 17) != 16) {
                    z = true;
                }
                if (!composer25.shouldExecute(intValue25 & 1, z)) {
                    composer25.skipToGroupEnd();
                } else {
                    BasicText.Text(SetFactory.stringResource(R.string.cancel, composer25), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                }
                return unit;
            // Catches every variant outside 0–28, so an unexpected byte still renders this help
            // label instead of failing.
            default:
                ButtonScope buttonScope21 = (ButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                buttonScope21.getClass();
                if ((intValue26 & 1) != 0 || (intValue26 & 17) != 16) {
                    z = true;
                }
                if (!composer26.shouldExecute(intValue26 & 1, z)) {
                    composer26.skipToGroupEnd();
                } else {
                    // The help label uses helpStyle from the TextStyles local, unlike the button
                    // labels, which use the default style.
                    BasicText.Text(SetFactory.stringResource(R.string.how_to_help, composer26), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer26.consume(LayoutSelectors.key)).helpStyle, composer26, 0, 0, 131070);
                }
                return unit;
        }
    }
}
