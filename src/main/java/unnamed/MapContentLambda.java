/*
 * Wraps one piece of composable content and, on invoke, runs one of five composable calls chosen
 * by kind. Kinds 1 and 3 honour the composer's skip check on the incoming changed flags. Kinds 0
 * and 2 and the default branch pass fixed flags built by IntUtils.changedFlags and ignore the
 * caller's flags.
 */
package unnamed;

public final class MapContentLambda implements ComposableLambda {
    public final byte kind;
    public final ComposableContent content;

    public MapContentLambda(ComposableContent content, byte b) {
        this.kind = b;
        this.content = content;
    }

    // kind selects which composable call this lambda performs
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // Kinds 0 and 2 and the default branch always run and pass fixed constants (439,
                // 7, 55), not the incoming flags.
                ContentRenderer.render(this.content, composer, IntUtils.changedFlags(439));
                return Unit.INSTANCE;
            case 1:
                int i = changed;
                if (composer.shouldExecute((i & 1), (i & 3) != 2)) {
                    Integer flags = 6;
                    // Kind 1 calls the content with the PRIMARY slot and flags 6, and kind 3 calls
                    // it with 0.
                    this.content.call(Slots.PRIMARY, composer, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                TextDisplay.show(this.content, composer, IntUtils.changedFlags(7));
                return Unit.INSTANCE;
            case 3:
                int i2 = changed;
                if (composer.shouldExecute((i2 & 1), (i2 & 3) != 2)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ContentFrame.show(this.content, composer, IntUtils.changedFlags(55));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is accepted but ignored, so this constructor behaves like the two-argument
     * one.
     */
    public MapContentLambda(ComposableContent content, int i, byte b) {
        this.kind = b;
        this.content = content;
    }
}
