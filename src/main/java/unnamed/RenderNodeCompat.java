/*
 * Thin static wrappers around RenderNode and MotionEvent calls.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class RenderNodeCompat {

    public static final float getPrimaryRawY(MotionEvent arg) {
        // Reads the raw screen Y of pointer index 0.
        return arg.getRawY(0);
    }

    public static final RenderNode createOverscrollNode() {
        // The name passed to the constructor only labels the node, for example in debugging tools.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static final void setPositionSize(RenderNode arg, int width, int height) {
        // Anchors the node at (0, 0), so width and height become its right and bottom edges.
        arg.setPosition(0, 0, width, height);
    }

    public static final void setOutline(RenderNode arg, Outline outline) {
        arg.setOutline(outline);
    }

    public static final void setClipToOutline(RenderNode arg, boolean clip) {
        arg.setClipToOutline(clip);
    }

    public static final float getSecondaryRawY(MotionEvent arg) {
        // Reads pointer index 1, so the event must carry at least two pointers.
        return arg.getRawY(1);
    }

    public static final float getPrimaryRawX(MotionEvent arg) {
        return arg.getRawX(0);
    }

    public static final float getSecondaryRawX(MotionEvent arg) {
        // Reads the raw screen X of pointer index 1, so the event must carry at least two
        // pointers.
        return arg.getRawX(1);
    }
}
