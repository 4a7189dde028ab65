/*
 * Composable content that holds every argument for ComposableFactory.CircleLayer and forwards them
 * when invoked with a composer. The changed value passed to invoke is unboxed but not used.
 * CircleLayer always receives flags computed by ChangedFlagsKt.updateChangedFlags from the
 * constant 71, so the caller's flags never reach it. Each invocation returns b94.a.
 */
package unnamed;

public final class LabeledCircleContent implements l41 {

    public final String name;
    public final o23 shape;
    public final String contentDescription;
    public final float elevation;
    /**
     * The twelve ScrollCallbacks fields go to CircleLayer in declaration order, with enabled
     * passed between fillColor and borderColor.
     */
    public final ScrollCallbacks fillColor;
    public final boolean enabled;
    public final ScrollCallbacks borderColor;
    public final ScrollCallbacks textColor;
    public final ScrollCallbacks iconColor;
    public final ScrollCallbacks hoverColor;
    public final ScrollCallbacks pressedColor;
    public final ScrollCallbacks disabledColor;
    public final ScrollCallbacks focusedColor;
    public final ScrollCallbacks selectedColor;
    public final ScrollCallbacks draggedColor;
    public final ScrollCallbacks errorColor;
    public final ScrollCallbacks shadowColor;
    /**
     * Passed last, after the composer and the computed flags, matching CircleLayer's parameter
     * order.
     */
    public final int maxLines;

    public LabeledCircleContent(String name, o23 shape, String contentDescription, float elevation,
                                ScrollCallbacks fillColor, boolean enabled, ScrollCallbacks borderColor,
                                ScrollCallbacks textColor, ScrollCallbacks iconColor, ScrollCallbacks hoverColor,
                                ScrollCallbacks pressedColor, ScrollCallbacks disabledColor, ScrollCallbacks focusedColor,
                                ScrollCallbacks selectedColor, ScrollCallbacks draggedColor, ScrollCallbacks errorColor,
                                ScrollCallbacks shadowColor, int defaults, int maxLines) {
        this.name = name;
        this.shape = shape;
        this.contentDescription = contentDescription;
        this.elevation = elevation;
        this.fillColor = fillColor;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.hoverColor = hoverColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
        this.focusedColor = focusedColor;
        this.selectedColor = selectedColor;
        this.draggedColor = draggedColor;
        this.errorColor = errorColor;
        this.shadowColor = shadowColor;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f51 composer = (f51) composerObj;
        ((Integer) changedObj).intValue();
        // The constant input means the flags are the same on every call, whatever changedObj
        // holds.
        int changedFlags = ChangedFlagsKt.updateChangedFlags(71);

        // The argument order must match CircleLayer's signature exactly, since many neighbouring
        // parameters share the ScrollCallbacks type and a swap would still compile.
        ComposableFactory.CircleLayer(
                name,
                shape,
                contentDescription,
                elevation,
                fillColor,
                enabled,
                borderColor,
                textColor,
                iconColor,
                hoverColor,
                pressedColor,
                disabledColor,
                focusedColor,
                selectedColor,
                draggedColor,
                errorColor,
                shadowColor,
                composer,
                changedFlags,
                maxLines
        );

        return b94.a;
    }
}
