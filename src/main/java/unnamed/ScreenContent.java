/*
 * Packs three composable bodies into one two-argument lambda, picked by variant, which each
 * constructor fixes along with four positional arguments. Variant 0 builds a details panel for a
 * selected map feature from its tag map: messages, image link, attributes, description and
 * subject, then either museum contact data or location, brand, material, date and height, then
 * website, url, wheelchair access, an optional card, an attribute list and a send-coordinates row.
 * Variants 1 and 2 only cast their arguments and forward them. Every tag-dependent branch opens
 * and closes its own keyed group, so the group structure matches across recompositions.
 */
package unnamed;

import android.content.Context;

import com.obleria.publicartexplorer.foss.R;

import java.util.List;
import java.util.Map;

public final class ScreenContent implements ComposableLambda {
    /**
     * Chooses the body invoke runs: 0 for the feature details panel, 1 for the renderer call, and
     * any other value for the list screen. Only the constructors set it.
     */
    public final byte variant;
    /**
     * The fields first to fourth hold each constructor's arguments by position. Their runtime
     * types depend on variant, and invoke casts them back, so a constructor and its invoke case
     * must agree on the order.
     */
    public final Object first;
    /**
     * Boolean passed through unchanged: variant 0 uses it to decide whether the welcome card
     * appears, and variants 1 and 2 pass it as a plain argument to the called screen.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 1. The five objects are stored in declaration order and later passed to
     * ContentRenderer.render in that same order; the trailing int is not stored.
     */
    public ScreenContent(ContentRenderer renderer, boolean zoomToFeatures, SourceProvider onClick, ScreenContext onLongClick, ColorHolder onLayerFilterChanged, int i) {
        this.variant = (byte) 1;
        this.first = renderer;
        this.flag = zoomToFeatures;
        this.second = onClick;
        this.third = onLongClick;
        this.fourth = onLayerFilterChanged;
    }

    /**
     * Builds variant 0 from the view model, the selected feature's attributes, an Android context
     * used for the device language, the card flag, and the launcher given to the welcome card.
     */
    public ScreenContent(ArtworkMapViewModel app, Attributes attrs, Context context, boolean z, UrlLauncher urlLauncher) {
        this.variant = (byte) 0;
        this.first = app;
        this.flag = z;
        this.second = attrs;
        this.third = context;
        this.fourth = urlLauncher;
    }

    /**
     * Builds variant 2. The lists, callback and provider are stored by position and reach
     * ListScreen.show as its first, second, fourth and fifth arguments, with the boolean as the
     * third.
     */
    public ScreenContent(List targetFiles, List onAllFilesProcessed, boolean onCancel, ComposeCallback isProcessing, Provider errorMessage, int i) {
        this.variant = (byte) 2;
        this.first = targetFiles;
        this.flag = onCancel;
        this.second = onAllFilesProcessed;
        this.third = isProcessing;
        this.fourth = errorMessage;
    }

