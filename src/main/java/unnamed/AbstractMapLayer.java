/*
 * Map layer base whose constructor passes null for both BaseLayer arguments.
 */
package unnamed;

public abstract class AbstractMapLayer extends BaseLayer implements MapLayer {
    protected AbstractMapLayer() {
        super(null, null);
    }
}
