/*
 * Node element that wraps one FloatBox: create builds a FloatBoxNode holding the box, update swaps
 * the box on an existing node, and equality compares the wrapped boxes.
 */
package unnamed;

import java.util.Objects;

public final class FloatBoxElement extends NodeElement {

    public final FloatBox value;

    public FloatBoxElement(FloatBox box) {
        this.value = box;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatBoxElement)) {
            // Objects of another type are turned into null, so the single null check below returns
            // false for both cases.
            other = null;
        }
        if (other == null) {
            return false;
        }
        if (!this.value.equals(((FloatBoxElement) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        FloatBoxNode node = new FloatBoxNode();
        FloatBox value = this.value;
        node.box = value;
        return node;
    }

    @Override
    public final void update(ElementNode n) {
        FloatBoxNode node = (FloatBoxNode) n;
        FloatBox value = this.value;
        node.box = value;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped box's value field; Objects.hashCode gives 0 when that field is null.
        return Objects.hashCode(this.value.value);
    }
}
