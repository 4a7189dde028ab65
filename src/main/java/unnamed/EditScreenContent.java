/*
 * Supplies small composable bodies for edit, search, settings and help screens, one per classId,
 * and each one draws a text label or an icon with an optional content description. Every branch
 * takes a Composer and an Integer of change flags. It runs its body only when
 * composer.shouldExecute agrees, otherwise calls skipToGroupEnd, and then returns Unit. Three icon
 * branches build their ImageVector from path commands on first use and store it in a static field,
 * so later calls reuse it. The help branch emits a layout node whose children are one text per
 * message id in ExplorerConstants.helpMessages.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditScreenContent implements ComposableLambda {
    /**
     * Set by the caller at construction. Values 0 through 28 match a case, and any other value
     * falls through to the default branch, which shows the cloud icon.
     */
    public final byte classId;

    public EditScreenContent(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector build;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. When it returns false, the body is skipped with skipToGroupEnd. Every
                // branch below repeats this same check.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label is looked up from a string resource through the composer, whereas
                    // branches 3, 13, 14, 15, 19 and 25 pass literal text.
                    BasicText.text(SingletonSets.stringResource(R.string.rawData, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back icon whose content description is the literal word Back.
                    IconWithLabelKt.IconWithLabel(MathUtils.getBackIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Help icon, paired with branch 3, which draws the literal Help title.
                    IconWithLabelKt.IconWithLabel(Exceptions.getHelp(), "Help", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BasicText.text("Help", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A vertical background modifier built with state from Builders.rememberState.
                    // It becomes the node's modifier after passing through
                    // FloatUtils.applyModifier.
                    Modifier backgroundVertical = Builders.backgroundVertical(Companion.INSTANCE, Builders.rememberState(composer), true);
                    ProvidedValue provides = CompositionLocalKt.provides(Builders.density, ViewportHelper.verticalBiasTop, composer, 0);
                    // The hash of the composer key is stored on the node as an Integer property
                    // further down.
                    int hashCode = Long.hashCode(composer.key);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier applyModifier = FloatUtils.applyModifier(composer, backgroundVertical);
                    // Starts a reusable node. While inserting, a new node is created through
                    // NodeFactories.constructor; otherwise the existing node is reused. The later
                    // endGroup(true) closes this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.constructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are applied in this order: the provided value, the
                    // composition context, the key hash, then the modifier after
                    // ComposeSupport.end.
                    ComposeSupport.set(ViewportHelper.fillStyleCenter, composer, provides);
                    ComposeSupport.set(ViewportHelper.fillStyleEnd, composer, compositionContext);
                    ComposeSupport.set(ViewportHelper.fillStyleNone, composer, Integer.valueOf(hashCode));
                    ComposeSupport.end(composer);
                    ComposeSupport.set(ViewportHelper.fillStyleStart, composer, applyModifier);
                    // The children sit in a replaceable group. It is closed by endGroup(false),
                    // which has to come before endGroup(true) closes the node, or the group
                    // nesting would not match.
                    composer.startReplaceableGroup(-1949312371);
                    // Adds one text per message id, each followed by a 4-unit padding spacer. An
                    // empty list leaves the node with no children.
                    Iterator iterator = ExplorerConstants.helpMessages.iterator();
                    while (iterator.hasNext()) {
                        // Each id is read as a Number and converted with intValue before the
                        // string resource is resolved.
                        BasicText.text(SingletonSets.stringResource(((Number) iterator.next()).intValue(), composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        SingletonSets.spacer(composer, PaddingKt.padding(Companion.INSTANCE, 4.0f));
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label for the location search field, taken from a string resource.
                    BasicText.text(SingletonSets.stringResource(R.string.searchLocation, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label for the search criteria, taken from a string resource.
                    BasicText.text(SingletonSets.stringResource(R.string.searchCriteria, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label for a custom server URL setting, taken from a string resource.
                    BasicText.text(SingletonSets.stringResource(R.string.customOverpassUrl, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BasicText.text("", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label for the custom tile server URL setting, taken from a string resource.
                    BasicText.text(SingletonSets.stringResource(R.string.customTileServerUrl, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This branch draws nothing when it runs; the composer is called only on the skip
                // path.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Dismiss icon. The same getMaterialIcon getter also backs branches 21, 24 and
                    // 26, which differ only in description, size or tint.
                    IconWithLabelKt.IconWithLabel(MaterialIconsKt.getMaterialIcon(), "Dismiss", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The icon has no content description, and its tint is read from the current
                    // ColorScheme through LocalColorScheme.
                    IconWithLabelKt.IconWithLabel(ExtraIconsKt.getIcon(), null, null, ((ColorScheme) composer.consume(LocalColorScheme.current)).tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Title for the changeset comment section.
                    BasicText.text("Changeset Comment", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Field label for an optional comment.
                    BasicText.text("Comment (optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Sample text showing the kind of comment expected.
                    BasicText.text("e.g., Added memorial in City Park", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconWithLabelKt.IconWithLabel(EditIconsKt.getEdit(), "Edit", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The icon is cached in a static field, where null means it has not been built
                    // yet. The first call builds it and stores it; later calls take the cached
                    // value.
                    ImageVector imageVector = CoordinateUtils.deleteIcon;
                    if (imageVector != null) {
                        build = imageVector;
                    } else {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int flags = ListParseKt.defaultFlags;
                        SolidColor solidColor = new SolidColor(PackedColor.BLACK);
                        PathBuilder pathBuilder = new PathBuilder((byte) 4);
                        // Body of the bin: from (6,19), a 2-unit rounded corner leads to (8,21)
                        // and along to (16,21), a second corner leads to (18,19), then the path
                        // runs up to y = 7, across to x = 6 and back down.
                        pathBuilder.moveTo(6.0f, 19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        // Lid: a strip from x = 5 to 19 between y = 4 and 6, with a raised handle
                        // whose top runs from x = 9.5 to 14.5 at y = 3 and slopes down to x = 8.5
                        // and 15.5 at y = 4.
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-3.5f);
                        pathBuilder.lineToRelative(-1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-5.0f);
                        pathBuilder.lineToRelative(-1.0f, 1.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        build = imageVectorBuilder.build();
                        // Stores the built icon so that later compositions skip building the path.
                        CoordinateUtils.deleteIcon = build;
                    }
                    // Discard action icon tinted with the ColorScheme tint.
                    IconWithLabelKt.IconWithLabel(build, "Discard", null, ((ColorScheme) composer.consume(LocalColorScheme.current)).tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same lazy caching as the delete icon, stored in HandleUtil.checkIcon.
                    ImageVector imageVector = HandleUtil.checkIcon;
                    if (imageVector != null) {
                        build = imageVector;
                    } else {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int flags = ListParseKt.defaultFlags;
                        SolidColor solidColor = new SolidColor(PackedColor.BLACK);
                        ArrayList nodes = new ArrayList(32);
                        // The nodes are added directly instead of through PathBuilder. The path
                        // goes from (9,16.17) to (4.83,12), steps to (3.41,13.41), runs to the
                        // bottom point (9,19), up to (21,7), then steps to (19.59,5.59) before
                        // closing.
                        nodes.add(new MoveToNode(9.0f, 16.17f));
                        nodes.add(new LineToNode(4.83f, 12.0f));
                        nodes.add(new RelativeLineToNode(-1.42f, 1.41f));
                        nodes.add(new LineToNode(9.0f, 19.0f));
                        nodes.add(new LineToNode(21.0f, 7.0f));
                        nodes.add(new RelativeLineToNode(-1.41f, -1.41f));
                        nodes.add(CloseNode.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, nodes, solidColor);
                        build = imageVectorBuilder.build();
                        HandleUtil.checkIcon = build;
                    }
                    // A 16-unit check mark with no content description.
                    IconWithLabelKt.IconWithLabel(build, null, PaddingKt.size(Companion.INSTANCE, 16.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Text for the action that adds a custom category.
                    BasicText.text("Add custom category", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Add icon with a content description of Add.
                    IconWithLabelKt.IconWithLabel(ComposeUtilsKt.getAdd(), "Add", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A 14-unit icon with no content description.
                    IconWithLabelKt.IconWithLabel(MaterialIconsKt.getMaterialIcon(), null, PaddingKt.size(Companion.INSTANCE, 14.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Camera icon for retaking a photo; branch 27 uses the same icon for taking a
                    // first photo.
                    IconWithLabelKt.IconWithLabel(ComposeSupport.getCameraIcon(), "Retake Photo", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Image search icon for picking an image file; branch 28 uses the same icon
                    // with a shorter description.
                    IconWithLabelKt.IconWithLabel(ComposableFactory.getFilledImageSearch(), "Pick Image File", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Remove-image icon, tinted with the ColorScheme tint.
                    IconWithLabelKt.IconWithLabel(MaterialIconsKt.getMaterialIcon(), "Remove Image", null, ((ColorScheme) composer.consume(LocalColorScheme.current)).tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Heading for the image-source section.
                    BasicText.text("Wikimedia Commons Image", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Clear icon with a content description of Clear.
                    IconWithLabelKt.IconWithLabel(MaterialIconsKt.getMaterialIcon(), "Clear", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Camera icon for taking a photo.
                    IconWithLabelKt.IconWithLabel(ComposeSupport.getCameraIcon(), "Take Photo", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Image search icon for picking an image.
                    IconWithLabelKt.IconWithLabel(ComposableFactory.getFilledImageSearch(), "Pick Image", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same lazy caching, stored in TextDisplay.cloudDoneIcon.
                    ImageVector imageVector = TextDisplay.cloudDoneIcon;
                    if (imageVector != null) {
                        build = imageVector;
                    } else {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CloudDone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int flags = ListParseKt.defaultFlags;
                        SolidColor solidColor = new SolidColor(PackedColor.BLACK);
                        PathBuilder pathBuilder = new PathBuilder((byte) 4);
                        // The first subpath traces the cloud outline with absolute and relative
                        // curves. It starts at (19.35,10.04), passes (12,4), (5.35,8.04), (0,14),
                        // (6,20), (19,20) and (24,15), and returns to its start.
                        pathBuilder.moveTo(19.35f, 10.04f);
                        pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        pathBuilder.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(13.0f);
                        pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        pathBuilder.close();
                        // The second subpath is a check mark. It runs from (10,17) to (6.5,13.5),
                        // to (7.91,12.09), to (10,14.17), up to (15.18,9), out to (16.59,10.41)
                        // and back to (10,17).
                        pathBuilder.moveTo(10.0f, 17.0f);
                        pathBuilder.lineToRelative(-3.5f, -3.5f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.lineTo(10.0f, 14.17f);
                        pathBuilder.lineTo(15.18f, 9.0f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.lineTo(10.0f, 17.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        build = imageVectorBuilder.build();
                        TextDisplay.cloudDoneIcon = build;
                    }
                    // This icon uses the ColorScheme primary colour, while the other tinted icons
                    // in this class use tint.
                    IconWithLabelKt.IconWithLabel(build, "Open in Commons", null, ((ColorScheme) composer.consume(LocalColorScheme.current)).primary, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
