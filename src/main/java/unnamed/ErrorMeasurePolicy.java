/*
 * Base measure policy whose four intrinsic-size methods a, b, d and e each throw
 * IllegalStateException with the stored message. Because the class is abstract, subclasses supply
 * the rest of MeasurePolicy.
 */
package unnamed;

import java.util.List;

public abstract class ErrorMeasurePolicy implements MeasurePolicy {
    public final String message;

    public ErrorMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int a(IntrinsicMeasureScope measureScope, List list, int i) {
        // If message is null, toString throws NullPointerException here instead of the intended
        // IllegalStateException.
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int d(IntrinsicMeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int e(IntrinsicMeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int b(IntrinsicMeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(message.toString());
    }
}
