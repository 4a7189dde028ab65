/*
 * Holds two composable functions written directly against the composer, plus a shared style local.
 * MapScreen keeps a mutex gate and a coroutine scope across recompositions. It starts two keyed
 * effects, one for view-model events and one for wiki state, then provides the gate through
 * defaultStyle to the map content. SwitchRow fades a slot in or out from its flag. Both store a
 * restarter so the composer can run them again with the same arguments.
 */
package unnamed;

import android.content.Context;

public abstract class ScreenComposables {

    public static final ValueHolder4 defaultStyle;

    static {
        LocalProvider provider = new LocalProvider((byte) 6);
        defaultStyle = new ValueHolder4(provider, (byte) 0);
    }

    public static final void MapScreen(final ArtworkMapViewModel viewModel, final ActivityDelegate listener, UiComposer composer, final int changedFlags) {
        viewModel.getClass();
        listener.getClass();
        composer.startRestartGroup(1115104900);
        // Bits 1-3 hold the viewModel state (4 changed, 2 same) and bits 4-6 hold the listener
        // state (32, 16). With both unchanged and changedFlags 0, v is 18, so (v & 19) != 18 is
        // false and the body may be skipped. A changed viewModel gives 20, v & 19 is 16, and the
        // body runs.
        int v = (composer.changed(viewModel) ? 4 : 2) | changedFlags | (composer.changed(listener) ? 32 : 16);
        if (composer.shouldExecute(v & 1, (v & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            Object object = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // Remembered slots are read in a fixed order, and each empty marker means first
            // composition, so the value is created and stored once. Reordering these reads would
            // hand values to the wrong slots.
            if (object == empty) {
                object = new MutexGate();
                composer.updateRememberedValue(object);
            }

            MutexGate mutexState = (MutexGate) object;
            object = composer.rememberedValue();
            if (object == empty) {
                object = EffectHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(object);
            }

            Context2 coroutineScope = (Context2) object;
            ObservableState alertState = NativeResultChecker.collectAsState(viewModel.loadingFlow, composer);
            EventStream messagesFlow = viewModel.eventFlow;
            // True when the viewModel bits read changed or the composer reports a change, so the
            // ScopeLaunch effect is rebuilt for a new view model or scope.
            boolean handledFlag = (v & 14) != 4 && !composer.changed(viewModel) ? false : true;

            boolean invalid = composer.changed(coroutineScope) | handledFlag;

            object = composer.rememberedValue();
            if (invalid || object == empty) {
                object = new ScopeLaunch(viewModel, mutexState, coroutineScope, null, (byte) 16);
                composer.updateRememberedValue(object);
            }

            TwoArgLambda lambda = (TwoArgLambda) object;
            EffectHelpers.launchedEffect(lambda, composer, messagesFlow);


            AppInfoSnapshot snapshot = MapStateLoader.getWikiState();
            invalid = composer.changed(snapshot) | composer.changed(context);

            object = composer.rememberedValue();
            if (invalid || object == empty) {
                object = new AuthCoroutine(snapshot, context, null);
                composer.updateRememberedValue(object);
            }

            EffectHelpers.launchedEffect((TwoArgLambda) object, composer, snapshot);


            lambda = ComposableFactory.rememberLayerState(1867045700, new MapContentLambda(alertState, listener, mutexState, viewModel, (byte) 6), composer);
            MaterialIconsKt.provideLocal(defaultStyle.provides(mutexState), lambda, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            // Keeps the arguments so a later recomposition can call MapScreen again on its own.
            scopeEnd.restartBlock = new MapScreenRestarter(viewModel, listener, changedFlags, (byte) 0);
        }

    }

    public static final void SwitchRow(boolean toggleable, UiComposer composer, final int changedFlags) {
        composer.startRestartGroup(-917841638);
        int v = changedFlags | (composer.changed(toggleable) ? 4 : 2);

        // Same skip test with one argument: an unchanged toggleable and changedFlags 0 give v & 3
        // == 2.
        if (composer.shouldExecute(v & 1, (v & 3) != 2)) {
            // The content is visible while toggleable is false.
            PermissionCheck.animatedVisibility(!toggleable, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, ComposeUtils.placeholderSlotD, composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeEnd = composer.endRestartGroup();
        if (scopeEnd != null) {
            scopeEnd.restartBlock = new SwitchRowRestarter(changedFlags, toggleable);
        }

    }
}
