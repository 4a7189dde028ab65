/*
 * Edit command that ends composition by setting the buffer's composition start and end to -1;
 * every instance equals every other and all share one class-based hash.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final void applyTo(
            EditingBuffer editingBuffer) {
        editingBuffer.compositionStart = -1;
        editingBuffer.compositionEnd = -1;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    public final int hashCode() {
        return KClassOf.get(FinishComposingTextCommand.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
