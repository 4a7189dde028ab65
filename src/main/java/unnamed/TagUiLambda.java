/*
 * Bundles many small callbacks into one class, and kind picks which body invoke runs, with the two
 * arguments cast to that body's types. Kind 0 marks a composer dirty, kinds 1 to 10 pass a value
 * to the interop view of a node, and kinds 11 and 12 join items into a comma-separated string. The
 * remaining kinds emit composable content. Each of those bodies first asks the composer whether to
 * run and calls skipCurrentGroup when it should not; otherwise it draws an icon or text, and three
 * of the icons are built on first use and kept in static fields.
 */
package unnamed;

import android.view.View;

import com.obleria.publicartexplorer.foss.R;

import java.util.Iterator;

public final class TagUiLambda implements ComposableLambda {
   public final byte kind;

   /**
    * Any value passed here gives kind 0; the byte constructor at the end selects the other bodies.
    */
   public TagUiLambda(int dummy) {
      this.kind = 0;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      ModifierCompanion modifierInstance = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer ignored = (Composer) first;
            ((Integer) second).getClass();
            // Passes the flags that IntUtils.changedFlags derives from 1, together with the
            // composer; the Integer argument is only cast and checked for null.
            ComposeUtilsKt.markDirty(IntUtils.changedFlags(1), ignored);
            return unit;
         }
         case 1: {
            ComposeViewNode node1 = (ComposeViewNode) first;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
            // Kinds 1 to 10 each look up the node's interop view through MathUtils, pass the
            // second argument to one of its setters and return Unit.
            MathUtils.getInteropView(node1).setLifecycleOwner(lifecycleOwner);
            return unit;
         }
         case 2: {
            ComposeViewNode node2 = (ComposeViewNode) first;
            SavedStateRegistryOwner ownerSavedState = (SavedStateRegistryOwner) second;
            // Kind 2 hands over the saved-state registry owner in the same way that kind 1 hands
            // over the lifecycle owner.
            MathUtils.getInteropView(node2).setSavedStateRegistryOwner(ownerSavedState);
            return unit;
         }
         case 3: {
            ComposeViewNode node3 = (ComposeViewNode) first;
            LayoutDirection containerLayoutDirection = (LayoutDirection) second;
            View interopView3 = MathUtils.getInteropView(node3);
            // Maps the enum by position: ordinal 0 becomes 0 and ordinal 1 becomes 1, the values
            // of View.LAYOUT_DIRECTION_LTR and View.LAYOUT_DIRECTION_RTL. Any other ordinal goes
            // to Checks.unreachable, and if that call returns, the lambda returns null instead of
            // Unit.
            int ordinal = containerLayoutDirection.ordinal();
            int direction;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Checks.unreachable();
                  return null;
               }

