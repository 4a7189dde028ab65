/*
 * Function with three behaviours chosen by kind. Kind 0 returns a new Action3 for the model and
 * ignores the dialog argument, and kind 1 refreshes the model on a gesture event. Other kinds
 * build a rectangle around the selection in the field's root coordinates: left and right come from
 * the two handle x positions, top from the cursor tops at the selection start and end, and bottom
 * from the lower handle plus a density-scaled margin. That rectangle is then converted into the
 * coordinates passed in.
 */
package unnamed;

public final class MapBoundsFunction implements ObjectFunction {
    public final byte kind;
    public final ControllerModel model;

    public MapBoundsFunction(ControllerModel controllerModel, byte b) {
        this.kind = b;
        this.model = controllerModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ControllerModel controllerModel = this.model;
        switch (b) {
            case 0: {
                DialogArgs dialogArgs = (DialogArgs) obj;
                return new Action3(controllerModel, (byte) 7);
            }
            case 1: {
                GestureEvent event = (GestureEvent) obj;
                controllerModel.refresh();
                return UnitValue.INSTANCE;
            }
            default: {
                Coordinates coordinates = (Coordinates) obj;
                FieldState state = controllerModel.state;
                Bounds bounds;
                if (state != null) {
                    // A disposed field state is treated like a missing one and yields Bounds.ZERO.
                    if (state.disposed) {
                        state = null;
                    }
                    if (state != null) {
                        OffsetMap offsetMap = controllerModel.offsetMap;
                        // The selection packs the start offset in the high 32 bits and the end in
                        // the low 32. Each is mapped through offsetMap to a transformed offset.
                        long selection = controllerModel.currentValue().selection;
                        int rangeDefault = RangeUtil.DEFAULT;
                        int start = offsetMap.toTransformed((int) (selection >> 32));
                        int end = controllerModel.offsetMap.toTransformed((int) (controllerModel.currentValue().selection & 0xffffffffL));
                        FieldState state1 = controllerModel.state;
                        long endPosition = 0L;
                        Coordinates coordinates1;
                        long startPosition;
                        // Handle positions come back as longs packing float bits, x in the high
                        // half and y in the low half. When the field has no coordinates the
                        // position stays 0, which decodes to 0.0 for both.
                        if (state1 != null && (coordinates1 = state1.coordinates()) != null) {
                            startPosition = coordinates1.toRoot(controllerModel.handlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        FieldState state2 = controllerModel.state;
                        if (state2 != null) {
                            Coordinates coordinates2 = state2.coordinates();
                            if (coordinates2 != null) {
                                endPosition = coordinates2.toRoot(controllerModel.handlePosition(false));
                            }
                        }
                        FieldState state3 = controllerModel.state;
                        float endTop = 0.0F;
                        Coordinates coordinates3;
                        float startTop;
                        if (state3 != null && (coordinates3 = state3.coordinates()) != null) {
                            LayoutResult layoutResult = state.layoutResult();
                            float cursorTop = layoutResult != null ? layoutResult.result.cursorRect(start).top : 0.0F;
                            // An offset of x 0.0 and y equal to the cursor top is packed, mapped
                            // to root, and only its y half is kept. A missing layout result uses a
                            // cursor top of 0.
                            startTop = Float.intBitsToFloat((int) (coordinates3.toRoot((long) Float.floatToRawIntBits(0.0F)
                                    << 32 | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        FieldState state4 = controllerModel.state;
                        if (state4 != null) {
                            Coordinates coordinates4 = state4.coordinates();
                            if (coordinates4 != null) {
                                LayoutResult layoutResult = state.layoutResult();
                                float cursorTop = layoutResult != null ? layoutResult.result.cursorRect(end).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (coordinates4.toRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        int startX = (int) (startPosition >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // The bottom is the lower handle's y plus 25 density units. Example:
                        // density 2 and a maximum handle y of 300 give 350.
                        float bottom = ((DensityValue) state.owner.density).getDensity() * 25.0F + maxY;
                        bounds = new Bounds(left, top, right, bottom);
                    } else {
                        bounds = Bounds.ZERO;
                    }
                } else {
                    bounds = Bounds.ZERO;
                }
                // The bounds are converted from the field's coordinates into the given ones.
                // Without field coordinates the result is null, even when bounds were computed.
                FieldState state5 = controllerModel.state;
                if (state5 != null) {
                    Coordinates coordinates5 = state5.coordinates();
                    if (coordinates5 != null) {
                        return LayerCalls.convertBounds(bounds, coordinates5, coordinates);
                    }
                }
                return null;
            }
        }
    }
}
