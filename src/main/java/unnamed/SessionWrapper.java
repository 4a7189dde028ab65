/*
 * Wraps an inner coroutine context by combining it with the node's stored options.
 */
package unnamed;

public final class SessionWrapper extends WrapperNode {

    public ContextOptions options;

    @Override
    public final CoroutineContextLike wrapInnerContext(CoroutineContextLike ctx) {
        return new CombinedContextLike(ctx, this.options);
    }
}
