/*
 * Composable body that runs a timed transition. It wraps the target alpha and transition content
 * in a remembered composable and passes it, with the duration and state, to
 * ArgumentChecks.transition.
 */
package unnamed;

public final class TransitionContentLambda implements ComposableLambda {
    public final long durationMillis;
    public final MapState state;
    public final float targetAlpha;
    public final ComposableContent transition;

    public TransitionContentLambda(long durationMillis, MapState mapState, float targetAlpha, ComposableContent composableContent) {
        this.durationMillis = durationMillis;
        this.state = mapState;
        this.targetAlpha = targetAlpha;
        this.transition = composableContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Runs the body when the composer allows it from the low change bits; otherwise the group
        // is skipped and the earlier output kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The wrapper is remembered under a fixed integer key, and 384 is passed as the flags
            // argument.
            ArgumentChecks.transition(this.durationMillis, this.state, ComposableFactory.rememberComposable(-1767363041, new TransitionContent(this.targetAlpha, this.transition), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
