/*
 * Node element that carries a text field's semantics configuration. create copies the ten values
 * onto a new TextFieldSemanticsNode, and update copies them onto an existing node. Both paths
 * point the shared TextFieldManager's callback at the node: create does this every time, update
 * only when the manager instance has changed. Equality compares state and manager by identity and
 * the other fields by value, so two elements whose managers are equal but distinct count as
 * different.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends NodeElement {

    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final TextFieldState state;
    public final boolean readOnly;
    public final boolean enabled;
    public final boolean isPassword;
    public final OffsetMapping offsetMapping;
    public final TextFieldManager manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public CoreTextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue value, TextFieldState state,
               boolean readOnly, boolean enabled, boolean isPassword,
               OffsetMapping offsetMapping, TextFieldManager manager, ImeOptions imeOptions,
               FocusRequester focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        CoreTextFieldSemanticsModifier that = (CoreTextFieldSemanticsModifier) other;
        if (!this.transformedText.equals(that.transformedText)) {
            return false;
        }
        if (!this.value.equals(that.value)) {
            return false;
        }
        // state is compared by reference, so only the very same TextFieldState instance matches.
        if (this.state != that.state) {
            return false;
        }
        if (this.readOnly != that.readOnly || this.enabled != that.enabled || this.isPassword != that.isPassword) {
            return false;
        }
        if (!this.offsetMapping.equals(that.offsetMapping)) {
            return false;
        }
        // The manager is also compared by identity, which makes this the same test update uses to
        // decide whether to install a new callback.
        if (this.manager != that.manager) {
            return false;
        }
        // Builders.areEqual is used for imeOptions and focusRequester. hashCode calls hashCode on
        // both, so both must be non-null whenever an element is hashed.
        if (!Builders.areEqual(this.imeOptions, that.imeOptions)) {
            return false;
        }
        if (!Builders.areEqual(this.focusRequester, that.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        TextFieldSemanticsNode node = new TextFieldSemanticsNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.readOnly = this.readOnly;
        node.enabled = this.enabled;
        node.isPassword = this.isPassword;
        node.offsetMapping = this.offsetMapping;
        TextFieldManager manager = this.manager;
        node.manager = manager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // This changes the manager itself: its callback now refers to this new node with tag 4,
        // and a later create or update with a different node replaces it.
        manager.callback = new TextFieldSemanticsCallback(node, (byte) 4);
        return node;
    }

    @Override
    public final void update(ElementNode elementNode) {
        TextFieldSemanticsNode node = (TextFieldSemanticsNode) elementNode;
        // The old enabled, readOnly, password flag, IME options and manager are read before the
        // node is overwritten, so the change test below can compare old values against new ones.
        boolean wasEnabled = node.enabled;
        boolean wasReadOnly = node.readOnly;
        int editable = 1;
        // Editable means enabled and not read-only: enabled=true with readOnly=false gives 1, and
        // any other combination gives 0.
        int wasEditable = (!wasEnabled || wasReadOnly) ? 0 : 1;
        // The node's isPassword is captured here before it is overwritten below.
        boolean wasPassword = node.isPassword;
        ImeOptions oldImeOptions = node.imeOptions;
        TextFieldManager oldManager = node.manager;
        boolean readOnly = this.readOnly;
        boolean enabled = this.enabled;
        if (!enabled || readOnly) {
            editable = 0;
        }
        node.transformedText = this.transformedText;
        TextFieldValue value = this.value;
        node.value = value;
        node.state = this.state;
        node.readOnly = readOnly;
        node.enabled = enabled;
        node.isPassword = this.isPassword;
        node.offsetMapping = this.offsetMapping;
        TextFieldManager manager = this.manager;
        node.manager = manager;
        ImeOptions imeOptions = this.imeOptions;
        node.imeOptions = imeOptions;
        node.focusRequester = this.focusRequester;
        // Semantics are invalidated when enabled, editability, IME options or the password flag
        // changed, or when the new selection is not collapsed. For example, unchanged flags with
        // selection 2..5 still invalidate, while unchanged flags with selection 3..3 do not.
        if (!(enabled == wasEnabled && editable == wasEditable && Builders.areEqual(imeOptions, oldImeOptions) && this.isPassword == wasPassword && TextRanges.isCollapsed(value.selection))) {
            SemanticsNodes.invalidateSemantics(node);
        }
        // Only a different manager instance gets a new callback, with tag 0; an unchanged manager
        // keeps the callback set earlier.
        if (manager != oldManager) {
            manager.callback = new TextFieldSemanticsCallback(node, (byte) 0);
        }
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial over the same ten fields that equals checks, with
        // HashUtils.combine folding in readOnly, enabled and isPassword in that order.
        int hashCode = ((this.transformedText.hashCode() * 31) + this.value.hashCode()) * 31;
        TextFieldState state = this.state;
        return this.focusRequester.hashCode()
              + ((this.imeOptions.hashCode()
                  + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine((state.hashCode() + hashCode) * 31, 31, this.readOnly), 31, this.enabled), 31, this.isPassword)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=" + this.readOnly + ", enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
    }
}
