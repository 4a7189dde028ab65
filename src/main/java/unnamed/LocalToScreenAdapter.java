/*
 * Takes a matrix value and rewrites its float array in place into screen space, using the input
 * node's current layout coordinates.
 */
package unnamed;

public final class LocalToScreenAdapter extends NamedFunctionReference implements UnaryAction {
    public final TextInputNode inputNode;

    public LocalToScreenAdapter(TextInputNode node) {
        super(1, SelectionDisplay.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.inputNode = node;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((MatrixValue) obj).values;
        LayoutCoords coords = (LayoutCoords) this.inputNode.coordinatesState.getValue();
        // When the coordinates are unknown or detached, the matrix is left unchanged and the unit
        // value is still returned.
        if (coords != null && coords.isAttached()) {
            coords.transformToScreen(matrix);
        }
        return UnitValue.INSTANCE;
    }
}
