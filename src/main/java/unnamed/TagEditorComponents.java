/*
 * Jetpack Compose composables for editing the tags of an artwork or memorial, plus the preset tag
 * lists they offer. tagEditorScreen is the entry point. It works out from the tag map whether the
 * element is a memorial, adapts the title, and wires the image, capture and suggestion state into
 * a scaffold. When its showTagPicker flag is set, it opens tagsSection, which uses unsetTags to
 * filter the preset lists down to tags that are still empty. Each picker composable is an
 * independent dropdown over a fixed or label-derived option list. Every composable reads its
 * remembered slots in a fixed order, so adding, removing or reordering a remember step shifts all
 * later slots.
 */
package unnamed;

import android.content.Context;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Composables of the tag editor: the editor screen, the tag picker dialog,
 * the value pickers for single tags and the preset tag lists they offer.
 */
public abstract class TagEditorComponents {

	/** Preset tags for artworks as key / description pairs. */
	public static final List artworkTags = CollectionUtils.listOf(new LabelPair[]{
			new LabelPair("name", "Name of the artwork"),
			new LabelPair("artwork_type", "Type of artwork (sculpture, mural, etc.)"),
			new LabelPair("artwork_subject", "Subject (religious, figurative, etc.)"),
			new LabelPair("description", "Some explanatory description"),
			new LabelPair("subject:wikidata", "Wikidata ID of the depicted subject"),
			new LabelPair("subject:wikipedia", "Wikipedia link to the depicted subject"),
			new LabelPair("start_date", "Installation date"),
			new LabelPair("material", "What is it made of (stone, steel, etc.)"),
			new LabelPair("stone", "specific stone (granite, marble, etc.)"),
			new LabelPair("wheelchair", "Wheelchair accessibility")
	});

	/** Preset tags for memorials as key / description pairs. */
	public static final List memorialTags = CollectionUtils.listOf(new LabelPair[]{
			new LabelPair("historic", "Historic classification (memorial, monument, etc.)"),
			new LabelPair("memorial", "Type of memorial (bust, statue, sculpture, stele, plaque, etc.)"),
			new LabelPair("name", "Name of the memorial"),
			new LabelPair("inscription", "Inscription or text on the memorial"),
			new LabelPair("honouree", "Name of person or event commemorated"),
			new LabelPair("honouree:wikidata", "Wikidata ID of the commemorated person"),
			new LabelPair("honouree:wikipedia", "Wikipedia link to the commemorated person"),
			new LabelPair("description", "Explanatory description of the memorial"),
			new LabelPair("start_date", "Unveiling or installation date"),
			new LabelPair("material", "What it is made of (bronze, stone, marble, etc.)"),
			new LabelPair("wheelchair", "Wheelchair accessibility")
	});

	/** Preset tags describing the artist. */
	public static final List artistTags = CollectionUtils.listOf(new LabelPair[]{
			new LabelPair("artist_name", "Name of the artist"),
			new LabelPair("artist:wikidata", "Wikidata ID of the artist"),
			new LabelPair("artist:wikipedia", "Wikipedia link to the artist")
	});

	/** Preset tags referring to images. */
	public static final List mediaTags = CollectionUtils.listOf(new LabelPair[]{
			new LabelPair("wikimedia_commons", "Image on Wikimedia Commons"),
			new LabelPair("panoramax", "Panoramax image reference"),
			new LabelPair("image", "Direct image URL")
	});

	/**
	 * Tag picker dialog offering the preset tags that have no value yet,
	 * split into the main, artist and media tags.
	 */
	public static final void tagsSection(ArtworkMapViewModel viewModel, boolean isMemorial, Provider onDismiss, Function1 onTagAdd, Composer composer, int changed) {
		// Calling getClass on each required argument throws NullPointerException at once when that
		// argument is null, before any composition group is opened.
		viewModel.getClass();
		TagStore tags = viewModel.tagValues;
		onDismiss.getClass();
		onTagAdd.getClass();
		composer.startRestartGroup(-1510522085);
		// Each checked argument adds one bit to the mask: 4 if changed or 2 if not for viewModel,
		// 32 or 16 for isMemorial, and 2048 or 1024 for onTagAdd. Example: if all three are
		// unchanged, the call adds 2|16|1024, and skipping then also depends on the bits the
		// caller passed in changed.
		int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(isMemorial) ? 32 : 16) | (composer.changedInstance(onTagAdd) ? 2048 : 1024);
		// The body runs unless the masked bits equal 1170, meaning every slot reports unchanged
		// and bit 0 is clear. Otherwise skipToGroupEnd reuses the previous output.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			Object dialogState = composer.rememberedValue();
			// The sentinel marks a slot that has never been written. Comparing against it is how
			// each remember step below tells a first composition from a recomposition.
			EmptySlot empty = SentinelHolder.EMPTY;
			if (dialogState == empty) {
				// The flag and the key below are created once and survive recompositions. They are
				// handed to TagsContent, which receives the same pair tagGroup builds its row
				// actions from.
				dialogState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(dialogState);
			}
			MutableState showValueDialog = (MutableState) dialogState;

