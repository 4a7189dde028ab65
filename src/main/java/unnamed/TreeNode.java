/*
 * A Serializer that also exposes child serializers, so serializers can form a tree.
 */
package unnamed;

public interface TreeNode extends Serializer {
    Serializer[] getChildren();
}
