/*
 * Builds native animation options from AnimationParams. When params are given, it starts from the
 * native defaults, copies each non-null field across and records in a bit mask which fields were
 * set. A null argument leaves options null. Callers must call close to release the native struct.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class NativeAnimationOptions implements AutoCloseable {
   public final MaplibreNativeC.mln_animation_options options;

   public NativeAnimationOptions(AnimationParams animation) {
      super();
      this.options = animation != null ? MaplibreNativeC.mln_animation_options_default() : null;
      if (animation != null) {
         MaplibreNativeC.mln_animation_options it = this.options;
         if (it != null) {
            // bit mask of the options that were set
            int fields = 0;
            if (animation.durationMs != null) {
               it.duration_ms(animation.durationMs.doubleValue());
               fields |= 1;
            }

            if (animation.velocity != null) {
               it.velocity(animation.velocity.doubleValue());
               fields |= 2;
            }

            if (animation.minZoom != null) {
               it.min_zoom(animation.minZoom.doubleValue());
               fields |= 4;
            }

            if (animation.easing != null) {
               BezierCurve bezier = animation.easing;
               // y2 is written from the curve's own y2.
               it.easing(
                  new MaplibreNativeC.mln_unit_bezier()
                     .x1(bezier.x1)
                     .y1(bezier.y1)
                     .x2(bezier.x2)
                     .y2(bezier.y2)
               );
               fields |= 8;
            }

            if (animation.transitionId != null) {
               it.transition_id(animation.transitionId.longValue());
               fields |= 16;
            }

            // Bits: 1 duration, 2 velocity, 4 min zoom, 8 easing, 16 transition id. Example:
            // duration and easing set give 1 | 8 = 9.
            it.fields(fields);
         }
      }
   }

   @Override // java.lang.AutoCloseable
   public final void close() {
      if (this.options != null) {
         this.options.close();
      }
   }
}
