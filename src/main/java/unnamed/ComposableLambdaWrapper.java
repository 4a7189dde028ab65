/*
 * Packs five captured objects and a mode byte into one two-argument callback, and invoke switches
 * on the mode to run one of nine bodies. Most modes take the first argument as a Composer and the
 * second as an Integer of changed flags. They either pass the captured values to another
 * composable with fresh flags, or open a layout node and emit text, icon buttons or content into
 * it. Mode 4 instead takes a runtime and a response, turns an error status into an exception, and
 * hands the result or a Failure to a captured callback. Each constructor decides which slot holds
 * which object, so a slot's meaning depends on the mode.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

import java.util.List;

public final class ComposableLambdaWrapper implements ComposableLambda  {
    /**
     * Selects the branch in invoke: values 0 to 7 each have a case, and any other value falls
     * through to the default branch.
     */
    public final byte mode;
    /**
     * The five slots are untyped; invoke casts each one to the type its mode expects, so pairing
     * the wrong mode with the wrong slots fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes mode 3 and puts the content in fifth and the last two lambdas in third and fourth,
     * which is the layout that case 3 reads back.
     */
    public ComposableLambdaWrapper(
            ComposableLambda composableLambda,
            ComposableLambda composableLambda2,
            ComposableContent composableContent,
            ComposableLambda composableLambda3,
            ComposableLambda composableLambda4,
            int i) {
        this.mode = (byte) 3;
        this.first = composableLambda;
        this.second = composableLambda2;
        this.fifth = composableContent;
        this.third = composableLambda3;
        this.fourth = composableLambda4;
    }

    /**
     * Returns Unit in every mode; obj and obj2 are the Composer and the changed-flags Integer,
     * except in mode 4, where they are a runtime and a response.
     */
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        SentinelType empty = Sentinels.EMPTY;
        LazyProvider nodeFactory = ComposeViewNode.nodeFactory;
        Unit unit = Unit.INSTANCE;
        // All five slots are read into locals up front, and each case casts only the ones it
        // needs.
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            // Forwards the captured values to AppInfoProvider.render; the incoming Integer is only
            // null-checked through getClass, and new flags from updateChangedFlags(196615) are
            // passed in its place.
            case 0: {
                Modifier modifier = (Modifier) obj7;
                ColorHolder colorHolder = (ColorHolder) obj6;
                LongQuad longQuad = (LongQuad) obj5;
                PointerHolder pointerHolder = (PointerHolder) obj4;
                ComposableContent content = (ComposableContent) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppInfoProvider.render(modifier, colorHolder, longQuad, pointerHolder, content, composer, ChangedFlagsKt.updateChangedFlags(196615));
                return unit;
            }
            case 1: {
                ContentHolder2 contentHolder2 = (ContentHolder2) obj7;
                ItemHolder itemHolder = (ItemHolder) obj6;
                SlotHolder slotHolder = (SlotHolder) obj5;
                LogBuffer logBuffer = (LogBuffer) obj4;
                ActionHolder actionHolder = (ActionHolder) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute agrees, given bit 0 of the flags and
                // whether the low two bits differ from 2; otherwise skipToGroupEnd skips the
                // group's contents.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The non-short-circuit | runs both changed calls even when the first returns
                    // true; the CaptureFunction is rebuilt when either argument changed or when
                    // nothing has been remembered yet.
                    boolean a = composer.changed(contentHolder2) | composer.changed(itemHolder);
                    Object obj8 = composer.rememberedValue();
                    if (a || obj8 == empty) {
                        obj8 = new CaptureFunction(logBuffer, contentHolder2, itemHolder, (byte) 11);
                        composer.updateRememberedValue(obj8);
                    }
                    // The remembered callback goes to EffectHandler.effect keyed on
                    // contentHolder2, and then the state host is built with a remembered layer
                    // state that wraps the captured action.
                    EffectHandler.effect(contentHolder2, (ComposeCallback) obj8, composer);
                    ActionButtonKt.stateHost(
                            contentHolder2,
                            slotHolder,
                            ComposableFactory.rememberLayerState(
                                    -497631156,
                                    new ContentLambda(actionHolder, contentHolder2, (byte) 14),
                                    composer),
                            composer,
                            384);

                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a padded column with a headline version label and the version name; when the
            // debug flag holds, it also shows the build number, the app id and the signature.
            case 2: {
                String versionName = (String) obj7;
                String appId = (String) obj6;
                String signature = (String) obj5;
                ValueHolder3 debugFlag = (ValueHolder3) obj4;
                ValueHolder3 buildNumber = (ValueHolder3) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padding = UiHelpers.paddingAll(companion, 16.0f);
                    // The column uses 8 spacing and top bias; the measure policy, locals, compound
                    // key hash and materialized modifier are all obtained before startNode opens
                    // the node.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0f, true, new Lambdas((byte) 1)),
                            CompositionKeys.verticalBiasTop,
                            composer,
                            6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentLocals();
                    Modifier paddedModifier = IconCacheKt.materializeModifier(composer, padding);
                    ThemeHolder.companion.getClass();
                    // A new node is created while the composer is inserting and reused otherwise,
                    // and the Updater.set calls then write the policy, locals and hash, with the
                    // modifier set after finishUpdate.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(CompositionKeys.fillStyleCenter, composer, columnPolicy);
                    Updater.set(CompositionKeys.fillStyleEnd, composer, localValues);
                    Updater.set(CompositionKeys.fillStyleNone, composer, Integer.valueOf(hashCode));
                    Updater.finishUpdate(composer);
                    Updater.set(CompositionKeys.fillStyleStart, composer, paddedModifier);
                    String versionText = SetFactory.stringResource(R.string.version, composer);
                    Holder holder = LayoutSelectors.key;
                    TextStyle textStyle =
                            ((TypographyHolder) composer.consume(holder)).headlineStyle;
                    TextKt.text(
                            versionText,
                            null,
                            ((ColorScheme) composer.consume(LocalColorScheme.current)).accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            0,
                            0,
                            131066);
                    // The build text, made from ", Build: " and the build number, is appended to
                    // the version name only when debugFlag is true; otherwise an empty string is
                    // appended.
                    TextKt.text(
                            versionName.concat(((Boolean) debugFlag.getValue()).booleanValue()
                                    ? StringConcat.concatInt(
                                            ", Build: ", ((Number) buildNumber.getValue()).intValue())
                                    : ""),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((TypographyHolder) composer.consume(holder)).bodyStyle,
                            composer,
                            0,
                            0,
                            131070);
                    // Each branch opens and closes its own keyed group, so the debug and non-debug
                    // paths hold separate groups in the composition.
                    composer.startGroup(-156567060);
                    composer.endGroup(false);
                    if (((Boolean) debugFlag.getValue()).booleanValue()) {
                        composer.startGroup(-156521242);
                        TextKt.text(
                                "AppId: " + appId,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((TypographyHolder) composer.consume(holder)).bodyStyle,
                                composer,
                                0,
                                0,
                                131070);
                        TextKt.text(
                                StringConcat.concat("Signature: ", signature),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((TypographyHolder) composer.consume(holder)).bodyStyle,
                                composer,
                                0,
                                0,
                                131070);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-156300212);
                        composer.endGroup(false);
                    }
                    List list = TagLabels.all;
                    composer.startGroup(-155993684);
                    composer.endGroup(false);
                    // endGroup(true) closes the node that startNode opened.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards to slotLayout, taking the content from the fifth slot as the first
            // constructor stored it, with new flags from updateChangedFlags(385).
            case 3: {
                ComposableLambda composableLambda = (ComposableLambda) obj7;
                ComposableLambda composableLambda2 = (ComposableLambda) obj6;
                ComposableContent content2 = (ComposableContent) obj3;
                ComposableLambda composableLambda3 = (ComposableLambda) obj5;
                ComposableLambda composableLambda4 = (ComposableLambda) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionButtonKt.slotLayout(composableLambda, composableLambda2, content2, composableLambda3, composableLambda4, composer2, ChangedFlagsKt.updateChangedFlags(385));
                return unit;
            }
            // Runs the captured action against the response and reports the outcome through the
            // captured callback as a Response.
            case 4: {
                ViewWrapper viewWrapper = (ViewWrapper) obj7;
                String str = (String) obj6;
                ComposableLambda action = (ComposableLambda) obj5;
                Request request = (Request) obj4;
                ComposeCallback callback = (ComposeCallback) obj3;
                NativeRuntime nativeRuntime = (NativeRuntime) obj;
                ResponseHolder response = (ResponseHolder) obj2;
                // The getClass calls act as null checks, so a null runtime or response throws a
                // NullPointerException before the try block.
                nativeRuntime.getClass();
                response.getClass();
                Object result;
                try {
                    viewWrapper.getClass();
                    ResponseBody responseBody = response.body;
                    ErrorResponse errorResponse = responseBody instanceof ErrorResponse ? (ErrorResponse) responseBody : null;
                    // Reads as: the body is an ErrorResponse whose statusCode is nonzero; a zero
                    // status or any other body type goes on to run the action.
                    if (!(errorResponse == null || errorResponse.statusCode == 0)) {
                        String statusMessage = response.message;
                        // A blank message is replaced by a message built from "status " and the
                        // numeric code.
                        if (StringChecks.isBlank(statusMessage)) {
                            statusMessage = StringConcat.concatInt("status ", errorResponse.statusCode);
                        }
                        throw new ExplorerException(StringConcat.concat4("Failed to ", str, ": ", statusMessage), null);
                    }
                    result = action.invoke(nativeRuntime, request);
                } catch (Throwable th) {
                    // Any Throwable, including the ExplorerException above, is mapped by
                    // viewWrapper.mapError into a Failure, which the callback then receives in
                    // place of a result.
                    result = new Failure(viewWrapper.mapError(str, th));
                }
                callback.invoke(new Response(result));
                return unit;
            }
            // Builds a box whose modifier makes it selectable through a StateUpdateLambda on the
            // captured state, then emits the content followed by the slot content.
            case 5: {
                Modifier modifier2 = (Modifier) obj7;
                MutableState mutableState = (MutableState) obj6;
                ComposableContent composableContent = (ComposableContent) obj3;
                SlotContent slotContent = (SlotContent) obj5;
                Provider functionProvider = (Provider) obj4;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Unlike mode 1, this value is created only when nothing is remembered and has
                    // no changed check, so it keeps the first mutableState it was given.
                    Object obj9 = composer3.rememberedValue();
                    if (obj9 == empty) {
                        obj9 = new StateUpdateLambda(mutableState, (byte) 16);
                        composer3.updateRememberedValue(obj9);
                    }
                    Modifier selectable = SelectionDisplay.attach(modifier2, (ComposeCallback) obj9);
                    MeasurePolicy measurePolicy = MeasurePolicies.box(CompositionKeys.alignTopStart, true);
                    int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues localValues2 = composer3.currentLocals();
                    Modifier paddedModifier2 = IconCacheKt.materializeModifier(composer3, selectable);
                    ThemeHolder.companion.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(CompositionKeys.fillStyleCenter, composer3, measurePolicy);
                    Updater.set(CompositionKeys.fillStyleEnd, composer3, localValues2);
                    Updater.set(CompositionKeys.fillStyleNone, composer3, Integer.valueOf(hashCode2));
                    Updater.finishUpdate(composer3);
                    Updater.set(CompositionKeys.fillStyleStart, composer3, paddedModifier2);
                    // The content is emitted before the slot content, so within the box the slot
                    // content follows it.
                    composableContent.invoke(composer3, 0);
                    slotContent.content(functionProvider, composer3, 6);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the artwork item, view model, scope and both callbacks to
            // ScreenBuilders.artworkCard with new flags from updateChangedFlags(27721).
            case 6: {
                Attributes artworkItem = (Attributes) obj7;
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel) obj6;
                ActivityDelegate coroutineScope = (ActivityDelegate) obj5;
                ComposeCallback firstCallback = (ComposeCallback) obj4;
                ComposeCallback secondCallback = (ComposeCallback) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenBuilders.artworkCard(
                        artworkItem, viewModel, coroutineScope, firstCallback, secondCallback, composer4, ChangedFlagsKt.updateChangedFlags(27721));
                return unit;
            }
            // Emits a row: first an optional view-model action button, then either a loading
            // indicator while filterState is true, or buttons chosen by whether the title is
            // empty.
            case 7: {
                String titleText = (String) obj7;
                ArtworkMapViewModel viewModel2 = (ArtworkMapViewModel) obj6;
                Provider functionProvider2 = (Provider) obj5;
                Provider functionProvider3 = (Provider) obj4;
                Provider functionProvider4 = (Provider) obj3;
                Composer composer5 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Bias bias = CompositionKeys.biasCenter;
                    RowMeasurePolicy rowMeasurePolicy = RetainedValueKt.remember(
                            CoreUtils.defaultArrangement,
                            bias,
                            composer5,
                            48);
                    int hashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    LocalValues localValues3 = composer5.currentLocals();
                    Modifier modifier3 = IconCacheKt.materializeModifier(composer5, companion);
                    ThemeHolder.companion.getClass();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(CompositionKeys.fillStyleCenter, composer5, rowMeasurePolicy);
                    Updater.set(CompositionKeys.fillStyleEnd, composer5, localValues3);
                    Updater.set(CompositionKeys.fillStyleNone, composer5, Integer.valueOf(hashCode3));
                    Updater.finishUpdate(composer5);
                    Updater.set(CompositionKeys.fillStyleStart, composer5, modifier3);
                    // The first button appears only for a non-empty title while filterState is
                    // false; for example, the title "abc" with filterState false shows it.
                    if (titleText.length() <= 0 || ((Boolean) viewModel2.filterState.getValue()).booleanValue()) {
                        composer5.startGroup(-1018223023);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(-1018507479);
                        // The ViewModelActions provider is rebuilt only when the view model
                        // changes or nothing has been remembered yet.
                        boolean changed = composer5.changed(viewModel2);
                        Object obj10 = composer5.rememberedValue();
                        if (changed || obj10 == empty) {
                            obj10 = new ViewModelActions(viewModel2, (byte) 18);
                            composer5.updateRememberedValue(obj10);
                        }
                        ViewInteropKt.iconButton(
                                (Provider) obj10,
                                null,
                                false,
                                null,
                                null,
                                ListenerKt.actionContent,
                                composer5,
                                1572864,
                                62);
                        composer5.endGroup(false);
                    }
                    // filterState is read again here rather than reused from the check above, so
                    // this branch uses the state's value at this point.
                    if (((Boolean) viewModel2.filterState.getValue()).booleanValue() != false) {
                        composer5.startGroup(-1018161333);
                        DividerKt.indicator(PaddingKt.size(companion, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer5, 390, 58);
                        composer5.endGroup(false);
                    } else {
                        composer5.startGroup(1075540093);
                        // An empty title gives the primary and secondary buttons, and a non-empty
                        // title gives only the edit button.
                        boolean z2 = titleText.length() == 0;
                        if (z2) {
                            composer5.startGroup(-1017956392);
                            ViewInteropKt.iconButton(
                                    functionProvider2,
                                    null,
                                    false,
                                    null,
                                    null,
                                    ListenerKt.primaryContent,
                                    composer5,
                                    1572864, 62);
                            ViewInteropKt.iconButton(
                                    functionProvider3,
                                    null,
                                    false,
                                    null,
                                    null,
                                    ListenerKt.secondaryContent,
                                    composer5,
                                    1572864, 62);
                            composer5.endGroup(false);
                        } else {
                            composer5.startGroup(-1017482154);
                            ViewInteropKt.iconButton(
                                    functionProvider4,
                                    null,
                                    false,
                                    null,
                                    null,
                                    ListenerKt.editContent,
                                    composer5,
                                    1572864,
                                    62);
                            composer5.endGroup(false);
                        }
                        composer5.endGroup(false);
                    }
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Any mode value not handled above forwards the map view model and four providers to
            // CommonsImageContent.
            default: {
                ArtworkMapViewModel mapViewModel = (ArtworkMapViewModel) obj7;
                Provider onZoomTo = (Provider) obj6;
                Provider onImageClick = (Provider) obj5;
                Provider onToggleItem = (Provider) obj4;
                Provider onTypeToggled = (Provider) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();

                ComposeUtils.CommonsImageContent(
                        mapViewModel,
                        onZoomTo,
                        onImageClick,
                        onToggleItem,
                        onTypeToggled,
                        composer6,
                        ChangedFlagsKt.updateChangedFlags(3081));
                return unit;
            }
        }
    }

    /**
     * Sets mode 5 and places the content in fifth, the slot content in third and the provider in
     * fourth, which is the order case 5 casts them in.
     */
    public ComposableLambdaWrapper(Modifier modifier, MutableState mutableState, ComposableContent composableContent, SlotContent slotContent, Provider provider) {
        this.mode = 5;
        this.first = modifier;
        this.second = mutableState;
        this.fifth = composableContent;
        this.third = slotContent;
        this.fourth = provider;
    }

    /**
     * General form: slots are filled in argument order, and the mode comes from b.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Same as the general form, but the fifth slot holds a LayerState.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, LayerState baseLayer, int i, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = baseLayer;
    }

    /**
     * Sets mode 2 and stores str as the version name, str2 as the app id, str3 as the signature,
     * and the two states as the debug flag and the build number.
     */
    public ComposableLambdaWrapper(String str, ArtworkMapViewModel mapViewModel, String str2, String str3, MutableState mutableState, MutableState mutableState2) {
        this.mode = 2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }
}
