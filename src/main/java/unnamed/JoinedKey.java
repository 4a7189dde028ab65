/*
 * Immutable pair used as a composite key. Equality compares both sides through Builders.isEqual,
 * and the hash combines the two sides with a multiplier of 31.
 */
package unnamed;

public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(Object obj, Object obj2) {
        this.left = obj;
        this.right = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        if (!Builders.isEqual(this.left, joinedKey.left)) {
            return false;
        }
        return Builders.isEqual(this.right, joinedKey.right);
    }

    public final int hashCode() {
        Object obj = this.left;
        int i = 0;
        // Enums contribute their ordinal rather than the identity-based Enum hash, so the value is
        // the same on every run, and null contributes 0. For example, a left enum with ordinal 2
        // and a null right give 2*31+0 = 62.
        int hashCode = (obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.right;
        if (obj2 instanceof Enum) {
            i = ((Enum) obj2).ordinal();
        } else if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
