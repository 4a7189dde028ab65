/*
 * One-argument function whose behavior is chosen by kind, with captured holding that kind's data.
 * Kind 0 tests equality with captured. Kind 1 places each captured Placeable at the origin. Kind 2
 * builds a clamped Oklab color converted to the captured color space. Any other kind draws a
 * content node, clipped when the node allows it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchedLambda extends LambdaBase implements Function1 {
   public final byte kind;
   public final Object captured;

   public SwitchedLambda(Object captured, byte kind) {
      super(1);
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            return Builders.equal(input, this.captured);
         }
         case 1: {
            PlaceableScope scope = (PlaceableScope)input;
            ArrayList positionables = (ArrayList)this.captured;
            // The size is read once and items are fetched by index; each placeable is placed at
            // offset 0, 0.
            int size = ((List)positionables).size();

            for (int i = 0; i < size; ++i) {
               PlaceableScope.placeAt(scope, (Placeable) ((List)positionables).get(i), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            OklabInput oklabInput = (OklabInput) input;

            // Components are clamped before the color is built: lightness and alpha to 0..1, a and
            // b to -0.5..0.5. Example: lightness 1.3 and a -0.7 become 1.0 and -0.5.
            float lightness = oklabInput.lightness;
            lightness = lightness < 0.0f ? 0.0f : lightness;
            lightness = lightness > 1.0f ? 1.0f : lightness;

            float a2 = oklabInput.aChannel;
            a2 = a2 < -0.5f ? -0.5f : a2;
            a2 = a2 > 0.5f ? 0.5f : a2;

            float b2 = oklabInput.bChannel;
            b2 = b2 < -0.5f ? -0.5f : b2;
            b2 = b2 > 0.5f ? 0.5f : b2;

            float alpha = oklabInput.alpha;
            alpha = alpha < 0.0f ? 0.0f : alpha;
            alpha = alpha > 1.0f ? 1.0f : alpha;

            ColorSpaceSpec spec = (ColorSpaceSpec) this.captured;

            long color = PackedColor.convert(FloatUtils.color(lightness, a2, b2, alpha, CurveKt.Oklab), spec);

            return new PackedColor(color);
         }
         default: {
            DrawContext drawContext = (DrawContext) input;

            ContentNode contentNode = (ContentNode) this.captured;

            Clip clip = contentNode.clip;
            // Clipping happens only when clipping is enabled, the node is ready and a clip exists;
            // otherwise the node draws unclipped.
            if (contentNode.clipEnabled && contentNode.ready && clip != null) {
               RecordBuilder recordBuilder = drawContext.getRecordBuilder();
               long sectionId = recordBuilder.beginSection();

               // State is saved inside a new section, and the finally block restores it with that
               // section id, so the clip does not outlast this draw even if draw throws.
               recordBuilder.getState().save();
               try {
                  RecordBuilder innerRecordBuilder = (RecordBuilder) ((Holder) recordBuilder.value).value;

                  innerRecordBuilder.getState().clip(clip);
                  contentNode.draw(drawContext);
               } finally {
                  Utils.restore(recordBuilder, sectionId);
               }
            } else {
               contentNode.draw(drawContext);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
