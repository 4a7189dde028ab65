/*
 * An immutable holder for three values, compared by value. first may be null. second and third
 * have equals and hashCode called on them directly, so both must be non-null. toString prints the
 * form "(a, b, c)".
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Triple) {
                Triple that = (Triple) other;
                // first goes through Builders.areEqual, while a null second or third throws
                // NullPointerException here.
                if (Builders.areEqual(this.first, that.first) && this.second.equals(that.second) && this.third.equals(that.third)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        int result;
        if (first == null) {
            result = 0;
        } else {
            result = first.hashCode();
        }

        int part = this.second.hashCode();
        // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. A null first gives (0*31+2)*31+3 =
        // 65.
        result = (result * 31 + part) * 31;
        part = this.third.hashCode();
        return result + part;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(", ");
        builder.append(this.third);
        builder.append(')');
        return builder.toString();
    }
}
