/*
 * Interface pairing a suspending transform of a value with a plain row conversion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowState {

    Object transform(Continuation continuation, Object value);

    Object convert(Object row);
}
