/*
 * A three-argument lambda whose behavior is chosen by a mode byte, with the payload cast to a
 * different type per mode. Mode 0 draws a color item's content with change tracking. Mode 1 emits
 * a layout node with a column measure policy, a 12-unit spacer and the payload content. Any other
 * mode builds a scale-and-alpha modifier from two transition animations. The composer is always
 * the second argument; the third is an int bitmask that only mode 0 reads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposeLambdaWrapper implements Lambda3 {

    public final byte mode;

    /**
     * Its type depends on mode: ColorItem for 0, ComposableContent for 1, TransitionModel for any
     * other value.
     */
    public final Object payload;

    public ComposeLambdaWrapper(Object payload, byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                long color = ((PackedColor) p0).packedValue;
                ComposerScope composer = (ComposerScope) p1;
                int changed = ((Number) p2).intValue();
                // When bits 2 and 4 (mask 6) carry no change information for the color, the
                // composer is asked, and 4 (changed) or 2 (unchanged) is or-ed in; e.g. changed 0
                // with a changed color becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(color) ? 4 : 2;
                }
                // The second argument is false only when (changed & 19) equals 18, that is, the
                // color is known unchanged (2) with bit 16 set. Example: 18 skips to the group
                // end, while 4 gives 4 & 19 = 4 and runs.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // The flags are shifted up by 3 and kept within mask 112 for the draw call, so
                    // 4 becomes 32 and 2 becomes 16.
                    ColoredContent.draw(((ColorItem) payload).content, color, composer, (changed << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContentScope scope = (ContentScope) p0;
                ComposerScope composer = (ComposerScope) p1;
                ((Number) p2).intValue();
                // The callback is created once and stored in the composer's remembered slot; on
                // later calls the slot holds that object instead of EMPTY, so the same instance is
                // reused.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerSentinels.EMPTY) {
                    remembered = new ModeCallback((byte) 21);
                    composer.updateRememberedValue(remembered);
                }
                Lambda1 callback = (Lambda1) remembered;
                AtomicInteger counter = IdCounter.value;
                CallbackElement element = new CallbackElement(callback);
                ComposableContent content = (ComposableContent) payload;
                ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Builders.arrangement, NodeOps.startAlignment, composer, 0);
                int hash = KeyHashes.compositeHash(composer);
                LocalMap localMap = composer.currentLocalMap();
                ModifierHolder modifier = Modifiers.materialize(composer, element);
                // startNode must come first: a new node is created only while the composer is
                // inserting, otherwise the existing node is reused.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(UiLayoutNode.FACTORY);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeOps.setMeasurePolicy, composer, policy);
                NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash, so an unchanged hash is not written again.
                if (composer.inserting || !Builders.areEqual(composer.rememberedValue(), hash)) {
                    CommonHelpers.applyKeyHash(hash, composer, hash, setKeyHash);
                }
                NodeUpdater.set(NodeOps.setModifier, composer, modifier);
                // The spacer and the payload content are emitted between startNode and end(true),
                // with the spacer first.
                SpacerLayout.place(composer, SizeModifiers.withSize(ModifierRoot.EMPTY, 12.0f));
                content.invoke(composer, 0);
                composer.end(true);
                return unit;
            }
            default: {
                ModifierHolder it = (ModifierHolder) p0;
                ComposerScope composer = (ComposerScope) p1;
                ((Number) p2).intValue();
                // Every startGroup in this branch is paired with an end(false), and this outer
                // group closes just before the result is returned.
                composer.startGroup(-1498516085);
                // Scale animates with the FastSpatial motion spec and alpha with the FastEffects
                // one.
                AnimSpec animationSpec = Exceptions.motionSpec(MotionSchemeKey.FastSpatial, composer);
                AnimSpec animationSpec2 = Exceptions.motionSpec(MotionSchemeKey.FastEffects, composer);
                TransitionModel transition = (TransitionModel) payload;
                FunctionPair defaultSpec = PermissionCheck.defaultSpec;
                StateCell state = transition.currentState;
                MutableState2 state2 = transition.targetState;
                boolean currentVisible = ((Boolean) state.get()).booleanValue();
                composer.startGroup(-1553362193);
                // Visible maps to scale 1.0 and hidden to 0.8. The same mapping is applied to the
                // current and the target state, so going from hidden to visible passes 0.8 and
                // then 1.0 to animate.
                Float scale = currentVisible ? 1.0f : 0.8f;
                composer.end(false);
                boolean targetVisible = ((Boolean) state2.getValue()).booleanValue();
                composer.startGroup(-1553362193);
                Float scale2 = targetVisible ? 1.0f : 0.8f;
                composer.end(false);
                transition.checkSeeking();
                composer.startGroup(386845748);
                composer.end(false);
                BinderTarget scaleInAnimation = TransitionAnimations.animate(transition, scale, scale2, animationSpec, defaultSpec, composer, 196608);
                boolean currentShown = ((Boolean) state.get()).booleanValue();
                composer.startGroup(2073045083);
                // Shown maps to alpha 1.0 and hidden to 0.0, built the same way as the scale pair.
                Float alpha = currentShown ? 1.0f : 0.0f;
                composer.end(false);
                boolean targetShown = ((Boolean) state2.getValue()).booleanValue();
                composer.startGroup(2073045083);
                Float alpha2 = targetShown ? 1.0f : 0.0f;
                composer.end(false);
                transition.checkSeeking();
                composer.startGroup(-281714272);
                composer.end(false);
                BinderTarget alphaAnimation = TransitionAnimations.animate(transition, alpha, alpha2, animationSpec2, defaultSpec, composer, 196608);
                // The same animated scale is passed for both axes, followed by the animated alpha.
                ModifierHolder result = Builders.scaled(it, ((Number) scaleInAnimation.value.getValue()).floatValue(), ((Number) scaleInAnimation.value.getValue()).floatValue(), ((Number) alphaAnimation.value.getValue()).floatValue(), 0.0f, null, 131064);
                composer.end(false);
                return result;
            }
        }
    }
}
