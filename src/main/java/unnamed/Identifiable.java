/*
 * Contract for objects that expose a string identifier through getId.
 */
package unnamed;

public interface Identifiable {

    public abstract String getId();

}
