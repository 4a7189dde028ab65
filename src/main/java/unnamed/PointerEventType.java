/*
 * Enum of four constants whose ordinals follow their declaration order.
 */
package unnamed;

public enum PointerEventType {
    Up,
    Drag,
    Timeout,
    Cancel
}
