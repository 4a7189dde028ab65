/*
 * Base class for layer renderers. The constructor works out a target size from the owner pointer
 * and the density-scaled settings, then builds a LayerState and a LayerAnimator and passes the
 * owner to state.update. Subclasses override the empty hooks and getSourceIds, and updateFrame
 * passes each sample position to the settings' position tracker.
 */
package unnamed;

import java.util.Set;

public abstract class BaseLayerRenderer {
   public final LayerSpec settings;
   public final boolean clamp;
   public final LayerState state;
   public final LayerAnimator transition;

   static {
      int value = RendererDefaults.value;
   }

   public void prepareDraw(DrawTarget target, PointerChange renderOwner) {
   }

   public void onRender(GesturePointerSample sample, GestureDetail detail) {
   }

   public void updateFrame(long time, PointerChange ownerEvent, GesturePointerSample sample, InputSession event) {
      this.settings.positionTracker.track(sample.position);
   }

   public void onUpdate() {
   }

   public PointerContinuation createTouchTarget(GesturePointerSample sample) {
      return null;
   }

   public RenderStyle getDefaultStyle() {
      return RenderStyles.DEFAULT;
   }

   public abstract Set getSourceIds();

   /**
    * Divides out the density scale: with scale 2, a value of 20 gives 10.0.
    */
   public final double toScaledValue(float value) {
      return (double)value / (double)this.settings.density.scale();
   }

   public BaseLayerRenderer(LayerSpec settings, PointerChange owner, float size, float alternateSize, boolean state, boolean transition) {
      float minSize = settings.minSize;
      this.settings = settings;
      this.clamp = state;
      LayerState layerState = new LayerState();
      float initialValue = settings.initialValue;
      layerState.tracker = new ValueTracker(initialValue);
      layerState.deadline = Long.MIN_VALUE;
      this.state = layerState;
      // Pointers of type 2 use the alternate size
      if (owner.type == 2) {
         size = alternateSize;
      }

      // A NaN size falls back to minSize unscaled. Otherwise it is multiplied by the scale, so
      // size 10 at scale 2 gives 20, and clamping raises that to 24 when minSize is 24.
      float scaledSize;
      if (!Float.isNaN(size)) {
         scaledSize = settings.density.scale() * size;
      } else {
         scaledSize = minSize;
      }

      float targetSize = this.clamp ? Math.max(minSize, scaledSize) : scaledSize;

      this.transition = new LayerAnimator(owner, targetSize, transition);
      ((ValueTracker)this.state.tracker).reset();
      // The deadline stays Long.MIN_VALUE unless clamping is on, which sets it 100 ms past the
      // owner's uptime.
      this.state.deadline = Long.MIN_VALUE;
      if (this.clamp) {
         this.state.deadline = owner.uptimeMillis + 100L;
      }

      this.state.update(owner);
   }
}
