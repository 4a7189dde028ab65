/*
 * Emits an upload queue panel for a composer and change flags. It builds a padded column holding a
 * title, an optional status card, an optional status dialog, an upload button, service rows, a
 * progress row and a list, then adds an error dialog after the column. State comes from the
 * captured view model and mutable holders. Callbacks closing over them are kept in the composer's
 * remembered slots and rebuilt only when their checked inputs change. Every optional part opens a
 * replace group in both branches, so the group structure stays the same from pass to pass.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class UploadQueueContent implements Function3 {
    public final ArtworkMapViewModel viewModel;
    public final Context context;
    public final ActivityDelegate scope;
    public final Context2 callbacks;
    public final ValueHolder3 itemsState;
    public final MutableState isUploadingState;
    public final ValueHolder3 statusState;
    public final MutableState errorState;
    public final MutableState retryState;
    public final MutableState cancelState;
    public final MutableState dismissState;

    public UploadQueueContent(ArtworkMapViewModel viewModel, Context context, ActivityDelegate scope, Context2 callbacks, ValueHolder3 itemsState, MutableState isUploadingState, MutableState statusState, MutableState errorState, MutableState retryState, MutableState cancelState, MutableState dismissState) {
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.callbacks = callbacks;
        this.itemsState = itemsState;
        this.isUploadingState = isUploadingState;
        this.statusState = statusState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.cancelState = cancelState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The item argument is only null-checked. The panel content depends on the captured states
        // and view model.
        ProcessedItem q = (ProcessedItem) obj;
        Composer composerImpl = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        q.getClass();
        // Content is emitted only when shouldExecute returns true, otherwise the else branch skips
        // to the group end. With flags 16, (16 & 17) == 16, so the second argument is false.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            FillModifier fillWidth = PaddingKt.fillWidth;
            ModifierHolder padded = ModifierUtils.paddingOf(fillWidth, 16.0f, 0.0f, 16.0f, 0.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Builders.arrangementTop, ViewportHelper.biasStart, composerImpl, 0);
            // The key hash, local scope and materialized modifier are taken before the node opens,
            // and all are written into it once it is created or reused.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionContext localMap = composerImpl.currentCompositionLocalScope();
            ModifierHolder materialized = IconCacheKt.materialize(composerImpl, padded);
            ThemeHolder.defaults.getClass();
            // While inserting, a fresh node comes from the factory. On later passes the existing
            // node is reused, and the set calls below update its column policy, locals, key hash
            // and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeViewNode.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleCenter, composerImpl, columnPolicy);
            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleEnd, composerImpl, localMap);
            Integer keyHash = Integer.valueOf(hashCode);
            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleNone, composerImpl, keyHash);
            ViewTreeLifecycleOwner.applyChanges(composerImpl);
            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleStart, composerImpl, materialized);
            TextKt.text("Upload Queue", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyle) composerImpl.consume(LayoutSelectors.key)).title, composerImpl, 6, 0, 131070);
            Object remembered = composerImpl.rememberedValue();
            ValueHolder3 items = this.itemsState;
            Object empty = ComposerCompanion.EMPTY;
            // EMPTY marks a slot with nothing stored yet, so the derived holder is created once
            // and read back on later passes. Remembered slots are matched by call order, so this
            // sequence of reads must not change.
            if (remembered == empty) {
                remembered = Lazies.derived(new PendingItem(items, (byte) 7));
                composerImpl.updateRememberedValue(remembered);
            }
            ValueHolder3 hasItemsState = (ValueHolder3) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            ArtworkMapViewModel artworkMapViewModel = this.viewModel;
            if (remembered2 == empty) {
                // enabledState derives from the view model and hasItemsState, so it is remembered
                // after hasItemsState exists.
                remembered2 = Lazies.derived(new ArtworkFetchState(artworkMapViewModel, hasItemsState, (byte) 7));
                composerImpl.updateRememberedValue(remembered2);
            }
            ValueHolder3 enabledState = (ValueHolder3) remembered2;
            // The status card appears only while a URI is selected. Its color and content flag
            // follow hasPendingState: the error container when nothing is pending, the primary
            // container otherwise.
            if (((String) artworkMapViewModel.selectedUriState.getValue()) != null) {
                composerImpl.startReplaceGroup(-204563608);
                boolean hasPending = ((Boolean) artworkMapViewModel.hasPendingState.getValue()).booleanValue();
                boolean z = !hasPending;
                long color;
                if (!hasPending) {
                    composerImpl.startReplaceGroup(131953814);
                    color = ((ColorScheme) composerImpl.consume(LocalColorScheme.local)).errorContainer;
                } else {
                    composerImpl.startReplaceGroup(131955288);
                    color = ((ColorScheme) composerImpl.consume(LocalColorScheme.local)).primaryContainer;
                }
                // One end closes whichever color group was opened, and the end after the card
                // closes the outer group.
                composerImpl.end(false);
                ContainerColors colors = TextDisplay.containerColors(color, composerImpl);
                ProgressIndicatorKt.card(ModifierUtils.paddingOf(fillWidth, 0.0f, 8.0f, 1), null, colors, null, ComposableFactory.rememberLambda(-338070763, new ComposableLambdaState(z, artworkMapViewModel), composerImpl), composerImpl, 196614);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-203623750);
                composerImpl.end(false);
            }
            SetFactory.spacer(composerImpl, PaddingKt.height(ModifierCompanion.INSTANCE, 8.0f));
            MutableState uploading = this.isUploadingState;
            boolean showStatus = ((Boolean) uploading.getValue()).booleanValue();
            Context context = this.context;
            // While the uploading state is true, a status dialog shows the text from statusState.
            if (showStatus) {
                composerImpl.startReplaceGroup(-203507717);
                String str = (String) this.statusState.getValue();
                // The confirm handler is rebuilt when the view model or context instance changes.
                // The dismiss handler captures only the uploading state and is built once.
                boolean changed = composerImpl.changedInstance(artworkMapViewModel) | composerImpl.changedInstance(context);
                Object onConfirm = composerImpl.rememberedValue();
                if (changed || onConfirm == empty) {
                    onConfirm = new ButtonHandler(artworkMapViewModel, context, uploading, (byte) 13);
                    composerImpl.updateRememberedValue(onConfirm);
                }
                Function1 confirmAction = (Function1) onConfirm;
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(uploading, (byte) 18);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                ButtonDisplay.statusDialog(str, confirmAction, (ValueSource) onDismiss, composerImpl, 384);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-203016646);
                composerImpl.end(false);
            }
            // The button shows only for a non-empty item list while the view model is not
            // processing. Its enabled flag comes from enabledState, and its content lambda from
            // the view model and hasItemsState.
            if (!((List) items.getValue()).isEmpty() && !artworkMapViewModel.isProcessing()) {
                composerImpl.startReplaceGroup(-202878262);
                boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
                Object onClick = composerImpl.rememberedValue();
                if (onClick == empty) {
                    onClick = new StateResetAction(uploading, (byte) 19);
                    composerImpl.updateRememberedValue(onClick);
                }
                ButtonDisplay.button((ValueSource) onClick, fillWidth, enabled, null, null, null, null, null, ComposableFactory.rememberLambda(-1134783797, new ScreenContentLambda(artworkMapViewModel, hasItemsState, (byte) 9), composerImpl), composerImpl, 805306422, 504);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-201737958);
                composerImpl.end(false);
            }
            SetFactory.spacer(composerImpl, PaddingKt.height(ModifierCompanion.INSTANCE, 16.0f));
            // Service rows show when the OSM state is active, or when items exist and the wiki
            // state is active. The Wiki row inside uses the same showWiki test, so an active OSM
            // state alone gives just the OSM row.
            boolean osmActive = MapStateLoader.osmState().isActive();
            boolean showWiki = ((Boolean) hasItemsState.getValue()).booleanValue() && MapStateLoader.wikiState().isActive();
            if (!osmActive && !showWiki) {
                composerImpl.startReplaceGroup(-200912614);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-201397919);
                ModifierHolder rowPadding = ModifierUtils.paddingOf(fillWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                RowMeasurePolicy rowPolicy = RetainedValueKt.remember(Builders.arrangementStart, ViewportHelper.verticalTop, composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionContext localMap2 = composerImpl.currentCompositionLocalScope();
                ModifierHolder rowModifier = IconCacheKt.materialize(composerImpl, rowPadding);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeViewNode.nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleCenter, composerImpl, rowPolicy);
                ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleEnd, composerImpl, localMap2);
                // Unlike the column, the key hash here is written through
                // ExceptionsKt.setCompositeKeyHash instead of a set followed by applyChanges.
                ExceptionsKt.setCompositeKeyHash(hashCode2, composerImpl, ViewportHelper.fillStyleNone, composerImpl);
                ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleStart, composerImpl, rowModifier);
                AppInfoSnapshot osmState = MapStateLoader.osmState();
                // Both click handlers capture the context and are rebuilt when its instance
                // changes. They differ only in their kind byte.
                boolean contextChanged = composerImpl.changedInstance(context);
                Object onOsmClick = composerImpl.rememberedValue();
                if (contextChanged || onOsmClick == empty) {
                    onOsmClick = new BaseRequestDelegate(context, (byte) 11);
                    composerImpl.updateRememberedValue(onOsmClick);
                }
                ButtonDisplay.serviceRow("OSM", osmState, (ValueSource) onOsmClick, composerImpl, 70);
                if (showWiki) {
                    composerImpl.startReplaceGroup(-1406819521);
                    AppInfoSnapshot wikiState = MapStateLoader.wikiState();
                    boolean contextChanged2 = composerImpl.changedInstance(context);
                    Object onWikiClick = composerImpl.rememberedValue();
                    if (contextChanged2 || onWikiClick == empty) {
                        onWikiClick = new BaseRequestDelegate(context, (byte) 10);
                        composerImpl.updateRememberedValue(onWikiClick);
                    }
                    ButtonDisplay.serviceRow("Wiki", wikiState, (ValueSource) onWikiClick, composerImpl, 70);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1406693630);
                    composerImpl.end(false);
                }
                // end(true) closes the row node. The spacer follows it, and end(false) closes the
                // replace group.
                composerImpl.end(true);
                SetFactory.spacer(composerImpl, PaddingKt.height(ModifierCompanion.INSTANCE, 16.0f));
                composerImpl.end(false);
            }
            // The progress row reads isProcessing and uploadProgress from the view model on every
            // pass.
            ButtonDisplay.progressRow(artworkMapViewModel.isProcessing(), artworkMapViewModel.uploadProgress, composerImpl, 0);
            ModifierHolder listModifier = PaddingKt.fillMaxHeight(ModifierCompanion.INSTANCE, 0.6f);
            // The list content is rebuilt when the view model, scope or callbacks instance
            // changes. The captured state holders are passed in as given.
            boolean listChanged = composerImpl.changedInstance(artworkMapViewModel) | composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(this.callbacks);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == empty) {
                listContent = new ArtworkLambda(items, artworkMapViewModel, this.scope, this.callbacks, this.errorState, this.retryState, this.cancelState, this.dismissState);
                composerImpl.updateRememberedValue(listContent);
            }
            CustomTabsLayout.list(6, 510, null, null, null, null, (Function1) listContent, composerImpl, null, listModifier, null, false);
            // end(true) closes the column node opened at the start, so the error dialog below is
            // emitted after the column rather than inside it.
            composerImpl.end(true);
            // A non-null error shows a dialog. Its retry action, built around the view model,
            // error, errorState and items, is rebuilt when the view model or error instance
            // changes. Its dismiss action around errorState is built once.
            ErrorInfo errorInfo = (ErrorInfo) this.errorState.getValue();
            if (errorInfo == null) {
                composerImpl.startReplaceGroup(-1637591849);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1637591848);
                boolean errorChanged = composerImpl.changedInstance(artworkMapViewModel) | composerImpl.changedInstance(errorInfo);
                Object onRetry = composerImpl.rememberedValue();
                if (errorChanged || onRetry == empty) {
                    onRetry = new ActionTask2(artworkMapViewModel, errorInfo, this.errorState, items, (byte) 11);
                    composerImpl.updateRememberedValue(onRetry);
                }
                ValueSource retryAction = (ValueSource) onRetry;
                Object onErrorDismiss = composerImpl.rememberedValue();
                if (onErrorDismiss == empty) {
                    onErrorDismiss = new StateResetAction(this.errorState, (byte) 17);
                    composerImpl.updateRememberedValue(onErrorDismiss);
                }
                ButtonDisplay.errorDialog(errorInfo, retryAction, (ValueSource) onErrorDismiss, composerImpl, 392);
                composerImpl.end(false);
            }
        } else {
            // Reached when shouldExecute returns false, leaving this group's earlier output as it
            // was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
