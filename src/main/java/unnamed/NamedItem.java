/*
 * Declares a single method that returns an item's title string.
 */
package unnamed;

public interface NamedItem {
    String getTitle();
}
