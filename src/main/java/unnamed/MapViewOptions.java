/*
 * Immutable bundle of five map view settings: viewport insets, camera constraints, render options,
 * interactions and UI options. Equality compares all five by value, hashing folds their hashes
 * into a 31-multiplier chain, and toString lists them in declaration order.
 */
package unnamed;

public final class MapViewOptions {
   public final ViewportInsets viewportInsets;
   public final CameraConstraints cameraConstraints;
   public final RenderOptions renderOptions;
   public final MapInteractions interactions;
   public final UiOptions uiOptions;

   public MapViewOptions(ViewportInsets viewportInsets, CameraConstraints cameraConstraints, RenderOptions renderOptions, MapInteractions interactions, UiOptions uiOptions) {
      super();
      this.viewportInsets = viewportInsets;
      this.cameraConstraints = cameraConstraints;
      this.renderOptions = renderOptions;
      this.interactions = interactions;
      this.uiOptions = uiOptions;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MapViewOptions) {
            MapViewOptions that = (MapViewOptions)other;
            // viewportInsets is compared with a direct equals call, so it must be non-null. The
            // other four use the null-tolerant areEqual.
            if (this.viewportInsets.equals(that.viewportInsets) && RuntimeHelpers.areEqual(this.cameraConstraints, that.cameraConstraints) && RuntimeHelpers.areEqual(this.renderOptions, that.renderOptions) && RuntimeHelpers.areEqual(this.interactions, that.interactions) && RuntimeHelpers.areEqual(this.uiOptions, that.uiOptions)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // hashCode is called directly on all five fields, so every field must be non-null to hash,
      // even though equals accepts null in four of them.
      return (((this.viewportInsets.hashCode() * 31 + this.cameraConstraints.hashCode()) * 31 + this.renderOptions.hashCode()) * 31 + this.interactions.hashCode()) * 31 + this.uiOptions.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MapViewOptions(viewportInsets=");
      builder.append(this.viewportInsets);
      builder.append(", cameraConstraints=");
      builder.append(this.cameraConstraints);
      builder.append(", renderOptions=");
      builder.append(this.renderOptions);
      builder.append(", interactions=");
      builder.append(this.interactions);
      builder.append(", uiOptions=");
      builder.append(this.uiOptions);
      builder.append(")");
      return builder.toString();
   }
}
