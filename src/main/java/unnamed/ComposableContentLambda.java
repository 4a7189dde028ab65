/*
 * Renders one of four composable bodies, chosen by the variant byte that the constructor sets.
 * Each constructor puts its arguments into the same three object fields and the flag. invoke must
 * therefore cast each field back to the type that variant's constructor stored there. Variants 0
 * and 3 emit their own layout nodes directly through the composer, while variants 1 and 2 pass all
 * fields on to another render function. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.obleria.publicartexplorer.foss.R;

// Composable content lambdas; the variant selects which body runs.
public final class ComposableContentLambda implements ComposableLambda {
  /**
   * Fixed by the constructor used: 0 for the note-style body, 1 forwards to
   * TagEditorComponents.render, 2 forwards to FloatUtils.render, 3 for the attribute row; invoke
   * treats any value other than 0, 1 and 2 like 3.
   */
  public final byte variant;
  public final Object content;
  public final Object context;
  public final boolean flag;
  public final Object source;

  /**
   * Variant 0: both states are read during invoke, so the shown text follows their current values;
   * id decides whether the name or "anonymous" is shown and whether the extra button is added.
   */
  public ComposableContentLambda(MutableState titleState, boolean id, Context ctx, MutableState nameState) {
    super();
    this.variant = 0;

    this.content = titleState;
    this.flag = id;
    this.context = ctx;
    this.source = nameState;
  }

  /**
   * Variant 2 puts the callback in content, the modifier in source and the composable content in
   * context, matching the casts in invoke's case 2.
   */
  public ComposableContentLambda(boolean flag, Function1 callback, Modifier modifier, ComposableContent composableContent, int flags) {
    super();
    this.variant = 2;
    this.flag = flag;
    this.content = callback;
    this.source = modifier;
    this.context = composableContent;
  }

  /**
   * Variant 1 puts the view model in content, the location controller in source and the provider
   * in context, matching the casts in invoke's case 1.
   */
  public ComposableContentLambda(ArtworkMapViewModel viewModel, boolean hasUserLocation, ValueSource locationController, Function1 viewModelProvider, int flags) {
    super();
    this.variant = 1;
    this.content = viewModel;
    this.flag = hasUserLocation;
    this.source = locationController;
    this.context = viewModelProvider;
  }

  /**
   * Variant 3: attrs feeds both the description text and the category count, and editable decides
   * whether the clickable category card is drawn.
   */
  public ComposableContentLambda(Attributes attrs, Context ctx, boolean editable, Function1 onEditRequest) {
    super();
    this.variant = 3;
    this.content = attrs;
    this.context = ctx;
    this.flag = editable;
    this.source = onEditRequest;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (variant) {
      case 0 -> {
        Composer composer = (Composer) object;
        int intVal = ((Integer) object2).intValue();
        // Both arguments come from the incoming bits: intVal 3 gives 1 and true, intVal 2 gives 0
        // and false; when the call returns false the whole body is skipped through skipChildren.
        if (composer.shouldRender((intVal & 1) != 0 ? 1 : 0, (intVal & 3) != 2)) {
            ProvidedValue columnPolicy = CompositionLocalKt.columnPolicy(ComposablesKt.verticalArrangement, CompositionKeys.startAlignment, composer, 0);
            Integer keyHash = Long.hashCode(composer.keyHash);
            CompositionContext compositionContext = composer.localMap();
            Modifier columnModifier = FloatUtils.materialize(composer, ModifierCompanion.EMPTY);
            // A fresh node is created only while the composer is inserting, otherwise the existing
            // one is reused; policy, context, hash and modifier are then written to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.policyKey, composer, columnPolicy);
            NodeUpdater.set(CompositionKeys.contextKey, composer, compositionContext);
            NodeUpdater.set(CompositionKeys.hashKey, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(CompositionKeys.modifierKey, composer, columnModifier);
            String description = ResourceComposables.loadString(R.string.noteDescription, composer);
            Typography typography = (Typography) composer.consume(TextStyles.local);
            TextKt.text(description, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 0, 131070);
            ResourceComposables.spacer(composer, PaddingKt.height(ModifierCompanion.EMPTY, 8.0f));
            MutableState titleState = (MutableState) this.content;
            String title = (String) titleState.getValue();
            Modifier fieldModifier = PaddingKt.height(PaddingKt.fillWidth, 120.0f);
            // The change callback lives in a slot: the first composition finds the empty marker
            // and stores a new StateUpdateLambda, and later passes reuse that same instance.
            Object onTitleChange = composer.readSlot();
            if (onTitleChange == ComposerKt.empty) {
                onTitleChange = new StateUpdateLambda(titleState, (byte) 4);
                composer.writeSlot(onTitleChange);
            }
            SerialKind.textField(title, (Function1) onTitleChange, fieldModifier, false, false, null, SelectionDisplay.fieldSlot, null, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            ResourceComposables.spacer(composer, PaddingKt.height(ModifierCompanion.EMPTY, 8.0f));
            // Inner column whose policy is built from a Spacing of 4.0f; it holds the list lines
            // that follow.
            ProvidedValue listPolicy = CompositionLocalKt.columnPolicy(new Spacing(4.0f, true, new Checks((byte) 1)), CompositionKeys.startAlignment, composer, 6);
            int keyHash2 = Long.hashCode(composer.keyHash);
            CompositionContext compositionContext2 = composer.localMap();
            Modifier listModifier = FloatUtils.materialize(composer, ModifierCompanion.EMPTY);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.policyKey, composer, listPolicy);
            NodeUpdater.set(CompositionKeys.contextKey, composer, compositionContext2);
            KeyHashUpdater.update(keyHash2, composer, CompositionKeys.hashKey, composer);
            NodeUpdater.set(CompositionKeys.modifierKey, composer, listModifier);
            typography = (Typography) composer.consume(TextStyles.local);
            TextKt.text("Your note will:", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 6, 0, 131070);
            // Row holding the posted-as line and, when flag is set, the button next to it.
            RowMeasurePolicy rowMeasurePolicy = RetainedValueKt.rowPolicy(ComposablesKt.horizontalArrangement, CompositionKeys.defaultSpec, composer, 48);
            int keyHash3 = Long.hashCode(composer.keyHash);
            CompositionContext compositionContext3 = composer.localMap();
            Modifier rowModifier = FloatUtils.materialize(composer, ModifierCompanion.EMPTY);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.policyKey, composer, rowMeasurePolicy);
            NodeUpdater.set(CompositionKeys.contextKey, composer, compositionContext3);
            KeyHashUpdater.update(keyHash3, composer, CompositionKeys.hashKey, composer);
            NodeUpdater.set(CompositionKeys.modifierKey, composer, rowModifier);
            MutableState nameState = (MutableState) this.source;
            // The name is shown only when flag is false and the name is non-empty: flag false with
            // name "abc" gives "• be posted as: abc", while flag true or an empty name gives "• be
            // posted as: anonymous".
            String postedAs = StringFormat2.concat("• be posted as: ", !this.flag && ((String) nameState.getValue()).length() != 0 ? (String) nameState.getValue() : "anonymous");
            typography = (Typography) composer.consume(TextStyles.local);
            TextKt.text(postedAs, new ColorSpec(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 0, 131068);
            if (this.flag) {
                // Each branch opens a group with its own key, and the else branch opens an empty
                // one, so the composer sees a distinct group for each branch.
                composer.startGroup(-208040220);
                boolean contextChanged = composer.hasChanged(this.context);
                Object onClick = composer.readSlot();
                // The button action is rebuilt on first composition or when the context differs
                // from the last pass; otherwise the cached ContextAction is reused.
                if (contextChanged || onClick == ComposerKt.empty) {
                    onClick = new ContextAction((Context) this.context, (byte) 3);
                    composer.writeSlot(onClick);
                }
                CheckboxKt.button((ValueSource) onClick, PaddingKt.height(ModifierCompanion.EMPTY, 24.0f), false, null, null, new Insets(0.0f, 0.0f, 0.0f, 0.0f), SelectionDisplay.buttonSlot, composer, 817889328, 380);
                composer.endGroup(false);
            } else {
                composer.startGroup(-207594316);
                composer.endGroup(false);
            }
            // Closes the row; the next two endGroup(true) calls close the inner and then the outer
            // column, undoing the three startNode calls in reverse order.
            composer.endGroup(true);
            TextKt.text("• include a link to the artwork", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TextStyles.local)).bodyStyle, composer, 6, 0, 131070);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipChildren();
        }
      }
      case 1 -> {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The Integer argument is only null-checked through getClass; the call receives a fixed
        // value from ChangedFlags.update(393) rather than the incoming bits.
        TagEditorComponents.render((ArtworkMapViewModel) this.content, this.flag, (ValueSource) this.source, (Function1) this.context, composer, ChangedFlags.update(393));
      }
      case 2 -> {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Same forwarding pattern as case 1, using ChangedFlags.update(3121); the fields are cast
        // back in the roles that variant 2's constructor gave them.
        FloatUtils.render(this.flag, (Function1) this.content, (Modifier) this.source, (ComposableContent) this.context, composer, ChangedFlags.update(3121));
      }
      // Variant 3 and any unexpected variant value: a row with the attribute description, followed
      // by the category card when flag is set.
      default -> {
        Composer composer = (Composer) object;
        int intVal = ((Integer) object2).intValue();
        if (composer.shouldRender((intVal & 1) != 0 ? 1 : 0, (intVal & 3) != 2)) {
            Modifier modifier = ModifierCompanion.EMPTY;
            RowMeasurePolicy rowMeasurePolicy = RetainedValueKt.rowPolicy(ComposablesKt.horizontalArrangement, CompositionKeys.defaultSpec, composer, 48);
            Integer keyHash = Long.hashCode(composer.keyHash);
            CompositionContext compositionContext = composer.localMap();
            Modifier rowModifier = FloatUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CompositionKeys.policyKey, composer, rowMeasurePolicy);
            NodeUpdater.set(CompositionKeys.contextKey, composer, compositionContext);
            NodeUpdater.set(CompositionKeys.hashKey, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(CompositionKeys.modifierKey, composer, rowModifier);
            Attributes attributes = (Attributes) this.content;
            // The description is recomputed from the attributes and the context each time this
            // branch renders.
            TextKt.text(TextDisplay.describe(attributes, (Context) this.context), new ColorSpec(1.0f, false), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            if (this.flag) {
                composer.startGroup(380872435);
                ResourceComposables.spacer(composer, PaddingKt.width(ModifierCompanion.EMPTY, 8.0f));
                int size = attributes.categories.size();
                boolean hasCategories = size > 0;
                long containerColor;
                // With three categories, for example, the card uses the fixed color from
                // FloatUtils.color and a label built by concatCount with 3; with none it uses the
                // theme's container color and the label "No category". The theme read happens
                // inside the else group.
                if (hasCategories) {
                    composer.startGroup(-541896354);
                    composer.endGroup(false);
                    containerColor = FloatUtils.color(4283215696L);
                } else {
                    composer.startGroup(-541894798);
                    containerColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).container;
                    composer.endGroup(false);
                }
                String label = hasCategories ? StringFormat2.concatCount("Categories: ", size) : "No category";
                Function1 onEditRequest = (Function1) this.source;
                // The bitwise | runs both change checks on every pass instead of stopping at the
                // first true one; the click action is rebuilt when either reports a change.
                boolean invalid = composer.hasChangedInstance(onEditRequest) | composer.hasChanged(attributes);
                Object onClick = composer.readSlot();
                if (invalid || onClick == ComposerKt.empty) {
                    onClick = new CategoryClickAction(onEditRequest, attributes, (byte) 0);
                    composer.writeSlot(onClick);
                }
                // The card is made clickable with the cached CategoryClickAction, and its content
                // is the Label wrapped by Composables.lambda.
                PermissionCheck.card(ViewInteropKt.clickable(ModifierCompanion.EMPTY, false, null, null, (ValueSource) onClick, 15), containerColor, 0L, Composables.lambda(818879893, new Label(label, (byte) 1), composer), composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startGroup(381704661);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipChildren();
        }
      }
    }
    // Returned by every variant, including the two forwarding ones.
    return Unit.INSTANCE;
  }
}
