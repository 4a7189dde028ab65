/*
 * Passes each element to the callback and then returns that same element unchanged.
 */
package unnamed;

public final class ListenerProcessor extends ElementProcessorBase {
    public UnaryFunction callback;

    @Override
    public final CoroutineContextLike process(CoroutineContextLike element) {
        // The callback must be assigned before process is called, or invoking it throws a
        // NullPointerException.
        UnaryFunction consumer = callback;
        consumer.invoke(element);
        return element;
    }
}
