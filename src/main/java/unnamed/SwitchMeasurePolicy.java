/*
 * Selects one of three measuring behaviors by kind, and reads first and second differently in
 * each. Kind 0 records a layout direction and produces an empty layout. Kind 1 needs bounded
 * constraints, measures each child from its QpHolder parent data and fills the maximum size. Any
 * other kind measures non-Marker children into rectangles from second and gathers Marker children
 * through first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchMeasurePolicy implements MeasurePolicy {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchMeasurePolicy(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final ProviderListener measure(LayoutScope z, List list, long j) {
        ArrayList positioned;
        byte b = this.kind;
        LayoutDefaults y = LayoutDefaults.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (b) {
            // Kind 0 treats first as a ParentLayoutHolder and second as a LayoutDirection, records
            // the direction and lays out nothing at size 0 by 0.
            case 0:
                ((ParentLayoutHolder) obj).setParentLayoutDirection((LayoutDirection) obj2);
                return z.layout(0, 0, y, new EmptyLayoutLambda((byte) 17));
            case 1:
                list.getClass();
                // Kind 1 always lays out at the maximum size, so both max bounds must be finite.
                // Otherwise Checks.fail runs and measure returns null.
                if (!ConstraintUtils.hasBoundedWidth(j) || !ConstraintUtils.hasBoundedHeight(j)) {
                    Checks.fail("GeographicLayout needs bounded width and height, was ".concat(ConstraintUtils.asString(j)));
                    return null;
                }
                int width = ConstraintUtils.maxWidth(j);
                int height = ConstraintUtils.maxHeight(j);
                ArrayList arrayList = new ArrayList(RecordLists.collectionSizeOrDefault(list, 10));
                for (Constraints t : (List<Constraints>) list) {
                    Object parentData = t.getParentData();
                    QpHolder qpHolder = parentData instanceof QpHolder ? (QpHolder) parentData : null;
                    // Children without QpHolder parent data are measured as if they had a default
                    // QpHolder.
                    QpHolder qpHolder2 = qpHolder == null ? new QpHolder() : qpHolder;
                    long childConstraints;
                    // matchParent children get exact constraints for the full width and height.
                    // Other children get one of two derived constraint sets, depending on whether
                    // a position is set.
                    if (qpHolder2.matchParent) {
                        if (width < 0 || height < 0) {
                            ConstraintChecks.throwIllegalArgument("width and height must be >= 0");
                        }
                        childConstraints = ConstraintFactory.create(width, width, height, height);
                    } else {
                        childConstraints = qpHolder2.position != null ? ConstraintFactory.withDefaults(0, 0, 0, 0, 15) : ConstraintUtils.copy(j, 0, 0, 0, 0, 10);
                    }
                    // Each measured result is paired with its QpHolder, and the pairs go to
                    // LayoutLambda together with the size and the first and second values.
                    arrayList.add(new LabelPair(t.measure(childConstraints), qpHolder2));
                }
                ValueHolder3 zq = (ValueHolder3) obj;
                return z.layout(width, height, y, new LayoutLambda(zq, arrayList, width, height, z, (MapState2) obj2));
            default:
                // The default kind splits children by Marker parent data. Non-Marker children are
                // matched by index with the Positioner list from second, and Marker children are
                // collected through first.
                int size = list.size();
                ArrayList arrayList2 = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (!(((Constraints) obj3).getParentData() instanceof Marker)) {
                        arrayList2.add(obj3);
                    }
                }
                // A null list from second leaves positioned null. Null entries are skipped but
                // still use up their index, so entry i always belongs to the i-th non-Marker
                // child.
                List list2 = (List) ((ValueSource) obj2).get();
                if (list2 != null) {
                    int size2 = list2.size();
                    positioned = new ArrayList(size2);
                    int size3 = list2.size();
                    for (int i2 = 0; i2 < size3; i2++) {
                        Positioner k = (Positioner) list2.get(i2);
                        // Example: left 10.4, top 5.6, right 50.9 and bottom 25.2 pass floor(40.5)
                        // = 40 and floor(19.6) = 19 to withDefaults. The offset holds round(10.4)
                        // = 10 in the high 32 bits and round(5.6) = 6 in the low 32.
                        LabelPair a = k != null ? new LabelPair(((Constraints) arrayList2.get(i2)).measure(ConstraintFactory.withDefaults(0, (int) (float) Math.floor(k.right - k.left), 0, (int) (float) Math.floor(k.bottom - k.top), 5)), new OffsetHolder(Math.round(k.top) & 4294967295L | (long) Math.round(k.left) << 32)) : null;
                        if (a != null) {
                            positioned.add(a);
                        }
                    }
                } else {
                    positioned = null;
                }
                int size4 = list.size();
                ArrayList arrayList3 = new ArrayList(size4);
                for (int i3 = 0; i3 < size4; i3++) {
                    Object obj4 = list.get(i3);
                    if (((Constraints) obj4).getParentData() instanceof Marker) {
                        arrayList3.add(obj4);
                    }
                }
                List markers = LifecycleScopes.collectMarkers(arrayList3, (ValueSource) obj);
                // The layout takes the full maximum size, and SwitchLambda2 receives the
                // positioned pairs, which may be null, and the marker list.
                return z.layout(ConstraintUtils.maxWidth(j), ConstraintUtils.maxHeight(j), y, new SwitchLambda2(positioned, markers, (byte) 14));
        }
    }
}
