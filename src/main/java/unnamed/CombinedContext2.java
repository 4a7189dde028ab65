/*
 * Links one NamedValue onto a left ScopeContext, forming a singly linked chain whose far left end
 * is a plain element rather than another link. Lookups walk from the newest element leftward, fold
 * combines elements from the leftmost outward, and minusKey rebuilds only the links in front of
 * the removed element; plus hands the merge to a PlusAccumulator folded over the added context.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext2 implements ScopeContext, Serializable {
    public final NamedValue element;
    public final ScopeContext left;

    public CombinedContext2(NamedValue element, ScopeContext left) {
        // Throws NullPointerException for a null left before any field is set.
        left.getClass();
        this.left = left;
        this.element = element;
    }

    // Equal when both chains have the same length and every element of this one is found in the other.
    @Override
    public final boolean equals(Object obj) {
        CombinedContext2 cur = this;
        if (this != obj) {
            if (obj instanceof CombinedContext2) {
                CombinedContext2 other = (CombinedContext2) obj;
                // Counting starts at 2 because a chain of n links holds n+1 elements: one per link
                // plus the final non-link left.
                int size = 2;
                CombinedContext2 otherNode = other;
                while (true) {
                    ScopeContext scopeContext = otherNode.left;
                    otherNode = scopeContext instanceof CombinedContext2 ? (CombinedContext2) scopeContext : null;
                    if (otherNode == null) {
                        break;
                    }
                    size++;
                }
                int i = 2;
                CombinedContext2 node = this;
                while (true) {
                    ScopeContext scopeContext2 = node.left;
                    node = scopeContext2 instanceof CombinedContext2 ? (CombinedContext2) scopeContext2 : null;
                    if (node == null) {
                        break;
                    }
                    i++;
                }
                // Sizes are compared first so that a shorter chain whose elements all appear in a
                // longer one is not called equal.
                if (i == size) {
                    boolean matches;
                    while (true) {
                        NamedValue element = cur.element;
                        // Membership is checked by key lookup in other, so order does not matter;
                        // e.g. left=a, element=b equals left=b, element=a when each key finds an
                        // equal element.
                        if (!Builders.areEqual(other.get(element.getKey()), element)) {
                            matches = false;
                            break;
                        }
                        ScopeContext scopeContext3 = cur.left;
                        if (!(scopeContext3 instanceof CombinedContext2)) {
                            scopeContext3.getClass();
                            // The non-link left is treated as the last element and looked up like
                            // the others.
                            NamedValue element2 = (NamedValue) scopeContext3;
                            matches = Builders.areEqual(other.get(element2.getKey()), element2);
                            break;
                        }
                        cur = (CombinedContext2) scopeContext3;
                    }
                    if (matches) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unrolls recursively to the sum of all element hashes, which does not depend on order and
        // so agrees with equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final ScopeContext plus(ScopeContext context) {
        context.getClass();
        // Adding the EMPTY context changes nothing, so this instance is returned without folding.
        if (context == PreferencesStore.EMPTY) {
            return this;
        }
        return (ScopeContext) context.fold(new PlusAccumulator((byte) 6), this);
    }

    @Override
    public final NamedValue get(ContextKey key) {
        key.getClass();
        CombinedContext2 cur = this;
        while (true) {
            // The newest element is asked first and the first non-null answer wins, so it shadows
            // older entries with the same key; the final non-link left is asked last.
            NamedValue namedValue = cur.element.get(key);
            if (namedValue == null) {
                ScopeContext scopeContext = cur.left;
                if (!(scopeContext instanceof CombinedContext2)) {
                    return scopeContext.get(key);
                }
                cur = (CombinedContext2) scopeContext;
            } else {
                return namedValue;
            }
        }
    }

    @Override
    public final Object fold(ComposableLambda operation, Object initial) {
        // Recursion into left runs before the operation is applied, so this link's element is
        // combined last, after everything to its left.
        return operation.invoke(this.left.fold(operation, initial), this.element);
    }

    @Override
    public final String toString() {
        return "[" + ((String) fold(new TagUiLambda((byte) 11), "")) + "]";
    }

    @Override
    public final ScopeContext minusKey(ContextKey key) {
        key.getClass();
        NamedValue namedValue = this.element;
        NamedValue found = namedValue.get(key);
        ScopeContext scopeContext = this.left;
        // If this link's element matches the key, dropping the link removes it; otherwise removal
        // is pushed leftward.
        if (found != null) {
            return scopeContext;
        }
        ScopeContext remaining = scopeContext.minusKey(key);
        // Same reference back means nothing to the left held the key, so this link is reused
        // unchanged.
        if (remaining == scopeContext) {
            return this;
        }
        // When the left side becomes EMPTY, the lone element is returned instead of a link onto an
        // empty context.
        if (remaining == PreferencesStore.EMPTY) {
            return namedValue;
        }
        return new CombinedContext2(namedValue, remaining);
    }
}
