/*
 * Pairs a string id with a ForeignMembers value, neither of which may be null. getId exposes the
 * id, and equality compares both fields.
 */
package unnamed;

public final class JsonIdentifiedValue implements Identifiable {
    public final String id;

    public final ForeignMembers value;

    public JsonIdentifiedValue(final String id, final ForeignMembers value) {
        // getClass throws NullPointerException, so a null id or value fails construction.
        id.getClass();
        value.getClass();
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonIdentifiedValue)) {
            return false;
        }
        final JsonIdentifiedValue json = (JsonIdentifiedValue)o;
        return Builders.areEqual(this.id, json.id) && Builders.areEqual(this.value, json.value);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The hash uses value.content, not value itself, combined as 31 times the id's hash.
        return 31 * this.id.hashCode() + this.value.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Json(id=" + this.id + ", value=" + this.value + ")";
    }
}
