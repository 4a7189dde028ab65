/*
 * Turns the settings of an editable text field into Compose UI. decorate builds the modifier chain
 * for focus, pointer input, key shortcuts and semantics around one shared TextFieldState, and
 * content composes the visible body. content follows the Compose calling convention: it tracks
 * changed arguments through the $changed, $default and $dirty bit masks, fills in defaulted
 * arguments and keeps its state in remembered slots. It also registers a restart lambda, so a
 * later recomposition can call it again with the same arguments. The body is rendered only while
 * the remembered visibility state reports focus or hover.
 */
package unnamed;

import java.util.WeakHashMap;

public final class EditableField {
   /**
    * Passed to withHandlerState as the base of the chain in decorate.
    */
   public final FocusRequester style;
   public final boolean focusable;
   /**
    * Read in content to pick the window flag and handed to the key shortcut handler in decorate.
    * It is separate from content's focused parameter.
    */
   public final MutableState focused;
   public final String label;
   public final String hint;
   public final String placeholder;
   public final KeyboardOptions options;
   /**
    * Holds a FieldVariant whose name picks the window flags in content. decorate hands it to the
    * focus handler and to TextFieldState.
    */
   public final MutableState textState;
   public final Function1 onValueChange;
   public final ScrollState horizontalScroll;
   public final ScrollState verticalScroll;

   public EditableField(
           final FocusRequester style,
           final boolean focusable,
           final MutableState focused,
           final String label,
           final String hint,
           final String placeholder,
           final KeyboardOptions options,
           final MutableState textState,
           final Function1 onValueChange,
           final ScrollState horizontalScroll,
           final ScrollState verticalScroll) {
      this.style = style;
      this.focusable = focusable;
      this.focused = focused;
      this.label = label;
      this.hint = hint;
      this.placeholder = placeholder;
      this.options = options;
      this.textState = textState;
      this.onValueChange = onValueChange;
      this.horizontalScroll = horizontalScroll;
      this.verticalScroll = verticalScroll;
   }

   /**
    * The focused and textState parameters shadow the fields of the same names, so the bare names
    * here mean the parameters. Bit 4 of $dirty marks modifier as defaulted.
    */
   public final void content(
           final boolean focused,
           final ValueSource textState,
           ModifierHolder modifier,
           ScrollFling input,
           boolean enabled,
           ColorHolder colorsOverride,
           long cursorColorOverride,
           float cornerRadiusOverride,
           final ComposableContent content,
           final Composer $composer,
           final int $changed,
           final int $default,
           final int $dirty) {
      $composer.startRestartGroup(-126848451);
      boolean focusedChanged = $composer.changedBoolean(focused);
      int contentChanged = 4;
      // The change bit for focused is 4 when it changed and 2 when it did not, merged with the
      // caller's bits.
      int dirty = (focusedChanged ? 4 : 2) | $changed;
      int modifierDefault = $dirty & 4;
      ModifierHolder actualModifier;
      // A defaulted modifier is not compared. Otherwise the composer compares it only when the
      // caller supplied no bits for it, recording 256 for changed and 128 for unchanged.
      if (modifierDefault != 0) {
         dirty |= 0x180;
         actualModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= $composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      int dirtyAll = dirty | 0x36c96400;
      int dirty1;
      if (($default & 6) == 0) {
         // content is compared by instance, and this by equality, only when the caller's $default
         // bits leave them unset.
         dirty1 = $default | (!$composer.changedInstance(content) ? 2 : contentChanged);
      } else {
         dirty1 = $default;
      }

      int dirty2 = ($default & 0x30) == 0 ? dirty1 | ($composer.changed(this) ? 32 : 16) : dirty1;
      ColorHolder resultColors;
      ModifierHolder resultModifier;
      ScrollFling resultInput;
      // When the tracked arguments are unchanged the composer may skip the body, and the final
      // else branch then keeps the caller's values.
      if ($composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty2 & 0x13) != 18)) {
         $composer.startDefaults();
         ColorHolder colors;
         // When bit 1 of $changed is set and the defaults are still valid, the defaults group is
         // skipped and input and colors keep the values passed in.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            resultInput = input;
            colors = colorsOverride;
         } else {
            // Otherwise the modifier is replaced only if it was defaulted, while input, colors,
            // cursor colour, corner radius and enabled are all set to the resolved values.
            if (modifierDefault != 0) {
               actualModifier = ModifierCompanion.EMPTY;
            }

            resultInput = Builders.rememberScrollFling($composer);
            float defaultRadius = Dimensions.cornerRadius;
            colors = ColorProvider.resolveColors(DataStoreExtensions.colorsKey, $composer);
            cursorColorOverride = LocalColorScheme.resolveColor(DataStoreExtensions.cursorColorKey, $composer);
            cornerRadiusOverride = Dimensions.cornerRadius;
            enabled = true;
         }

         $composer.endDefaults();
         // rememberedValue returns the EMPTY sentinel on first composition, so the cell is created
         // once and reused after that. The same pattern guards every remembered value below.
         Object triggerValue = $composer.rememberedValue();
         Sentinel empty = SentinelHolder.EMPTY;
         if (triggerValue == empty) {
            DefaultText policy = DefaultText.INSTANCE;
            StateCell cell = new StateCell(Unit.INSTANCE, policy);
            $composer.updateRememberedValue(cell);
            triggerValue = cell;
         }

