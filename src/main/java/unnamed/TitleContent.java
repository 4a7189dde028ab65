/*
 * Composable content that, when composer.S agrees, emits a row node with centre vertical
 * alignment. If the title is non-empty, the row gets an icon button wired to onClick. It then
 * shows toggleContent bound to the selected state. The three type branches differ only in their
 * group keys, the ClickHandler selector and the icon. Type 0 uses primaryIcon, type 1
 * secondaryIcon, and any other type fallbackIcon.
 */
package unnamed;

public final class TitleContent implements Function2 {
    public final byte type;
    public final String title;
    public final Function1 onClick;
    public final MutableState selectedState;

    /**
     * The constructor takes arguments in a different order from the fields: type, onClick,
     * selectedState, then title.
     */
    public TitleContent(byte type, Function1 onClick, MutableState selectedState, String title) {
        this.type = type;
        this.title = title;
        this.onClick = onClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte type = this.type;
        Unit unit = Unit.a;
        // This sentinel is compared with composer.P() to spot a slot that holds no cached value
        // yet.
        EmptyMarker nabCenterStart = ComposerEmpty.VALUE;
        NodeFactory nodeFactory = ComposeViewNode.factory;
        ModifierCompanion defaultModifier = ModifierCompanion.DEFAULT;
        ValueHolder3 selectedState = this.selectedState;
        Function1 onClick = this.onClick;
        String title = this.title;
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;

                // Content is emitted only when S returns true for bit 0 and for the
                // low-two-bits-not-equal-to-2 test. Otherwise V() is called and nothing is
                // emitted.
                if (composer.S(i & 1,
                        (i & 3) != 2)) {
                    VerticalAlignment bias = ViewportHelper.biasCenter;
                    // The row measure policy is remembered from a start arrangement and centre
                    // bias, with the argument 48.
                    RowMeasurePolicy measurePolicy = RetainedValueKt.remember(Builders.start, bias, composer, 48);
                    // The hash of composer.T is captured before the node is opened and stored on
                    // it later, through the fillStyleNone setter.
                    int x = Long.hashCode(composer.T);
                    LocalValues context = composer.n();
                    ModifierHolder composed = FloatUtils.materialize(composer, defaultModifier);
                    ThemeHolder.companion.getClass();
                    composer.e0();
                    // When the composer's S flag is set, the node is created with nodeFactory
                    // through m. Otherwise n0 is called. The setters below run on both paths.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    // The order is: measure policy, local values and hash, then prepare, and only
                    // after that the materialized modifier.
                    NodeSetter.set(ViewportHelper.fillStyleCenter, composer, measurePolicy);
                    NodeSetter.set(ViewportHelper.fillStyleEnd, composer, context);
                    Integer hash = x;
                    NodeSetter.set(ViewportHelper.fillStyleNone, composer, hash);
                    NodeSetter.prepare(composer);
                    NodeSetter.set(ViewportHelper.fillStyleStart, composer, composed);

                    // Both paths call b0 with their own key and then r(false), so the empty-title
                    // case still opens and closes a group and differs only by key.
                    if (title.length() > 0) {
                        composer.b0(928116871);
                        // A new ClickHandler is cached when onClick changed or the slot is empty.
                        // Otherwise the previous handler is reused.
                        boolean changed = composer.h(onClick);
                        Object valueSource = composer.P();
                        if (changed || valueSource == nabCenterStart) {
                            // The selector byte does not follow the type: type 0 uses 1, type 1
                            // uses 2, and the default branch uses 0.
                            valueSource = new ClickHandler(onClick, (byte) 1);
                            composer.k0(valueSource);
                        }
                        LambdaUtils.button((ValueSource) valueSource, null,
                                false, null, null, IconContents.primaryIcon, composer, 1572864, 62);
                        composer.r(false);
                    } else {
                        composer.b0(928307149);
                        composer.r(false);
                    }
                    // The toggle is shown whether or not a title exists. If the state holds a
                    // non-Boolean value, the cast throws ClassCastException.
                    ViewportHelper.toggleContent.show(
                            (Boolean) selectedState.getValue(), null,
                            composer, 384);

                    // r(true) closes the node opened above, after both the button and the toggle
                    // have been emitted.
                    composer.r(true);
                }
                else {
                    composer.V();
                }

                return unit;
            }
            // Same as type 0 except for the keys 424718968 and 424909246, ClickHandler selector 2
            // and secondaryIcon.
            case 1: {
                Composer composer6 = (Composer) obj;
                int i2 = (Integer) obj2;

                if (composer6.S(i2 & 1,
                        (i2 & 3) != 2)) {
                    VerticalAlignment bias = ViewportHelper.biasCenter;
                    RowMeasurePolicy measurePolicy2 = RetainedValueKt.remember(Builders.start, bias, composer6, 48);
                    int x2 = Long.hashCode(composer6.T);
                    LocalValues context2 = composer6.n();
                    ModifierHolder composed2 = FloatUtils.materialize(composer6, defaultModifier);
                    ThemeHolder.companion.getClass();
                    composer6.e0();
                    if (composer6.S) {
                        composer6.m(nodeFactory);
                    }
                    else {
                        composer6.n0();
                    }
                    NodeSetter.set(ViewportHelper.fillStyleCenter, composer6, measurePolicy2);
                    NodeSetter.set(ViewportHelper.fillStyleEnd, composer6, context2);
                    Integer hash2 = x2;
                    NodeSetter.set(ViewportHelper.fillStyleNone, composer6, hash2);
                    NodeSetter.prepare(composer6);
                    NodeSetter.set(ViewportHelper.fillStyleStart, composer6, composed2);

                    if (title.length() > 0) {
                        composer6.b0(424718968);
                        boolean changed2 = composer6.h(onClick);
                        Object valueSource2 = composer6.P();
                        if (changed2 || valueSource2 == nabCenterStart) {
                            valueSource2 = new ClickHandler(onClick, (byte) 2);
                            composer6.k0(valueSource2);
                        }
                        LambdaUtils.button((ValueSource) valueSource2, null,
                                false, null, null, IconContents.secondaryIcon, composer6, 1572864, 62);
                        composer6.r(false);
                    } else {
                        composer6.b0(424909246);
                        composer6.r(false);
                    }
                    ViewportHelper.toggleContent.show(
                            (Boolean) selectedState.getValue(), null,
                            composer6, 384);

                    composer6.r(true);
                } else {
                    composer6.V();
                }

                return unit;
            }
            // Every type other than 0 and 1 lands here, with the keys 1487674154 and 1487864432,
            // selector 0 and fallbackIcon.
            default: {
                Composer composer13 = (Composer) obj;
                int i3 = (Integer) obj2;

                if (composer13.S(i3 & 1,
                        (i3 & 3) != 2)) {
                    VerticalAlignment bias = ViewportHelper.biasCenter;
                    RowMeasurePolicy measurePolicy3 = RetainedValueKt.remember(Builders.start, bias, composer13, 48);
                    int x3 = Long.hashCode(composer13.T);
                    LocalValues context3 = composer13.n();
                    ModifierHolder composed3 = FloatUtils.materialize(composer13, defaultModifier);
                    ThemeHolder.companion.getClass();
                    composer13.e0();
                    if (composer13.S) {
                        composer13.m(nodeFactory);
                    }
                    else {
                        composer13.n0();
                    }
                    NodeSetter.set(ViewportHelper.fillStyleCenter, composer13, measurePolicy3);
                    NodeSetter.set(ViewportHelper.fillStyleEnd, composer13, context3);
                    Integer hash3 = x3;
                    NodeSetter.set(ViewportHelper.fillStyleNone, composer13, hash3);
                    NodeSetter.prepare(composer13);
                    NodeSetter.set(ViewportHelper.fillStyleStart, composer13, composed3);

                    if (title.length() > 0) {
                        composer13.b0(1487674154);
                        boolean changed3 = composer13.h(onClick);
                        Object valueSource3 = composer13.P();
                        if (changed3 || valueSource3 == nabCenterStart) {
                            valueSource3 = new ClickHandler(onClick, (byte) 0);
                            composer13.k0(valueSource3);
                        }
                        LambdaUtils.button((ValueSource) valueSource3, null,
                                false, null, null, IconContents.fallbackIcon, composer13, 1572864, 62);
                        composer13.r(false);
                    } else {
                        composer13.b0(1487864432);
                        composer13.r(false);
                    }
                    ViewportHelper.toggleContent.show(
                            (Boolean) selectedState.getValue(), null,
                            composer13, 384);

                    composer13.r(true);
                } else {
                    composer13.V();
                }
                return unit;
            }
        }
    }
}
