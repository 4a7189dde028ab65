/*
 * Adds no members to ActionExtra, so it only tags extra types.
 */
package unnamed;

public interface ExtendedMarker extends ActionExtra {
}
