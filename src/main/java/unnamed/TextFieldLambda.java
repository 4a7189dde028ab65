/*
 * Captures every argument of one SingletonSets.textField call so the call can be replayed. invoke
 * receives a composer and an integer and recomputes the two changed-flag words. It then calls
 * textField again with the stored fields and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class TextFieldLambda implements TwoArgLambda {
    public final FieldValue value;
    public final CharSequence text;
    public final TwoArgLambda label;
    public final VisualTransform visualTransformation;
    public final ContentFunction2 contentFunction;
    public final TwoArgLambda placeholder;
    public final TwoArgLambda leadingIcon;
    public final boolean singleLine;
    public final boolean enabled;
    public final SourceProvider sourceProvider;
    public final InteractionHandle interactionSource;
    public final ShapeSpec shape;
    public final TwoArgLambda trailingIcon;
    public final int changed;
    public final int changed1;

    /**
     * Parameters map one to one onto the fields in order, though several names differ:
     * basicTextFieldState goes to text, keyboardOptions to sourceProvider, b to singleLine and b2
     * to enabled. invoke passes the fields on in this same order.
     */
    public TextFieldLambda(final FieldValue value, final CharSequence basicTextFieldState, final TwoArgLambda composableLambda, final VisualTransform visualTransformation, final ContentFunction2 contentFunction, final TwoArgLambda composableLambda2, final TwoArgLambda composableLambda3, final boolean b, final boolean b2, final SourceProvider keyboardOptions, final InteractionHandle interactionSource, final ShapeSpec shape, final TwoArgLambda composableLambda4, final int changed, final int changed1) {
        this.value = value;
        this.text = basicTextFieldState;
        this.label = composableLambda;
        this.visualTransformation = visualTransformation;
        this.contentFunction = contentFunction;
        this.placeholder = composableLambda2;
        this.leadingIcon = composableLambda3;
        this.singleLine = b;
        this.enabled = b2;
        this.sourceProvider = keyboardOptions;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.trailingIcon = composableLambda4;
        this.changed = changed;
        this.changed1 = changed1;
    }

        @Override
        public final Object invoke(Object o1, Object o2) {
            UiComposer it = (UiComposer) o1;
            ((Integer) o2).getClass();
            // Sets bit 0 of the first word, the same bit MapScreen passes to shouldExecute as its
            // first argument, before both words go through updateChangedFlags.
            int j = IntUtils.updateChangedFlags(this.changed | 1);
            int k = IntUtils.updateChangedFlags(this.changed1);
            SingletonSets.textField(
                    this.value,
                    this.text,
                    this.label,
                    this.visualTransformation,
                    this.contentFunction,
                    this.placeholder,
                    this.leadingIcon,
                    this.singleLine,
                    this.enabled,
                    this.sourceProvider,
                    this.interactionSource,
                    this.shape,
                    this.trailingIcon,
                    it,
                    j,
                    k
            );
            return UnitValue.INSTANCE;
        }

}
