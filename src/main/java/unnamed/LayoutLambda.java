/*
 * Placement callback with two modes, fixed by which constructor built it. Mode 0 places a single
 * placeable through BoxPlacement.placeChild, using the stored width, height and the policy's
 * alignment. Mode 1 walks a list of (Placeable, MarkerSpec) pairs. A pair with no geo position is
 * aligned within width by height. A pair with a position is projected through the camera
 * controller, converted between coordinate layers, and then either aligned at that point or moved
 * onto an inscribed ellipse. It is placed only if it overlaps the bounds. The Object fields change
 * meaning with the mode.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutLambda implements Function1 {
    public final byte mode;
    public final Object constraints;
    public final Object measurable;
    public final LayoutScope measureScope;
    public final int width;
    public final int height;
    public final Object data;

    /**
     * Mode 0 stores the placeable in constraints, the child in measurable and the BoxPolicy in
     * data.
     */
    public LayoutLambda(Placeable constraints, Measurable measurable,
                        LayoutScope measureScope, int width, int height, BoxPolicy data) {
        mode = 0;
        this.constraints = constraints;
        this.measurable = measurable;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
        this.data = data;
    }

    /**
     * Mode 1 stores a state holding Coordinates in constraints, a list of LabelPair in measurable
     * and a MapState2 in data. Note the different argument order from the mode 0 constructor.
     */
    public LayoutLambda(ValueHolder3 constraints, ArrayList data, int index, int someIndex,
                        LayoutScope third, MapState2 c) {
        mode = 1;
        this.constraints = constraints;
        this.measurable = data;
        this.width = index;
        this.height = someIndex;
        this.measureScope = third;
        this.data = c;
    }

    @Override
    public final Object invoke(Object obj) {
        byte index1 = this.mode;
        Unit unit1 = Unit.a;
        Object data = this.data;
        IntrinsicMeasureScope scope = this.measureScope;
        Object measurable = this.measurable;
        Object constraints = this.constraints;

        // Only the constructors set mode, to 0 or 1. Any value other than 0 takes the marker
        // branch.
        switch (index1) {
            case 0: {
                Placeable placeable = (Placeable) constraints;
                Measurable child = (Measurable) measurable;
                BoxPolicy policy = (BoxPolicy) data;
                PlaceScope drawScope = (PlaceScope) obj;
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Aligner alignment = policy.alignment;
                BoxPlacement.placeChild(drawScope, placeable, child, layoutDirection, this.width, this.height, alignment);
                return unit1;
            }
            default: {
                ValueHolder3 layerState = (ValueHolder3) constraints;
                ArrayList list = (ArrayList) measurable;
                CameraController cameraController = ((MapState2) data).cameraController;
                PlaceScope drawScope = (PlaceScope) obj;
                Coordinates layer2 = drawScope.coordinates();
                // The state is read on every placement pass, so the latest Coordinates it holds
                // are used for the layer conversion below.
                Coordinates obj4 = (Coordinates) layerState.getValue();
                if (layer2 != null) {
                    layer2.offsetOf(0L);
                }
                int i4 = list.size();
                int i3 = 0;
                while (i3 < i4) {
                    Object item = list.get(i3);
                    i3++;
                    LabelPair labelPair = (LabelPair) item;
                    Placeable placeable = (Placeable) labelPair.first;
                    MarkerSpec pair = (MarkerSpec) labelPair.second;
                    GeoPosition position = pair.position;
                    Aligner alignment2 = pair.alignment;
                    int width = this.width;
                    int height = this.height;
                    // A marker with no geo position uses its own alignment, or top-start when it
                    // has none. It is always placed, whatever the camera state.
                    if (position == null) {
                        if (alignment2 == null) {
                            alignment2 = ViewportHelper.alignTopStart;
                        }
                        // Sizes are packed with the first value in the high 32 bits and the second
                        // in the low 32 bits. For example, width 100 and height 40 become (100L <<
                        // 32) | 40.
                        PlaceScope.placeRelative(drawScope, placeable,
                                alignment2.align((long) placeable.f << 32 | placeable.g & 0xffffffffL,
                                        (long) width << 32 | height & 0xffffffffL,
                                        scope.getLayoutDirection()));
                    } else if (layer2 != null && obj4 != null && obj4.isAttached()) {
                        // This is reached only when both coordinate objects exist and the stored
                        // ones are attached. Otherwise a positioned marker is skipped without any
                        // placement.
                        ScreenPoint point = cameraController.currentPoint();
                        // A camera point with a target and a non-zero width and height are also
                        // required. A zero-sized area therefore places no positioned markers.
                        if ((point != null ? point.target() : null) != null && width != 0 && height != 0) {
                            GeoPosition markerPosition = pair.position;
                            ScreenPoint point2 = cameraController.currentPoint();
                            ScreenPointHolder point1;
                            if (point2 != null) {
                                ProjectFunction project = new ProjectFunction(markerPosition, (byte) 19);
                                CameraController controller = point2.controller;
                                Object projected;
                                // The projection result is kept only if the controller owns the
                                // point both before and after invoke. Losing ownership during
                                // projection discards the result.
                                if (controller.owns(point2)) {
                                    projected = point2.target() == null ? null : project.invoke(point2.center);
                                    if (!controller.owns(point2)) {
                                        projected = null;
                                    }
                                } else {
                                    projected = null;
                                }
                                point1 = (ScreenPointHolder) projected;
                            } else {
                                point1 = null;
                            }
                            if (point1 != null) {
                                long pointValue = point1.packed;
                                // Both projected coordinates are multiplied by drawScope.density()
                                // before being packed as float bits, x high and y low.
                                float x1 = ScreenPointHolder.x(pointValue);
                                float sx1 = drawScope.density() * x1;
                                float y = ScreenPointHolder.y(pointValue);
                                float sy1 = drawScope.density() * y;
                                // r3 is the scaled point converted from obj4's coordinate space
                                // into layer2's.
                                long r3 = layer2.localPositionOf(obj4,
                                        (long) Float.floatToRawIntBits(sx1) << 32
                                        | Float.floatToRawIntBits(sy1) & 0xffffffffL);
                                long offset;
                                if (alignment2 == null) {
                                    // Project the marker onto the edge of the ellipse inscribed in the layout.
                                    float requiredWidth = width - 0.0F;
                                    float centerX = requiredWidth / 2.0F + 0.0F;
                                    float requiredHeight = height - 0.0F;
                                    float centerY = requiredHeight / 2.0F + 0.0F;
                                    long fromCenter = Offset.f(r3,
                                            (long) Float.floatToRawIntBits(centerX) << 32
                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                                    // Adding pi/2 to atan2(y, x) makes sin(a) and -cos(a) point
                                    // the same way as fromCenter. For a point straight to the
                                    // right, a is pi/2, so edgeX becomes the x radius and edgeY
                                    // becomes 0.
                                    double a = (float) Math.atan2(Float.intBitsToFloat((int) (fromCenter & 0xffffffffL)),
                                            Float.intBitsToFloat((int) (fromCenter >> 32))) + 1.5707963267948966;
                                    double radiusY = requiredHeight / 2.0;
                                    double radiusX = requiredWidth / 2.0;
                                    double sin = Math.sin(a);
                                    double cos = Math.cos(a);
                                    // This is the polar radius of an ellipse with semi-axes
                                    // radiusX and radiusY, written in terms of the shifted angle
                                    // a.
                                    double radius = radiusY * radiusX / Math.sqrt(radiusX * radiusX * cos * cos + radiusY * radiusY * sin * sin);
                                    float edgeX = (float) (Math.sin(a) * radius);
                                    float edgeY = (float) (-Math.cos(a) * radius);
                                    long edgeXBits = Float.floatToRawIntBits(edgeX);
                                    long edge = Float.floatToRawIntBits(edgeY) & 0xffffffffL | edgeXBits << 32;
                                    PolarPoint polarPoint;
                                    // polarPoint stays null when Offset.e(fromCenter) is less than
                                    // Offset.e(edge). The continue below then leaves that marker
                                    // unplaced.
                                    if (Offset.e(fromCenter) < Offset.e(edge)) {
                                        polarPoint = null;
                                    } else {
                                        long centerXBits = Float.floatToRawIntBits(centerX);
                                        long edgePoint = Offset.g(edge, Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32);
                                        polarPoint = new PolarPoint(edgePoint, a);
                                    }
                                    if (polarPoint == null) {
                                        continue;
                                    }
                                    int placeableWidth = placeable.f;
                                    int placeableHeight = placeable.g;
                                    double angle = polarPoint.angle;
                                    // These factors anchor the placeable by its side that faces
                                    // the centre. At angle pi/2 with placeable.f = 20 and
                                    // placeable.g = 10, they give 20 and 5, so its middle-right
                                    // point lands on the ellipse.
                                    float width2 = ((float) Math.sin(angle) + 1.0F) * (placeableWidth / 2.0F);
                                    float height2 = (1.0F - (float) Math.cos(angle)) * (placeableHeight / 2.0F);
                                    long start = polarPoint.offset;
                                    int b = LambdaUtils.roundToInt(Float.intBitsToFloat((int) (start >> 32)) - width2);
                                    long rounded = LambdaUtils.roundToInt(Float.intBitsToFloat((int) (start & 0xffffffffL)) - height2)
                                            & 0xffffffffL | (long) b << 32;
                                    // The rounded ints are turned back into float bits, so offset
                                    // holds the same packed-float layout as the aligned branch.
                                    long roundedX = Float.floatToRawIntBits((int) (rounded >> 32));
                                    offset = Float.floatToRawIntBits((int) (rounded & 0xffffffffL)) & 0xffffffffL | roundedX << 32;
                                } else {
                                    int placeableWidth = placeable.f;
                                    // The alignment is computed against a zero-sized space and
                                    // then combined with r3 through Offset.g.
                                    long a4 = alignment2.align(placeable.g & 0xffffffffL | (long) placeableWidth << 32, 0L,
                                            scope.getLayoutDirection());
                                    long alignX = Float.floatToRawIntBits((int) (a4 >> 32));
                                    offset = Offset.g(r3,
                                            Float.floatToRawIntBits((int) (a4 & 0xffffffffL)) & 0xffffffffL
                                            | alignX << 32);
                                }
                                int x = LambdaUtils.roundToInt(Float.intBitsToFloat((int) (offset >> 32)));
                                int y2 = LambdaUtils.roundToInt(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                                // The marker is placed only if it overlaps the width by height
                                // area. For example, with width 300, x = -25 and placeable.f = 20,
                                // the sum -5 fails the test and the marker is not drawn.
                                if (placeable.f + x >= 0 && placeable.g + y2 >= 0 && x <= width && y2 <= height) {
                                    drawScope.place(placeable, x, y2, 0.0F);
                                }
                            }
                        }
                    }
                }
                return unit1;
            }
        }
    }
}