    /**
     * Called by the composer with itself and the changed-flags integer; every variant returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read into locals once so that each case can cast them to its own types.
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (b) {
            case 0:
                // Four slot keys shared by both layout nodes in variant 0. Each new or reused node
                // gets its measure data, composition context, key hash and modifier written under
                // them.
                ComposeKey composeKey = CompositionKeys.modifierKey;
                ComposeKey composeKey2 = CompositionKeys.hashKey;
                ComposeKey composeKey3 = CompositionKeys.compositionKey;
                ComposeKey composeKey4 = CompositionKeys.providersKey;
                ArtworkMapViewModel artworkMapViewModel = (ArtworkMapViewModel) obj6;
                Attributes attrs = (Attributes) obj5;
                Context context = (Context) obj4;
                UrlLauncher onOpenInAppClick = (UrlLauncher) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the flags show nothing to recompute, skipToGroupEnd keeps the earlier
                // output and the whole panel body is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The outer node uses the default modifier combined with the current scope.
                    // Its locals, compound key hash and context are read before the node starts
                    // because the setters below need them.
                    Modifier applyContent = ComposablesKt.applyContent(PaddingKt.defaultModifier, ComposablesKt.currentScope(composer), true);
                    ProvidedValue provides = CompositionLocalKt.provides(ComposablesKt.defaultLocals, CompositionKeys.localsKey, composer, 0);
                    int hashCodeLong = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialized = IconCacheKt.materialize(composer, applyContent);
                    Theme.companion.getClass();
                    // A new node is created while the composer is inserting for the first time; on
                    // recomposition the existing node is reused. In both cases the four values are
                    // set afterwards.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeViewNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composeKey4, composer, provides);
                    Updater.set(composeKey3, composer, compositionContext);
                    StringBuilderExt.setKeyHash(hashCodeLong, composer, composeKey2, composer);
                    Updater.set(composeKey, composer, materialized);
                    // View model messages are shown only when present. The empty case still opens
                    // a group under a different key, so the group count stays the same.
                    if (artworkMapViewModel.messages.isEmpty()) {
                        composer.startGroup(-1988755981);
                    } else {
                        composer.startGroup(1875508146);
                        PermissionCheck.showMessages(artworkMapViewModel.messages, composer, 0);
                    }
                    composer.endGroup(false);
                    // All later lookups read this tag map. A missing tag is turned into the empty
                    // string, so the length checks double as presence checks.
                    Map map = attrs.tags;
                    String str = (String) map.get("image");
                    if (str == null) {
                        str = "";
                    }
                    if (str.length() > 0) {
                        composer.startGroup(-1988562262);
                        // A link is drawn only when resolveImageUrl returns a URL for the raw
                        // image tag. Its label is the imageAlbum string followed by a colon.
                        String imageUrl = ActionButtonKt.resolveImageUrl(str);
                        if (imageUrl != null) {
                            composer.startGroup(-1988440525);
                            ActionButtonKt.linkedText(str, imageUrl, SetFactory.stringResource(R.string.imageAlbum, composer) + ": ", null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, composer, 0, 24);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1988071501);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1988061581);
                        composer.endGroup(false);
                    }
                    // General attributes are rendered before any tag-specific line, so they appear
                    // above the description.
                    SelectionDisplay.showAttributes(attrs, composer, 8);
                    context.getClass();
                    // Only the first locale's language code is used, taken from the constructor's
                    // context rather than from the composition's context.
                    String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    language.getClass();
                    // Collects every tag in iteration order. str3 takes a description in the
                    // device language, and str4 takes the last other description seen.
                    List<Map.Entry> entries = (List<Map.Entry>) ListUtils.toList((Iterable) map.entrySet());
                    String str3 = "";
                    String str4 = str3;
                    for (Map.Entry entry : entries) {
                        String str5 = (String) entry.getKey();
                        String str6 = (String) entry.getValue();
                        // For example, tags description=Bronze figure and
                        // description:de=Bronzefigur on a device set to de give str3 the value
                        // Bronzefigur. On a device set to fr only str4 is set, to whichever of the
                        // two is iterated last.
                        if (StringSearch.contains(str5, "description", false)) {
                            // A description in the device language wins over any other one
                            if (StringSearch.contains(str5, ":".concat(language), false)) {
                                str3 = str6;
                            } else {
                                str4 = str6;
                            }
                        }
                    }
                    // Falls back to str4 only when no device-language description was found; if
                    // both are empty, nothing is shown.
                    String str7 = (str3.length() != 0 ? 0 : 1) != 0 ? str4 : str3;
                    if (str7.length() > 0) {
                        // The description line is followed by an empty Text that sits between it
                        // and the subject line.
                        composer.startGroup(-1987726316);
                        TextKt.Text(SetFactory.stringResource(R.string.tag_description, composer) + ": " + str7, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1987542765);
                        composer.endGroup(false);
                    }
                    String str8 = (String) map.get("artwork_subject");
                    if (str8 == null) {
                        str8 = "";
                    }
                    if (str8.length() > 0) {
                        composer.startGroup(-1987402583);
                        // A parseResId result of 0 means no string resource and is mapped to null;
                        // otherwise the localized resource text replaces the raw tag value.
                        int resId = ActionButtonKt.parseResId(str8);
                        Number valueOf = Integer.valueOf(resId);
                        if (resId == 0) {
                            valueOf = null;
                        }
                        String stringResource;
                        if (valueOf == null) {
                            // The two branch keys differ by one so the composer can tell the
                            // resource case from the non-resource case.
                            composer.startGroup(-1987314792);
                            composer.endGroup(false);
                            stringResource = null;
                        } else {
                            composer.startGroup(-1987314791);
                            stringResource = SetFactory.stringResource(valueOf.intValue(), composer);
                            composer.endGroup(false);
                        }
                        // The raw subject is used when no resource matched. formatText is applied
                        // in both cases before the tag_subject label is added.
                        String str9 = stringResource != null ? stringResource : str8;
                        TextKt.Text(SetFactory.stringResource(R.string.tag_subject, composer) + ": " + ActionButtonKt.formatText(str9), null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1987085453);
                        composer.endGroup(false);
                    }
                    String str10 = (String) map.get("tourism");
                    if (str10 == null) {
                        str10 = "";
                    }
                    String str11 = (String) map.get("amenity");
                    if (str11 == null) {
                        str11 = "";
                    }
                    // Both checks match substrings, so a tourism value such as museum;gallery also
                    // takes the contact branch. Otherwise the location, brand and object-detail
                    // branch runs instead.
                    if (StringSearch.contains(str10, "museum", false) || StringSearch.contains(str11, "arts_centre", false)) {
                        composer.startGroup(-1986833578);
                        // Opening hours, phone and email are shown as raw text or a link, without
                        // a label. Each branch's group is closed by the shared endGroup after the
                        // if.
                        String str12 = (String) map.get("opening_hours");
                        if (str12 == null) {
                            str12 = "";
                        }
                        if (str12.length() > 0) {
                            composer.startGroup(1875573603);
                            TextKt.Text(str12, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.startGroup(-1986710477);
                        }
                        composer.endGroup(false);
                        String str13 = (String) map.get("phone");
                        if (str13 == null) {
                            str13 = "";
                        }
                        if (str13.length() > 0) {
                            composer.startGroup(1875577987);
                            TextKt.Text(str13, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.startGroup(-1986574573);
                        }
                        composer.endGroup(false);
                        String str14 = (String) map.get("email");
                        if (str14 == null) {
                            str14 = "";
                        }
                        if (str14.length() > 0) {
                            composer.startGroup(1875582336);
                            // emailLink receives the tag value as stored.
                            ActionButtonKt.emailLink(str14, composer, 0);
                        } else {
                            composer.startGroup(-1986473389);
                        }
                        composer.endGroup(false);
                        String str15 = (String) map.get("wikipedia");
                        if (str15 == null) {
                            str15 = "";
                        }
                        if (str15.length() > 0) {
                            composer.startGroup(-1986377413);
                            // A non-empty wikipedia tag can still yield an empty URL from
                            // buildWikipediaUrl; in that case only an empty group is emitted.
                            String buildWikipediaUrl = StyleUtils.buildWikipediaUrl(str15);
                            if (buildWikipediaUrl.length() > 0) {
                                composer.startGroup(-1986293279);
                                TextKt.LinkText(ActionButtonKt.linkText(buildWikipediaUrl, null, composer, 2), null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524282);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1986183725);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1986169837);
                            composer.endGroup(false);
                        }
                        // Closes the museum group opened before the contact fields.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1986065987);
                        // Location, brand Wikipedia and brand Wikidata are passed on in every
                        // case, with empty strings when the tags are absent, leaving the callees
                        // to decide what to show.
                        SelectionDisplay.showLocation(attrs, composer, 8);
                        String str16 = (String) map.get("brand:wikipedia");
                        if (str16 == null) {
                            str16 = "";
                        }
                        SelectionDisplay.showWikipedia(str16, composer, 0);
                        String str17 = (String) map.get("brand:wikidata");
                        SelectionDisplay.showWikidata(str17 != null ? str17 : "", composer, 0);
                        String str18 = (String) map.get("material");
                        if (str18 == null) {
                            str18 = "";
                        }
                        // Uses the same resource lookup as the subject: a non-zero id replaces the
                        // material text with its localized string before the emptiness check.
                        int resId2 = ActionButtonKt.parseResId(str18);
                        Number valueOf2 = Integer.valueOf(resId2);
                        if (resId2 == 0) {
                            valueOf2 = null;
                        }
                        String materialName;
                        if (valueOf2 == null) {
                            composer.startGroup(-1985697832);
                            composer.endGroup(false);
                            materialName = null;
                        } else {
                            composer.startGroup(-1985697831);
                            materialName = SetFactory.stringResource(valueOf2.intValue(), composer);
                            composer.endGroup(false);
                        }
                        if (materialName != null) {
                            str18 = materialName;
                        }
                        if (str18.length() > 0) {
                            composer.startGroup(-1985621478);
                            String formatText = ActionButtonKt.formatText(str18);
                            // A stone tag is appended after a comma. For material marble and stone
                            // granite, the line reads the tag_material label, a colon, formatText
                            // of marble, then a comma and granite.
                            String str19 = (String) map.get("stone");
                            if (str19 == null) {
                                str19 = "";
                            }
                            if (str19.length() > 0) {
                                formatText = StringBuilderExt.join(formatText, ", ", str19);
                            }
                            TextKt.Text(SetFactory.stringResource(R.string.tag_material, composer) + ": " + formatText, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1985259181);
                            composer.endGroup(false);
                        }
                        // The start date is printed as stored, with no parsing or formatting.
                        String str20 = (String) map.get("start_date");
                        if (str20 == null) {
                            str20 = "";
                        }
                        if (str20.length() > 0) {
                            composer.startGroup(1875625085);
                            TextKt.Text(SetFactory.stringResource(R.string.tag_created, composer) + ": " + str20, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1985028045);
                            composer.endGroup(false);
                        }
                        String str21 = (String) map.get("height");
                        if (str21 == null) {
                            str21 = "";
                        }
                        if (str21.length() > 0) {
                            composer.startGroup(-1984877540);
                            // Heights without any unit letter are taken as metres
                            int i3 = 0;
                            // Scans for any letter. Reaching the end without finding one appends a
                            // metre unit, so 3.5 becomes 3.5 m, while 12 ft and 3m stay as given.
                            while (true) {
                                if (i3 >= str21.length()) {
                                    str21 = str21.concat(" m");
                                    break;
                                }
                                if (Character.isLetter(str21.charAt(i3))) {
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                            TextKt.Text(SetFactory.stringResource(R.string.tag_height, composer) + ": " + str21, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1984517165);
                            composer.endGroup(false);
                        }
                        // Closes the non-museum group opened before the location line.
                        composer.endGroup(false);
                    }
                    // The website tag wins. contact:website is read only when website is absent,
                    // not when it is present but empty.
                    String str22 = (String) map.get("website");
                    if (str22 == null) {
                        str22 = (String) map.get("contact:website");
                        if (str22 == null) {
                            str22 = "";
                        }
                    }
                    if (str22.length() > 0) {
                        composer.startGroup(-1984331785);
                        TextKt.LinkText(ActionButtonKt.linkText(str22, SetFactory.stringResource(R.string.website, composer), composer, 0), null, 0L, 0L, 0L, null, 0L, 1, false, 0, 0, null, null, null, composer, 0, 384, 520190);
                        TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1984151117);
                        composer.endGroup(false);
                    }
                    String str23 = (String) map.get("url");
                    if (str23 == null) {
                        str23 = "";
                    }
                    // url is shown as a second link only when its text differs from the website
                    // value chosen above, so equal values appear once. Both links use the website
                    // label and are followed by an empty Text.
                    if (str23.length() > 0 && !str23.equals(str22)) {
                        composer.startGroup(-1984027427);
                        TextKt.LinkText(ActionButtonKt.linkText(str23, SetFactory.stringResource(R.string.website, composer), composer, 0), null, 0L, 0L, 0L, null, 0L, 1, false, 0, 0, null, null, null, composer, 0, 384, 520190);
                        TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1983791021);
                        composer.endGroup(false);
                    }
                    String str24 = (String) map.get("wheelchair");
                    if (str24 == null) {
                        str24 = "";
                    }
                    if (str24.length() > 0) {
                        composer.startGroup(-1983676600);
                        // Wheelchair values go through the same resource lookup, falling back to
                        // the raw tag text when parseResId gives 0.
                        int resId3 = ActionButtonKt.parseResId(str24);
                        Number valueOf3 = Integer.valueOf(resId3);
                        if (resId3 == 0) {
                            valueOf3 = null;
                        }
                        String stringResource2;
                        if (valueOf3 == null) {
                            composer.startGroup(-1983592808);
                            composer.endGroup(false);
                            stringResource2 = null;
                        } else {
                            composer.startGroup(-1983592807);
                            stringResource2 = SetFactory.stringResource(valueOf3.intValue(), composer);
                            composer.endGroup(false);
                        }
                        if (stringResource2 == null) {
                            stringResource2 = str24;
                        }
                        TextKt.Text(SetFactory.stringResource(R.string.tag_wheelchair, composer) + ": " + stringResource2, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1983358509);
                        composer.endGroup(false);
                    }
                    // The welcome card appears only when flag is true. Its content lambda is
                    // remembered under a fixed key and holds the launcher and the welcome URL
                    // string.
                    if (this.flag) {
                        composer.startGroup(-1983293657);
                        String stringResource3 = SetFactory.stringResource(R.string.osmWelcomeUrl, composer);
                        AppInfoProvider.card(UiHelpers.paddingDefault(ModifierCompanion.instance, 0.0f, 16.0f, 0.0f, 0.0f, 13).then(PaddingKt.defaultModifier), null, ActionButtonKt.toBrush(Colors.withAlpha(((ColorScheme) composer.consume(LocalColorScheme.key)).outlineColor, 0.4f), composer), null, ComposableFactory.rememberLayerState(819943108, new ScreenContentLambda(onOpenInAppClick, stringResource3, (byte) 6), composer), composer, 196614);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1982082797);
                        composer.endGroup(false);
                    }
                    // The attribute list is keyed by the view model and the feature id. It is
                    // separated from the action row by empty Texts and a divider drawn in the
                    // background colour.
                    FieldsKt.attributeList(artworkMapViewModel, attrs.id, composer, 8);
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    ComposeUtilsKt.Divider(null, 1.0f, ((ColorScheme) composer.consume(LocalColorScheme.key)).backgroundColor, composer, 48, 1);
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // A second node, nested inside the outer one, lays out the send-coordinates
                    // row with a row measure policy. Its four slot values are set in the same
                    // order as before.
                    FillModifier fillModifier = PaddingKt.defaultModifier;
                    MeasureResult alignment = RowKt.rowMeasurePolicy(ComposablesKt.rowArrangement, CompositionKeys.alignmentKey, composer, 6);
                    int hashCodeLong2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext2 = composer.getCompositionContext();
                    Modifier materialized2 = IconCacheKt.materialize(composer, fillModifier);
                    Theme.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeViewNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composeKey4, composer, alignment);
                    Updater.set(composeKey3, composer, compositionContext2);
                    StringBuilderExt.setKeyHash(hashCodeLong2, composer, composeKey2, composer);
                    Updater.set(composeKey, composer, materialized2);
                    // The row reads its context from the composition local, separately from the
                    // context passed to the constructor.
                    Context context2 = (Context) composer.consume(LocalContext.key);
                    String stringResource4 = SetFactory.stringResource(R.string.artwork, composer);
                    String stringResource5 = SetFactory.stringResource(R.string.sendCoordinates, composer);
                    String stringResource6 = SetFactory.stringResource(R.string.sendCoordinatesSummary, composer);
                    // The navigation icon is built once on a 24 by 24 viewport and cached in a
                    // static field, so later compositions skip building the path.
                    ImageVector imageVector = HelpIconsKt.navigationIcon;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Navigation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = ColorRes.defaultFlags;
                        SolidColor solidColor = new SolidColor(Colors.BLACK);
                        PathBuilder pathBuilder = new PathBuilder((byte) 4);
                        pathBuilder.moveTo(12.0f, 7.27f);
                        pathBuilder.lineToRelative(4.28f, 10.43f);
                        pathBuilder.lineToRelative(-3.47f, -1.53f);
                        pathBuilder.lineToRelative(-0.81f, -0.36f);
                        pathBuilder.lineToRelative(-0.81f, 0.36f);
                        pathBuilder.lineToRelative(-3.47f, 1.53f);
                        pathBuilder.lineTo(12.0f, 7.27f);
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.lineTo(4.5f, 20.29f);
                        pathBuilder.lineToRelative(0.71f, 0.71f);
                        pathBuilder.lineTo(12.0f, 18.0f);
                        pathBuilder.lineToRelative(6.79f, 3.0f);
                        pathBuilder.lineToRelative(0.71f, -0.71f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        ImageVector build = imageVectorBuilder.build();
                        HelpIconsKt.navigationIcon = build;
                        imageVector = build;
                    }
                    // The non-short-circuit | makes every changed check run, which keeps the
                    // composer's slot reads in step. The action is rebuilt only when the
                    // attributes, the artwork label or the context changed, or when nothing was
                    // remembered yet.
                    boolean changed2 = composer.changedInstance(attrs) | composer.changed(stringResource4) | composer.changedInstance(context2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyMarker.value) {
                        rememberedValue2 = new SendCoordinatesAction(attrs, stringResource4, context2, (byte) 25);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Provider provider = (Provider) rememberedValue2;
                    // The remembered provider is passed as the row's action, together with the
                    // send-coordinates title and summary.
                    PermissionCheck.actionRow(stringResource5, stringResource6, imageVector, provider, null, composer, 0);
                    // These two calls end the row node and then the outer node, the reverse of the
                    // order in which they started.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variant 1 only casts the stored arguments and forwards them with the flag. The
            // caller's changed-flags integer is ignored, and a fixed value passed through
            // updateChangedFlags is sent instead.
            case 1:
                ContentRenderer renderer = (ContentRenderer) obj6;
                SourceProvider preferences = (SourceProvider) obj5;
                ScreenContext themeProvider = (ScreenContext) obj4;
                ColorHolder colorProvider = (ColorHolder) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                renderer.render(this.flag, preferences, themeProvider, colorProvider, composer2, RecomposeScopeImplKt.updateChangedFlags(114822145));
                return unit;
            // The default case covers variant 2 and any other variant byte, forwarding the lists,
            // flag, callback and provider to ListScreen.show in the same way.
            default:
                List markers = (List) obj6;
                List polygons = (List) obj5;
                ComposeCallback onPolygonsDelete = (ComposeCallback) obj4;
                Provider content = (Provider) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListScreen.show(markers, polygons, this.flag, onPolygonsDelete, content, composer3, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
        }
    }
}