         MutableState trigger = (MutableState) triggerValue;
         ExtraState density = (ExtraState) $composer.consume(LocalHolder.localDensity);
         WeakHashMap cache = WeakMaps.cache;
         int animationSpec = ArgumentChecks.of($composer).state.snapshot().value;
         // The two replace groups use different keys, so switching focus swaps their slot contents
         // instead of reusing the effect's slots.
         if (focused) {
            $composer.startReplaceGroup(629991660);
            Object effect = $composer.rememberedValue();
            if (effect == empty) {
               effect = new StateUpdater(trigger, (byte) 20);
               $composer.updateRememberedValue(effect);
            }

            HandleUtil.runEffect((ValueSource) effect, $composer, 6);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(630077189);
            $composer.endGroup(false);
         }

         Object visibilityValue = $composer.rememberedValue();
         if (visibilityValue == empty) {
            visibilityValue = new VisibilityState(Boolean.FALSE);
            $composer.updateRememberedValue(visibilityValue);
         }

         VisibilityState state = (VisibilityState) visibilityValue;
         // Set on every composition, so the visibility state follows the focused parameter.
         state.setEditing(focused);
         // When the field is neither focused nor hovered, an empty group is emitted and nothing is
         // rendered. colors and modifier are still passed on to the restart lambda.
         if (!(Boolean) state.focused.getValue() && !(Boolean) state.hovered.getValue()) {
            $composer.startReplaceGroup(631807237);
            $composer.endGroup(false);
            resultColors = colors;
            resultModifier = actualModifier;
         } else {
            $composer.startReplaceGroup(630396489);
            Object colorValue = $composer.rememberedValue();
            boolean enabledValue;
            if (colorValue == empty) {
               enabledValue = enabled;
               long unspecified = ColorValue.UNSPECIFIED;
               colorValue = StateFactory.create(new ColorValue(unspecified));
               $composer.updateRememberedValue(colorValue);
            } else {
               enabledValue = enabled;
            }

            MutableState colorState = (MutableState) colorValue;
            // The non-short-circuit | makes both changed calls run, so each records its current
            // value. The synchronizer is rebuilt when density or animationSpec changes.
            boolean syncChanged = $composer.changed(density) | $composer.changedInt(animationSpec);
            Object syncValue = $composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
               syncValue = new ContentSynchronizer(density, animationSpec, trigger, new ValueBinder(colorState, (byte) 8));
               $composer.updateRememberedValue(syncValue);
            }

            ContentSynchronizer synchronizer = (ContentSynchronizer) syncValue;
            String variant = ((FieldVariant) this.textState.getValue()).name;
            boolean isFocused = (Boolean) this.focused.getValue();
            BooleanState flag = ComposableFactory.rememberFlag($composer, 0, 7);
            int flags;
            // The two values differ only in bit 32, which is set when flag is false. In the next
            // expression && binds tighter than ||: PrimaryEditable qualifies whatever flag holds,
            // SecondaryEditable only when flag is false, and both need isFocused to be false. For
            // example, flag false with PrimaryEditable and no focus gives 393248 | 8 = 393256.
            if (!(Boolean) flag.getValue()) {
               flags = 393248;
            } else {
               flags = 393216;
            }

            // editable variants without focus get the extra flag
            int windowFlags = (variant.equals("PrimaryEditable")
                    || variant.equals("SecondaryEditable") && !((Boolean) flag.getValue()).booleanValue()) && !isFocused
                    ? flags | 8 : flags;
            // The assignments inside the EditableFieldBody arguments set resultModifier, enabled
            // and resultColors for the restart lambda.
            TextFieldHost.render(
                    synchronizer,
                    textState,
                    new WindowFlags(windowFlags, true),
                    ComposableLambdas.composable(
                            2063119149,
                            new EditableFieldBody(this, resultModifier = actualModifier, enabled = enabledValue, state, colorState, resultInput, resultColors = colors, cursorColorOverride, cornerRadiusOverride, content),
                            $composer
                    ),
                    $composer,
                    3120,
                    0
            );
            $composer.endGroup(false);
         }
      } else {
         $composer.skipToGroupEnd();
         resultColors = colorsOverride;
         resultModifier = actualModifier;
         resultInput = input;
      }

      // When a scope comes back, its block calls content again with the resolved values and the
      // original masks.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartLambda(this, focused, textState, resultModifier, resultInput, enabled, resultColors, cursorColorOverride, cornerRadiusOverride, content, $changed, $default, $dirty);
      }

   }

   /**
    * The handler-state modifier and a focus handler that updates textState come first, followed by
    * semantics wrapped around key handling wrapped around pointer input. The pointer dispatcher,
    * the key handler and the semantics all share one TextFieldState built from textState,
    * onValueChange and focusable.
    */
   public final ModifierHolder decorate(ModifierHolder modifier) {
      MutableState textState;
      ModifierHolder focusModifier = ComposeUtils.withHandlerState(modifier, this.style).then(new FocusHandler(new StateUpdater(textState = this.textState, (byte) 21)));
      boolean focusable;
      TextFieldState fieldState = new TextFieldState(textState, this.onValueChange, focusable = this.focusable);
      PointerInputDispatcher dispatcher = new PointerInputDispatcher(fieldState, (byte) 1);
      return focusModifier.then(
              Modifiers.semantics(
                      KeyModifiers.onKeyEvent(
                              PointerInputModifiers.pointerInput(ModifierCompanion.EMPTY, fieldState, dispatcher),
                              new KeyShortcutHandler(fieldState, focusable, this.focused)),
                      false,
                      new TextSemantics(focusable, this.label, this.hint, this.placeholder, fieldState, this.options)
              )
      );
   }
}
