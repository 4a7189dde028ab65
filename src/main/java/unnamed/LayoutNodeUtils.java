/*
 * Returns a layout node's owner, failing with an illegal-state error when the node has none, and
 * also holds default constraints.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final Constraints DEFAULT_CONSTRAINTS = HandleUtil.createDefault();

    public static final Owner requireOwner(ComposeViewNode layoutNode) {
        Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw Errors.illegalState("LayoutNode should be attached to an owner");
    }
}
