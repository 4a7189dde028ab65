/*
 * Records one pointer's state at an event: current and previous time, position and pressed flag,
 * plus type, scroll, scale and pan data and optional historical samples. Consumption is kept in
 * two flags. When a parent change is linked, consume and isConsumed pass up the parent chain, so
 * the flags that count are those of the change with no parent. toString shows the consumed state
 * as resolved through that chain, with ids and offsets formatted by helper formatters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * When set, consumption state lives in the parent, and isConsumed ignores this object's own
     * flags.
     */
    public PointerInputChange parent;
    public boolean consumedDownFlag;
    public boolean consumedMoveFlag;
    public ArrayList historical;
    public long historicalUptimeMillis;

    /**
     * Both consumed flags start equal to isInitiallyConsumed; historical stays null and
     * historicalUptimeMillis starts at zero.
     */
    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            boolean isInitiallyConsumed,
            int type,
            long scrollDelta,
            float scaleFactor,
            long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalUptimeMillis = 0L;
        this.consumedDownFlag = isInitiallyConsumed;
        this.consumedMoveFlag = isInitiallyConsumed;
    }

    /**
     * Delegates with isInitiallyConsumed false, so this form always starts unconsumed, then stores
     * the historical list and its uptime.
     */
    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            int type,
            ArrayList historical,
            long scrollDelta,
            float scaleFactor,
            long panOffset,
            long historicalUptimeMillis) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis,
             previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalUptimeMillis = historicalUptimeMillis;
    }

    /**
     * Recurses up the parent chain; only the change that has no parent gets its flags set.
     */
    public final void consume() {
        PointerInputChange parent = this.parent;
        if (parent == null) {
            this.consumedDownFlag = true;
            this.consumedMoveFlag = true;
        } else if (parent != null) {
            parent.consume();
        }
    }

    public final List getHistorical() {
        List historical = this.historical;
        // A null list is returned as the shared empty list, so callers get a list rather than
        // null.
        return historical == null ? EmptyList.INSTANCE : historical;
    }

    public final boolean isConsumed() {
        PointerInputChange parent = this.parent;
        if (parent != null) {
            return parent.isConsumed();
        }
        // Either flag counts as consumed; consume sets both at once.
        return this.consumedDownFlag || this.consumedMoveFlag;
    }

    public final String toString() {
        String idText = PointerId.format(this.id);
        String positionText = Offset.format(this.position);
        String previousPositionText = Offset.format(this.previousPosition);
        boolean isConsumed = isConsumed();
        String typeText = PointerTypeFormatter.format(this.type);
        List historical = getHistorical();
        String scrollDeltaText = Offset.format(this.scrollDelta);
        String panOffsetText = Offset.format(this.panOffset);
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append(idText);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(previousPositionText);
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(isConsumed);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", historical=");
        sb.append(historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDeltaText);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(panOffsetText);
        sb.append(')');
        return sb.toString();
    }
}
