/*
 * Represents a relation as an id, an ordered member list and a tag map, with value equality over
 * all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OsmRelation {
    public final String id;
    public final ArrayList members;
    public final LinkedHashMap tags;

    public OsmRelation(String id, ArrayList members, LinkedHashMap tags) {
        this.id = id;
        this.members = members;
        this.tags = tags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OsmRelation)) {
            return false;
        }
        OsmRelation osmRelation = (OsmRelation) obj;
        // Member order matters for equality because ArrayList equality is order-sensitive, while
        // tag order does not because Map equality compares entries only.
        return this.id.equals(osmRelation.id) && this.members.equals(osmRelation.members) && this.tags.equals(osmRelation.tags);
    }

    public final int hashCode() {
        // Combines the hashes as (id * 31 + members) * 31 + tags, consistent with equals; all
        // three fields must be non-null or this throws.
        return this.tags.hashCode() + ((this.members.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Relation(id=" + this.id + ", members=" + this.members + ", tags=" + this.tags + ")";
    }
}
