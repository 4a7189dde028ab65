/*
 * Read-only Collection view over a list of features, with an optional bounding box and foreign
 * members, serialized through FeatureCollectionSerializer. Size, emptiness, iteration, containment
 * and array copies all work from the features list. Every mutating Collection method throws
 * UnsupportedOperationException. Equality and hashing take in features, bbox and foreign members
 * together. At construction, the foreign members are checked against GeoJson's reserved geometry
 * member names.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

@SerializeWith(with = FeatureCollectionSerializer.class)
public final class FeatureCollection<G extends Geometry, P> implements Collection, FeatureCollectionLike, GeometryCollectionLike {
    public static final FeatureCollectionCompanion Companion = new FeatureCollectionCompanion();
    public final BoundingBox bbox;
    public final List features;
    public final ForeignMembers foreignMembers;

    public FeatureCollection(List list, BoundingBox boundingBox, ForeignMembers foreignMembers) {
        // A null foreignMembers fails here with a NullPointerException, while a null bbox is
        // accepted.
        foreignMembers.getClass();
        this.features = list;
        this.bbox = boundingBox;
        this.foreignMembers = foreignMembers;
        // Foreign members are checked against GeoJson.reservedGeometryMemberNames only after all
        // fields are assigned.
        GeoJson.checkForeignMembers(foreignMembers, GeoJson.reservedGeometryMemberNames);
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // Every mutator in this class throws this same exception, which keeps the collection
        // read-only through the Collection interface.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Only a Feature can be a member, so any other object returns false without consulting the
        // list.
        if (!(obj instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) obj;
        return this.features.contains(feature);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // A null argument fails here with a NullPointerException before the list is consulted.
        collection.getClass();
        return this.features.containsAll(collection);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeatureCollection)) {
                return false;
            }
            FeatureCollection featureCollection = (FeatureCollection) obj;
            // bbox and foreignMembers use null-safe equality, so two collections that both lack a
            // bbox still match on that field.
            if (!this.features.equals(featureCollection.features) || !Builders.nullSafeEquals(this.bbox, featureCollection.bbox) || !Builders.nullSafeEquals(this.foreignMembers, featureCollection.foreignMembers)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ForeignMembers getForeignMembers() {
        throw null;
    }

    public final int hashCode() {
        int hashCode = this.features.hashCode() * 31;
        BoundingBox boundingBox = this.bbox;
        // The bbox contributes the array hash of its values, or 0 when it is absent.
        // foreignMembers contributes the hash of its members field, not its own hashCode.
        return this.foreignMembers.members.hashCode() + ((hashCode + (boundingBox == null ? 0 : Arrays.hashCode(boundingBox.values))) * 31);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.features.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return this.features.iterator();
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.features.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // A null target array fails immediately with a NullPointerException.
        objArr.getClass();
        return ArrayHelpers.copyInto(this, objArr);
    }

    public final String toString() {
        return "FeatureCollection(features=" + this.features + ", bbox=" + this.bbox + ", foreignMembers=" + this.foreignMembers + ")";
    }

    @Override
    public final BoundingBox getBbox() {
        throw null;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ArrayHelpers.toArray(this);
    }
}
