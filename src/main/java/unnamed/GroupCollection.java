/*
 * A collection view whose behaviour depends on a variant byte. Variant 0 exposes the capture
 * groups of a regex Matcher held by a GestureConfig, counting group 0, and builds MatchGroup
 * entries lazily by index. Any other variant views the values of a ValueMap, delegating contains
 * and size to the map and iterating its table.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class GroupCollection extends BaseCollection {
    public final byte variant;
    public final Object source;

    public GroupCollection(Object obj, byte b) {
        this.variant = b;
        this.source = obj;
    }

    @Override // unnamed.BaseCollection
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-null object that is not a MatchGroup is rejected at once; null passes
                // through to the base check.
                return (obj != null && !(obj instanceof MatchGroup)) ? false : super.contains((MatchGroup) obj);
            default:
                return ((ValueMap) this.source).containsValue(obj);
        }
    }

    public MatchGroup get(int i) {
        Matcher matcher = (Matcher) ((GestureConfig) this.source).matcher;
        // Matcher.start and end are -1 for a group that took no part in the match, so the range
        // has a negative first bound and null is returned; pattern (a)|(b) on "b" yields null for
        // group 1.
        IntRange range = JvmClassMappingKt.range(matcher.start(i), matcher.end(i));
        if (range.first >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(i)), range);
        }
        return null;
    }

    @Override // unnamed.BaseCollection
    public boolean isEmpty() {
        switch (this.variant) {
            case 0:
                // Never empty, because the size is groupCount plus one for the whole match.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                Object companion = IntRange.Companion;
                // Indices 0 to size - 1 are mapped lazily through GroupMapper; for a pattern with
                // two groups that is 0, 1 and 2.
                int last = size() - 1;
                IntRange indices = new IntRange(0, last, 1);
                RangeSequence rangeSequence = new RangeSequence(indices, (byte) 0);
                GroupMapper groupMapper = new GroupMapper(this, (byte) 21);
                SequenceBuilder sequence = new SequenceBuilder(rangeSequence, groupMapper, (byte) 1);
                return new MappingIterator(sequence);
            default:
                // Eight slot iterators are passed to TableIterator together with the map's table.
                ArrayIterator[] arrayIteratorArr = new ArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    arrayIteratorArr[i] = new SlotIterator((byte) 2);
                }
                return new TableIterator(((ValueMap) this.source).table, arrayIteratorArr);
        }
    }

    @Override // unnamed.BaseCollection
    public final int getSize() {
        switch (this.variant) {
            case 0:
                return ((Matcher) ((GestureConfig) this.source).matcher).groupCount() + 1;
            default:
                return ((ValueMap) this.source).size;
        }
    }
}
