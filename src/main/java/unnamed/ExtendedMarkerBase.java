/*
 * Memberless abstract base implementing MarkerType for subclasses to extend.
 */
package unnamed;

public abstract class ExtendedMarkerBase implements MarkerType {
}
