/*
 * Builds a clickable modifier inside a composition. invoke opens a group, takes the interaction
 * source from the composer's remembered slot (creating one when the slot holds the empty marker),
 * applies the stored indication to an empty modifier with that source, and chains a
 * ClickableElement carrying the stored enabled flag, role and click provider. The group is ended
 * before the result is returned, so start and end calls stay paired.
 */
package unnamed;

public final class ClickableModifierFactory implements ContentFunction2 {
    public final Indication indication;
    public final boolean enabled;
    public final Role role;
    public final Provider onClick;

    public ClickableModifierFactory(Indication indication, boolean enabled, Role role, Provider onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object modifier, java.lang.Object composer, java.lang.Object changed) {
        ModifierHolder receiver = (ModifierHolder) modifier;
        Composer obj = (Composer) composer;
        ((Number) changed).intValue();
        obj.startGroup(-1525724089);
        java.lang.Object remembered = obj.rememberedValue();
        InteractionSource source = (InteractionSource) (remembered == ComposerDefaults.EMPTY ? ComposeHelpers.createInteractionSource(obj) : remembered);
        ModifierHolder indicated = IndicationModifiers.indication(EmptyModifier.INSTANCE, source, this.indication);
        Role role = this.role;
        Provider onClick = this.onClick;
        boolean enabled = this.enabled;
        // The same source object goes to both the indication and the ClickableElement, so the two
        // share one interaction stream.
        ModifierHolder ra = indicated.then(new ClickableElement(source, null, false, enabled, null, role, onClick));
        obj.endGroup(false);
        return ra;
    }
}
