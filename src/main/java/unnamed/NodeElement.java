/*
 * Describes a toggleable node by its enabled flag, shape, clip flag, style and change callback.
 * create builds a new ToggleNode from these values. update copies them onto an existing node and
 * invalidates it only when enabled changes. equals and hashCode compare the same five values.
 */
package unnamed;

final class NodeElement extends NodeType {
    public final boolean enabled;
    public final ShapeSpec shape;
    public final boolean clip;
    public final StyleSpec style;
    public final SingleArgFunction onChanged;

    public NodeElement(boolean z, ShapeSpec shapeSpec, boolean z2, StyleSpec style, SingleArgFunction function) {
        this.enabled = z;
        this.shape = shapeSpec;
        this.clip = z2;
        this.style = style;
        this.onChanged = function;
    }

    @Override
    public final SheetBase create() {
        StyleSpec style = this.style;
        SingleArgFunction function = this.onChanged;
        boolean enabled = this.enabled;
        ShapeSpec shape = this.shape;
        return new ToggleNode(enabled, shape, this.clip, style, function);
    }

    @Override
    public final int hashCode() {
        // Mixes enabled, then shape (0 when null), then a constant false, then clip, then the
        // style's value, and finally adds the callback's hash.
        int hash = StringFormat2.mixHash(StringFormat2.mixHash(((Boolean.hashCode(this.enabled) * 31) + (this.shape != null ? this.shape.hashCode() : 0)) * 961, 31, false), 31, this.clip);
        StyleSpec style = this.style;
        return this.onChanged.hashCode() + HashUtils.mix(style.value, hash, 31);
    }

    @Override
    public final void update(SheetBase sheetBase) {
        ToggleNode node = (ToggleNode) sheetBase;
        boolean zEnabled = node.enabled;
        boolean z = this.enabled;
        // Only a change in enabled triggers invalidate. The callback and the shape, clip and style
        // configuration are reapplied on every update.
        if (zEnabled != z) {
            node.enabled = z;
            FieldsKt.invalidate(node);
        }
        node.onChanged = this.onChanged;
        NodeState nodeState = node.interactionState;
        StyleSpec style = this.style;
        node.configure(this.shape, null, false, this.clip, null, style, nodeState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeElement.class != obj.getClass()) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // The callback is compared by reference, so a new lambda instance makes two elements
        // unequal.
        return this.enabled == nodeElement.enabled && Builders.areEqual(this.shape, nodeElement.shape) && this.clip == nodeElement.clip && this.style.equals(nodeElement.style) && this.onChanged == nodeElement.onChanged;
    }
}
