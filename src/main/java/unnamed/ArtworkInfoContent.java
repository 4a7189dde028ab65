/*
 * Holds six untyped values and a kind tag, and when invoked with a composer and a changed mask it
 * emits one of six Compose fragments chosen by that tag. Each constructor fixes the kind and
 * stores its arguments in the shared first-to-sixth fields; invoke casts them back for that kind.
 * The fragments are an OpenStreetMap account panel, an address button or progress spinner, an
 * artwork details list, a Wikimedia Commons account panel, and pass-throughs to
 * TextDisplay.drawContent and Sizing.linkRow. The panels read MutableState holders and static
 * values such as OsmUserStats.lastUpdated and AppConstants fields, and give remembered click
 * actions to rows, buttons and chips. Where a branch opens composer groups or nodes, it closes
 * them in matched pairs, including empty groups for branches that draw nothing, so positional
 * slots stay aligned across recompositions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.obleria.publicartexplorer.foss.R;

import java.text.DateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements ComposableLambda, so an instance can go wherever composable content is expected; its
 * invoke receives the composer and the changed bit mask as plain Objects and casts them itself.
 */
public final class ArtworkInfoContent implements ComposableLambda {
    /**
     * Selects the branch in invoke: 0 is the OpenStreetMap panel, 1 the address button, 2
     * renderOsmDetails, 3 the Wikimedia Commons panel, 4 drawContent and 5 linkRow. Only the
     * constructors set it, and it alone decides how the six Object slots are cast.
     */
    public final byte kind;
    /**
     * The six slots hold different types for each kind, so a slot's meaning comes from the
     * constructor that filled it. For example, first is Attributes for kind 2, a Context for kinds
     * 0, 1 and 3, a ComposableContent for kind 4 and a String for kind 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 2, the details of one artwork. The slot order does not follow the parameter order:
     * editTagsState goes to fourth and the two photo callbacks go to fifth and sixth, and
     * renderOsmDetails reads them back from those slots.
     */
    public ArtworkInfoContent(Attributes attributes, ArtworkMapViewModel viewModel, MutableState infoDialogState, Provider onTakePhoto, Provider onPickImage, MutableState editTagsState) {
        this.kind = 2;
        this.first = attributes;
        this.second = viewModel;
        this.third = infoDialogState;
        this.fifth = onTakePhoto;
        this.sixth = onPickImage;
        this.fourth = editTagsState;
    }

    /**
     * Kind 4 keeps the content, its modifier, three nested lambdas and the display state. The
     * flags argument is accepted but never stored; invoke later passes a mask of its own.
     */
    public ArtworkInfoContent(ComposableContent content, Modifier contentModifier, ComposableLambda firstContent, ComposableLambda secondContent, ComposableLambda thirdContent, DisplayState state, int flags) {
        this.kind = 4;
        this.first = content;
        this.second = contentModifier;
        this.third = firstContent;
        this.fourth = secondContent;
        this.fifth = thirdContent;
        this.sixth = state;
    }

    /**
     * Kind 1 puts context in first and viewModel in second, the reverse of the parameter order,
     * and puts the coroutine holder in fifth. Case 1 of invoke casts them from exactly these
     * slots.
     */
    public ArtworkInfoContent(ArtworkMapViewModel viewModel, ContextHolder scope, Context context, ComposableLambda onResult, MutableState isProcessing, MutableState resultState) {
        this.kind = 1;
        this.second = viewModel;
        this.fifth = scope;
        this.first = context;
        this.sixth = onResult;
        this.third = isProcessing;
        this.fourth = resultState;
    }

    /**
     * Kind 0 stores the token string itself, so invoke decides button and chip visibility from the
     * value captured here. User info, change sets, loading and error are read live from their
     * MutableState holders on each composition.
     */
    public ArtworkInfoContent(Context context, String accessToken, MutableState userInfo, MutableState changeSets, MutableState isLoading, MutableState errorMessage) {
        this.kind = 0;
        this.first = context;
        this.second = accessToken;
        this.third = userInfo;
        this.fourth = changeSets;
        this.fifth = isLoading;
        this.sixth = errorMessage;
    }

    /**
     * Kind 3 puts the OAuthToken in sixth and the three states in third, fourth and fifth. invoke
     * dereferences the token before anything else, so it must not be null.
     */
    public ArtworkInfoContent(Context context, Locale locale, OAuthToken token, MutableState userLoaded, MutableState isLoading, MutableState errorMessage) {
        this.kind = 3;
        this.first = context;
        this.second = locale;
        this.sixth = token;
        this.third = userLoaded;
        this.fourth = isLoading;
        this.fifth = errorMessage;
    }

    /**
     * Kind 5 puts value in first and label in second, the reverse of the parameter order. As with
     * kind 4, flags is discarded.
     */
    public ArtworkInfoContent(String label, String value, String extra, Provider onClick, Modifier contentModifier, String description, int flags) {
        this.kind = 5;
        this.second = label;
        this.first = value;
        this.third = extra;
        this.fourth = onClick;
        this.fifth = contentModifier;
        this.sixth = description;
    }