			Object keyState = composer.rememberedValue();
			if (keyState == empty) {
				keyState = StateFactory.create("");
				composer.updateValue(keyState);
			}
			MutableState selectedKey = (MutableState) keyState;

			List presetTags = isMemorial ? memorialTags : artworkTags;

			// The main list must be rebuilt when the element's tag map changes, or when the
			// isMemorial slot reports changed (bits 0x70 equal to 32), because that switches
			// between memorialTags and artworkTags.
			boolean invalid = composer.changed(tags.currentRecord().map) | (((dirty & 0x70) == 32 ? true : false));

			Object remembered = composer.rememberedValue();
			if (invalid || remembered == empty) {
				// This runs only on first composition or invalidation, so the filtering pass is
				// not repeated on every recomposition.
				remembered = unsetTags(viewModel, presetTags);
				composer.updateValue(remembered);
			}
			List freeTags = (List) remembered;

			// The artist and media lists are constant, so only a change of the tag map invalidates
			// them. Each changed call consumes its own slot, which is why the map is checked three
			// separate times.
			boolean artistInvalid = composer.changed(tags.currentRecord().map);

			Object rememberedArtist = composer.rememberedValue();
			if (artistInvalid || rememberedArtist == empty) {
				rememberedArtist = unsetTags(viewModel, artistTags);
				composer.updateValue(rememberedArtist);
			}
			List freeArtistTags = (List) rememberedArtist;

			boolean mediaInvalid = composer.changed(tags.currentRecord().map);

			Object rememberedMedia = composer.rememberedValue();
			if (mediaInvalid || rememberedMedia == empty) {
				rememberedMedia = unsetTags(viewModel, mediaTags);
				composer.updateValue(rememberedMedia);
			}
			List freeMediaTags = (List) rememberedMedia;

