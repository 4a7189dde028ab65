/*
 * Holds a Value and four nullable Double fields, all mutable. Equality and hashing both go through
 * asList, so field order and nulls decide both.
 */
package unnamed;

import java.util.List;

public final class ValueList {
    public Value value;
    public Double first;
    public Double second;
    public Double third;
    public Double fourth;

    /**
     * Builds a new list on each call, so equals and hashCode always see the current field values.
     */
    public final List asList() {
        return IndexUtils.listOf(this.value, this.first, this.second, this.third, this.fourth);
    }

    @Override
    public final boolean equals(Object value) {
        return value instanceof ValueList && this.asList().equals(((ValueList)value).asList());
    }

    @Override
    public final int hashCode() {
        return this.asList().hashCode();
    }
}
