/*
 * Holds a GeoJson geometry collection as a list of geometries, an optional bounding box and
 * foreign members, and exposes it as a read-only Collection. The constructor checks the foreign
 * members against the names reserved for collections. Size, iteration and membership queries
 * delegate to the geometries list. Every mutating Collection method throws
 * UnsupportedOperationException. equals and hashCode combine all three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * A specification for a GeoJson Geometry.
 *
 * [BoundingBox] bbox is nullable
 */
@SerializedBy(with = GeometryCollectionKSerializer.class)
public final class GeometryCollection<G extends Geometry> implements Geometry, Collection, MappedMarker {
    public static final CompanionFactory Companion = new CompanionFactory();

    /**
     * Backs size, iterator, contains and containsAll; it is stored as passed in.
     */
    public final List geometries;

    /**
     * May be null, in which case it adds 0 to hashCode.
     */
    public final BoundingBox bbox;

    public final ForeignMembers foreignMembers;

    public GeometryCollection(List geometries, BoundingBox bbox, ForeignMembers foreignMembers) {
        this.geometries = geometries;
        this.bbox = bbox;
        this.foreignMembers = foreignMembers;
        // This runs after the fields are assigned, checking the foreign members against
        // GeoJson.reservedCollectionMemberNames.
        GeoJson.checkForeignMembers(foreignMembers, GeoJson.reservedCollectionMemberNames);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Any non-Geometry, including null, returns false without consulting the list.
        if (!(element instanceof Geometry)) {
            return false;
        }
        Geometry geometry = (Geometry) element;
        return this.geometries.contains(geometry);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            // The geometries are compared with List.equals, and bbox and foreignMembers with
            // Builders.areEqual.
            if (other instanceof GeometryCollection && this.geometries.equals(((GeometryCollection) other).geometries) && Builders.areEqual(this.bbox, ((GeometryCollection) other).bbox) && Builders.areEqual(this.foreignMembers, ((GeometryCollection) other).foreignMembers)) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is (geometries.hashCode() * 31 + bboxHash) * 31 + membersHash. bboxHash comes
        // from the coordinate array contents, or is 0 when there is no bbox.
        int result = this.geometries.hashCode() * 31;
        BoundingBox bbox = this.bbox;
        int withBbox = (result + (bbox == null ? 0 : Arrays.hashCode(bbox.coordinates))) * 31;
        return this.foreignMembers.members.hashCode() + withBbox;
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "GeometryCollection(geometries=" + this.geometries + ", bbox=" + this.bbox + ", foreignMembers=" + this.foreignMembers + ")";
    }

    @Override
    public final ForeignMembers getForeignMembers() {
        return this.foreignMembers;
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final BoundingBox getBbox() {
        return this.bbox;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // getClass() serves as a null check here, throwing NullPointerException for a null
        // argument.
        elements.getClass();
        return this.geometries.containsAll(elements);
    }

    @Override
    public final boolean isEmpty() {
        return this.geometries.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.geometries.iterator();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.geometries.size();
    }

    @Override
    public final Object[] toArray() {
        // Array conversion is delegated to CollectionToArray, which works through this
        // collection's own size and iterator view.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null array throws NullPointerException before delegation.
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }
}
