/*
 * Enum of four constants whose ordinals follow their declaration order.
 */
package unnamed;

public enum PresenceState {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL
}
