/*
 * Composable content block: when the composer invokes it with a flags integer, it builds a
 * modifier chain from the captured surface parameters and emits one layout node holding the
 * captured content. The steps run in a fixed order: surface styling, a slot-cached semantics
 * block, a slot-cached pointer handler, then node creation and property updates. Each slot read
 * that finds EMPTY writes a value, so later runs reuse the stored object.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerContentLambda implements l41 {
    public final ModifierHolder modifier;
    public final ColorHolder colorHolder;
    public final long color;
    public final float elevation;
    public final BorderSpec border;
    public final float shadowElevation;
    public final ComposableContent content;

    public PointerContentLambda(ModifierHolder modifier, ColorHolder colorHolder, long color, float elevation, BorderSpec border, float shadowElevation, ComposableContent content) {
        this.modifier = modifier;
        this.colorHolder = colorHolder;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f51 composer = (f51) obj;
        int flags = ((Number) obj2).intValue();
        // Run decision: flags 3 passes (1, true) and flags 2 passes (0, false). When shouldExecute
        // returns false, the whole body is replaced by composer.skip.
        boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 3) != 2);
        b94 unit = b94.VALUE;
        if (shouldRun) {
            // The surface color comes from the base color and elevation. Shadow elevation is
            // converted to pixels with the ExtraState read from composition locals. Both then go
            // into applySurface with the modifier, color holder and border.
            long surfaceColor = SurfaceStyles.surfaceColor(color, elevation, composer);
            Object extraState = composer.consume(CompositionLocals.LOCAL_EXTRA_STATE);
            float shadowElevation = this.shadowElevation;
            float shadowPx = ((ExtraState) extraState).toPx(shadowElevation);
            ModifierHolder surfaceModifier = SurfaceStyles.applySurface(this.modifier, colorHolder, surfaceColor, border, shadowPx);
            Object semanticsBlock = composer.readSlot();
            EmptyMarker empty = SlotDefaults.EMPTY;
            // On the first run the slot holds EMPTY, so a new ScrimStyleDetector is created and
            // stored. Later runs reuse that stored instance.
            if (semanticsBlock == empty) {
                semanticsBlock = new ScrimStyleDetector((byte) 8);
                composer.writeSlot(semanticsBlock);
            }
            ModifierHolder semanticsModifier = SemanticsExtensions.withSemantics(surfaceModifier, false, (h41) semanticsBlock);
            Object pointerHandler = composer.readSlot();
            // The pointer handler slot follows the same pattern but stores the shared
            // DEFAULT_HANDLER. Unit is passed to pointerInput as its key.
            if (pointerHandler == empty) {
                pointerHandler = PointerHandlers.DEFAULT_HANDLER;
                composer.writeSlot(pointerHandler);
            }
            ModifierHolder pointerModifier = PointerInputSupport.pointerInput(semanticsModifier, unit, (PointerInputEventHandler) pointerHandler);
            LayoutPolicy policy = BoxLayouts.policyFor(ViewportHelper.alignTopStart, true);
            int keyHash = ComposerSupport.currentKeyHash(composer);
            yt2 locals = composer.currentLocals();
            ModifierHolder materialized = fx.materialize(composer, pointerModifier);
            ThemeHolder.Companion.getClass();
            // Between startNode and finishContent, a new node is created while inserting and the
            // existing node is reused otherwise. Its policy, locals, key hash and modifier are
            // then set on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.DEFAULT_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ViewportHelper.fillStyleCenter, composer, policy);
            NodeUpdater.set(ViewportHelper.fillStyleEnd, composer, locals);
            KeyHashSetter keyHashSetter = ViewportHelper.fillStyleNone;
            // The key hash is applied on insert, or when the stored slot value differs. Because of
            // the short circuit, readSlot is not called while inserting.
            if (composer.inserting || !Builders.sameValue(composer.readSlot(), keyHash)) {
                StringBuilderExt.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(ViewportHelper.fillStyleStart, composer, materialized);
            StringBuilderExt.finishContent(0, content, composer, true);
            return unit;
        }
        // Both branches return unit, so callers get b94.VALUE whether or not the body ran.
        composer.skip();
        return unit;
    }
}
