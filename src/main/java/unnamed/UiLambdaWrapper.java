/*
 * Packs twenty-seven different two-argument callbacks into one class: a byte kind chosen at
 * construction selects which branch of invoke runs, and three untyped captured slots carry that
 * branch's values, which are cast back to concrete types only when invoke runs. Most kinds draw UI
 * through a Composer, either by handing off to a screen helper or by building layout nodes inline.
 * Kinds 10, 11, 13, 14, 15, 16, 19, 20 and 21 instead handle results such as picked images, edited
 * tags, search coordinates, map clicks, camera moves, drags and scroll deltas. Kinds 11, 20 and 21
 * update MapViewModel's dirtyArtworks list, selection and markers and then launch a SyncJob. A
 * throwable from any branch is rethrown unchanged by sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.obleria.publicartexplorer.foss.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

// Two-argument lambda whose behaviour is selected by kind; the captured values depend on the kind.
public final class UiLambdaWrapper implements ComposableLambda {
    /**
     * The first of three kind-dependent slots. Its meaning changes with kind, for example a
     * VectorIcon for kind 0, an Artwork for kind 21 and a MapViewModel for kind 8, so every reader
     * casts it to the type its own branch expects.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Selects the branch in invoke. Values 0 to 25 each have their own case. Any other value,
     * including the negative values a byte can hold, falls to the default branch, which treats the
     * slots as a lifecycle host, a content provider and content.
     */
    public final byte kind;

    /**
     * Stores str in captured2 and obj in captured1, the reverse of the argument order.
     * showTitledSection and showLabelSection depend on that layout because they cast captured2 to
     * String and captured1 to the other value. The callback always lands in captured3.
     */
    public UiLambdaWrapper(String str, Object obj, NoArgLambda callback, int i, byte b) {
        this.kind = b;
        this.captured2 = str;
        this.captured1 = obj;
        this.captured3 = callback;
    }

    /**
     * Stores the three values in argument order. No types are checked here, so a value that does
     * not fit the kind only fails with a ClassCastException when invoke first runs that branch.
     */
    public UiLambdaWrapper(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    /**
     * Kind 16. Turns a drag delta into a coroutine that receives the captured drag state and
     * derived state, so the drag callback itself returns at once without waiting for the work.
     */
    private final Object onDragDelta(Object o, Object o1) {
        Context2 coroutineScope = (Context2) this.captured1;
        DragState dragState = (DragState) this.captured2;
        ContentHolder2 derivedState = (ContentHolder2) this.captured3;
        float floatValue = (Float) o;
        ((Float) o1).getClass();
        // The second Float is cast and null-checked but its value is ignored. Only the first value
        // goes into DragDelta, and SeHelper.launch starts that block on the captured scope.
        SeHelper.launch(coroutineScope, null, null, new DragDelta(floatValue, dragState, derivedState, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Kind 17. Forwards the captured modifier, context and callback to ScreenParts.contentPane.
     * The Integer argument is cast and null-checked, but a fixed update flag is passed in its
     * place.
     */
    private final Object showContent(Object o, Object o1) {
        LayoutModifier modifier = (LayoutModifier) this.captured1;
        Context context = (Context) this.captured2;
        SingleArgLambda callback = (SingleArgLambda) this.captured3;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        ScreenParts.contentPane(modifier, context, callback, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 18. Applies the theme currently held in themeState around a remembered ThemedContent
     * that wraps the captured host and content. Reading the state value during composition makes
     * this lambda depend on it.
     */
    private final Object renderHeader(Object o, Object o1) {
        ReadableState themeState = (MutableState) this.captured1;
        ThemeHost host = (ThemeHost) this.captured2;
        ComposableContent content = (ComposableContent) this.captured3;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // shouldExecute gets the low bit and a test of the low two bits. For example, intValue 2
        // gives 0 and false, while intValue 3 gives 1 and true. When it refuses, skipToGroupEnd
        // keeps the composer's group position consistent instead of emitting the theme.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Theming.applyTheme((ThemeSpec) themeState.getValue(),
                    ComposableFactory.rememberLambda(686865694, new ThemedContent(host, content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. Converts an absolute drag total into an incremental scroll. consumed.value
     * remembers how much of the total has already been applied, so only the new part is passed on
     * each call.
     */
    private final Object updateOffset(Object o, Object o1) {
        FloatHolder consumed = (FloatHolder) this.captured1;
        ScrollLogic scrollLogic = (ScrollLogic) this.captured2;
        ScrollingScope scope = (ScrollingScope) this.captured3;
        float floatValue = (Float) o;
        ((Float) o1).getClass();
        // Only the part not yet applied is scrolled. For example, with consumed at 10 and a new
        // total of 25, 15 is reversed if needed, turned into an offset and handed to performScroll
        // on the scope's logic.
        long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(floatValue - consumed.value));
        ScrollLogic logic = scope.logic;
        float delta = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(logic.performScroll(logic.scrollSource, offset, 1)));
        // Adds what performScroll reports, converted back to a float and reversed again, rather
        // than the requested amount. If the scroll is cut short at an edge, the next call
        // therefore asks again for the part that was not applied.
        consumed.value += delta;
        return Unit.INSTANCE;
    }

    /**
     * Kind 20. Attaches a picked image to an existing artwork. The Location argument is read into
     * a variable but not used. A null Uri leaves everything untouched, so cancelling the picker
     * changes nothing.
     */
    private final Object onLocationPicked(Object o, Object o1) {
        Context context = (Context) this.captured1;
        Artwork artwork = (Artwork) this.captured2;
        MapViewModel viewModel = (MapViewModel) this.captured3;
        Uri uri = (Uri) o;
        Location location = (Location) o1;
        if (uri != null) {
            // The Uri is persisted through UriUtils before it is stored. The tag receives the
            // string of the persisted Uri, not the one the picker returned.
            Uri persistedUri = UriUtils.persist(context, uri);
            // Copies the tags into a mutable map so that the captured artwork's own map is left
            // unchanged. The artwork it is taken from stays as it was.
            Map map = MapUtils.toMutableMap(artwork.tags);
            map.put("wikimedia_commons", persistedUri.toString());
            // The edited map is copied again into a LinkedHashMap, which keeps the tag insertion
            // order in the new Artwork.
            Artwork updated = Artwork.copy(artwork, null, 0, new LinkedHashMap<>(map), true, null, 79);
            ListIterator iterator = viewModel.dirtyArtworks.listIterator();
            // A linear search by id through dirtyArtworks. index ends at the position of the first
            // match, or at -1 when the iterator runs out. For example, with ids [a, b, c] and
            // updated.id b, index is 1.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (SeHelper.areEqual(((Artwork) iterator.next()).id, updated.id)) {
                    break;
                }
                index++;
            }
            StateList dirtyArtworks = viewModel.dirtyArtworks;
            // Upsert: an artwork that already has pending edits is replaced in place, so its list
            // position is kept; otherwise it is appended. Either way, each id appears at most once
            // from this path.
            if (index != -1) {
                dirtyArtworks.set(index, updated);
            } else {
                dirtyArtworks.add(updated);
            }
            // Selection, marker refresh and sync happen in that order, so the selected artwork and
            // the markers already show the new tag before SyncJob kind 5 starts on the view
            // model's scope.
            viewModel.select(updated);
            viewModel.updateMarkers();
            SeHelper.launch(ViewModels.scope(viewModel), null, null, new SyncJob(viewModel, null, (byte) 5), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21. Applies edited tags and categories from an editor. The edit is kept as pending only
     * if it differs both from what the editor started with and from the downloaded version. If it
     * matches the downloaded version, the pending copy is dropped and the downloaded artwork is
     * selected again.
     */
    private final Object onTagsChanged(Object o, Object o1) {
        Artwork artwork = (Artwork) this.captured1;
        MapViewModel viewModel = (MapViewModel) this.captured2;
        MutableState showEditor = (MutableState) this.captured3;
        Map map = (Map) o;
        List list = (List) o1;
        map.getClass();
        list.getClass();
        // index and changed are shared by the later steps: index is reused by both id searches,
        // and changed stays true unless the comparison with the downloaded artwork proves the edit
        // is a no-op.
        int size = map.size();
        Map tags = artwork.tags;
        List categories = artwork.categories;
        int index = 0;
        boolean changed = true;
        boolean tagsChanged;
        // Any difference in size counts as a tag change. With equal sizes, each new key's value is
        // compared with the old map. For example, {name: A} against {name: B} sets tagsChanged,
        // and a key missing from the old map compares against null.
        if (size == tags.size()) {
            tagsChanged = false;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!SeHelper.areEqual(tags.get(key), value)) {
                    tagsChanged = true;
                    break;
                }
            }
        } else {
            tagsChanged = true;
        }
        File logFile = DebugLog.logFile;
        DebugLog.log("Exit: " + list);
        boolean categoriesChanged;
        // Category lists are compared as sets with equal length, so order does not matter: [a, b]
        // against [b, a] is unchanged. [a, a] against [a, b] has equal sizes but fails the
        // containsAll test, so it counts as changed.
        if (list.size() == categories.size() && list.containsAll(categories) && categories.containsAll(list)) {
            categoriesChanged = false;
        } else {
            categoriesChanged = true;
        }
        DebugLog.log("CatChanged: " + categoriesChanged);
        // When neither tags nor categories differ from the artwork the editor was opened with,
        // nothing is copied, stored or synced. Only the editor is closed below.
        if (tagsChanged || categoriesChanged) {
            Artwork updated = Artwork.copy(artwork, null, 0, new LinkedHashMap<>(map), false, ListUtils.toMutableList(list), 47);
            String id = updated.id;
            // The copy is marked dirty explicitly after Artwork.copy has built it.
            updated.dirty = true;
            viewModel.getClass();
            StateList dirtyArtworks = viewModel.dirtyArtworks;
            List updatedCategories = updated.categories;
            Map updatedTags = updated.tags;
            ArrayList osmArtworks = viewModel.osmArtworks;
            int osmCount = osmArtworks.size();
            Object found = null;
            // Looks up the downloaded version by id in osmArtworks. found stays null for an
            // artwork that exists only locally, and then changed stays true.
            for (int position = 0; position < osmCount; position++) {
                Object candidate = osmArtworks.get(position);
                if (SeHelper.areEqual(((Artwork) candidate).id, id)) {
                    found = candidate;
                    break;
                }
            }
            Artwork original = (Artwork) found;
            // The edit only stays dirty when it differs from the downloaded artwork
            if (original != null) {
                List originalCategories = original.categories;
                Map originalTags = original.tags;
                if (updatedTags.size() == originalTags.size()) {
                    boolean tagDiffers = false;
                    Iterator iterator = updatedTags.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        String originalValue = (String) originalTags.get(key);
                        // Values are trimmed on both sides before comparing, so a downloaded "
                        // Bronze " and an edited "Bronze" count as equal. A key with no downloaded
                        // value compares null against the trimmed edit and so counts as a
                        // difference.
                        if (!SeHelper.areEqual(originalValue != null ? StringUtils.trim(originalValue).toString() : null,
                                StringUtils.trim(value).toString())) {
                            tagDiffers = true;
                            break;
                        }
                    }
                    // changed is cleared only when every tag matches, the category counts match
                    // and every edited category appears among the downloaded ones. Any tag
                    // difference, a count mismatch or a missing original leaves it true.
                    if (!tagDiffers && updatedCategories.size() == originalCategories.size()) {
                        changed = !originalCategories.containsAll(updatedCategories);
                    }
                }
            }
            // This branch does the same id upsert as kind 20, reusing index, which still starts at
            // 0 because no earlier loop advanced it.
            if (changed) {
                ListIterator iterator = dirtyArtworks.listIterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (SeHelper.areEqual(((Artwork) iterator.next()).id, id)) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    dirtyArtworks.set(index, updated);
                } else {
                    dirtyArtworks.add(updated);
                }
                viewModel.select(updated);
            } else {
                // The edit equals the downloaded data, so the entries the MatchesId predicate
                // built from updated accepts are removed from dirtyArtworks rather than kept as a
                // pending change.
                CollectionUtils.removeIf(dirtyArtworks, new MatchesId(updated, (byte) 27));
                ArrayList osmArtworks1 = viewModel.osmArtworks;
                int osmCount1 = osmArtworks1.size();
                Object restored = null;
                // index is still 0 here because only the other branch moves it. The loop scans
                // osmArtworks from the start and stops on the first id match. If none is found,
                // the selection is left as it was.
                while (index < osmCount1) {
                    Object candidate = osmArtworks1.get(index);
                    index++;
                    if (SeHelper.areEqual(((Artwork) candidate).id, id)) {
                        restored = candidate;
                        break;
                    }
                }
                Artwork restoredArtwork = (Artwork) restored;
                if (restoredArtwork != null) {
                    viewModel.select(restoredArtwork);
                }
            }
            // Markers are refreshed and SyncJob kind 4 is launched in both branches, whether the
            // edit was stored or dropped.
            viewModel.updateMarkers();
            SeHelper.launch(ViewModels.scope(viewModel), null, null, new SyncJob(viewModel, null, (byte) 4), 3);
        }
        // The editor is hidden on every path, including when nothing changed, so closing without
        // edits also dismisses it.
        showEditor.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Kind 22. Forwards the dialog state, modifier and content to Fields.dialog with a fixed
     * update flag. The Integer argument is only cast and null-checked.
     */
    private final Object showDialog(Object o, Object o1) {
        DialogState dialogState = (DialogState) this.captured1;
        LayoutModifier modifier = (LayoutModifier) this.captured2;
        DialogContent content = (DialogContent) this.captured3;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        Fields.dialog(dialogState, modifier, content, composer, ChangedFlags.update(7));
        return Unit.INSTANCE;
    }

    /**
     * Kind 23. Built through the String constructor, so the title comes from captured2 and the
     * change callback from captured1. All three go to Widgets.titledSection.
     */
    private final Object showTitledSection(Object o, Object o1) {
        String title = (String) this.captured2;
        SingleArgLambda onChange = (SingleArgLambda) this.captured1;
        NoArgLambda onClick = (NoArgLambda) this.captured3;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        Widgets.titledSection(title, onChange, onClick, composer, ChangedFlags.update(385));
        return Unit.INSTANCE;
    }

    /**
     * Kind 24. Uses the same slot layout as kind 23: the label is in captured2 and the value in
     * captured1, both passed with the click callback to Widgets.labelSection.
     */
    private final Object showLabelSection(Object o, Object o1) {
        String label = (String) this.captured2;
        LabelValue value = (LabelValue) this.captured1;
        NoArgLambda onClick = (NoArgLambda) this.captured3;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        Widgets.labelSection(label, value, onClick, composer, ChangedFlags.update(71));
        return Unit.INSTANCE;
    }

    /**
     * Kind 25. Passes the artwork and its two click callbacks, in slot order, to
     * Widgets.markerSection.
     */
    private final Object showMarkerSection(Object o, Object o1) {
        Artwork artwork = (Artwork) this.captured1;
        NoArgLambda onFirstClick = (NoArgLambda) this.captured2;
        NoArgLambda onSecondClick = (NoArgLambda) this.captured3;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        Widgets.markerSection(artwork, onFirstClick, onSecondClick, composer, ChangedFlags.update(393));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The try covers the whole switch, so a ClassCastException from a slot cast or a failure
        // in a native call reaches sneakyThrow.
        try {
            byte kind = this.kind;
            switch (kind) {
                // Kind 0: a padded, full-width row with a 32-unit icon tinted in the theme's
                // primary colour, a weighted column with a title and subtitle, and a trailing
                // arrow icon.
                case 0:
                    {
                        VectorIcon icon = (VectorIcon) this.captured1;
                        String title = (String) this.captured2;
                        String subtitle = (String) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        // Uses the same skip test as kind 18. On a skipped pass none of the nodes
                        // below are emitted, and skipToGroupEnd moves past them.
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            LayoutModifier rowModifier = Paddings.padding(Sizes.FILL_MAX_WIDTH, 16.0F);
                            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                            AlignLambda alignLambda = new AlignLambda((byte) 1);
                            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F, true, alignLambda),
                                    centerVertically, composer, 54);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            LayoutModifier materialized = ModifierUtils.materialize(composer, rowModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                            // Node setup order: start a reusable node, create it when inserting or
                            // reuse the existing one, then set measure policy, locals and key
                            // hash, initialise, and finally set the modifier. The same order is
                            // repeated for every nested row and column in this file.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                            Updaters.set(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setLocals = UiConstants.SET_LOCALS;
                            Updaters.set(setLocals, composer, localMap);
                            Integer integer = hashCode;
                            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                            Updaters.set(setKeyHash, composer, integer);
                            Updaters.initNode(composer);
                            NodeSetter setModifier = UiConstants.SET_MODIFIER;
                            Updaters.set(setModifier, composer, materialized);
                            CompositionLocalKey localColors = ColorLocals.LOCAL_COLORS;
                            long primary = ((ColorSet) composer.consume(localColors)).primary;
                            Icons.icon(icon, null, Sizes.size(modifier, 32.0F), primary, composer, 432, 0);
                            // The column gets weight 1 with fill set to true, so it takes the
                            // width left between the two icons and pushes the arrow to the row's
                            // end.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(SeHelper.ARRANGE_TOP, UiConstants.START,
                                    composer, 0);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap1 = composer.currentLocalMap();
                            LayoutModifier materialized1 = ModifierUtils.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, columnPolicy);
                            Updaters.set(setLocals, composer, localMap1);
                            CompositeKeys.setKeyHash(hashCode1, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized1);
                            CompositionLocalKey localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
                            // The title uses titleMedium with defaults. The subtitle below uses
                            // bodyMedium in the onSurfaceVariant colour, which makes it visually
                            // secondary.
                            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(localTypography)).titleMedium, composer, 0, 0, 131070);
                            TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).bodyMedium;
                            Texts.text(subtitle, null, ((ColorSet) composer.consume(localColors)).onSurfaceVariant, 0L, null,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            // Closes the title column. The second endGroup(true) after the arrow
                            // closes the row, matching the two startReusableNode calls in reverse
                            // order.
                            composer.endGroup(true);
                            VectorIcon arrowIcon = ScreenParts.arrowForwardIcon;
                            // The arrow icon is built lazily and cached in the static
                            // ScreenParts.arrowForwardIcon, so the path is built on the first
                            // composition that needs it and shared by later ones.
                            if (arrowIcon == null) {
                                // A 24 by 24 viewport. The path below draws the forward arrow with
                                // a solid black brush, and the icon call recolours it with
                                // onSurfaceVariant.
                                VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Outlined.ArrowForward", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                                int defaultFillType = FillTypes.DEFAULT;
                                long black = Colors.BLACK;
                                SolidBrush brush = new SolidBrush(black);
                                PathBuilder path = new PathBuilder((byte) 4);
                                path.moveTo(12.0F, 4.0F);
                                path.lineToRelative(-1.41F, 1.41F);
                                path.lineTo(16.17F, 11.0F);
                                path.horizontalLineTo(4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(12.17F);
                                path.lineToRelative(-5.58F, 5.59F);
                                path.lineTo(12.0F, 20.0F);
                                path.lineToRelative(8.0F, -8.0F);
                                path.lineToRelative(-8.0F, -8.0F);
                                path.close();
                                VectorIconBuilder.addPath(builder, path.nodes, brush);
                                arrowIcon = builder.build();
                                ScreenParts.arrowForwardIcon = arrowIcon;
                            }
                            Icons.icon(arrowIcon, null, null, ((ColorSet) composer.consume(localColors)).onSurfaceVariant,
                                    composer, 48, 4);
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 1: a full-size pager over items, starting at the scroll state's current
                // index. Each page is rendered by ItemContent, which also receives the
                // selected-items state.
                case 1:
                    {
                        List items = (List) this.captured1;
                        LazyScrollState scrollState = (LazyScrollState) this.captured2;
                        MutableState selectedItems = (MutableState) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            int currentIndex = scrollState.currentIndex();
                            // The ItemProvider that supplies the page count is remembered and
                            // rebuilt only when items changes or nothing has been remembered yet,
                            // so the pager state sees a new provider for a new list.
                            boolean changed = composer.changed(items);
                            Object pageCount = composer.rememberedValue();
                            if (changed || pageCount == Composables.EMPTY) {
                                pageCount = new ItemProvider(items, (byte) 3);
                                composer.updateRememberedValue(pageCount);
                            }
                            HeaderKt.pager(ChipRow.remember(currentIndex, (NoArgLambda) pageCount, composer, 0, 2),
                                    Sizes.FILL_MAX_SIZE, null, null, null, null, false, null, null, null,
                                    ComposableFactory.rememberLambda(-474784742,
                                            new ItemContent(items, selectedItems, (byte) 1), composer),
                                    composer, 48);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 2: a search column with a text field bound to query, followed by chips for
                // recent searches when there are any.
                case 2:
                    {
                        MutableState query = (MutableState) this.captured1;
                        ReadableState searching = (MutableState) this.captured2;
                        ReadableState recentSearches = (ReadableState) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(SeHelper.ARRANGE_TOP, UiConstants.START,
                                    composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            LayoutModifier materialized = ModifierUtils.materialize(composer, modifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                            Updaters.set(UiConstants.SET_LOCALS, composer, localMap);
                            Integer integer = hashCode;
                            Updaters.set(UiConstants.SET_KEY_HASH, composer, integer);
                            Updaters.initNode(composer);
                            Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
                            String value = (String) query.getValue();
                            // The field is disabled while searching holds true, which stops new
                            // input during a running search.
                            boolean enabled = !(Boolean) searching.getValue();
                            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
                            // The setter is remembered without a key check. The StateSetter
                            // created on the first composition writes into the first query state,
                            // and later compositions reuse it.
                            Object onValueChange = composer.rememberedValue();
                            if (onValueChange == Composables.EMPTY) {
                                onValueChange = new StateSetter(query, (byte) 19);
                                composer.updateRememberedValue(onValueChange);
                            }
                            Updaters.textField(value, (SingleArgLambda) onValueChange, fillWidth, enabled, null,
                                    Widgets.SEARCH_PLACEHOLDER, null, null, null, 0, 0, null, null, composer, 1573296);
                            // Each branch opens its own replace group with a distinct key. The
                            // empty branch opens and closes one immediately, so both paths leave
                            // the group stack balanced. The list is read from recentSearches on
                            // each pass.
                            if (!((List) recentSearches.getValue()).isEmpty()) {
                                composer.startReplaceGroup(-1185750324);
                                Layouts.spacer(composer, Sizes.height(modifier, 8.0F));
                                Texts.text(Layouts.stringResource(R.string.recentSearches, composer), null, 0L, 0L, null, null,
                                        null, 0L, null, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge,
                                        composer, 0, 0, 131070);
                                // Chips are laid out in a flow row spaced 8 units apart.
                                // ChipListContent receives both recentSearches and query.
                                LayoutModifier chipsModifier = Paddings.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                                AlignLambda alignLambda = new AlignLambda((byte) 1);
                                ModifierUtils.flowRow(chipsModifier, new SpacedArrangement(8.0F, true, alignLambda), null, null,
                                        0, 0,
                                        ComposableFactory.rememberLambda(-1876240835,
                                                new ChipListContent(recentSearches, query, (byte) 4), composer),
                                        composer, 1572918);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1185142011);
                                composer.endGroup(false);
                            }
                            // Closes the search column node opened by startReusableNode above.
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 3: a vertically scrolling column with location-based suggestion chips, a
                // text field for input, and a chip list of current selections shown only when the
                // selection set is not empty.
                case 3:
                    {
                        List suggestions = (List) this.captured1;
                        MutableState selected = (MutableState) this.captured2;
                        MutableState input = (MutableState) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
                            // Scrolling is applied to the column's own modifier with a remembered
                            // scroll state, so the whole block scrolls as one unit.
                            LayoutModifier scrollModifier = SeHelper.verticalScroll(fillWidth,
                                    SeHelper.rememberScrollState(composer), true);
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(SeHelper.ARRANGE_TOP, UiConstants.START,
                                    composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            LayoutModifier materialized = ModifierUtils.materialize(composer, scrollModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                            Updaters.set(UiConstants.SET_LOCALS, composer, localMap);
                            Integer integer = hashCode;
                            Updaters.set(UiConstants.SET_KEY_HASH, composer, integer);
                            Updaters.initNode(composer);
                            Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
                            CompositionLocalKey localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
                            Texts.text("Suggested based on location:", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, ((Typography) composer.consume(localTypography)).titleSmall, composer, 6, 0,
                                    131070);
                            LayoutModifier chipsModifier = Paddings.paddingAxes(modifier, 0.0F, 8.0F, 1);
                            AlignLambda alignLambda = new AlignLambda((byte) 1);
                            ModifierUtils.flowRow(chipsModifier, new SpacedArrangement(8.0F, true, alignLambda), null, null, 0, 0,
                                    ComposableFactory.rememberLambda(-29886949,
                                            new SuggestionChips(suggestions, selected, input, (byte) 3), composer),
                                    composer, 1572918);
                            Layouts.spacer(composer, Sizes.height(modifier, 16.0F));
                            String value = (String) input.getValue();
                            Object onValueChange = composer.rememberedValue();
                            // As in kind 2, the input setter is created once and reused, with no
                            // key check.
                            if (onValueChange == Composables.EMPTY) {
                                onValueChange = new StateSetter(input, (byte) 23);
                                composer.updateRememberedValue(onValueChange);
                            }
                            // The trailing icon content receives both input and selected, so it
                            // can act on the typed text and on the selection together.
                            Fields.outlinedTextField(value, (SingleArgLambda) onValueChange, fillWidth, false, false, null,
                                    SeHelper.SEARCH_ICON, null,
                                    ComposableFactory.rememberLambda(-66456403,
                                            new TrailingIconContent(input, selected, (byte) 1), composer),
                                    null, null, null, true, 0, 0, null, null, composer, 806879664, 12582912, 8256952);
                            // The selection is read as a Set. When it is empty, the section is
                            // replaced by an empty group with its own key, and the composer's
                            // group structure stays the same on both paths.
                            if (!((Collection) (Set) selected.getValue()).isEmpty()) {
                                composer.startReplaceGroup(886552020);
                                Layouts.spacer(composer, Sizes.height(modifier, 16.0F));
                                Texts.text("Selected:", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((Typography) composer.consume(localTypography)).titleSmall, composer, 6, 0, 131070);
                                LayoutModifier selectedModifier = Paddings.paddingAxes(modifier, 0.0F, 8.0F, 1);
                                AlignLambda alignLambda1 = new AlignLambda((byte) 1);
                                ModifierUtils.flowRow(selectedModifier, new SpacedArrangement(8.0F, true, alignLambda1), null,
                                        null, 0, 0,
                                        ComposableFactory.rememberLambda(1470397622,
                                                new ChipListContent(selected, input, (byte) 10), composer),
                                        composer, 1572918);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(887805164);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 4 forwards the entry and its two callbacks to Controls.entryRow. The
                // Integer argument is only cast and null-checked.
                case 4:
                    {
                        ListEntry entry = (ListEntry) this.captured1;
                        SingleArgLambda onChange = (SingleArgLambda) this.captured2;
                        NoArgLambda onClick = (NoArgLambda) this.captured3;
                        Composer composer = (Composer) obj;
                        ((Integer) obj2).getClass();
                        Controls.entryRow(entry, onChange, onClick, composer, ChangedFlags.update(1));
                        return Unit.INSTANCE;
                    }
                // Kind 5 forwards the style, colours and content to Cards.card with a fixed update
                // flag.
                case 5:
                    {
                        CardStyle style = (CardStyle) this.captured1;
                        CardColors colors = (CardColors) this.captured2;
                        ComposableContent content = (ComposableContent) this.captured3;
                        Composer composer = (Composer) obj;
                        ((Integer) obj2).getClass();
                        Cards.card(style, colors, content, composer, ChangedFlags.update(1));
                        return Unit.INSTANCE;
                    }
                // Kind 6: a contact section. It shows a heading, an author line whose name is a
                // link to the URL held in linkHolder, and three rows (email, fediverse, website),
                // each with an icon button and a description.
                case 6:
                    {
                        ObjectHolder linkHolder = (ObjectHolder) this.captured1;
                        Context context = (Context) this.captured2;
                        LayoutModifier iconModifier = (LayoutModifier) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        EmptyMarker empty = Composables.EMPTY;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            LayoutModifier columnModifier = Paddings.padding(modifier, 16.0F);
                            AlignLambda alignLambda = new AlignLambda((byte) 1);
                            SpacedArrangement columnArrangement = new SpacedArrangement(12.0F, true, alignLambda);
                            HorizontalAlignment start = UiConstants.START;
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer, 6);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            LayoutModifier materialized = ModifierUtils.materialize(composer, columnModifier);
                            UiNodeFactory.COMPANION.getClass();
                            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                            Updaters.set(setMeasurePolicy, composer, columnPolicy);
                            NodeSetter setLocals = UiConstants.SET_LOCALS;
                            Updaters.set(setLocals, composer, localMap);
                            Integer integer = hashCode;
                            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                            Updaters.set(setKeyHash, composer, integer);
                            Updaters.initNode(composer);
                            NodeSetter setModifier = UiConstants.SET_MODIFIER;
                            Updaters.set(setModifier, composer, materialized);
                            String contactTitle = Layouts.stringResource(R.string.contact, composer);
                            TextStyle titleStyle = UiHelpers.typography(composer).titleMedium;
                            Texts.text(contactTitle, null, UiHelpers.colorScheme(composer).primary, 0L, null, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                            // The annotated string is built inside its own replace group, which is
                            // closed before the text is drawn.
                            composer.startReplaceGroup(1801480309);
                            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                            builder.append(Layouts.stringResource(R.string.author, composer) + ": ");
                            // The link target is read from linkHolder.value at composition time,
                            // so the current value is used each time this is composed.
                            String url = (String) linkHolder.value;
                            ColorSet colors = UiHelpers.colorScheme(composer);
                            ColorSet defaultColors = LinkDefaults.DEFAULT_COLORS;
                            colors.getClass();
                            long linkColor = colors.primary;
                            SpanStyle spanStyle = new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65534);
                            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
                            // pushLink returns an index that pop must receive. Popping in finally
                            // closes the link span even if append throws, so only the appended
                            // name carries the URL and its primary-coloured style.
                            int linkIndex = builder.pushLink(new UrlAnnotation(url, linkStyles));
                            try {
                                builder.append("Alex Example");
                            } finally {
                                builder.pop(linkIndex);
                            }
                            AnnotatedText authorText = builder.toAnnotatedString();
                            composer.endGroup(false);
                            TextStyle authorStyle = UiHelpers.typography(composer).bodySmall;
                            Texts.annotatedText(authorText, null, 0L, 0L, 0L, TextDecorations.UNDERLINE, 0L, 0, false, 0, 0,
                                    null, null, authorStyle, composer, 805306368, 0, 261630);
                            AlignLambda alignLambda1 = new AlignLambda((byte) 1);
                            SpacedArrangement linksArrangement = new SpacedArrangement(0.0F, true, alignLambda1);
                            LayoutModifier linksModifier = Paddings.padding(modifier, 0.0F);
                            ColumnPolicy linksPolicy = ColumnPolicies.columnMeasurePolicy(linksArrangement, start, composer, 6);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap1 = composer.currentLocalMap();
                            LayoutModifier materialized1 = ModifierUtils.materialize(composer, linksModifier);
                            // A zero-spaced inner column holds the three contact rows. Each row is
                            // an opened node that must be closed with endGroup(true) before the
                            // next one starts.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, linksPolicy);
                            Updaters.set(setLocals, composer, localMap1);
                            CompositeKeys.setKeyHash(hashCode1, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized1);
                            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
                            LayoutModifier emailRowModifier = SeHelper.rowModifier();
                            HorizontalArrangement arrangeStart = SeHelper.ARRANGE_START;
                            RowPolicy emailRowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap2 = composer.currentLocalMap();
                            LayoutModifier materialized2 = ModifierUtils.materialize(composer, emailRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, emailRowPolicy);
                            Updaters.set(setLocals, composer, localMap2);
                            CompositeKeys.setKeyHash(hashCode2, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized2);
                            boolean contextChanged = composer.changed(context);
                            Object emailAction = composer.rememberedValue();
                            // Each ContactAction, built with kind 0, 1 or 2 for email, fediverse
                            // or website, is rebuilt when context changes, so a button does not
                            // keep an action tied to an older context.
                            if (contextChanged || emailAction == empty) {
                                emailAction = new ContactAction(context, (byte) 0);
                                composer.updateRememberedValue(emailAction);
                            }
                            Controls.iconButton((NoArgLambda) emailAction, iconModifier, false, null, null, ContactIcons.EMAIL,
                                    composer, 1572912, 60);
                            // A leading space is concatenated before the description, which
                            // separates the text from the icon button.
                            String emailText = Strings.concat(" ", Layouts.stringResource(R.string.emailDescription, composer));
                            TextStyle emailStyle = UiHelpers.typography(composer).bodySmall;
                            long emailColor = UiHelpers.colorScheme(composer).primary;
                            Texts.text(emailText, Paddings.paddingAxes(modifier, 0.0F, 0.0F, 1), emailColor, 0L, null, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, emailStyle, composer, 48, 0, 131064);
                            composer.endGroup(true);
                            LayoutModifier fediverseRowModifier = SeHelper.rowModifier();
                            RowPolicy fediverseRowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer,
                                    48);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap3 = composer.currentLocalMap();
                            LayoutModifier materialized3 = ModifierUtils.materialize(composer, fediverseRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, fediverseRowPolicy);
                            Updaters.set(setLocals, composer, localMap3);
                            CompositeKeys.setKeyHash(hashCode3, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized3);
                            boolean contextChanged1 = composer.changed(context);
                            Object fediverseAction = composer.rememberedValue();
                            if (contextChanged1 || fediverseAction == empty) {
                                fediverseAction = new ContactAction(context, (byte) 1);
                                composer.updateRememberedValue(fediverseAction);
                            }
                            Controls.iconButton((NoArgLambda) fediverseAction, iconModifier, false, null, null,
                                    ContactIcons.FEDIVERSE, composer, 1572912, 60);
                            String fediverseText = Strings.concat(" ",
                                    Layouts.stringResource(R.string.fediverseDescription, composer));
                            TextStyle fediverseStyle = UiHelpers.typography(composer).bodySmall;
                            long fediverseColor = UiHelpers.colorScheme(composer).primary;
                            Texts.text(fediverseText, Paddings.paddingAxes(modifier, 0.0F, 0.0F, 1), fediverseColor, 0L, null,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, fediverseStyle, composer, 48, 0, 131064);
                            composer.endGroup(true);
                            LayoutModifier websiteRowModifier = SeHelper.rowModifier();
                            RowPolicy websiteRowPolicy = RowPolicies.rowMeasurePolicy(arrangeStart, centerVertically, composer,
                                    48);
                            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap4 = composer.currentLocalMap();
                            LayoutModifier materialized4 = ModifierUtils.materialize(composer, websiteRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, websiteRowPolicy);
                            Updaters.set(setLocals, composer, localMap4);
                            CompositeKeys.setKeyHash(hashCode4, composer, setKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized4);
                            boolean contextChanged2 = composer.changed(context);
                            Object websiteAction = composer.rememberedValue();
                            if (contextChanged2 || websiteAction == empty) {
                                websiteAction = new ContactAction(context, (byte) 2);
                                composer.updateRememberedValue(websiteAction);
                            }
                            Controls.iconButton((NoArgLambda) websiteAction, iconModifier, false, null, null,
                                    ContactIcons.WEBSITE, composer, 1572912, 60);
                            String websiteText = Strings.concat(" ",
                                    Layouts.stringResource(R.string.websiteDescription, composer));
                            TextStyle websiteStyle = UiHelpers.typography(composer).bodySmall;
                            long websiteColor = UiHelpers.colorScheme(composer).primary;
                            Texts.text(websiteText, Paddings.paddingAxes(modifier, 0.0F, 0.0F, 1), websiteColor, 0L, null,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, websiteStyle, composer, 48, 0, 131064);
                            // Three closes in a row: the website row, the links column, then the
                            // outer padded column. They match the nesting in reverse.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 7 forwards the modifier, label and content to Sections.section.
                case 7:
                    {
                        LayoutModifier modifier = (LayoutModifier) this.captured1;
                        TextLabel label = (TextLabel) this.captured2;
                        ComposableContent content = (ComposableContent) this.captured3;
                        Composer composer = (Composer) obj;
                        ((Integer) obj2).getClass();
                        Sections.section(modifier, label, content, composer, ChangedFlags.update(385));
                        return Unit.INSTANCE;
                    }
                // Kind 8: a confirm text button whose enabled flag comes from enabledState. The
                // click runs SaveAction with the view model and onSave.
                case 8:
                    {
                        MapViewModel viewModel = (MapViewModel) this.captured1;
                        ComposableLambda onSave = (ComposableLambda) this.captured2;
                        ReadableState enabledState = (ReadableState) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            boolean enabled = (Boolean) enabledState.getValue();
                            // The non-short-circuit | makes both change checks run on every pass.
                            // SaveAction is rebuilt if either the view model or the onSave
                            // instance changed.
                            boolean changed = composer.changed(viewModel) | composer.changedInstance(onSave);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == Composables.EMPTY) {
                                onClick = new SaveAction(viewModel, onSave, (byte) 21);
                                composer.updateRememberedValue(onClick);
                            }
                            Widgets.textButton((NoArgLambda) onClick, null, enabled, null, null, null, null, null,
                                    Widgets.CONFIRM_CONTENT, composer, 805306368, 506);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 9: a dismiss text button. Its DismissAction captures onResult, onDismiss
                // and the state.
                case 9:
                    {
                        SingleArgLambda onResult = (SingleArgLambda) this.captured1;
                        NoArgLambda onDismiss = (NoArgLambda) this.captured2;
                        MutableState state = (MutableState) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            // Both instance checks always run because | does not short-circuit. A
                            // changed callback forces a new DismissAction, so the button never
                            // calls an outdated one.
                            boolean changed = composer.changedInstance(onResult) | composer.changedInstance(onDismiss);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == Composables.EMPTY) {
                                onClick = new DismissAction(onResult, onDismiss, state, (byte) 7);
                                composer.updateRememberedValue(onClick);
                            }
                            Widgets.textButton((NoArgLambda) onClick, null, false, null, null, null, null, null,
                                    Widgets.DISMISS_CONTENT, composer, 805306368, 510);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 10: stores a picked image as the wikimedia_commons entry of the view
                // model's pending new tags, and records whether a usable location came with it. A
                // null Uri changes nothing.
                case 10:
                    {
                        Context context = (Context) this.captured1;
                        MapViewModel viewModel = (MapViewModel) this.captured2;
                        MutableState hasLocation = (MutableState) this.captured3;
                        Uri uri = (Uri) obj;
                        Location location = (Location) obj2;
                        if (uri != null) {
                            Uri persistedUri = UriUtils.persist(context, uri);
                            viewModel.newTags.put("wikimedia_commons", persistedUri.toString());
                            // The location counts only when it is not null and not exactly at 0,0.
                            // For example, latitude 0.0 with longitude 12.5 still counts, while
                            // 0.0 and 0.0 does not.
                            hasLocation.setValue(location != null
                                    && (location.getLatitude() != 0.0 || location.getLongitude() != 0.0));
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 11: creates a new artwork from the edited tags and categories, adds it as
                // pending, selects it and syncs it.
                case 11:
                    {
                        Artwork artwork = (Artwork) this.captured1;
                        MapViewModel viewModel = (MapViewModel) this.captured2;
                        Context2 coroutineScope = (Context2) this.captured3;
                        Map map = (Map) obj;
                        List list = (List) obj2;
                        map.getClass();
                        list.getClass();
                        // With an empty tag map no artwork is created, but add mode and the new
                        // location are still cleared below, so the editor closes either way.
                        if (!map.isEmpty()) {
                            LinkedHashMap tags = new LinkedHashMap<>(map);
                            // An artwork needs a tourism or historic key. If neither is present,
                            // tourism=artwork is added. For example, {name: X} becomes {name: X,
                            // tourism: artwork}, while {historic: memorial} is kept as it is.
                            if (!tags.containsKey("tourism") && !tags.containsKey("historic")) {
                                tags.put("tourism", "artwork");
                            }
                            Artwork created = Artwork.copy(artwork, null, 0, tags, true, list, 15);
                            // A new artwork is appended without an id search, unlike the upserts
                            // in kinds 20 and 21.
                            viewModel.dirtyArtworks.add(created);
                            viewModel.select(created);
                            viewModel.updateMarkers();
                            SeHelper.launch(coroutineScope, null, null, new SyncJob(viewModel, null, (byte) 3), 3);
                        }
                        viewModel.setAddMode(false);
                        viewModel.setNewLocation(null);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        MapViewModel viewModel = (MapViewModel) this.captured1;
                        NavController navController = (NavController) this.captured2;
                        PaddingInsets insets = (PaddingInsets) this.captured3;
                        Composer composer = (Composer) obj;
                        ((Integer) obj2).getClass();
                        MapScreens.mapScreen(viewModel, navController, insets, composer, ChangedFlags.update(9));
                        return Unit.INSTANCE;
                    }
                // Kind 13: receives the result of the location search dialog as two doubles, in
                // the order longitude then latitude, judging by the GeoPoint call.
                case 13:
                    {
                        MapViewModel viewModel = (MapViewModel) this.captured1;
                        Context2 coroutineScope = (Context2) this.captured2;
                        CameraController cameraController = (CameraController) this.captured3;
                        double doubleValue = (Double) obj;
                        double doubleValue1 = (Double) obj2;
                        // A sum of zero is treated as a cancelled dialog. That covers 0,0 but also
                        // any pair such as 5.0 and -5.0. In that case a pending URL flag is
                        // cleared and the map is left where it is.
                        if (doubleValue + doubleValue1 == 0.0) {
                            if ((Boolean) viewModel.urlPending.getValue()) {
                                viewModel.urlPending.setValue(Boolean.FALSE);
                                DebugLog.log("Location Search Dialog Cancelled, keeping url!");
                            }
                        } else {
                            viewModel.followLocation.setValue(Boolean.FALSE);
                            // The arguments are swapped here: invoke(13.4, 52.5) builds
                            // GeoPoint(52.5, 13.4). CameraMoveJob takes them in the same swapped
                            // order. Location following is turned off first, so the move is not
                            // overridden.
                            GeoPoint point = new GeoPoint(doubleValue1, doubleValue);
                            viewModel.mapCenter.setValue(point);
                            SeHelper.launch(coroutineScope, null, null,
                                    new CameraMoveJob(cameraController, doubleValue1, doubleValue, null), 3);
                        }
                        // The search dialog is hidden on both paths.
                        viewModel.showLocationSearch.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                // Kind 14: handles a map tap. It reads the array_id property of the first tapped
                // feature, maps it to an artwork in either list and opens the details screen. The
                // tap is reported as consumed on every path, including when no feature was hit.
                case 14:
                    {
                        MapViewModel viewModel = (MapViewModel) this.captured1;
                        NavController navController = (NavController) this.captured2;
                        Context context = (Context) this.captured3;
                        MapClick click = (MapClick) obj;
                        List list = (List) obj2;
                        click.getClass();
                        list.getClass();
                        Feature feature = (Feature) ListUtils.firstOrNull(list);
                        if (feature != null) {
                            Feature.Companion.getClass();
                            PropertyMap properties = (PropertyMap) feature.properties;
                            PropertyValue arrayId;
                            String s;
                            // The property is JSON and is decoded as a nullable string. A missing
                            // property map or a missing key leaves s null, and the tap then does
                            // nothing more.
                            if (properties != null && (arrayId = (PropertyValue) properties.get("array_id")) != null) {
                                JsonCodec codec = JsonCodec.DEFAULT;
                                SerialModule module = codec.serializersModule;
                                s = (String) codec.decode(Controls.nullable(TextSerializer.INSTANCE), arrayId);
                            } else {
                                s = null;
                            }
                            if (s != null) {
                                viewModel.getClass();
                                // Ids look like "osm_<index>" or "dirty_<index>"
                                Integer integer = NumberParsing.toIntOrNull(StringUtils.substringAfterLast(s, "_"));
                                // If the text after the last underscore does not parse, select is
                                // not called, and the check below sees whatever was selected
                                // before. An unknown prefix with a valid number selects null.
                                if (integer != null) {
                                    int index = integer;
                                    viewModel.select(Prefixes.startsWith(s, "osm_", false)
                                            ? (Artwork) ListUtils.getOrNull(index, viewModel.osmArtworks)
                                            : Prefixes.startsWith(s, "dirty_", false)
                                                    ? (Artwork) ListUtils.getOrNull(index, viewModel.dirtyArtworks)
                                                    : null);
                                }
                                // Navigation depends on the view model's selection after the
                                // update, so a prefix or index that resolves to no artwork shows
                                // the unableToLoadArtwork message instead.
                                if (viewModel.selected() != null) {
                                    NavController.navigate(navController, "details");
                                } else {
                                    String string = context.getString(R.string.unableToLoadArtwork);
                                    string.getClass();
                                    MapViewModel.showMessage(viewModel, string);
                                }
                            }
                        }
                        return ClickResult.Consume;
                    }
                // Kind 15: moves the native map camera to the captured position, either by easing
                // or by flying, depending on the animation's type.
                case 15:
                    {
                        MapController controller = (MapController) this.captured1;
                        CameraPosition position = (CameraPosition) this.captured2;
                        CameraAnimation animation = (CameraAnimation) this.captured3;
                        NativeMap map = (NativeMap) obj;
                        AnimationOptions animationOptions = (AnimationOptions) obj2;
                        map.getClass();
                        animationOptions.getClass();
                        // The controller's configured padding is the base. Position padding, when
                        // present, is added to it side by side.
                        EdgePadding basePadding = controller.config.padding;
                        position.getClass();
                        CameraOptions cameraOptions = new CameraOptions();
                        GeoPoint target = position.target;
                        cameraOptions.center = target != null ? UiHelpers.toNativeLatLng(target) : null;
                        cameraOptions.zoom = position.zoom;
                        cameraOptions.bearing = position.bearing;
                        cameraOptions.pitch = position.tilt;
                        Insets extraPadding = position.padding;
                        EdgePadding padding;
                        // For example, base (10, 20, 10, 40) plus extra (0, 100, 0, 0) gives (10,
                        // 120, 10, 40). Without extra padding the camera gets null padding, and
                        // the base is not applied on its own.
                        if (extraPadding != null) {
                            double left = basePadding.left;
                            double paddedLeft = extraPadding.left + left;
                            double top = basePadding.top;
                            double paddedTop = extraPadding.top + top;
                            double paddedRight = basePadding.right + extraPadding.right;
                            double paddedBottom = basePadding.bottom + extraPadding.bottom;
                            padding = new EdgePadding(paddedLeft, paddedTop, paddedRight, paddedBottom);
                        } else {
                            padding = null;
                        }
                        cameraOptions.padding = padding;
                        // EaseAnimation goes straight to easeTo below. Only FlyAnimation uses the
                        // native fly call.
                        if (!(animation instanceof EaseAnimation)) {
                            if (animation instanceof FlyAnimation) {
                                // The native loader runs before either native options object is
                                // constructed.
                                NativeLoader.load();
                                NativeCameraOptions nativeCamera = new NativeCameraOptions(cameraOptions);
                                Throwable cameraFailure = null;
                                // Each try records its throwable before rethrowing it and hands it
                                // to closeFinally in finally. The animation options reach
                                // closeFinally first and the camera options second, whether
                                // mln_map_fly_to succeeds or throws. Its result goes through
                                // NativeResultChecker.check.
                                try {
                                    NativeAnimationOptions nativeAnimation = new NativeAnimationOptions(animationOptions);
                                    Throwable animationFailure = null;
                                    try {
                                        NativeResultChecker.check(MaplibreNativeC.mln_map_fly_to(map.pointer(),
                                                nativeCamera.handle, nativeAnimation.handle));
                                    } catch (Throwable e) {
                                        animationFailure = e;
                                        throw e;
                                    } finally {
                                        Closeables.closeFinally(nativeAnimation, animationFailure);
                                    }
                                } catch (Throwable e) {
                                    cameraFailure = e;
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(nativeCamera, cameraFailure);
                                }
                                return Unit.INSTANCE;
                            }
                            // Any other animation type reaches noBranchMatched. If that returns,
                            // invoke returns null rather than Unit.
                            AlignLambda.noBranchMatched();
                            return null;
                        }
                        map.easeTo(cameraOptions, animationOptions);
                        return Unit.INSTANCE;
                    }
                case 16:
                    return onDragDelta(obj, obj2);
                case 17:
                    return showContent(obj, obj2);
                case 18:
                    return renderHeader(obj, obj2);
                case 19:
                    return updateOffset(obj, obj2);
                case 20:
                    return onLocationPicked(obj, obj2);
                case 21:
                    return onTagsChanged(obj, obj2);
                case 22:
                    return showDialog(obj, obj2);
                case 23:
                    return showTitledSection(obj, obj2);
                case 24:
                    return showLabelSection(obj, obj2);
                case 25:
                    return showMarkerSection(obj, obj2);
                // Covers kind 26 and above as well as negative kinds. It registers two effects
                // against the host's lifecycle, then lets the provider supply that lifecycle to
                // the content.
                default:
                    {
                        LifecycleHost host = (LifecycleHost) this.captured1;
                        ContentProvider provider = (ContentProvider) this.captured2;
                        ComposableContent content = (ComposableContent) this.captured3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        EmptyMarker empty = Composables.EMPTY;
                        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                            LifecycleRef lifecycle = host.lifecycle;
                            boolean changed = composer.changed(host);
                            Object firstEffect = composer.rememberedValue();
                            // Each EffectBlock is rebuilt when host changes. Kind bytes 0 and 1
                            // make the two effects different. Both changes are checked separately
                            // because each reads its own remembered slot in order.
                            if (changed || firstEffect == empty) {
                                firstEffect = new EffectBlock(host, null, (byte) 0);
                                composer.updateRememberedValue(firstEffect);
                            }
                            ScreenParts.launchEffect((ComposableLambda) firstEffect, composer, lifecycle);
                            boolean changed1 = composer.changed(host);
                            Object secondEffect = composer.rememberedValue();
                            if (changed1 || secondEffect == empty) {
                                secondEffect = new EffectBlock(host, null, (byte) 1);
                                composer.updateRememberedValue(secondEffect);
                            }
                            ScreenParts.launchEffect((ComposableLambda) secondEffect, composer, lifecycle);
                            // The provider runs after both effects are registered, with the same
                            // lifecycle object the effects were launched with.
                            provider.provide(lifecycle, content, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. It throws the original throwable itself, so checked
            // exceptions pass through without being wrapped, and the throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the values in argument order, exactly like the five-argument constructor but without
     * the int argument.
     */
    public UiLambdaWrapper(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
        // is and its checked status is not enforced.
        throw (T) thrown;
    }
}
