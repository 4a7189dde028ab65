/*
 * Composable content that picks its UI by source. When source is "wikimedia_commons" it shows
 * CommonsImageContent with four remembered callbacks; any other source gets a labeledContainer
 * with a remembered source thunk and a remembered layer state. Each remembered object is rebuilt
 * only when its inputs changed or its slot is still empty, so later recompositions reuse it. When
 * the composer reports no work, the whole body is skipped.
 */
package unnamed;

import android.content.Context;

public final class ImageSourceContent implements ContentFunction2 {
    public final MutableState selectedState;
    public final Context context;
    public final String label;
    public final ArtworkMapViewModel viewModel;
    public final String source;
    public final ValueSource firstProvider;
    public final ValueSource secondProvider;

    public ImageSourceContent(final String source, final ArtworkMapViewModel viewModel, final ValueSource firstProvider, final ValueSource secondProvider, final Context context, final MutableState selectedState, final String label) {
        this.source = source;
        this.viewModel = viewModel;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.context = context;
        this.selectedState = selectedState;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        final ContentScope contentScope = (ContentScope)scope;
        final Composer composer2 = (Composer)composer;
        final int changedFlags = (Integer)changed;
        contentScope.getClass();
        // The second argument is false only when bits 0x11 equal 0x10. For example, flags 0x10
        // give false, while 0x11 or 0x01 give true.
        if (composer2.shouldExecute(changedFlags & 0x1, (changedFlags & 0x11) != 0x10)) {
            // An exact string match picks the branch.
            final boolean isCommons = Builders.areEqual(this.source, "wikimedia_commons");
            final EmptyMarker empty = ComposerValues.EMPTY;
            if (isCommons) {
                // Each branch uses its own group key, so the remembered slots of one branch are
                // never read by the other.
                composer2.startReplaceGroup(1348567739);
                // Each remembered value follows one pattern: read the slot, rebuild it if the
                // input changed or the slot holds EMPTY, then store it back. Slots are read in
                // call order, so these calls must keep their order.
                final boolean hash = composer2.changed(firstProvider);
                Object presentHash = composer2.rememberedValue();
                if (hash || presentHash == empty) {
                    presentHash = new ProviderThunk(firstProvider, (byte) 1);
                    composer2.updateRememberedValue(presentHash);
                }
                final ValueSource async = (ValueSource)presentHash;
                final boolean hash2 = composer2.changed(secondProvider);
                Object presentHash2 = composer2.rememberedValue();
                if (hash2 || presentHash2 == empty) {
                    presentHash2 = new ProviderThunk(secondProvider, (byte) 2);
                    composer2.updateRememberedValue(presentHash2);
                }
                final ValueSource activeTile = (ValueSource)presentHash2;
                Object next = composer2.rememberedValue();
                // This thunk has no change check. It is created once per group and keeps the
                // selectedState captured at that time.
                if (next == empty) {
                    next = new SelectionThunk(selectedState, (byte) 12);
                    composer2.updateRememberedValue(next);
                }
                final ValueSource filtered = (ValueSource)next;
                final boolean consumer = composer2.changedInstance(viewModel);
                // The non-short-circuit | makes both changedInstance checks run every time; the
                // task is rebuilt if either viewModel or context changed.
                final boolean layoutDirection = consumer | composer2.changedInstance(context);
                Object peekPlaceables = composer2.rememberedValue();
                if (layoutDirection || peekPlaceables == empty) {
                    peekPlaceables = new ContextActionTask(viewModel, context, (byte) 0);
                    composer2.updateRememberedValue(peekPlaceables);
                }
                final ValueSource maxHeight = (ValueSource)peekPlaceables;
                ComposeUtils.CommonsImageContent(viewModel, async, activeTile, filtered, maxHeight, composer2, 3080);
                composer2.endGroup(false);
            }
            else {
                composer2.startReplaceGroup(1348603034);
                // Again | makes both change checks run; the thunk is rebuilt when viewModel or
                // source changed.
                final boolean hash3 = composer2.changedInstance(viewModel) | composer2.changed(source);
                Object next2 = composer2.rememberedValue();
                if (hash3 || next2 == empty) {
                    next2 = new SourceThunk(viewModel, source, (byte) 1);
                    composer2.updateRememberedValue(next2);
                }
                final ValueSource snapshotLayout = (ValueSource)next2;
                // The layer state is remembered under key 909363251 and renders a ContentThunk
                // that captures viewModel, source and label.
                TagEditorComponents.labeledContainer(snapshotLayout, ComposableFactory.rememberLayerState(909363251, new ContentThunk((byte) 1, viewModel, source, label), composer2), composer2, 48);
                composer2.endGroup(false);
            }
        }
        else {
            // Nothing changed, so the remembered content of this group is kept as it is.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
