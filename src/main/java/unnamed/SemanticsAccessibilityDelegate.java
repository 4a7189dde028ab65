/*
 * Fills accessibility node info for a view hosted inside composed UI, linking it into the
 * semantics tree. It starts from the default delegate's info, hides the node when the semantics
 * state reports it invisible, and then sets the virtual parent. It also sets any traversal-before
 * or traversal-after targets recorded for the anchor node's id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeViewNode anchor;
    public final OwnerView owner;
    public final OwnerView rootView;

    public SemanticsAccessibilityDelegate(OwnerView owner, ComposeViewNode anchor, OwnerView rootView) {
        this.owner = owner;
        this.anchor = anchor;
        this.rootView = rootView;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void initializeNodeInfo(View view, NodeInfoHolder nodeInfoHolder) {
        ComposeViewNode composeViewNode;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoHolder.info;
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        OwnerView ownerView = this.owner;
        SemanticsState semanticsState = ownerView.semanticsState;
        if (semanticsState.isInvisible()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        ComposeViewNode anchorNode = this.anchor;
        ComposeViewNode parent = anchorNode.getParent();
        // Find the closest ancestor that carries semantics
        while (true) {
            if (parent == null) {
                composeViewNode = null;
                break;
            } else {
                if (parent.flags.has(8)) {
                    composeViewNode = parent;
                    break;
                }
                parent = parent.getParent();
            }
        }
        // A missing ancestor and the semantics root both map to -1, so the node is then parented
        // directly to the root view rather than to a virtual child.
        Integer valueOf = composeViewNode != null ? Integer.valueOf(composeViewNode.id) : null;
        if (valueOf != null) {
            if (valueOf.intValue() == ownerView.getSemanticsOwner().getRootNode().id) {
                valueOf = -1;
            }
        } else {
            valueOf = -1;
        }
        // The chosen parent id is stored in the holder as well as applied to the node info.
        int parentId = nodeInfoHolder.parentId = valueOf;
        OwnerView root = this.rootView;
        accessibilityNodeInfo.setParent(root, parentId);
        int nodeId = anchorNode.id;
        // A value of -1 from the index means no traversal-before target is recorded for this node.
        int beforeId = semanticsState.beforeIndex.get(nodeId);
        if (beforeId != -1) {
            // When the target id belongs to a hosted Android view, that view is used directly;
            // otherwise the target is addressed as a virtual id under the root view.
            ViewRef beforeView = SubcomposeUtils.findViewByIndex(ownerView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(root, beforeId);
            }
            // After setting a traversal target, the node id and info are also handed to the owner
            // together with the matching before or after set.
            ownerView.addTraversalInfo(nodeId, accessibilityNodeInfo, semanticsState.beforeSet);
        }
        // The traversal-after lookup mirrors the traversal-before steps above, using the after
        // index and after set.
        int afterId = semanticsState.afterIndex.get(nodeId);
        if (afterId != -1) {
            ViewRef afterView = SubcomposeUtils.findViewByIndex(ownerView.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(root, afterId);
            }
            ownerView.addTraversalInfo(nodeId, accessibilityNodeInfo, semanticsState.afterSet);
        }
    }
}
