/*
 * Wraps native MapLibre style image options. The constructor starts from the native defaults and
 * copies the pixel ratio and sdf flag from the spec. Calling close releases any stretch pointers
 * that are present, and then the options pointer.
 */
package unnamed;

import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class StyleImageOptions implements AutoCloseable {

   public final MaplibreNativeC.mln_image_stretch stretchX;
   public final MaplibreNativeC.mln_image_stretch stretchY;
   public final MaplibreNativeC.mln_style_image_options options;


   public StyleImageOptions(ImageSpec spec) {
      MaplibreNativeC.mln_style_image_options options = MaplibreNativeC.mln_style_image_options_default();
      // Throws NullPointerException if the native default call returned null.
      options.getClass();
      this.options = options;
      // Both stretch fields are always null here, so close skips them and frees only the options.
      this.stretchX = null;
      this.stretchY = null;
      // pixelRatio and sdf are unboxed, so a null value in the spec throws NullPointerException.
      options.pixel_ratio(spec.pixelRatio.floatValue());
      options.sdf(spec.sdf.booleanValue());

      options.fields(1 | 2);
   }


   @Override
   public final void close() {
      Pointer stretchX = this.stretchX;
      if (stretchX != null) {
         stretchX.close();
      }
      Pointer stretchY = this.stretchY;
      if (stretchY != null) {
         stretchY.close();
      }
      options.close();
   }
}
