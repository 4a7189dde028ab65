/*
 * Value object holding a style binding with its sources and layers maps. Equality, hashing and the
 * text form all use these three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LoadedStyleResources {

   public final MapStyle binding;
   public final LinkedHashMap sources;
   public final LinkedHashMap layers;


   public LoadedStyleResources(MapStyle binding, LinkedHashMap sources, LinkedHashMap layers) {
      // Throws NullPointerException on a null binding. The maps must also be non-null, because
      // equals and hashCode call methods on them.
      binding.getClass();
      this.binding = binding;
      this.sources = sources;
      this.layers = layers;
   }


   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadedStyleResources) {
            LoadedStyleResources that = (LoadedStyleResources) other;
            // The binding is compared through Builders.areEqual, while the maps use their own
            // equals, which compares entries.
            if (Builders.areEqual(this.binding, that.binding) && this.sources.equals(that.sources) && this.layers.equals(that.layers)) {
               return true;
            }
         }
         return false;
      }

      return true;
   }


   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 scheme: (binding * 31 + sources) * 31 + layers.
      int result = this.binding.hashCode();
      result = result * 31 + this.sources.hashCode();
      result *= 31;
      return result + this.layers.hashCode();
   }


   @Override
   public final String toString() {
      return "LoadedStyleResources(binding=" + this.binding + ", sources=" + this.sources + ", layers=" + this.layers + ")";
   }
}
