/*
 * Draws an artwork tag editor as Compose content, and one class serves two roles chosen by the
 * mode byte. In mode 0 it fills a dropdown-menu scope with a text field showing the current title
 * and a menu whose open state lives in expandedState. The menu's content is a second instance
 * built with the other constructor, which runs mode 1 inside a column and lays out up to three tag
 * groups with dividers between them. Both modes share the same two MutableState objects, so the
 * groups and the menu read and write the same title and open flag.
 */
package unnamed;

import java.util.List;

public final class ArtworkSections implements Function3 {
    public final List artistSubject;
    public final List images;
    public final boolean isMemorial;
    public final List memorialInfo;
    public final MutableState expandedState;
    public final MutableState titleState;
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke treats every value other
     * than 0 as the column mode.
     */
    public final byte mode;

    /**
     * Builds the dropdown-menu variant; only the parameter order tells it apart from the column
     * constructor below.
     */
    public ArtworkSections(MutableState titleState, MutableState expandedState, List memorialInfo, boolean isMemorial, List artistSubject, List images) {
        this.mode = 0;
        this.titleState = titleState;
        this.expandedState = expandedState;
        this.memorialInfo = memorialInfo;
        this.isMemorial = isMemorial;
        this.artistSubject = artistSubject;
        this.images = images;
    }

    /**
     * Builds the column variant used as the menu's content, which mode 0 creates when it nests
     * itself.
     */
    public ArtworkSections(List memorialInfo, boolean isMemorial, List artistSubject, List images, MutableState titleState, MutableState expandedState) {
        this.mode = 1;
        this.titleState = titleState;
        this.expandedState = expandedState;
        this.memorialInfo = memorialInfo;
        this.isMemorial = isMemorial;
        this.artistSubject = artistSubject;
        this.images = images;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        byte mode = this.mode;
        Unit s = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (mode) {
            case 0: {
                DropdownMenuScope menuScope = (DropdownMenuScope) scope;
                Composer composer2 = (Composer) p1;
                int i = (Integer) p2;
                menuScope.getClass();
                // When the caller left the scope's change state unknown, asks the composer whether
                // the scope changed and records the answer in the flags.
                if ((i & 6) == 0) {
                    i |= ((i & 8) == 0 ? composer2.changed(menuScope) : composer2.changedInstance(menuScope)) ? 4 : 2;
                }
                // Skips the whole body when the flags show nothing changed and the composer allows
                // skipping.
                if (!composer2.shouldExecute(i & 1, (i & 0x13) != 18)) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState titleState = this.titleState;
                    String title = (String) titleState.getValue();
                    ModifierHolder modifierHolderD = menuScope.menuAnchor(companion).then(PaddingKt.fillMaxWidth);
                    Object objP = composer2.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // The composer hands back its EMPTY marker on first composition, so the lambda
                    // is created once and reused on every recomposition.
                    if (objP == empty) {
                        objP = new StateLambda((byte) 26);
                        composer2.updateRememberedValue(objP);
                    }
                    MutableState expandedState = this.expandedState;
                    // A composable lambda over expandedState is passed in, so part of the field's
                    // content reads the menu's open flag.
                    TextFields.textField(title, (Function1) objP, modifierHolderD, false, true, null, InputDefaults.DEFAULT_OPTIONS, null, ComposableFactory.composableLambda(-1321626187, new StateContent(expandedState, (byte) 4), composer2), null, null, null, false, 0, 0, null, null, composer2, 806903856, 0, 8388008);
                    boolean zBooleanValue = (Boolean) expandedState.getValue();
                    Object objP2 = composer2.rememberedValue();
                    if (objP2 == empty) {
                        // Remembered the same way as the field's lambda and handed to the menu
                        // together with expandedState.
                        objP2 = new StateCallback(expandedState, (byte) 11);
                        composer2.updateRememberedValue(objP2);
                    }
                    // The menu opens when expandedState is true, heightIn caps its height at 280,
                    // and its content is this class again in column mode with the same lists and
                    // states.
                    menuScope.dropdownMenu(zBooleanValue, (ValueSource) objP2, PaddingKt.heightIn(companion, 0.0f, 280.0f, 1), null, false, null, 0L, 0.0f, ComposableFactory.composableLambda(924599548, new ArtworkSections(this.memorialInfo, this.isMemorial, this.artistSubject, this.images, titleState, expandedState), composer2), composer2, 432, 6 | i << 3 & 0x70, 1016);
                }
                return s;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer4 = (Composer) p1;
                int i4 = (Integer) p2;
                columnScope.getClass();
                if (composer4.shouldExecute(i4 & 1, (i4 & 0x11) != 16)) {
                    List list = this.memorialInfo;
                    String title2 = "Artwork Information";
                    // The first group appears only when memorialInfo has entries; its heading
                    // switches to "Memorial Information" when isMemorial is set.
                    if (!list.isEmpty()) {
                        composer4.startReplaceGroup(1121328391);
                        if (this.isMemorial) {
                            title2 = "Memorial Information";
                        }
                        TagEditorComponents.renderTagGroup(this.titleState, this.expandedState, title2, list, composer4, 0);
                        composer4.endReplaceGroup(false);
                    } else {
                        // Empty branches still open and close a group with their own key, so the
                        // composer sees a distinct group for each branch.
                        composer4.startReplaceGroup(1121542694);
                        composer4.endReplaceGroup(false);
                    }
                    List list2 = this.artistSubject;
                    if (!list2.isEmpty()) {
                        composer4.startReplaceGroup(1121607546);
                        // A divider goes above Artist & Subject only if the first group was drawn.
                        if (!list.isEmpty()) {
                            composer4.startReplaceGroup(-518006641);
                            ComposeUtilsKt.horizontalDivider(QueueUtils.padding(companion, 0.0f, 4.0f, 1), 0.0f, 0L, composer4, 6, 6);
                            composer4.endReplaceGroup(false);
                        } else {
                            composer4.startReplaceGroup(1121835334);
                            composer4.endReplaceGroup(false);
                        }
                        TagEditorComponents.renderTagGroup(this.titleState, this.expandedState, "Artist & Subject", list2, composer4, 6);
                        composer4.endReplaceGroup(false);
                    } else {
                        composer4.startReplaceGroup(1121926598);
                        composer4.endReplaceGroup(false);
                    }
                    List list3 = this.images;
                    if (!list3.isEmpty()) {
                        composer4.startReplaceGroup(1121989497);
                        // Images & Media gets a divider if any earlier group was drawn. Example:
                        // with memorialInfo empty and the other two lists filled, Artist & Subject
                        // appears without a divider, then a divider, then Images & Media.
                        if (!list.isEmpty() || !list2.isEmpty()) {
                            composer4.startReplaceGroup(1122076111);
                            ComposeUtilsKt.horizontalDivider(QueueUtils.padding(companion, 0.0f, 4.0f, 1), 0.0f, 0L, composer4, 6, 6);
                            composer4.endReplaceGroup(false);
                        } else {
                            composer4.startReplaceGroup(1122190470);
                            composer4.endReplaceGroup(false);
                        }
                        TagEditorComponents.renderTagGroup(this.titleState, this.expandedState, "Images & Media", list3, composer4, 6);
                        composer4.endReplaceGroup(false);
                    } else {
                        composer4.startReplaceGroup(1122278758);
                        composer4.endReplaceGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return s;
            }
        }
    }
}
