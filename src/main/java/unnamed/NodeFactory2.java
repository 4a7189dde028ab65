/*
 * Builds FactoryElement instances from each request's data and host, passing on the layout
 * provider and density given at construction.
 */
package unnamed;

public final class NodeFactory2 implements ElementFactory {
   public final LayoutProvider layoutProvider;
   public final DensityInfo density;

   public NodeFactory2(LayoutProvider layoutProvider, DensityInfo density) {
      this.layoutProvider = layoutProvider;
      this.density = density;
   }

   @Override
   public final FactoryElement create(ElementRequest request, ElementHost host) {
      return new FactoryElement(request.data, host, this.layoutProvider, this.density);
   }
}
