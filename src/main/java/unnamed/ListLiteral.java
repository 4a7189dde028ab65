/*
 * Expression node for a list literal: visiting walks the node then each item in order, and
 * evaluation evaluates every item against the same context and wraps the results in a ListValue.
 * Equality and hashing follow the item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListLiteral implements ValueExpression {
    public final ArrayList items;

    public ListLiteral(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final Expression evaluate(EvaluationContext context) {
        return evaluateList(context);
    }

    @Override
    public final void accept(ExpressionVisitor visitor) {
        // The node itself is visited before its items, giving a pre-order walk.
        visitor.invoke(this);
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((ValueExpression) it.next()).accept(visitor);
        }
    }

    @Override
    public final ListValue evaluateList(EvaluationContext context) {
        ArrayList arrayList = this.items;
        // Pre-sizes the result to the item count, with 10 as the default size hint.
        ArrayList arrayList2 = new ArrayList(SizeHints.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Items are evaluated in list order, so results keep the literal's positions.
            arrayList2.add(((ValueExpression) it.next()).evaluateList(context));
        }
        return new ListValue(arrayList2);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ListLiteral) && this.items.equals(((ListLiteral) obj).items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "ListLiteral(value=" + this.items + ")";
    }
}
