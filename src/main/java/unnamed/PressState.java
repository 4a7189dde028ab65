/*
 * Three states of a press: pending, cancelled or long-pressed.
 */
package unnamed;

public enum PressState {
    Pending,
    Cancelled,
    LongPress
}
