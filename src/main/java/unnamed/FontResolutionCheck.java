/*
 * Checks that the font resolution state has a cached layout, returning Unit when it does and
 * throwing a state error when it does not.
 */
package unnamed;

public final class FontResolutionCheck implements ValueSource {
    public final byte mode;
    public final ResolvedStyleNode state;

    public FontResolutionCheck(ResolvedStyleNode resolvedStyleNode, byte b) {
        this.mode = b;
        this.state = resolvedStyleNode;
    }

    @Override // unnamed.ValueSource
    public final Object getValue2() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ResolvedStyleNode fontResolutionState = this.state;
        // Both mode branches run the same check, so with a null cachedLayout every mode throws
        // "Font resolution state is not set."
        switch (b) {
            case 0:
                if (fontResolutionState.cachedLayout == null) {
                    throw StateErrors.create("Font resolution state is not set.");
                }
                return unit;
            default:
                if (fontResolutionState.cachedLayout == null) {
                    throw StateErrors.create("Font resolution state is not set.");
                }
                return unit;
        }
    }
}
