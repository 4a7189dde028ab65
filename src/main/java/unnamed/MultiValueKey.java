/*
 * Key whose equality and hash are those of a five-element list built from its fields, so two keys
 * are equal exactly when those lists are equal element by element.
 */
package unnamed;

import java.util.List;

public final class MultiValueKey {
    public Double upperBound;
    public Double lowerBound;
    public Double step;
    public TimeUnitValue unit;
    public Long timestamp;

    public final List getValues() {
        return IndexUtils.listOf(this.upperBound, this.lowerBound, this.step, this.unit, this.timestamp);
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof MultiValueKey && this.getValues().equals(((MultiValueKey)object).getValues());
    }

    @Override
    public final int hashCode() {
        return this.getValues().hashCode();
    }
}