               direction = 1;
            } else {
               direction = 0;
            }

            interopView3.setLayoutDirection(direction);
            return unit;
         }
         case 4: {
            ComposeViewNode node4 = (ComposeViewNode) first;
            Function1 resetBlock = (Function1) second;
            MathUtils.getInteropView(node4).setResetBlock(resetBlock);
            return unit;
         }
         case 5: {
            ComposeViewNode node5 = (ComposeViewNode) first;
            Function1 block = (Function1) second;
            // Kinds 5 and 7 both call setUpdateBlock, and kinds 6 and 8 both call setReleaseBlock,
            // so the two kinds in each pair give the same result.
            MathUtils.getInteropView(node5).setUpdateBlock(block);
            return unit;
         }
         case 6: {
            ComposeViewNode node6 = (ComposeViewNode) first;
            Function1 releaseBlock = (Function1) second;
            MathUtils.getInteropView(node6).setReleaseBlock(releaseBlock);
            return unit;
         }
         case 7: {
            ComposeViewNode node7 = (ComposeViewNode) first;
            Function1 updateBlock = (Function1) second;
            MathUtils.getInteropView(node7).setUpdateBlock(updateBlock);
            return unit;
         }
         case 8: {
            ComposeViewNode node8 = (ComposeViewNode) first;
            Function1 releaseBlock = (Function1) second;
            MathUtils.getInteropView(node8).setReleaseBlock(releaseBlock);
            return unit;
         }
         case 9: {
            ComposeViewNode node9 = (ComposeViewNode) first;
            ModifierHolder modifier = (ModifierHolder) second;
            MathUtils.getInteropView(node9).setModifier(modifier);
            return unit;
         }
         case 10: {
            ComposeViewNode node10 = (ComposeViewNode) first;
            ExtraState localDensity = (ExtraState) second;
            MathUtils.getInteropView(node10).setDensity(localDensity);
            return unit;
         }
         case 11: {
            String acc = (String)first;
            NamedValue element = (NamedValue)second;
            // A null argument throws NullPointerException here, before any joining.
            acc.getClass();
            element.getClass();
            // Works as one step of a fold: an empty accumulator takes the element's text alone, so
            // folding a and then b gives "a" and then "a, b".
            if (acc.length() == 0) {
               return element.toString();
            }

            StringBuilder joined = new StringBuilder(acc);
            joined.append(", ");
            joined.append(element);
            return joined.toString();
         }
         case 12: {
            StringBuilder builder = (StringBuilder) first;
            Event part = (Event) second;
            // The separator is added only once the builder holds more than one character. With one
            // character in it, the part is appended directly; with two or more, ", " comes first.
            if (builder.length() > 1) {
               builder.append(", ");
            }

            // Returns the same builder, so the next step can keep appending to it.
            return builder.append(part);
         }
         case 13: {
            Composer composer1 = (Composer) first;
            int changed1 = (Integer) second;
            // Passes bit 0 of changed and whether its low two bits differ from 2: changed 2 gives
            // (0, false), 3 gives (1, true) and 0 gives (0, true). Kinds 13 and 14 draw nothing
            // even when the check passes.
            if (!composer1.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
               composer1.skipCurrentGroup();
            }

            return unit;
         }
         case 14: {
            Composer composer2 = (Composer) first;
            int changed2 = (Integer) second;
            if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 15: {
            Composer composer3 = (Composer)first;
            int changed = (Integer)second;
            if (!composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // When the check fails, nothing is built or drawn. The same check guards each
               // composable body from here on, so a skipped call never reads or fills an icon
               // field.
               composer3.skipCurrentGroup();
            } else {
               // The icon is built once and cached
               ImageVector emailIcon = FloatUtils.emailIcon;
               if (emailIcon == null) {
                  // The builder is named Outlined.Email, and the path below gives it three closed
                  // subpaths, each opened by moveTo and ended by close.
                  ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int flags = ListParseKt.defaultFlags;
                  SolidColor fill = new SolidColor(PackedColor.BLACK);
                  PathBuilder path = new PathBuilder((byte)4);
                  path.moveTo(22.0F, 6.0F);
                  path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.lineTo(4.0F, 4.0F);
                  path.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.verticalLineTo(12.0F);
                  path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineTo(16.0F);
                  path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.lineTo(22.0F, 6.0F);
                  path.close();
                  path.moveTo(20.0F, 6.0F);
                  path.relativeLineTo(-8.0F, 5.0F);
                  path.relativeLineTo(-8.0F, -5.0F);
                  path.horizontalLineTo(16.0F);
                  path.close();
                  path.moveTo(20.0F, 18.0F);
                  path.lineTo(4.0F, 18.0F);
                  path.lineTo(4.0F, 8.0F);
                  path.relativeLineTo(8.0F, 5.0F);
                  path.relativeLineTo(8.0F, -5.0F);
                  path.verticalLineTo(10.0F);
                  path.close();
                  // All three subpaths are added as one path, filled with solid BLACK, before
                  // build() runs.
                  ImageVectorBuilder.addPath(iconBuilder, path.nodes, fill);
                  emailIcon = iconBuilder.build();
                  // The field is set only after build() returns, so a failure while building
                  // leaves it null and the next call builds again.
                  FloatUtils.emailIcon = emailIcon;
               }

               // Draws the icon with the email description string and a padding of 24 applied to
               // the base modifier through PaddingKt.padding.
               IconWithLabelKt.iconWithLabel(
                  emailIcon,
                  SetFactory.stringResource(R.string.emailDescription, composer3),
                  PaddingKt.padding(modifierInstance, 24.0F),
                  0L,
                  composer3,
                  384,
                  8
               );
            }

            return unit;
         }
         case 16: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Kinds 16 and 17 differ only in the drawable and the description: both load a
               // painter resource and draw it through iconWithLabelPainter with the same padding
               // and arguments.
               IconWithLabelKt.iconWithLabelPainter(
                  NativeResultChecker.painterResource(R.drawable.fediverse_icon, composer2),
                  SetFactory.stringResource(R.string.fediverseDescription, composer2),
                  PaddingKt.padding(modifierInstance, 24.0F),
                  0L,
                  composer2,
                  392,
                  8
               );
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 17: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconWithLabelKt.iconWithLabelPainter(
                  NativeResultChecker.painterResource(R.drawable.outline_web_24, composer2),
                  SetFactory.stringResource(R.string.websiteDescription, composer2),
                  PaddingKt.padding(modifierInstance, 24.0F),
                  0L,
                  composer2,
                  392,
                  8
               );
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 18: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Kinds 18 and 19 each show a single string resource, with every other text option
               // left at its null, zero or false argument.
               BasicText.Text(
                  SetFactory.stringResource(R.string.createNote, composer2),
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
                  null,
                  composer2,
                  0,
                  0,
                  262142
               );
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 19: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               BasicText.Text(
                  SetFactory.stringResource(R.string.issueDescription, composer2),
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
                  null,
                  composer2,
                  0,
                  0,
                  262142
               );
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 20: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The close label uses the Clear icon in the WHITE packed color; kind 27 shows the
               // same icon with a fixed "Clear" label and color 0L instead.
               IconWithLabelKt.iconWithLabel(
                  MaterialIconsKt.getClear(),
                  SetFactory.stringResource(R.string.close, composer2),
                  null,
                  PackedColor.WHITE,
                  composer2,
                  3072,
                  4
               );
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 21: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Shows the back icon with the localized back label, using the same call shape that
               // kind 22 uses for its cached icon.
               IconWithLabelKt.iconWithLabel(
                  MathUtils.getBackIcon(),
                  SetFactory.stringResource(R.string.back, composer2),
                  null,
                  0L,
                  composer2,
                  0,
                  12
               );
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 22: {
            Composer composer2 = (Composer)first;
            int changed = (Integer)second;
            if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The icon is built once and cached
               ImageVector codeIcon = ComposableFactory.codeIcon;
               if (codeIcon == null) {
                  // Named Filled.Code, this vector gets two closed subpaths, each starting with
                  // moveTo.
                  ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int flags = ListParseKt.defaultFlags;
                  SolidColor fill = new SolidColor(PackedColor.BLACK);
                  PathBuilder path = new PathBuilder((byte)4);
                  path.moveTo(9.4F, 16.6F);
                  path.lineTo(4.8F, 12.0F);
                  path.relativeLineTo(4.6F, -4.6F);
                  path.lineTo(8.0F, 6.0F);
                  path.relativeLineTo(-6.0F, 6.0F);
                  path.relativeLineTo(6.0F, 6.0F);
                  path.relativeLineTo(1.4F, -1.4F);
                  path.close();
                  path.moveTo(14.6F, 16.6F);
                  path.relativeLineTo(4.6F, -4.6F);
                  path.relativeLineTo(-4.6F, -4.6F);
                  path.lineTo(16.0F, 6.0F);
                  path.relativeLineTo(6.0F, 6.0F);
                  path.relativeLineTo(-6.0F, 6.0F);
                  path.relativeLineTo(-1.4F, -1.4F);
                  path.close();
                  ImageVectorBuilder.addPath(iconBuilder, path.nodes, fill);
                  codeIcon = iconBuilder.build();
                  ComposableFactory.codeIcon = codeIcon;
               }

               // Labels the code icon with the rawData string resource.
               IconWithLabelKt.iconWithLabel(codeIcon, SetFactory.stringResource(R.string.rawData, composer2), null, 0L, composer2, 0, 12);
            } else {
               composer2.skipCurrentGroup();
            }

            return unit;
         }
         case 23: {
            Composer composer1 = (Composer)first;
            int changed = (Integer)second;
            if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Kinds 23, 24, 26, 27 and the default pass literal English strings instead of
               // string resources.
               IconWithLabelKt.iconWithLabel(Exceptions.getHelp(), "Help", null, 0L, composer1, 48, 12);
            } else {
               composer1.skipCurrentGroup();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Kind 24 and the default body pass 6 as the changed argument of Text, while the
               // resource-based texts pass 0.
               BasicText.Text(
                  "Help",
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
                  null,
                  composer,
                  6,
                  0,
                  262142
               );
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 25: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Builds the container's modifier by attaching a remembered scroll state to the
               // base modifier, then provides the default arrangement with the top vertical bias
               // as a local value.
               ModifierHolder scrollModifier = Builders.withScroll(modifierInstance, Builders.rememberScroll(composer), true);
               ProvidedValue policy = CompositionLocalKt.provideLocal(Builders.defaultArrangement, ViewportHelper.verticalBiasTop, composer, 0);
               // The hash of the composition key is set on the node below, boxed as an Integer.
               int keyHash = Long.hashCode(composer.compositionKey);
               CompositionContext localMap = composer.getCompositionContext();
               ModifierHolder materialized = FloatUtils.materialize(composer, scrollModifier);
               ThemeHolder.INSTANCE.getClass();
               // Opens a reusable node group. While the composer is inserting, a node is created
               // with ComposeViewNode.Constructor; otherwise the current one is reused. This start
               // is matched by the final endGroup(true).
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(ComposeViewNode.Constructor);
               } else {
                  composer.useNode();
               }

               // Sets the policy, the composition context and the key hash on the node, ends that
               // step with end, and then sets the materialized modifier.
               ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleCenter, composer, policy);
               ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleEnd, composer, localMap);
               Integer keyHashValue = keyHash;
               ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleNone, composer, keyHashValue);
               ViewTreeLifecycleOwner.end(composer);
               ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleStart, composer, materialized);
               // Wraps the message loop in its own replaceable group, which endGroup(false) closes
               // after the loop.
               composer.startReplaceableGroup(1940134169);
               // Each entry of helpMessages is read as a Number whose intValue is used as a string
               // resource id, and each message is followed by a spacer with a top padding of 4. An
               // empty list leaves the container with no messages.
               Iterator messages = ExplorerConstants.helpMessages.iterator();

               while (messages.hasNext()) {
                  // An entry that is not a Number throws ClassCastException here.
                  int messageId = ((Number) messages.next()).intValue();
                  BasicText.Text(
                     SetFactory.stringResource(messageId, composer),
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
                     null,
                     composer,
                     0,
                     0,
                     262142
                  );
                  SetFactory.spacer(composer, PaddingKt.paddingTop(modifierInstance, 4.0F));
               }

               composer.endGroup(false);
               // Closes the node group opened by startReusableNode. The endGroup(false) before it
               // has already closed the inner replaceable group, so these two calls must keep this
               // order.
               composer.endGroup(true);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 26: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipCurrentGroup();
            } else {
               // The icon is built once and cached
               ImageVector deleteIcon = FloatUtils.deleteOutlineIcon;
               if (deleteIcon == null) {
                  // Named Filled.DeleteOutline, this vector is made of three closed subpaths and
                  // kept in its own static field.
                  ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int flags = ListParseKt.defaultFlags;
                  SolidColor fill = new SolidColor(PackedColor.BLACK);
                  PathBuilder path = new PathBuilder((byte)4);
                  path.moveTo(6.0F, 19.0F);
                  path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineTo(8.0F);
                  path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.lineTo(18.0F, 7.0F);
                  path.lineTo(6.0F, 7.0F);
                  path.verticalLineTo(12.0F);
                  path.close();
                  path.moveTo(8.0F, 9.0F);
                  path.horizontalLineTo(8.0F);
                  path.verticalLineTo(10.0F);
                  path.lineTo(8.0F, 19.0F);
                  path.lineTo(8.0F, 9.0F);
                  path.close();
                  path.moveTo(15.5F, 4.0F);
                  path.relativeLineTo(-1.0F, -1.0F);
                  path.horizontalLineTo(-5.0F);
                  path.relativeLineTo(-1.0F, 1.0F);
                  path.lineTo(5.0F, 4.0F);
                  path.verticalLineTo(2.0F);
                  path.horizontalLineTo(14.0F);
                  path.lineTo(19.0F, 4.0F);
                  path.close();
                  ImageVectorBuilder.addPath(iconBuilder, path.nodes, fill);
                  deleteIcon = iconBuilder.build();
                  FloatUtils.deleteOutlineIcon = deleteIcon;
               }

               // The tint is onSurface from the color scheme that composer.consume returns, so it
               // comes from the theme in effect where this is composed.
               IconWithLabelKt.iconWithLabel(
                  deleteIcon,
                  "Delete tag",
                  null,
                  ((ColorScheme)composer.consume(LocalColorScheme.key)).onSurface,
                  composer,
                  48,
                  4
               );
            }

            return unit;
         }
         case 27: {
            Composer composer1 = (Composer)first;
            int changed = (Integer)second;
            if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconWithLabelKt.iconWithLabel(MaterialIconsKt.getClear(), "Clear", null, 0L, composer1, 48, 12);
            } else {
               composer1.skipCurrentGroup();
            }

            return unit;
         }
         case 28: {
            Composer composer1 = (Composer)first;
            int changed = (Integer)second;
            if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Shows the addTag string resource as plain text.
               BasicText.Text(
                  SetFactory.stringResource(R.string.addTag, composer1),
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
                  null,
                  composer1,
                  0,
                  0,
                  262142
               );
            } else {
               composer1.skipCurrentGroup();
            }

            return unit;
         }
         // Covers kind 29 and every other byte without its own branch, negative ones included, and
         // shows the fixed "Select tag" text.
         default: {
            Composer composer1 = (Composer)first;
            int changed3 = (Integer)second;
            if (composer1.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
               BasicText.Text(
                  "Select tag",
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
                  null,
                  composer1,
                  6,
                  0,
                  262142
               );
            } else {
               composer1.skipCurrentGroup();
            }

            return unit;
         }
      }
   }

   /**
    * Stores any byte as kind; values without a case go to the default body.
    */
   public TagUiLambda(byte kind) {
      this.kind = kind;
   }
}
