/*
 * Declares no members; implementers are simply ExtensibleNode instances.
 */
package unnamed;

public interface MapElement extends ExtensibleNode {
}