			// The scaffold gets onDismiss as its dismiss action, plus separate composables for the
			// action row, the side panel, the header and the body. The trailing integers are the
			// change and default masks for the scaffold's own parameters.
			Builders.scaffold(
					onDismiss,
					ComposableFactory.composable(1798565731, new UiLambdaWrapper(onTagAdd, onDismiss, selectedKey, (byte) 9), composer),
					null,
					ComposableFactory.composable(-565275931, new PanelContent(onDismiss, (byte) 4), composer),
					null,
					Contents.pickerHeader,
					ComposableFactory.composable(-1963554776, new TagsContent(showValueDialog, selectedKey, freeTags, isMemorial, freeArtistTags, freeMediaTags), composer),
					null,
					0L,
					0L,
					0L,
					0L,
					null,
					composer,
					1772598,
					0,
					16276
			);
		} else {
			composer.skipToGroupEnd();
		}
		// A non-null scope means this call can be restarted alone. The stored block re-invokes
		// tagsSection with the same arguments and the original changed mask.
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ComposableContentLambda(viewModel, isMemorial, onDismiss, onTagAdd, changed);
		}
	}

	/** Returns the preset tags that have no non-blank value on the element yet. */
	public static final ArrayList unsetTags(ArtworkMapViewModel viewModel, List tags) {
		// The result preserves the input order and is a new list. An empty preset list gives an
		// empty result.
		ArrayList unset = new ArrayList();

		Iterator iterator = tags.iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();

			String key = (String) ((LabelPair) next).key;

			// Example: with name set to "Fountain" and description set to "  ", name is left out
			// and description is kept, because a blank value counts as unset, the same as a
			// missing key.
			String value = (String) viewModel.tagValues.get(key);
			if (value == null || StringUtils.isBlank(value)) {
				unset.add(next);
			}
		}
		return unset;
	}

	/** Group header followed by one menu row per tag of the group. */
	public static final void tagGroup(MutableState showValueDialog, MutableState selectedKey, String title, List tags, Composer composer, int changed) {
		// The header style and primary color come from composition locals, so the header follows
		// theme changes without any parameter change.
		MapState style = ((TypographyHolder) composer.consume(LayoutSelectors.typography)).headerStyle;
		long color = ((ColorScheme) composer.consume(LocalColorScheme.local)).primary;
		BasicText.text(
				title, PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 8.0f),
				color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changed & 0xe | 0x30, 0, 131064
		);
		// The rows sit in one replace group, so a different number of rows, such as after
		// unsetTags drops a tag, replaces the whole group instead of misaligning slots.
		composer.startReplaceGroup(-1590102559);
		for (LabelPair tag : (List<LabelPair>) tags) {
			String key = (String) tag.key;
			String description = (String) tag.description;
			ComposableContent row = ComposableFactory.composable(-2114388705, new TagRowContent(key, description, (byte) 0), composer);
			// The click action captures the key. It is rebuilt only when the key in this slot
			// position changes; otherwise the remembered instance is reused so the menu item sees
			// a stable callback.
			boolean keyChanged = composer.changed(key);
			Object onClick = composer.rememberedValue();
			if (keyChanged || onClick == SentinelHolder.EMPTY) {
				// TagSelectAction holds the key together with showValueDialog and selectedKey,
				// which are the states tagsSection created for the value dialog.
				onClick = new TagSelectAction(key, showValueDialog, selectedKey, (byte) 0);
				composer.updateValue(onClick);
			}
			MenuItems.menuItem(row, (Provider) onClick, null, false, null, null, composer, 6);
		}
		composer.endGroup(false);
	}

	/** Dropdown offering an empty entry and the keys of the art style labels. */
	public static final void subjectPicker(String value, Function1 onValueChange, Composer composer, int changed) {
		onValueChange.getClass();
		composer.startRestartGroup(657234363);
		// value gives 4 if changed or 2 if not, and onValueChange gives 32 or 16. The mask 0x13
		// against 18 lets the body skip only when both report unchanged and bit 0 is clear.
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			// The expanded flag starts false and is remembered once. The same pattern is repeated
			// in each picker below.
			Object expandedState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			if (expandedState == empty) {
				expandedState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(expandedState);
			}
			MutableState expanded = (MutableState) expandedState;

			// The empty string comes first so the user can choose no value. The remaining options
			// follow the key iteration order of artStyleLabels and are rebuilt on each
			// composition.
			ArrayList options = ListUtils.plus(Coroutines.singletonList(""), ListUtils.toList(ExplorerConstants.artStyleLabels.keySet()));
			boolean isExpanded = (Boolean) expanded.getValue();

			Object onExpandedChange = composer.rememberedValue();
			// The toggle lambda is remembered without keys because the expanded state object it
			// captures never changes for this call site.
			if (onExpandedChange == empty) {
				onExpandedChange = new StateUpdateLambda(expanded, (byte) 8);
				composer.updateValue(onExpandedChange);
			}
			// TagPickerContent gets the current value, the callback, the expanded state and the
			// options. The tag byte selects which content variant runs, and it differs between
			// subjectPicker, materialPicker and presetPicker.
			FloatUtils.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, null, ComposableFactory.composable(1455556049, new TagPickerContent(value, onValueChange, expanded, options, (byte) 0), composer), composer, 3120);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-runs this picker with its original arguments. The byte
			// distinguishes it from the other pickers sharing PickerDialogContent.
			scope.block = new PickerDialogContent(value, onValueChange, changed, (byte) 1);
		}
	}

	/** Dropdown offering the artwork types. */
	public static final void artworkTypePicker(String value, Function1 onValueChange, Composer composer, int changed) {
		onValueChange.getClass();
		composer.startRestartGroup(-891019167);
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object expandedState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			if (expandedState == empty) {
				expandedState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(expandedState);
			}
			MutableState expanded = (MutableState) expandedState;

			// There are 12 fixed options, with the empty string first for clearing the value. The
			// list is rebuilt on every run of the body.
			List options = CollectionUtils.listOf(new String[]{
					"", "stone", "architecture", "bust", "installation",
					"relief", "graffiti", "statue", "sculpture", "mural",
					"fountain", "monument"
			});
			boolean isExpanded = (Boolean) expanded.getValue();

			Object onExpandedChange = composer.rememberedValue();
			if (onExpandedChange == empty) {
				onExpandedChange = new StateUpdateLambda(expanded, (byte) 11);
				composer.updateValue(onExpandedChange);
			}
			FloatUtils.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, null, ComposableFactory.composable(-1273619445, new OptionPickerContent(value, expanded, options, onValueChange, (byte) 2), composer), composer, 3120);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-runs artworkTypePicker with its original arguments.
			scope.block = new PickerDialogContent(value, onValueChange, changed, (byte) 4);
		}
	}

	/** Editor screen for the tags of an artwork or a memorial. */
	public static final void tagEditorScreen(ArtworkMapViewModel viewModel, String title, Provider onBack, Function2 topBar, Attributes attributes, Composer composer, int changed) {
		String screenTitle = title;
		viewModel.getClass();
		title.getClass();
		onBack.getClass();
		topBar.getClass();
		Map tags = attributes.values;

		composer.startRestartGroup(1313435141);

		int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
		// When the caller already supplied bits for onBack (mask 0x180), dirty is ORed with itself
		// and stays the same. Otherwise onBack adds 256 if changed or 128 if not. The same rule
		// applies to attributes with 16384 or 8192 under mask 0x6000.
		dirty = dirty | ((changed & 0x180) == 0 ? (composer.changedInstance(onBack) ? 256 : 128) : dirty);
		dirty = dirty | (composer.changedInstance(topBar) ? 2048 : 1024);
		dirty = dirty | ((changed & 0x6000) == 0 ? (composer.changedInstance(attributes) ? 16384 : 8192) : dirty);

		// 9362 is 2+16+128+1024+8192, the unchanged bit of all five parameter slots. Any changed
		// argument, or bit 0 set, forces the body to run.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);

			Object tagPickerState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			// Remembered once. TagEditorBody receives this flag, and when it is true the tag
			// picker dialog at the end of this method is composed.
			if (tagPickerState == empty) {
				tagPickerState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(tagPickerState);
			}
			MutableState showTagPicker = (MutableState) tagPickerState;

			// Detect tag kind based on historic/memorial tags
			boolean tagsChanged = composer.changed(tags);
			Object kindState = composer.rememberedValue();
			// The kind is recomputed whenever the tag map changes. A new state object replaces the
			// old one, so a kind written into the previous state is lost at that point.
			if (tagsChanged || kindState == empty) {
				TagKind kind;
				// Example: historic=memorial gives Memorial. historic=monument with
				// memorial=plaque also gives Memorial, because the memorial tag is non-blank.
				// historic=monument alone gives Artwork, and so does a memorial tag that is blank.
				if (!Builders.areEqual(tags.get("historic"), "memorial")) {
					CharSequence memorialType = (CharSequence) tags.get("memorial");
					if (memorialType == null || StringUtils.isBlank(memorialType)) {
						kind = TagKind.Artwork;
					} else {
						kind = TagKind.Memorial;
					}
				} else {
					kind = TagKind.Memorial;
				}
				kindState = StateFactory.create(kind);
				composer.updateValue(kindState);
			}
			MutableState tagKind = (MutableState) kindState;

			// compareTo returning 0 means the current kind is the Memorial constant itself.
			boolean isMemorial = ((TagKind) tagKind.getValue()).compareTo(TagKind.Memorial) == 0;

			// Memorials show the memorial variant of the artwork titles
			composer.startReplaceGroup(-509191745);
			boolean isEditTitle;
			// Each branch opens and closes its own replace group so that the string resource
			// lookup has a consistent slot position. The artwork branch opens an empty group for
			// the same reason.
			if (isMemorial) {
				composer.startReplaceGroup(-509191022);
				// Only the exact localized edit-artwork title is swapped for the edit-memorial
				// title. Any other title passed by the caller is shown unchanged.
				isEditTitle = title.equals(StringResources.stringResource(R.string.editArtwork, composer));
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(1394948739);
				composer.endGroup(false);
				isEditTitle = false;
			}
			if (isEditTitle) {
				composer.startReplaceGroup(-509189462);
				screenTitle = StringResources.stringResource(R.string.editMemorial, composer);
				composer.endGroup(false);
			} else {
				boolean isNewTitle;
				if (isMemorial) {
					composer.startReplaceGroup(-509187535);
					// This mirrors the check above for the new-artwork title. It is reached only
					// when the edit title did not match.
					isNewTitle = title.equals(StringResources.stringResource(R.string.newArtwork, composer));
					composer.endGroup(false);
				} else {
					composer.startReplaceGroup(1395056836);
					composer.endGroup(false);
					isNewTitle = false;
				}
				if (isNewTitle) {
					composer.startReplaceGroup(-509186007);
					screenTitle = StringResources.stringResource(R.string.newMemorial, composer);
					composer.endGroup(false);
				} else {
					composer.startReplaceGroup(-509184342);
					composer.endGroup(false);
				}
			}
			composer.endGroup(false);

			int viewModelDirty = dirty & 0xe;
			// This is 1 if viewModel or attributes changed. viewModelDirty of 4 means the
			// viewModel slot already reported changed, so the extra changedInstance check is
			// skipped. The same rule applies to the attributes slot at 16384.
			int loadInvalid = ((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0xe000) != 16384 && !composer.changedInstance(attributes) ? 0 : 1);

			Object loadEffect = composer.rememberedValue();
			if (loadInvalid != 0 || loadEffect == empty) {
				loadEffect = new Scope(viewModel, attributes, null, (byte) 2);
				composer.updateValue(loadEffect);
			}
			// The effect is keyed on a constant unit value, not on viewModel or attributes.
			Effects.launchedEffect((Function2) loadEffect, composer, UnitValue.INSTANCE);

			Object suggestionsState = composer.rememberedValue();
			if (suggestionsState == empty) {
				// The suggestion list, its visibility flag, the loading flag and the picked image
				// are each created once. Later code reads and writes them through the same state
				// objects.
				suggestionsState = StateFactory.create(EmptyList.INSTANCE);
				composer.updateValue(suggestionsState);
			}
			ValueHolder3 suggestions = (MutableState) suggestionsState;

			Object showSuggestionsState = composer.rememberedValue();
			if (showSuggestionsState == empty) {
				showSuggestionsState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(showSuggestionsState);
			}
			MutableState showSuggestions = (MutableState) showSuggestionsState;

			Object loadingState = composer.rememberedValue();
			if (loadingState == empty) {
				loadingState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(loadingState);
			}
			MutableState isLoading = (MutableState) loadingState;

			Object imageState = composer.rememberedValue();
			if (imageState == empty) {
				imageState = StateFactory.create(null);
				composer.updateValue(imageState);
			}
			MutableState pickedImage = (MutableState) imageState;

			StateOptions contract = new StateOptions((byte) 3);
			int pickInvalid = ((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1);
			Object onPicked = composer.rememberedValue();
			if (pickInvalid != 0 || onPicked == empty) {
				// This callback is built from viewModel, pickedImage and isLoading, and is rebuilt
				// when viewModel changes. StateKt.derive then turns it into the image launcher
				// used by pickImage.
				onPicked = new DerivedLabelContent(viewModel, pickedImage, isLoading);
				composer.updateValue(onPicked);
			}
			RetainedValueHolder imageLauncher = StateKt.derive(contract, (Function1) onPicked, composer);

			boolean captureInvalid = composer.changedInstance(context) | ((viewModelDirty == 4) || composer.changedInstance(viewModel));
			Object onCaptured = composer.rememberedValue();
			if (captureInvalid || onCaptured == empty) {
				onCaptured = new UiLambdaWrapper(context, viewModel, isLoading, (byte) 10);
				composer.updateValue(onCaptured);
			}
			// The capture launcher comes from the context and a callback bound to viewModel and
			// isLoading. The callback is rebuilt when either of those changes.
			RetainedValueHolder captureLauncher = ComposeHost.rememberView(context, (Function2) onCaptured, composer);

			// The pick action depends on the launcher instance, so a new launcher from derive also
			// produces a new pick action.
			boolean pickImageInvalid = composer.changedInstance(context) | composer.changedInstance(imageLauncher);
			Object onPickImage = composer.rememberedValue();
			if (pickImageInvalid || onPickImage == empty) {
				onPickImage = new ProviderFactory(context, imageLauncher, pickedImage, (byte) 1);
				composer.updateValue(onPickImage);
			}
			Provider pickImage = (Provider) onPickImage;

			List keys = attributes.keys;
			// Both the tag map and the key list invalidate the lazy top bar value. The lazy
			// wrapper defers the BoundTask work until the value is first read.
			boolean topBarInvalid = composer.changed(tags) | composer.changed(keys);
			Object topBarValue = composer.rememberedValue();
			if (topBarInvalid || topBarValue == empty) {
				topBarValue = Lazies.lazy(new BoundTask(viewModel, attributes, (byte) 22));
				composer.updateValue(topBarValue);
			}
			ValueHolder3 topBarState = (ValueHolder3) topBarValue;

			// The effect below is keyed on this detail string, so it is relaunched each time
			// detailState yields a different value.
			String detail = (String) viewModel.detailState.getValue();
			int detailInvalid = ((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1);
			Object detailEffect = composer.rememberedValue();
			if (detailInvalid != 0 || detailEffect == empty) {
				detailEffect = new ArtworkIndexEffect(viewModel, null, (byte) 2);
				composer.updateValue(detailEffect);
			}
			Effects.launchedEffect((Function2) detailEffect, composer, detail);

			boolean captureChanged = composer.changedInstance(captureLauncher);
			Object onCapture = composer.rememberedValue();
			if (captureChanged || onCapture == empty) {
				onCapture = new ProviderMapper(captureLauncher, (byte) 0);
				composer.updateValue(onCapture);
			}
			// This wraps the capture launcher as a no-argument action for TagEditorBody, and is
			// rebuilt whenever the launcher instance changes.
			Provider capture = (Provider) onCapture;

			Boolean suggestionsShown = (Boolean) showSuggestions.getValue();
			// Calling getClass on the Boolean throws NullPointerException if the state holds null,
			// before the value is used as an effect key.
			suggestionsShown.getClass();

			// The suggestions effect is rebuilt when viewModel or attributes changes. It is keyed
			// on the visibility flag, so it relaunches each time the flag flips, and it can write
			// both showSuggestions and suggestions.
			int suggestionsInvalid = (((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1) | ((dirty & 0xe000) != 16384 && !composer.changedInstance(attributes) ? 0 : 1));
			Object suggestionsEffect = composer.rememberedValue();
			if (suggestionsInvalid != 0 || suggestionsEffect == empty) {
				suggestionsEffect = new SuspendTask(viewModel, attributes, showSuggestions, suggestions, null, (byte) 3);
				composer.updateValue(suggestionsEffect);
			}
			Effects.launchedEffect((Function2) suggestionsEffect, composer, suggestionsShown);

			// When the flag is set, the dialog shows the current suggestion list, the artwork
			// index and the loading state. Its select and close callbacks are bound to
			// showSuggestions.
			if ((Boolean) showSuggestions.getValue()) {
				composer.startReplaceGroup(1399590281);
				List suggestionList = (List) suggestions.getValue();
				LogBuffer index = viewModel.artworkIndex;
				boolean loading = (Boolean) isLoading.getValue();

				int selectInvalid = ((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1);
				Object onSelect = composer.rememberedValue();
				if (selectInvalid != 0 || onSelect == empty) {
					onSelect = new LazyPickerContent(viewModel, showSuggestions, (byte) 0);
					composer.updateValue(onSelect);
				}
				Function1 select = (Function1) onSelect;

				Object onClose = composer.rememberedValue();
				if (onClose == empty) {
					// Remembered without keys because the only captured value, showSuggestions, is
					// created once above.
					onClose = new StateSetter(showSuggestions, (byte) 8);
					composer.updateValue(onClose);
				}
				StateFactory.suggestionsDialog(suggestionList, index, loading, select, (Provider) onClose, composer, 24576);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(1400040029);
				composer.endGroup(false);
			}

			// This block has its own group keys and its own byte tags for the select and close
			// callbacks, so its slots are kept separate from the block above.
			if ((Boolean) showSuggestions.getValue()) {
				composer.startReplaceGroup(1400084421);
				List suggestionList = (List) suggestions.getValue();
				LogBuffer index = viewModel.artworkIndex;
				boolean loading = (Boolean) isLoading.getValue();

				int selectInvalid = ((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1);
				Object onSelect = composer.rememberedValue();
				if (selectInvalid != 0 || onSelect == empty) {
					onSelect = new LazyPickerContent(viewModel, showSuggestions, (byte) 1);
					composer.updateValue(onSelect);
				}
				Function1 select = (Function1) onSelect;

				Object onClose = composer.rememberedValue();
				if (onClose == empty) {
					onClose = new StateSetter(showSuggestions, (byte) 9);
					composer.updateValue(onClose);
				}
				StateFactory.suggestionsDialog(suggestionList, index, loading, select, (Provider) onClose, composer, 24576);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(1400538013);
				composer.endGroup(false);
			}

			// Main content
			ContentPadding padding = new ContentPadding(1);

			// The scaffold receives onBack, the top bar built from topBarState, the scroll
			// content, the title and the body. The body gets tagKind, showSuggestions and
			// showTagPicker so it can change them.
			Builders.scaffold(
					onBack,
					ComposableFactory.composable(-1187638595, new UiLambdaWrapper(viewModel, topBar, topBarState, (byte) 8), composer),
					null,
					ComposableFactory.composable(-206683781, new ScrollContent(viewModel, onBack), composer),
					null,
					ComposableFactory.composable(774271033, new TitleContent(screenTitle, isMemorial, (byte) 0), composer),
					ComposableFactory.composable(-882735208, new TagEditorBody(isMemorial, viewModel, pickImage, capture, context, tagKind, showSuggestions, showTagPicker), composer),
					null,
					0L,
					0L,
					0L,
					0L,
					padding,
					composer,
					(dirty >> 6 & 0xe) | 1772592,
					3072,
					8084
			);

			// The picker is composed only while the flag is set, inside its own replace group, so
			// closing it drops all of tagsSection's remembered state.
			if ((Boolean) showTagPicker.getValue()) {
				composer.startReplaceGroup(1412975647);
				Object onDismissPicker = composer.rememberedValue();
				if (onDismissPicker == empty) {
					onDismissPicker = new StateSetter(showTagPicker, (byte) 13);
					composer.updateValue(onDismissPicker);
				}
				Provider dismissPicker = (Provider) onDismissPicker;

				int addInvalid = ((viewModelDirty != 4) && !composer.changedInstance(viewModel) ? 0 : 1);
				Object onTagAdd = composer.rememberedValue();
				if (addInvalid != 0 || onTagAdd == empty) {
					// The add callback is bound to viewModel and rebuilt when viewModel changes.
					// tagsSection passes it to its confirm content.
					onTagAdd = new ArtworkPreviewContent(viewModel, (byte) 0);
					composer.updateValue(onTagAdd);
				}
				tagsSection(viewModel, isMemorial, dismissPicker, (Function1) onTagAdd, composer, viewModelDirty | 392);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(1413219741);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-invokes the screen with its original arguments and mask.
			scope.block = new TagEditorContent(viewModel, title, onBack, topBar, attributes, changed);
		}
	}

	/**
	 * Text field bound to the value of one tag. When bit 4 of the defaults
	 * mask is set the tag key is used as label.
	 */
	public static final void tagValueField(String key, ArtworkMapViewModel viewModel, String label, Composer composer, int defaults) {
		// Example: with defaults bit 4 set, the field for key "name" is labeled "name" and any
		// passed label is ignored.
		String shownLabel = (defaults & 4) != 0 ? key : label;
		String value = (String) viewModel.tagValues.get(key);
		// A missing tag shows as an empty field, so the text field never receives null.
		if (value == null) {
			value = "";
		}

		Spacing modifier = SizeModifiers.fillMaxWidth;

		// The change callback captures both viewModel and key. Reusing a stale instance after
		// either changes would bind the field to the wrong element or tag.
		boolean invalid = composer.changedInstance(viewModel) | composer.changed(key);
		Object onValueChange = composer.rememberedValue();
		if (invalid || onValueChange == SentinelHolder.EMPTY) {
			onValueChange = new TagLabelProvider(viewModel, key, (byte) 0);
			composer.updateValue(onValueChange);
		}
		Function1 update = (Function1) onValueChange;

		ComposableContent labelContent = ComposableFactory.composable(-2039027548, new LabelFunction(shownLabel, (byte) 6), composer);
		// This method opens no restart group of its own, so it recomposes only as part of its
		// caller.
		TextFields.textField(
				value, update, modifier, false, false, null, labelContent, null, null, null, null, null,
				false, 0, 0, null, null, composer, 1573248, 0, 8388024
		);
	}

	/**
	 * Whether a tag is set and belongs to the shown kind: memorials hide
	 * artwork_type, artworks hide historic and memorial.
	 */
	public static final boolean isTagShown(ArtworkMapViewModel viewModel, boolean isMemorial, String key) {
		// The check uses key presence, not the value. A key present with an empty value still
		// counts as shown.
		if (!viewModel.tagValues.containsKey(key)) {
			return false;
		}
		if (isMemorial && Builders.areEqual(key, "artwork_type")) {
			return false;
		}
		// Example: for artworks, historic and memorial return false and name returns true. For
		// memorials, every present key except artwork_type returns true.
		if (isMemorial || (!Builders.areEqual(key, "historic") && !Builders.areEqual(key, "memorial"))) {
			return true;
		}
		return false;
	}

	/** Dropdown offering the values of the historic tag. */
	public static final void historicPicker(String value, Function1 onValueChange, Composer composer, int changed) {
		onValueChange.getClass();
		composer.startRestartGroup(-1691626502);
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object expandedState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			if (expandedState == empty) {
				expandedState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(expandedState);
			}
			MutableState expanded = (MutableState) expandedState;

			// There are four fixed options, with the empty string first for clearing the historic
			// value.
			List options = CollectionUtils.listOf(new String[]{"", "memorial", "monument", "archaeological_site"});
			boolean isExpanded = (Boolean) expanded.getValue();

			Object onExpandedChange = composer.rememberedValue();
			if (onExpandedChange == empty) {
				onExpandedChange = new StateUpdateLambda(expanded, (byte) 7);
				composer.updateValue(onExpandedChange);
			}
			// OptionPickerContent is built here without a byte tag and with a different argument
			// order than in artworkTypePicker and memorialTypePicker.
			FloatUtils.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, null, ComposableFactory.composable(-667333232, new OptionPickerContent(value, onValueChange, expanded, options), composer), composer, 3120);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new PickerDialogContent(value, onValueChange, changed, (byte) 0);
		}
	}

	/** Dropdown offering an empty entry and the keys of the material labels. */
	public static final void materialPicker(String value, Function1 onValueChange, Composer composer, int changed) {
		onValueChange.getClass();
		composer.startRestartGroup(1515273036);
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object expandedState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			if (expandedState == empty) {
				expandedState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(expandedState);
			}
			MutableState expanded = (MutableState) expandedState;

			// The empty entry comes first, followed by the material label keys in their key set
			// iteration order.
			ArrayList options = ListUtils.plus(Coroutines.singletonList(""), ListUtils.toList(ExplorerConstants.materialLabels.keySet()));
			boolean isExpanded = (Boolean) expanded.getValue();

			Object onExpandedChange = composer.rememberedValue();
			if (onExpandedChange == empty) {
				onExpandedChange = new StateUpdateLambda(expanded, (byte) 10);
				composer.updateValue(onExpandedChange);
			}
			FloatUtils.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, null, ComposableFactory.composable(-1860767774, new TagPickerContent(value, onValueChange, expanded, options, (byte) 1), composer), composer, 3120);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-runs materialPicker with its original arguments.
			scope.block = new PickerDialogContent(value, onValueChange, changed, (byte) 3);
		}
	}

	/** Dropdown offering the memorial types. */
	public static final void memorialTypePicker(String value, Function1 onValueChange, Composer composer, int changed) {
		onValueChange.getClass();
		composer.startRestartGroup(-603240483);
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object expandedState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			if (expandedState == empty) {
				expandedState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(expandedState);
			}
			MutableState expanded = (MutableState) expandedState;

			// There are ten fixed options, with the empty string first for clearing the memorial
			// type.
			List options = CollectionUtils.listOf(new String[]{
					"", "bust", "statue", "sculpture", "stele",
					"plaque", "blue_plaque", "stolperstein", "monument", "war_memorial"
			});
			boolean isExpanded = (Boolean) expanded.getValue();

			Object onExpandedChange = composer.rememberedValue();
			if (onExpandedChange == empty) {
				onExpandedChange = new StateUpdateLambda(expanded, (byte) 9);
				composer.updateValue(onExpandedChange);
			}
			FloatUtils.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, null, ComposableFactory.composable(421052787, new OptionPickerContent(value, expanded, options, onValueChange, (byte) 1), composer), composer, 3120);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-runs memorialTypePicker with its original arguments.
			scope.block = new PickerDialogContent(value, onValueChange, changed, (byte) 2);
		}
	}

	/** Section header shown in upper case. */
	public static final void uppercaseLabel(String text, Composer composer, int changed) {
		composer.startRestartGroup(1701341136);
		int dirty;
		// The text is compared only when the caller's mask has no bits for it. Otherwise the
		// caller's bits are trusted as they are.
		if ((changed & 6) == 0) {
			dirty = changed | (composer.changed(text) ? 4 : 2);
		} else {
			dirty = changed;
		}
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// Locale.ROOT makes the upper-casing independent of the device language, so the same
			// key always gives the same header text.
			String upper = text.toUpperCase(Locale.ROOT);
			upper.getClass();

			MapState style = ((TypographyHolder) composer.consume(LayoutSelectors.typography)).valueStyle;

			// Unlike tagGroup's headers, which use primary, this label uses the surfaceVariant
			// color and the value style. The padding call passes the values 16 and 4.
			long color = ((ColorScheme) composer.consume(LocalColorScheme.local)).surfaceVariant;
			BasicText.text(
					upper, PaddingModifiers.paddingAll4(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 0.0f, 4.0f, 5),
					color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064
			);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new UppercaseContent(text, changed, (byte) 0);
		}
	}

	/**
	 * Full-width row holding the content in a weighted box, followed by an
	 * icon button when an action is given.
	 */
	public static final void labeledContainer(Provider onAction, ComposableContent content, Composer composer, int changed) {
		composer.startRestartGroup(1197366904);
		// Only onAction is compared. The content lambda does not add to the mask.
		int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Spacing rowModifier = SizeModifiers.fillMaxWidth;

			VerticalAlignment centerVertically = ViewportHelper.biasCenter;

			RowMeasurePolicy rowPolicy = RetainedValueKt.remember(Builders.arrangementStart, centerVertically, composer, 48);
			int keyHash = Long.hashCode(composer.compoundHash);
			LocalValueMap localMap = composer.currentCompositionLocalMap();
			ModifierHolder rowMaterialized = FloatUtils.modifierFor(composer, rowModifier);

			// When inserting, a new layout node is created; otherwise the existing node is reused.
			// Its measure policy, local map, key hash and modifier are then written through the
			// updater.
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = ComposeViewNode.factory;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(ViewportHelper.setMeasurePolicy, composer, rowPolicy);
			Updater.set(ViewportHelper.setLocalMap, composer, localMap);
			Integer hash = keyHash;
			Updater.set(ViewportHelper.setKeyHash, composer, hash);
			// The key hash is set through a plain set call followed by reconcile for the row,
			// while the box below uses NodeOps.setCompositeKeyHash for the same step.
			Updater.reconcile(composer);
			Updater.set(ViewportHelper.setModifier, composer, rowMaterialized);

			// A weight of 1 with fill true makes the content box take the width left after the
			// icon button.
			WeightModifier weight = new WeightModifier(1.0f, true);

			MeasurePolicy boxPolicy = RowLayouts.rowPolicy(ViewportHelper.alignTopStart, false);
			int boxKeyHash = Long.hashCode(composer.compoundHash);
			LocalValueMap boxLocalMap = composer.currentCompositionLocalMap();
			ModifierHolder boxMaterialized = FloatUtils.modifierFor(composer, weight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(ViewportHelper.setMeasurePolicy, composer, boxPolicy);
			Updater.set(ViewportHelper.setLocalMap, composer, boxLocalMap);
			NodeOps.setCompositeKeyHash(boxKeyHash, composer, ViewportHelper.setKeyHash, composer);
			Updater.set(ViewportHelper.setModifier, composer, boxMaterialized);

			NodeOps.renderContent(6, content, composer, true);

			// Without an action the row holds only the content box. An empty replace group is kept
			// so the group structure matches in both cases.
			if (onAction != null) {
				composer.startReplaceGroup(898139631);
				IconButtons.iconButton(onAction, null, false, null, null, Contents.actionIcon, composer, (dirty & 0xe) | 1572864, 62);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(898415438);
				composer.endGroup(false);
			}
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-runs labeledContainer with the same action, content and mask.
			scope.block = new LabeledContainerContent((byte) 15, changed, onAction, content);
		}
	}

	/** Dropdown offering an empty entry and the keys of the media tag labels. */
	public static final void presetPicker(String value, Function1 onValueChange, Composer composer, int changed) {
		onValueChange.getClass();
		composer.startRestartGroup(-826048055);
		int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object expandedState = composer.rememberedValue();
			EmptySlot empty = SentinelHolder.EMPTY;
			if (expandedState == empty) {
				expandedState = StateFactory.create(Boolean.FALSE);
				composer.updateValue(expandedState);
			}
			MutableState expanded = (MutableState) expandedState;

			// The empty entry comes first, followed by the keys of the media tag labels in their
			// key set iteration order.
			ArrayList options = ListUtils.plus(Coroutines.singletonList(""), ListUtils.toList(ExplorerConstants.mediaTagsLabels.keySet()));
			boolean isExpanded = (Boolean) expanded.getValue();

			Object onExpandedChange = composer.rememberedValue();
			if (onExpandedChange == empty) {
				onExpandedChange = new StateUpdateLambda(expanded, (byte) 12);
				composer.updateValue(onExpandedChange);
			}
			FloatUtils.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, null, ComposableFactory.composable(1794009311, new TagPickerContent(value, onValueChange, expanded, options, (byte) 2), composer), composer, 3120);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block re-runs presetPicker with its original arguments.
			scope.block = new PickerDialogContent(value, onValueChange, changed, (byte) 5);
		}
	}
}
