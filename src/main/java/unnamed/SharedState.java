/*
 * A BaseNode subclass whose only added state is a settable NodeDelegate.
 */
package unnamed;

public final class SharedState extends BaseNode {
    public NodeDelegate delegate;
}
