/*
 * Composable lambda with two bodies chosen by kind: kind 0 draws the empty state's image, and kind
 * 1 hands the whole EmptyStateInfo to ViewInteropKt.show.
 */
package unnamed;

public final class EmptyStateContent implements ComposableLambda {
    public final byte kind;
    public final EmptyStateInfo info;

    public EmptyStateContent(EmptyStateInfo emptyStateInfo) {
        this.kind = 0;
        this.info = emptyStateInfo;
    }

    /**
     * The int only selects kind 1 and is not stored.
     */
    public EmptyStateContent(EmptyStateInfo emptyStateInfo, int i) {
        this.kind = 1;
        this.info = emptyStateInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the changed flags show nothing to redo, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The vector from info.image is drawn at a fixed 350 by 350 size, with padding
                    // added through paddingDefault.
                    ActionButtonKt.showImage(NativeResultChecker.loadVectorResource(this.info.image, composer), null, UiHelpers.paddingDefault(PaddingKt.height(PaddingKt.width(ModifierCompanion.instance, 350.0f), 350.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7), null, null, 0.0f, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewInteropKt.show(this.info, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
