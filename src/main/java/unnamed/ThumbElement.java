/*
 * Element that carries an interaction source, a checked state and an animation spec to a g34 node.
 * f creates the node with z and A set to NaN, and h copies new values onto an existing node.
 * equals, hashCode and toString all cover the same three fields, so a difference in any one of
 * them makes two elements unequal.
 */
package unnamed;

final class ThumbElement extends ya2 {
    public final rh1 interactionSource;
    public final boolean checked;
    public final kq3 animationSpec;

    public ThumbElement(rh1 interactionSource, boolean checked, kq3 animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override // unnamed.ya2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThumbElement) {
            ThumbElement thumbElement = (ThumbElement) obj;
            return mi1.n(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec);
        }
        return false;
    }

    @Override // unnamed.ya2
    public final qa2 f() {
        g34 node = new g34();
        node.t = this.interactionSource;
        node.u = this.checked;
        node.v = this.animationSpec;
        // NaN marks z and A as not yet given a value. h later derives y and x from them only once
        // they hold a real number.
        node.z = Float.NaN;
        node.A = Float.NaN;
        return node;
    }

    @Override // unnamed.ya2
    public final void h(qa2 node) {
        g34 thumbNode = (g34) node;
        thumbNode.t = this.interactionSource;
        boolean wasChecked = thumbNode.u;
        boolean checked = this.checked;
        // ax.x runs on the node only when the checked state actually flips, and it runs before the
        // new state is stored.
        if (wasChecked != checked) {
            ax.x(thumbNode);
        }
        thumbNode.u = checked;
        thumbNode.v = this.animationSpec;
        // Fills y from A and x from z at most once each. A NaN source or a field that is already
        // set skips the step.
        if (thumbNode.y == null && !Float.isNaN(thumbNode.A)) {
            thumbNode.y = xe2.a(thumbNode.A);
        }
        if (thumbNode.x == null && !Float.isNaN(thumbNode.z)) {
            thumbNode.x = xe2.a(thumbNode.z);
        }
    }

    @Override // unnamed.ya2
    public final int hashCode() {
        // Combines the three hashes with the multiplier 31; sd2.c folds in checked. This stays
        // consistent with equals, which compares the same three fields.
        return this.animationSpec.hashCode() + sd2.c(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