    /**
     * Dispatches on kind, and every branch returns UnitValue.INSTANCE. Branches 0, 1, 2 and 3
     * check the incoming changed mask to decide whether to skip. Branches 4 and 5 ignore it and
     * forward a mask built by ChangedFlags.update from a fixed constant.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        // Factory for layout nodes. Each emission block below passes it to createNode when the
        // composer is inserting.
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been filled. Comparing
        // against it decides whether a click action must be built for the first time.
        EmptyMarker empty = Remembered.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        // All six slots are read into locals up front, and each case casts only the ones it uses.
        Object sixthObj = this.sixth;
        Object fifthObj = this.fifth;
        Object fourthObj = this.fourth;
        Object thirdObj = this.third;
        Object firstObj = this.first;
        Object secondObj = this.second;
        switch (kind) {
            case 0: {
                Context context = (Context) firstObj;
                String accessToken = (String) secondObj;
                MutableState userInfo = (MutableState) thirdObj;
                State changeSets = (MutableState) fourthObj;
                State isLoading = (MutableState) fifthObj;
                State errorMessage = (MutableState) sixthObj;
                Composer composer1 = (Composer) composer;
                // The changed argument arrives boxed, so it is unboxed to an int before its bits
                // are tested.
                int intValue = (Integer) changed;
                // The low two bits of the changed mask tell shouldExecute whether this body may be
                // skipped. When it returns false, skipToGroupEnd keeps what the previous
                // composition emitted for this group.
                if (composer1.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Padding of 20 dp on all sides of the panel column.
                    Modifier paddingAll = Sizing.paddingAll(modifier, 20.0f);
                    // Column layout with 16 dp between children, aligned to the start edge.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0f, true, new SpacingAlignment((byte) 1)), UiConstants.alignStart, composer1, 6);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
                    // For example, a key of 2^32 + 2 gives 1 XOR 2 = 3. The result is stored on
                    // the node below.
                    int keyHash = Long.hashCode(composer1.compositeKeyHash);
                    CompositionLocalMap localMap = composer1.getCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer1, paddingAll);
                    // Begins the column node. On first composition inserting is true and a new
                    // node is created; otherwise the node already at this position is reused. The
                    // setters that follow must run after this call and before any child is
                    // emitted, and the final end(true) closes the node.
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeUpdater.set(UiConstants.setMeasurePolicy, composer1, columnPolicy);
                    ComposeUpdater.set(UiConstants.setLocalMap, composer1, localMap);
                    Integer hashValue = keyHash;
                    ComposeUpdater.set(UiConstants.setCompositeKeyHash, composer1, hashValue);
                    ComposeUpdater.enableReusing(composer1);
                    ComposeUpdater.set(UiConstants.setModifier, composer1, materialized);
                    // Panel title from a string resource, in the primary color and the title
                    // style.
                    String title = SetFactory.stringResource(R.string.openstreetmap, composer1);
                    TextStyle titleStyle = ((Typography) composer1.consume(TypographyLocals.typography)).titleStyle;
                    Texts.text(title, null, ((ColorScheme) composer1.consume(ColorLocals.colorScheme)).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer1, 0, 0, 131066);
                    // The user block gets its own replaceable group. When user info is null, an
                    // empty group with a different key is opened instead, so later slots keep the
                    // same positions.
                    if ((UserInfo) userInfo.getValue() != null) {
                        composer1.startReplaceableGroup(58720714);
                        // The creation date uses the locale supplied through composition, not a
                        // stored one, so a locale change recomposes this text with the new format.
                        Locale locale = ((LocaleHolder) composer1.consume(Locales.currentLocale)).locale;
                        String createdAt;
                        // java.time is available only from API level 26, so older devices show the
                        // raw created string. On newer devices an empty string also skips parsing.
                        if (Build.VERSION.SDK_INT >= 26) {
                            UserInfo currentUser = (UserInfo) userInfo.getValue();
                            if (currentUser.created.length() > 0) {
                                try {
                                    UserInfo parsedUser = (UserInfo) userInfo.getValue();
                                    // Instant.parse needs an ISO-8601 instant with a zone
                                    // designator. The instant is moved to the device's default
                                    // zone before formatting, so the same account can show
                                    // different wall-clock times on devices in different zones.
                                    LocalDateTime time = Instant.parse(parsedUser.created).atZone(ZoneId.systemDefault())
                                            .toLocalDateTime();
                                    FormatStyle style = FormatStyle.MEDIUM;
                                    // Medium-length date and time from DateFormats.mediumDateTime,
                                    // localised with the composition locale.
                                    createdAt = time.format(DateFormats.mediumDateTime().withLocale(locale));
                                } catch (Exception e) {
                                    // Unparseable timestamps are shown as delivered
                                    UserInfo rawUser = (UserInfo) userInfo.getValue();
                                    createdAt = rawUser.created;
                                }
                            } else {
                                // An empty created string is passed through unchanged, so the row
                                // shows an empty value.
                                UserInfo rawUser = (UserInfo) userInfo.getValue();
                                createdAt = rawUser.created;
                            }
                        } else {
                            UserInfo rawUser = (UserInfo) userInfo.getValue();
                            createdAt = rawUser.created;
                        }
                        // Four info rows follow in a fixed order: user id, user name, creation
                        // date and change sets. The id is turned into text with String.valueOf.
                        ImageVector idIcon = Buttons.accountIcon();
                        String userIdLabel = SetFactory.stringResource(R.string.userId, composer1);
                        UserInfo idUser = (UserInfo) userInfo.getValue();
                        InfoRows.infoRow(idIcon, 0L, userIdLabel, String.valueOf(idUser.id), null, composer1, 0, 18);
                        ImageVector personIcon = PersonIcons.personIcon();
                        String userNameLabel = SetFactory.stringResource(R.string.userName, composer1);
                        UserInfo nameUser = (UserInfo) userInfo.getValue();
                        InfoRows.infoRow(personIcon, 0L, userNameLabel, nameUser.displayName, null, composer1, 0, 18);
                        // The date-range icon is built on first use from path commands on a 24 by
                        // 24 viewport and stored in the static CalendarIcons field. Later
                        // compositions find it there and skip the building.
                        ImageVector dateRangeIcon = CalendarIcons.dateRangeIcon;
                        if (dateRangeIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColor solidColor = new SolidColor(Colors.BLACK);
                            PathBuilder pathBuilder = new PathBuilder((byte) 4);
                            pathBuilder.moveTo(9.0f, 11.0f);
                            pathBuilder.lineTo(7.0f, 11.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0f, 11.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(17.0f, 11.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 4.0f);
                            pathBuilder.horizontalLineToRelative(-1.0f);
                            pathBuilder.lineTo(18.0f, 2.0f);
                            pathBuilder.horizontalLineToRelative(-2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.lineTo(8.0f, 4.0f);
                            pathBuilder.lineTo(8.0f, 2.0f);
                            pathBuilder.lineTo(6.0f, 2.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.lineTo(5.0f, 4.0f);
                            pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder.lineTo(3.0f, 20.0f);
                            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.horizontalLineToRelative(14.0f);
                            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.lineTo(21.0f, 6.0f);
                            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0f, 20.0f);
                            pathBuilder.lineTo(5.0f, 20.0f);
                            pathBuilder.lineTo(5.0f, 9.0f);
                            pathBuilder.horizontalLineToRelative(14.0f);
                            pathBuilder.verticalLineToRelative(11.0f);
                            pathBuilder.close();
                            // Adds the assembled path nodes to the builder as one path filled with
                            // solid black.
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                            dateRangeIcon = builder.build();
                            CalendarIcons.dateRangeIcon = dateRangeIcon;
                        }
                        String accountCreatedLabel = SetFactory.stringResource(R.string.accountCreated, composer1);
                        InfoRows.infoRow(dateRangeIcon, 0L, accountCreatedLabel, createdAt, null, composer1, 0, 18);
                        ImageVector tagsIcon = AppIcons.tagsIcon();
                        String changeSetsLabel = SetFactory.stringResource(R.string.changeSets, composer1);
                        // The change-sets value is whatever string the changeSets state holds at
                        // this composition.
                        String changeSetsValue = (String) changeSets.getValue();
                        // The click action for the change-sets row is remembered and rebuilt only
                        // when the context instance differs from the one seen last time. It
                        // receives the userInfo holder itself, not a copy of its current value.
                        boolean changedInstance = composer1.changedInstance(context);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new UserHistoryAction(context, userInfo, (byte) 0);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        // Only this row gets a click action; the other three rows pass null.
                        InfoRows.infoRow(tagsIcon, 0L, changeSetsLabel, changeSetsValue, (Provider) rememberedValue, composer1, 0, 2);
                        // The timestamp caption appears only when no load is running and
                        // OsmUserStats.lastUpdated is above zero; a value of 0 or less hides it.
                        // The value goes into java.util.Date as epoch milliseconds.
                        if (!(Boolean) isLoading.getValue() && OsmUserStats.lastUpdated > 0L) {
                            composer1.startReplaceableGroup(60369356);
                            Date date = new Date(OsmUserStats.lastUpdated);
                            String lastUpdatedText = Strings.concat("Last updated: ",
                                    DateFormat.getDateTimeInstance(3, 3, ((LocaleHolder) composer1.consume(Locales.currentLocale)).locale).format(date));
                            TextStyle captionStyle = ((Typography) composer1.consume(TypographyLocals.typography)).captionStyle;
                            Texts.text(lastUpdatedText, null, ((ColorScheme) composer1.consume(ColorLocals.colorScheme)).secondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                    0, captionStyle, composer1, 0, 0, 131066);
                            composer1.end(false);
                        } else {
                            composer1.startReplaceableGroup(60846973);
                            composer1.end(false);
                        }
                        // Closes the user block group opened when user info was present.
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(60860861);
                        composer1.end(false);
                    }
                    // Whenever errorMessage holds a non-null string, it is drawn in the scheme's
                    // error color with the "Error: " prefix, whether or not user info loaded.
                    if ((String) errorMessage.getValue() != null) {
                        composer1.startReplaceableGroup(60896511);
                        Texts.text(Strings.concat("Error: ", (String) errorMessage.getValue()), null, ((ColorScheme) composer1.consume(ColorLocals.colorScheme)).error, 0L, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262138);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(60986845);
                        composer1.end(false);
                    }
                    // The logon button stays hidden while a valid token exists
                    if (accessToken != null && accessToken.length() != 0 && !OsmAuth.getInstance().isExpired()) {
                        // Empty group keeps the slot layout matching the branch that draws the
                        // button.
                        composer1.startReplaceableGroup(61283453);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(61071072);
                        // The logon action is remembered per context instance and rebuilt only
                        // when the context changes.
                        boolean changedInstance = composer1.changedInstance(context);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ActionLambda(context, (byte) 6);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        // Full-width text button with the shared logon content. The test tag lets
                        // UI tests locate it.
                        Buttons.textButton((Provider) rememberedValue, ActionItems.testTag(modifier, "tag_osm_logon_button").then(SizeModifiers.fillMaxWidth), false, null, null, null, null,
                                null, OsmContent.logonContent, composer1, 805306416, 508);
                        composer1.end(false);
                    }
                    // The loading hint and the chip appear whenever a non-empty token string was
                    // captured, even if OsmAuth reports the token expired.
                    if (accessToken != null && accessToken.length() != 0) {
                        composer1.startReplaceableGroup(61364952);
                        // The hint needs all three conditions at once: isLoading false, userInfo
                        // null and errorMessage null. A running load, loaded user info or any
                        // error hides it.
                        if (!(Boolean) isLoading.getValue() && (UserInfo) userInfo.getValue() == null
                                && (String) errorMessage.getValue() == null) {
                            composer1.startReplaceableGroup(61430672);
                            String loadingText = SetFactory.stringResource(R.string.loadingUserInfo, composer1);
                            TextStyle bodyStyle = ((Typography) composer1.consume(TypographyLocals.typography)).bodyStyle;
                            Texts.text(loadingText, null, ((ColorScheme) composer1.consume(ColorLocals.colorScheme)).secondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                    0, bodyStyle, composer1, 0, 0, 131066);
                            composer1.end(false);
                        } else {
                            composer1.startReplaceableGroup(61676285);
                            composer1.end(false);
                        }
                        // The chip's action is remembered and rebuilt when context changes. It
                        // receives the userInfo, changeSets and isLoading holders.
                        boolean changedInstance = composer1.changedInstance(context);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            ActionTask2 refreshAction = new ActionTask2(context, userInfo, changeSets, isLoading, (byte) 9);
                            composer1.updateRememberedValue(refreshAction);
                            rememberedValue = refreshAction;
                        }
                        // Full-width chip drawn with OsmContent.logoutContent.
                        Buttons.chip((Provider) rememberedValue, SizeModifiers.fillMaxWidth, false, null, null, null, null, OsmContent.logoutContent, composer1, 805306416, 508);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(62200061);
                        composer1.end(false);
                    }
                    // Closes the column node begun with startReusableNode; end(true) marks it as a
                    // node rather than a plain group.
                    composer1.end(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel) secondObj;
                ContextHolder scope = (ContextHolder) fifthObj;
                Context context = (Context) firstObj;
                ComposableLambda onResult = (ComposableLambda) sixthObj;
                MutableState isProcessing = (MutableState) thirdObj;
                MutableState resultState = (MutableState) fourthObj;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                // Same skip check as case 0, on the low bits of the changed mask.
                if (composer1.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // While isProcessing holds true, a 48 dp progress indicator in the primary
                    // color is centred in a full-width box in place of the button.
                    if ((Boolean) isProcessing.getValue()) {
                        composer1.startReplaceableGroup(-831136900);
                        FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.center, false);
                        int keyHash = Long.hashCode(composer1.compositeKeyHash);
                        CompositionLocalMap localMap = composer1.getCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer1, fillMaxWidth);
                        composer1.startReusableNode();
                        if (composer1.inserting) {
                            composer1.createNode(nodeFactory);
                        } else {
                            composer1.useNode();
                        }
                        ComposeUpdater.set(UiConstants.setMeasurePolicy, composer1, boxPolicy);
                        ComposeUpdater.set(UiConstants.setLocalMap, composer1, localMap);
                        Integer hashValue = keyHash;
                        ComposeUpdater.set(UiConstants.setCompositeKeyHash, composer1, hashValue);
                        ComposeUpdater.enableReusing(composer1);
                        ComposeUpdater.set(UiConstants.setModifier, composer1, materialized);
                        CircularProgress.indicator(SizeModifiers.size(modifier, 48.0f), ((ColorScheme) composer1.consume(ColorLocals.colorScheme)).primary, 0.0f, 0L, 0, 0.0f, composer1, 6, 60);
                        // end(true) closes the box node and end(false) closes the replaceable
                        // group, in the reverse of their opening order.
                        composer1.end(true);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(4832833);
                        // Both strings are resolved here because stringResource needs the
                        // composer; the action receives the finished text.
                        String noAddressText = SetFactory.stringResource(R.string.noAddressFound, composer1);
                        String errorText = SetFactory.stringResource(R.string.error, composer1);
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run. Each call reads a remembered slot, so skipping some would shift the
                        // slots read on the next composition. Only these six inputs trigger a
                        // rebuild; resultState and isProcessing go to the action but are not keys.
                        boolean changedAny = composer1.changedInstance(viewModel) | composer1.changed(noAddressText) | composer1.changedInstance(scope) | composer1.changedInstance(context) | composer1.changed(onResult) | composer1.changed(errorText);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedAny || rememberedValue == empty) {
                            // The action receives the six keyed inputs plus the resultState and
                            // isProcessing holders.
                            AddressLambda addressAction = new AddressLambda(viewModel, noAddressText, scope, resultState, isProcessing, context, onResult, errorText);
                            composer1.updateRememberedValue(addressAction);
                            rememberedValue = addressAction;
                        }
                        // Text button with no extra modifier, drawn with the shared address-button
                        // content.
                        Buttons.textButton((Provider) rememberedValue, null, false, null, null, null, null, null, Buttons.addressButtonContent, composer1, 805306368, 510);
                        composer1.end(false);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
                return renderOsmDetails(composer, changed);
            case 3: {
                Context context = (Context) firstObj;
                Locale locale = (Locale) secondObj;
                OAuthToken token = (OAuthToken) sixthObj;
                // Read before the skip check, so a null token fails here on every invocation, not
                // only when the body runs.
                String accessToken = token.accessToken;
                State userLoaded = (MutableState) thirdObj;
                State isLoading = (MutableState) fourthObj;
                MutableState errorMessage = (MutableState) fifthObj;
                Composer composer1 = (Composer) composer;
                int intValue = (Integer) changed;
                if (composer1.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same 20 dp padded, 16 dp spaced column as the OpenStreetMap panel.
                    Modifier paddingAll = Sizing.paddingAll(modifier, 20.0f);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0f, true, new SpacingAlignment((byte) 1)), UiConstants.alignStart, composer1, 6);
                    int keyHash = Long.hashCode(composer1.compositeKeyHash);
                    CompositionLocalMap localMap = composer1.getCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer1, paddingAll);
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposeUpdater.set(UiConstants.setMeasurePolicy, composer1, columnPolicy);
                    ComposeUpdater.set(UiConstants.setLocalMap, composer1, localMap);
                    Integer hashValue = keyHash;
                    ComposeUpdater.set(UiConstants.setCompositeKeyHash, composer1, hashValue);
                    ComposeUpdater.enableReusing(composer1);
                    ComposeUpdater.set(UiConstants.setModifier, composer1, materialized);
                    // The typography and color locals are held in locals so that every consume
                    // call below uses the same keys.
                    CompositionLocal typographyLocal = TypographyLocals.typography;
                    TextStyle titleStyle = ((Typography) composer1.consume(typographyLocal)).titleStyle;
                    CompositionLocal colorLocal = ColorLocals.colorScheme;
                    // The title is a fixed string, not a resource, drawn in the primary color.
                    Texts.text("Wikimedia Commons", null, ((ColorScheme) composer1.consume(colorLocal)).primary, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer1, 6, 0, 131066);
                    // The account rows read static AppConstants fields, not the states passed in;
                    // userLoaded only decides whether they are shown.
                    if ((Boolean) userLoaded.getValue()) {
                        composer1.startReplaceableGroup(-2117291506);
                        InfoRows.infoRow(Buttons.accountIcon(), 0L, SetFactory.stringResource(R.string.userId, composer1), String.valueOf(AppConstants.userId), null, composer1, 0, 18);
                        InfoRows.infoRow(PersonIcons.personIcon(), 0L, SetFactory.stringResource(R.string.userName, composer1), AppConstants.userName, null, composer1, 0, 18);
                        ImageVector changeSetIcon = AppIcons.tagsIcon();
                        String changeSetsLabel = SetFactory.stringResource(R.string.changeSets, composer1);
                        // The change-set count comes from AppConstants.changeSetCount, converted
                        // to text.
                        String changeSetCount = String.valueOf(AppConstants.changeSetCount);
                        boolean changedInstance = composer1.changedInstance(context);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            // Action for the change-sets row, rebuilt only when the context
                            // instance changes.
                            rememberedValue = new ActionLambda(context, (byte) 12);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        InfoRows.infoRow(changeSetIcon, 0L, changeSetsLabel, changeSetCount, (Provider) rememberedValue, composer1, 0, 2);
                        ImageVector uploadRightsIcon = AppInfoProvider.uploadRightsIcon();
                        String uploadRightsLabel = SetFactory.stringResource(R.string.wikiUploadRights, composer1);
                        String uploadRightsText;
                        // A non-empty rights list decides on its own: upload is allowed only if
                        // the list contains "upload". An empty list falls back to the canUpload
                        // flag. For example, an empty list with canUpload true shows allowed,
                        // while a list holding only "edit" shows not allowed even when canUpload
                        // is true.
                        if (!AppConstants.uploadRights.isEmpty() ? AppConstants.uploadRights.contains("upload") : AppConstants.canUpload) {
                            composer1.startReplaceableGroup(-2146481281);
                            uploadRightsText = SetFactory.stringResource(R.string.allowed, composer1);
                        } else {
                            composer1.startReplaceableGroup(-2146480062);
                            uploadRightsText = SetFactory.stringResource(R.string.notAllowed, composer1);
                        }
                        // One end call closes whichever of the two groups the branch above opened.
                        composer1.end(false);
                        InfoRows.infoRow(uploadRightsIcon, 0L, uploadRightsLabel, uploadRightsText, null, composer1, 0, 18);
                        // The caption uses the locale given to the constructor. It is shown only
                        // when no load is running and AppConstants.lastUpdated is above zero, read
                        // as epoch milliseconds.
                        if (!(Boolean) isLoading.getValue() && AppConstants.lastUpdated > 0L) {
                            composer1.startReplaceableGroup(-2116243706);
                            Date date = new Date(AppConstants.lastUpdated);
                            String lastUpdatedText = Strings.concat("Last updated: ",
                                    DateFormat.getDateTimeInstance(3, 3, locale).format(date));
                            TextStyle captionStyle = ((Typography) composer1.consume(typographyLocal)).captionStyle;
                            Texts.text(lastUpdatedText, null, ((ColorScheme) composer1.consume(colorLocal)).secondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    captionStyle, composer1, 0, 0, 131066);
                            composer1.end(false);
                        } else {
                            composer1.startReplaceableGroup(-2115785309);
                            composer1.end(false);
                        }
                        // Token status row. With a non-empty token string it shows either an
                        // expired row or the expiry time; without one it shows a not-logged-in
                        // row.
                        if (accessToken != null && accessToken.length() != 0) {
                            if (token.isExpired()) {
                                composer1.startReplaceableGroup(-2146453698);
                                // Alarm icon built on first use and cached in
                                // Layouts.accessAlarmIcon.
                                ImageVector expiredIcon = Layouts.accessAlarmIcon;
                                if (expiredIcon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccessAlarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                            96);
                                    int fillType = VectorDefaults.fillType;
                                    SolidColor solidColor = new SolidColor(Colors.BLACK);
                                    PathBuilder pathBuilder = new PathBuilder((byte) 4);
                                    pathBuilder.moveTo(22.0f, 5.72f);
                                    pathBuilder.lineToRelative(-4.6f, -3.86f);
                                    pathBuilder.lineToRelative(-1.29f, 1.53f);
                                    pathBuilder.lineToRelative(4.6f, 3.86f);
                                    pathBuilder.lineTo(22.0f, 5.72f);
                                    pathBuilder.close();
                                    pathBuilder.moveTo(7.88f, 3.39f);
                                    pathBuilder.lineTo(6.6f, 1.86f);
                                    pathBuilder.lineTo(2.0f, 5.71f);
                                    pathBuilder.lineToRelative(1.29f, 1.53f);
                                    pathBuilder.lineToRelative(4.59f, -3.85f);
                                    pathBuilder.close();
                                    pathBuilder.moveTo(12.5f, 8.0f);
                                    pathBuilder.lineTo(11.0f, 8.0f);
                                    pathBuilder.verticalLineToRelative(6.0f);
                                    pathBuilder.lineToRelative(4.75f, 2.85f);
                                    pathBuilder.lineToRelative(0.75f, -1.23f);
                                    pathBuilder.lineToRelative(-4.0f, -2.37f);
                                    pathBuilder.lineTo(12.5f, 8.0f);
                                    pathBuilder.close();
                                    pathBuilder.moveTo(12.0f, 4.0f);
                                    pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                                    pathBuilder.reflectiveCurveToRelative(4.02f, 9.0f, 9.0f, 9.0f);
                                    pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                                    pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
                                    pathBuilder.close();
                                    pathBuilder.moveTo(12.0f, 20.0f);
                                    pathBuilder.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                                    pathBuilder.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                                    pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                                    pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                                    pathBuilder.close();
                                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                                    expiredIcon = builder.build();
                                    Layouts.accessAlarmIcon = expiredIcon;
                                }
                                // The expired row passes an empty value string.
                                InfoRows.infoRow(expiredIcon, 0L, SetFactory.stringResource(R.string.expired, composer1), "", null, composer1, 3072, 18);
                                composer1.end(false);
                            } else if (!token.isExpired()) {
                                composer1.startReplaceableGroup(-2146449104);
                                // Clock icon cached in OsmContent.accessTimeIcon. It is made of
                                // two black paths: the dial from the PathBuilder and the hands
                                // from a node list built by hand.
                                ImageVector tokenIcon = OsmContent.accessTimeIcon;
                                if (tokenIcon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AccessTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                            96);
                                    int fillType = VectorDefaults.fillType;
                                    long black = Colors.BLACK;
                                    SolidColor solidColor = new SolidColor(black);
                                    PathBuilder pathBuilder = new PathBuilder((byte) 4);
                                    pathBuilder.moveTo(11.99f, 2.0f);
                                    pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                    pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                                    pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                                    pathBuilder.close();
                                    pathBuilder.moveTo(12.0f, 20.0f);
                                    pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                                    pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                                    pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                                    pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                                    pathBuilder.close();
                                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                                    // The hands get their own SolidColor and are added as a second
                                    // path after the dial.
                                    SolidColor handColor = new SolidColor(black);
                                    ArrayList handNodes = new ArrayList<>(32);
                                    handNodes.add(new MoveTo(12.5f, 7.0f));
                                    handNodes.add(new HorizontalTo(11.0f));
                                    handNodes.add(new RelativeVerticalTo(6.0f));
                                    handNodes.add(new RelativeLineTo(5.25f, 3.15f));
                                    handNodes.add(new RelativeLineTo(0.75f, -1.23f));
                                    handNodes.add(new RelativeLineTo(-4.5f, -2.67f));
                                    handNodes.add(CloseNode.INSTANCE);
                                    ImageVectorBuilder.addPath(builder, handNodes, handColor);
                                    tokenIcon = builder.build();
                                    OsmContent.accessTimeIcon = tokenIcon;
                                }
                                String tokenExpiresLabel = SetFactory.stringResource(R.string.tokenExpires, composer1);
                                // expiresAt is read by Date as epoch milliseconds. It is formatted
                                // with style 2 (MEDIUM) for the date and 3 (SHORT) for the time,
                                // in the constructor's locale.
                                long expiresAt = token.expiresAt;
                                Date date = new Date(expiresAt);
                                String expiresText = DateFormat.getDateTimeInstance(2, 3, locale).format(date);
                                InfoRows.infoRow(tokenIcon, 0L, tokenExpiresLabel, expiresText, null, composer1, 0, 18);
                                composer1.end(false);
                            } else {
                                composer1.startReplaceableGroup(-2115255581);
                                composer1.end(false);
                            }
                        } else {
                            composer1.startReplaceableGroup(-2146458272);
                            // Person-off icon cached in SetFactory.notLoggedInIcon after it is
                            // first built.
                            ImageVector personOffIcon = SetFactory.notLoggedInIcon;
                            if (personOffIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = VectorDefaults.fillType;
                                SolidColor solidColor = new SolidColor(Colors.BLACK);
                                PathBuilder pathBuilder = new PathBuilder((byte) 4);
                                pathBuilder.moveTo(8.65f, 5.82f);
                                pathBuilder.curveTo(9.36f, 4.72f, 10.6f, 4.0f, 12.0f, 4.0f);
                                pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, 1.79f, 4.0f, 4.0f);
                                pathBuilder.curveToRelative(0.0f, 1.4f, -0.72f, 2.64f, -1.82f, 3.35f);
                                pathBuilder.lineTo(8.65f, 5.82f);
                                pathBuilder.close();
                                pathBuilder.moveTo(20.0f, 17.17f);
                                pathBuilder.curveToRelative(-0.02f, -1.1f, -0.63f, -2.11f, -1.61f, -2.62f);
                                pathBuilder.curveToRelative(-0.54f, -0.28f, -1.13f, -0.54f, -1.77f, -0.76f);
                                pathBuilder.lineTo(20.0f, 17.17f);
                                pathBuilder.close();
                                pathBuilder.moveTo(21.19f, 21.19f);
                                pathBuilder.lineTo(2.81f, 2.81f);
                                pathBuilder.lineTo(1.39f, 4.22f);
                                pathBuilder.lineToRelative(8.89f, 8.89f);
                                pathBuilder.curveToRelative(-1.81f, 0.23f, -3.39f, 0.79f, -4.67f, 1.45f);
                                pathBuilder.curveTo(4.61f, 15.07f, 4.0f, 16.1f, 4.0f, 17.22f);
                                pathBuilder.verticalLineTo(20.0f);
                                pathBuilder.horizontalLineToRelative(13.17f);
                                pathBuilder.lineToRelative(2.61f, 2.61f);
                                pathBuilder.lineTo(21.19f, 21.19f);
                                pathBuilder.close();
                                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                                personOffIcon = builder.build();
                                SetFactory.notLoggedInIcon = personOffIcon;
                            }
                            InfoRows.infoRow(personOffIcon, 0L, SetFactory.stringResource(R.string.notLoggedIn, composer1), "", null, composer1, 3072, 18);
                            composer1.end(false);
                        }
                        // Closes the group opened when userLoaded was true.
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(-2115241693);
                        composer1.end(false);
                    }
                    // The error text is followed by an 8 dp spacer, drawn only in this branch.
                    if ((String) errorMessage.getValue() != null) {
                        composer1.startReplaceableGroup(-2115204276);
                        Texts.text(Strings.concat("Error: ", (String) errorMessage.getValue()), null, ((ColorScheme) composer1.consume(colorLocal)).error, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262138);
                        SetFactory.spacer(composer1, SizeModifiers.height(modifier, 8.0f));
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(-2115059165);
                        composer1.end(false);
                    }
                    // The logon button is hidden only when the token string is non-empty, the
                    // token is not expired and no error is set. Any non-null error brings the
                    // button back, even with a valid token.
                    if (accessToken != null && accessToken.length() != 0 && !token.isExpired() && (String) errorMessage.getValue() == null) {
                        composer1.startReplaceableGroup(-2114632605);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(-2114950696);
                        boolean changedInstance = composer1.changedInstance(context);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            // The logon action receives the errorMessage holder and is rebuilt
                            // when the context instance changes.
                            rememberedValue = new UserHistoryAction(context, errorMessage, (byte) 1);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        Buttons.textButton((Provider) rememberedValue, SizeModifiers.fillMaxWidth, false, null, null, null, null, null, WikiContent.logonContent, composer1, 805306416, 508);
                        composer1.end(false);
                    }
                    // With a non-empty token string, the loading hint and the chip are drawn even
                    // if the token has expired.
                    if (accessToken != null && accessToken.length() != 0) {
                        composer1.startReplaceableGroup(-2114538675);
                        // The hint shows only when isLoading and userLoaded are both false.
                        if (!(Boolean) isLoading.getValue() && !(Boolean) userLoaded.getValue()) {
                            composer1.startReplaceableGroup(-2114485169);
                            String loadingText = SetFactory.stringResource(R.string.loadingUserInfo, composer1);
                            TextStyle bodyStyle = ((Typography) composer1.consume(typographyLocal)).bodyStyle;
                            Texts.text(loadingText, null, ((ColorScheme) composer1.consume(colorLocal)).secondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    bodyStyle, composer1, 0, 0, 131066);
                            composer1.end(false);
                        } else {
                            composer1.startReplaceableGroup(-2114263581);
                            composer1.end(false);
                        }
                        boolean changedInstance = composer1.changedInstance(context);
                        Object rememberedValue = composer1.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            // The chip action receives the isLoading and userLoaded holders and is
                            // keyed only on context.
                            rememberedValue = new LoginAction(context, isLoading, userLoaded, (byte) 28);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        Buttons.chip((Provider) rememberedValue, SizeModifiers.fillMaxWidth, false, null, null, null, null, WikiContent.logoutContent, composer1, 805306416, 508);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceableGroup(-2113810237);
                        composer1.end(false);
                    }
                    // Closes the column node for this panel.
                    composer1.end(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Casts the kind 4 slots in constructor order and forwards them unchanged.
                ComposableContent content = (ComposableContent) firstObj;
                Modifier contentModifier = (Modifier) secondObj;
                ComposableLambda firstContent = (ComposableLambda) thirdObj;
                ComposableLambda secondContent = (ComposableLambda) fourthObj;
                ComposableLambda thirdContent = (ComposableLambda) fifthObj;
                DisplayState state = (DisplayState) sixthObj;
                Composer composer1 = (Composer) composer;
                // The mask comes from ChangedFlags.update applied to a fixed constant, not from
                // the changed argument.
                TextDisplay.drawContent(content, contentModifier, firstContent, secondContent, thirdContent, state, composer1, ChangedFlags.update(199687));
                return unit;
            }
            default: {
                // Only kind 5 reaches this branch, since the constructors set kind to 0 through 5
                // and every other value has its own case.
                String label = (String) secondObj;
                String value = (String) firstObj;
                String extra = (String) thirdObj;
                Provider onClick = (Provider) fourthObj;
                Modifier contentModifier = (Modifier) fifthObj;
                String description = (String) sixthObj;
                Composer composer1 = (Composer) composer;
                // Forwards label and value in parameter order, together with the other kind 5
                // values and a fixed mask.
                Sizing.linkRow(label, value, extra, onClick, contentModifier, description, composer1, ChangedFlags.update(24577));
                return unit;
            }
        }
    }

    /**
     * Draws one artwork's details for kind 2. The output is a vertically scrolling column with the
     * OSM id, coordinates, one line per tag, an image gallery, a source row with a map link and an
     * optional edit button, then the editing actions. The nodes nest as outer column, then a
     * source column containing a row, then an actions column; each is closed with end(true) in
     * reverse order.
     */
    private final Object renderOsmDetails(Object composerArg, Object changedArg) {
        // The node setters are held in locals because they are applied to four nodes below.
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
        NodeSetter setLocalMap = UiConstants.setLocalMap;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        Attributes attributes = (Attributes) this.first;
        // osmId is read once; it labels the header line and is passed to the image gallery.
        String osmId = attributes.osmId;
        ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.second;
        MutableState infoDialogState = (MutableState) this.third;
        Provider onTakePhoto = (Provider) this.fifth;
        Provider onPickImage = (Provider) this.sixth;
        MutableState editTagsState = (MutableState) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalAlignment alignStart = UiConstants.alignStart;
        VerticalArrangement top = Layouts.top;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Full-width column scrolled vertically. The scroll state is remembered, so the
            // position survives recomposition.
            Modifier scrollModifier = Layouts.verticalScroll(SizeModifiers.fillMaxWidth, Layouts.rememberScrollState(composer), true);
            // Top arrangement with no spacing, unlike the account panels.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUpdater.set(setLocalMap, composer, localMap);
            // CompositeKeys.setHash stores the folded key hash on the node, in place of the
            // separate ComposeUpdater.set call used in invoke.
            CompositeKeys.setHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, materialized);
            Map tags = attributes.tags;
            double longitude = attributes.longitude;
            double latitude = attributes.latitude;
            // An empty osmId shows the fallback text; for example, osmId "12345" gives "OSM id:
            // 12345".
            String idText = "OSM id: " + String.valueOf(osmId.length() == 0 ? "Not yet available" : osmId);
            CompositionLocal typographyLocal = TypographyLocals.typography;
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
            CompositionLocal colorLocal = ColorLocals.colorScheme;
            Texts.text(idText, null, ((ColorScheme) composer.consume(colorLocal)).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Coordinates are joined with Java's default double formatting, latitude first.
            // Latitude 48.1 and longitude 11.5 give "coordinates: 48.1, 11.5".
            String coordinatesText = "coordinates: " + latitude + ", " + longitude;
            TextStyle bodyStyle2 = ((Typography) composer.consume(typographyLocal)).bodyStyle;
            Texts.text(coordinatesText, null, ((ColorScheme) composer.consume(colorLocal)).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0, 131066);
            // Group around the whole tag loop; each tag then opens one group of its own inside it.
            composer.startReplaceableGroup(1225474583);
            // Rows appear in the iteration order of the tags map.
            for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
                String key = (String) entry.getKey();
                // Values are trimmed before any check, so surrounding spaces do not stop a value
                // from being recognised or linked.
                String tagValue = TrimUtils.trimmed((String) entry.getValue()).toString();
                // Values that start with http become links before the key is examined, so even a
                // wikipedia or wikimedia_commons key with such a value takes this path. This
                // branch opens and closes its own group and then continues, skipping the per-tag
                // group below, so both paths stay balanced.
                if (StringUtils.startsWith(tagValue, "http", false)) {
                    composer.startReplaceableGroup(-664837814);
                    TextDisplay.linkText(tagValue, null, key + "=", ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface, composer, 0, 10);
                    composer.end(false);
                    continue;
                }
                // Per-tag group for values that are not links, closed after the switch.
                composer.startReplaceableGroup(-664420430);
                switch (key) {
                    case "wikipedia":
                    case "artist:wikipedia":
                    case "subject:wikipedia":
                    case "brand:wikipedia": {
                        composer.startReplaceableGroup(-664303622);
                        // Coroutines.labelFor derives a string from the value. If it is non-empty,
                        // it is passed as the link's first argument with the raw value as the
                        // second; otherwise the tag falls back to plain key=value text.
                        String renderedLink = Coroutines.labelFor(tagValue);
                        if (renderedLink.length() > 0) {
                            composer.startReplaceableGroup(-664200609);
                            TextDisplay.linkText(renderedLink, tagValue, key.concat("="), ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface, composer, 0, 8);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-663762424);
                            Texts.text(new StringBuilder(key).append("=").append(tagValue).toString(), null, 0L, 0L, null, null, null,
                                    0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle, composer, 0, 0, 131070);
                            composer.end(false);
                        }
                        composer.end(false);
                        break;
                    }
                    case "artist:wikidata":
                    case "subject:wikidata":
                    case "brand:wikidata":
                        composer.startReplaceableGroup(1225527990);
                        // Wikidata keys link to the trimmed value appended to the Wikidata wiki
                        // base address, with the raw value as the visible text.
                        TextDisplay.linkText("https://www.wikidata.org/wiki/".concat(tagValue), tagValue, key.concat("="), ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle,
                                ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface, composer, 0, 8);
                        composer.end(false);
                        break;
                    case "wikimedia_commons":
                        composer.startReplaceableGroup(1225541834);
                        // Local image references are not linked to Commons
                        if (!StringUtils.startsWith(tagValue, "content://", false) && !StringUtils.startsWith(tagValue, "file://", false)) {
                            composer.startReplaceableGroup(1225559411);
                            // Other values are appended to the Commons wiki base address and
                            // linked the same way.
                            TextDisplay.linkText("https://commons.wikimedia.org/wiki/".concat(tagValue), tagValue, key.concat("="),
                                    ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface, composer, 0, 8);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(-662703929);
                            // Local references are drawn as emphasized key=value text, the same
                            // way as unrecognised keys.
                            String text = new StringBuilder(key).append("=").append(tagValue).toString();
                            FontWeightStyle weight = FontWeightStyle.emphasized;
                            TextStyle tagStyle = ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle;
                            Texts.text(text, null, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface, 0L, null, weight, null, 0L, null, 0L, 0,
                                    false, 0, 0, tagStyle, composer, 1572864, 0, 131002);
                            composer.end(false);
                        }
                        composer.end(false);
                        break;
                    default: {
                        composer.startReplaceableGroup(-661942693);
                        // Any other key is shown as plain key=value text with the emphasized font
                        // weight.
                        String text = new StringBuilder(key).append("=").append(tagValue).toString();
                        FontWeightStyle weight = FontWeightStyle.emphasized;
                        TextStyle tagStyle = ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle;
                        Texts.text(text, null, ((ColorScheme) composer.consume(ColorLocals.colorScheme)).onSurface, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, tagStyle, composer,
                                1572864, 0, 131002);
                        composer.end(false);
                        break;
                    }
                }
                composer.end(false);
            }
            composer.end(false);
            // The gallery gets the view model and the osmId, which may be empty.
            ArtworkImages.imageGallery(viewModel, osmId, composer, 8);
            // The editing flag from the view model is read twice below: once for the edit button
            // and once for the action list.
            ValueFlow editingFlow = viewModel.editingEnabled;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            SetFactory.spacer(composer, SizeModifiers.height(modifier, 8.0f));
            // Divider 1 dp thick in the primary color at 30 percent alpha; the same divider is
            // repeated further down.
            Dividers.horizontalDivider(null, 1.0f, Colors.withAlpha(((ColorScheme) composer.consume(ColorLocals.colorScheme)).primary, 0.3f), composer, 48, 1);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier sourcePadding = Sizing.paddingSymmetric(fillMaxWidth, 0.0f, 12.0f, 1);
            ColumnPolicy sourcePolicy = ColumnLayout.measurePolicy(top, alignStart, composer, 0);
            int sourceKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap sourceLocalMap = composer.getCompositionLocalMap();
            Modifier sourceMaterialized = ModifierMaterializer.materialize(composer, sourcePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, sourcePolicy);
            ComposeUpdater.set(setLocalMap, composer, sourceLocalMap);
            CompositeKeys.setHash(sourceKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, sourceMaterialized);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            // Row that starts at the start edge and centres its children vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(Layouts.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.getCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUpdater.set(setLocalMap, composer, rowLocalMap);
            CompositeKeys.setHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, rowMaterialized);
            Texts.text(SetFactory.stringResource(R.string.source, composer) + ": ", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.typography)).bodyStyle, composer, 0, 0, 131070);
            // The map link uses zoom 18 and puts latitude and longitude both in the marker
            // parameters and in the map fragment. Its visible text is "View on Map".
            Texts.annotatedText(TextDisplay.linkString("https://www.openstreetmap.org/?mlat=" + latitude + "&mlon=" + longitude + "#map=18/" + latitude + "/" + longitude,
                    "View on Map", composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286);
            // Closes the row, so the edit button below becomes a child of the source column,
            // placed under the row.
            composer.end(true);
            // collect turns the flow into composition state, so a change to editingEnabled
            // recomposes this part.
            boolean editing = (Boolean) FlowStates.collect(editingFlow, composer).getValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (editing) {
                composer.startReplaceableGroup(276070866);
                ContentPadding noPadding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
                Modifier buttonModifier = SizeModifiers.height(modifier, 36.0f);
                // Remembered without keys: built once when this slot is first composed and reused
                // after that.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateAction(infoDialogState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Icon button 36 dp tall with zero content padding, drawn with the shared edit
                // icon content.
                Buttons.iconButton((Provider) rememberedValue, buttonModifier, false, null, null, noPadding, Sizing.editIconContent, composer, 817889334, 380);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(276713775);
                composer.end(false);
            }
            // Closes the source column.
            composer.end(true);
            Dividers.horizontalDivider(null, 1.0f, Colors.withAlpha(((ColorScheme) composer.consume(ColorLocals.colorScheme)).primary, 0.3f), composer, 48, 1);
            Modifier actionsPadding = Sizing.paddingSides(fillMaxWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // Column with 8 dp between action items, aligned to the start edge.
            ColumnPolicy actionsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, true, new SpacingAlignment((byte) 1)), alignStart, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap actionsLocalMap = composer.getCompositionLocalMap();
            Modifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            ComposeUpdater.set(setLocalMap, composer, actionsLocalMap);
            CompositeKeys.setHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUpdater.set(setModifier, composer, actionsMaterialized);
            // The flag is collected again with its current value as the initial value, so the
            // first frame already matches the flow.
            if ((Boolean) FlowStates.collectWithInitial(editingFlow, editingFlow.getValue(), composer, 0, 0).getValue()) {
                composer.startReplaceableGroup(-419825440);
                // Keys treated as image references. A tag key matches when it equals one of them,
                // starts with it plus a colon, or ends with a colon plus it. For example, image:0
                // and subject:wikidata match, while wikipedia and imagery do not.
                List imageKeys = ListUtils.listOf(new String[]{"image", "wikimedia_commons", "panoramax", "mapillary", "wikidata"});
                // Photo actions are only offered when no tag references an image yet
                boolean hasImage = false;
                // The labelled break leaves both loops at the first match. With an empty tags map,
                // hasImage stays false and both photo actions are offered.
                search:
                for (String tagKey : (Iterable<String>) tags.keySet()) {
                    for (String imageKey : (List<String>) imageKeys) {
                        if (Layouts.areEqual(tagKey, imageKey) || StringUtils.startsWith(tagKey, imageKey + ":", false) || StringUtils.endsWith(tagKey, ":" + imageKey, false)) {
                            hasImage = true;
                            break search;
                        }
                    }
                }
                if (hasImage) {
                    composer.startReplaceableGroup(-418916954);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-419742453);
                    String addPhotoText = SetFactory.stringResource(R.string.addPhoto, composer);
                    ImageVector cameraIcon = ComposeUpdater.addPhotoIcon();
                    // The take-photo action is rebuilt when the onTakePhoto provider changes.
                    boolean takeChanged = composer.changed(onTakePhoto);
                    Object takeAction = composer.rememberedValue();
                    if (takeChanged || takeAction == empty) {
                        takeAction = new CallbackAction(onTakePhoto, (byte) 6);
                        composer.updateRememberedValue(takeAction);
                    }
                    ActionItems.actionItem(addPhotoText, "Take a new photo with your camera", cameraIcon, (Provider) takeAction, null, composer, 48);
                    String addImageText = SetFactory.stringResource(R.string.addImage, composer);
                    // Photo-library icon built on first use and cached in
                    // PhotoIcons.photoLibraryIcon.
                    ImageVector photoLibraryIcon = PhotoIcons.photoLibraryIcon;
                    if (photoLibraryIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor solidColor = new SolidColor(Colors.BLACK);
                        PathBuilder pathBuilder = new PathBuilder((byte) 4);
                        pathBuilder.moveTo(22.0f, 16.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.lineTo(8.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 12.0f);
                        pathBuilder.lineToRelative(2.03f, 2.71f);
                        pathBuilder.lineTo(16.0f, 11.0f);
                        pathBuilder.lineToRelative(4.0f, 5.0f);
                        pathBuilder.lineTo(8.0f, 16.0f);
                        pathBuilder.lineToRelative(3.0f, -4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.lineTo(2.0f, 6.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        photoLibraryIcon = builder.build();
                        PhotoIcons.photoLibraryIcon = photoLibraryIcon;
                    }
                    // The pick-image action is keyed on onPickImage and rebuilt when it changes.
                    boolean pickChanged = composer.changed(onPickImage);
                    Object pickAction = composer.rememberedValue();
                    if (pickChanged || pickAction == empty) {
                        pickAction = new CallbackAction(onPickImage, (byte) 7);
                        composer.updateRememberedValue(pickAction);
                    }
                    ActionItems.actionItem(addImageText, "Take a new photo with your camera", photoLibraryIcon, (Provider) pickAction, null, composer, 48);
                    composer.end(false);
                }
                // The divider and the edit-tags item are drawn whenever editing is on, whether or
                // not an image tag exists.
                Dividers.horizontalDivider(null, 1.0f, Colors.withAlpha(((ColorScheme) composer.consume(ColorLocals.colorScheme)).primary, 0.3f), composer, 48, 1);
                String editTagsText = SetFactory.stringResource(R.string.editTags, composer);
                ImageVector tagsIcon = AppIcons.tagsIcon();
                // Remembered without keys, like the edit button above, so editTagsState is
                // captured on first composition of this slot.
                Object editAction = composer.rememberedValue();
                if (editAction == empty) {
                    editAction = new StateAction(editTagsState, (byte) 13);
                    composer.updateRememberedValue(editAction);
                }
                ActionItems.actionItem(editTagsText, "Modify artwork tags and categories", tagsIcon, (Provider) editAction, null, composer, 3120);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-418405082);
                composer.end(false);
            }
            // The two end(true) calls close the actions column and then the outer scrolling
            // column.
            composer.end(true);
            composer.end(true);
        } else {
            // When the skip check fails, the previously emitted details are kept as they are.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
