/*
 * Captures six layout arguments and, when invoked with a composer and an integer, forwards them
 * with recomputed change flags to CoordinateUtils.layoutContent, returning Unit.
 */
package unnamed;

public final class ContentLambda3 implements ComposableLambda {
    public final ValueSource content;
    public final long packedSize;
    public final StateHolder state;
    public final AnimationHolder modifier;
    public final ComposableContent policy;
    public final int flags;

    public ContentLambda3(ValueSource content, long packedSize, StateHolder state, AnimationHolder modifier, ComposableContent composableContent, int flags) {
        this.content = content;
        this.packedSize = packedSize;
        this.state = state;
        this.modifier = modifier;
        this.policy = composableContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composerImpl = (Composer) o;
        ((Integer) o2).getClass();
        // The integer argument is only cast and null-checked. The flags passed on come from the
        // captured flags with bit 1 forced on before IntUtils.markChanged.
        int changedFlags = IntUtils.markChanged(this.flags | 1);
        CoordinateUtils.layoutContent(this.content, this.packedSize, this.state, this.modifier, this.policy, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
