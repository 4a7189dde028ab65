/*
 * Composable content callback with two variants chosen by a byte. Variant 0 remembers two
 * StateLambda providers over the selector and binds them through SelectorContent.bindSelector.
 * Every other variant remembers one provider and binds it through SelectorHelper.bind. A provider
 * is rebuilt only when the composer reports the selector changed or the remembered slot is still
 * empty.
 */
package unnamed;

public final class SelectorAction implements ActionFunction {
    public final byte variant;
    public final ArtworkMapViewModel transition;
    public final ActivityDelegate selector;

    public SelectorAction(ArtworkMapViewModel artworkMapViewModelVisibilityTransition, ActivityDelegate activityDelegate, byte variant) {
        this.variant = variant;
        this.transition = artworkMapViewModelVisibilityTransition;
        this.selector = activityDelegate;
    }

    @Override
    public final Object invoke(Object receiverArg, Object contentArg, Object composerArg, Object changedArg) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        // The composer's rememberedValue returns this sentinel for a slot that was never filled.
        EmptyValue sentinel = EmptyKeyHolder.value;
        ActivityDelegate selector = this.selector;
        ArtworkMapViewModel transition = this.transition;
        ModifierReceiver modifierReceiver = (ModifierReceiver) receiverArg;
        ContentHolder2 contentHolder2 = (ContentHolder2) contentArg;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // Throws NullPointerException if the receiver or content argument is null.
        modifierReceiver.getClass();
        contentHolder2.getClass();
        switch (b) {
            case 0:
                // changed and rememberedValue are called in the same order on every composition,
                // so each remember slot lines up with the value it held before.
                boolean selectorChanged = composer.changed(selector);
                Object firstRemembered = composer.rememberedValue();
                // Builds a new provider when the selector changed or the slot is empty; otherwise
                // the earlier instance is reused.
                if (selectorChanged || firstRemembered == sentinel) {
                    firstRemembered = new StateLambda(selector, (byte) 1);
                    composer.updateRememberedValue(firstRemembered);
                }
                Provider provider = (Provider) firstRemembered;
                // The second slot is checked on its own with a separate changed call, and yields a
                // variant 2 StateLambda beside the variant 1 one.
                boolean selectorChanged2 = composer.changed(selector);
                Object secondRemembered = composer.rememberedValue();
                if (selectorChanged2 || secondRemembered == sentinel) {
                    secondRemembered = new StateLambda(selector, (byte) 2);
                    composer.updateRememberedValue(secondRemembered);
                }
                // The transition is forwarded unchanged, with 8 passed as the flags argument.
                SelectorContent.bindSelector(transition, provider, (Provider) secondRemembered, composer, 8);
                return unitValue;
            default:
                // Any non-zero variant takes this single-slot path with a variant 0 StateLambda.
                boolean selectorChanged3 = composer.changed(selector);
                Object remembered = composer.rememberedValue();
                if (selectorChanged3 || remembered == sentinel) {
                    remembered = new StateLambda(selector, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                SelectorHelper.bind(transition, (Provider) remembered, composer, 8);
                return unitValue;
        }
    }
}
