/*
 * Node that implements NodeCapability and holds a mutable ComposableLambda listener, with no logic
 * of its own.
 */
package unnamed;

public final class ServiceHolder extends NodeBase implements NodeCapability {
    public ComposableLambda listener;
}
