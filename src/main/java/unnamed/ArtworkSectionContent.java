/*
 * Builds one of thirty small pieces of UI, chosen by the byte given to the constructor: literal or
 * resource-backed text labels, drawable icons, vector icons, an empty body and an offline notice
 * row. invoke switches on that byte and calls one private method. Every body except emptyContent
 * either emits its content or skips to the group end, depending on what composer.shouldExecute
 * returns for two bits of the changed flags. Every body returns Unit.INSTANCE. Several vector
 * icons are assembled from fixed path commands the first time they are needed and then stored in
 * static fields of other classes, so later compositions reuse the same ImageVector. Only the
 * offline notice starts and ends its own layout node, and it places its icon, spacer and text
 * inside that node.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;

/**
 * Composable bodies selected by {@link #type}; each one draws only when the composer
 * reports that its group has to execute, otherwise it skips to the group end.
 */
public final class ArtworkSectionContent implements Function2 {
    /**
     * Set once by the constructor and read only by invoke. Values 0 to 28 each select one body,
     * and every other byte value goes to the default branch.
     */
    public final byte type;

    public ArtworkSectionContent(byte type) {
        this.type = type;
    }

    /**
     * composerArg must be a Composer and changedArg must be an Integer, which is unboxed to int. A
     * null changedArg throws NullPointerException on unboxing, and any other type throws
     * ClassCastException, in both cases before any body runs. The result is always Unit.INSTANCE
     * because every body returns it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                return artworkLabel((Composer) composerArg, ((Integer) changedArg));
            case 1:
                return artworkIcon((Composer) composerArg, ((Integer) changedArg));
            case 2:
                return memorialLabel((Composer) composerArg, ((Integer) changedArg));
            case 3:
                return statueIcon((Composer) composerArg, ((Integer) changedArg));
            case 4:
                return historicLabel((Composer) composerArg, ((Integer) changedArg));
            case 5:
                return memorialTagLabel((Composer) composerArg, ((Integer) changedArg));
            case 6:
                return artworkTypeLabel((Composer) composerArg, ((Integer) changedArg));
            case 7:
                return artworkSubjectLabel((Composer) composerArg, ((Integer) changedArg));
            case 8:
                return clearButtonIcon((Composer) composerArg, ((Integer) changedArg));
            case 9:
                return materialLabel((Composer) composerArg, ((Integer) changedArg));
            case 10:
                return clearFieldIcon((Composer) composerArg, ((Integer) changedArg));
            case 11:
                return wheelchairLabel((Composer) composerArg, ((Integer) changedArg));
            case 12:
                return followMeLabel((Composer) composerArg, ((Integer) changedArg));
            case 13:
                return searchLocationLabel((Composer) composerArg, ((Integer) changedArg));
            case 14:
                return searchIcon((Composer) composerArg, ((Integer) changedArg));
            case 15:
                return downloadLabel((Composer) composerArg, ((Integer) changedArg));
            case 16:
                return downloadIcon((Composer) composerArg, ((Integer) changedArg));
            case 17:
                return offlineNotice((Composer) composerArg, ((Integer) changedArg));
            case 18:
                return previousImageIcon((Composer) composerArg, ((Integer) changedArg));
            case 19:
                return nextImageIcon((Composer) composerArg, ((Integer) changedArg));
            case 20:
                return attributionInfoIcon((Composer) composerArg, ((Integer) changedArg));
            case 21:
                return attributionLabel((Composer) composerArg, ((Integer) changedArg));
            case 22:
                return emptyContent((Composer) composerArg, ((Integer) changedArg));
            case 23:
                return noGpsTitle((Composer) composerArg, ((Integer) changedArg));
            case 24:
                return noGpsMessage((Composer) composerArg, ((Integer) changedArg));
            case 25:
                return smallIcon((Composer) composerArg, ((Integer) changedArg));
            case 26:
                return myLocationIcon((Composer) composerArg, ((Integer) changedArg));
            case 27:
                return drawLoadArtworkButton((Composer) composerArg, ((Integer) changedArg));
            case 28:
                return quickCaptureLabel((Composer) composerArg, ((Integer) changedArg));
            // Catches type 29 and above and every negative byte; for example (byte) -5 lands here.
            // An out-of-range value therefore draws the record-choice prompt instead of failing.
            default:
                return recordChoiceLabel((Composer) composerArg, ((Integer) changedArg));
        }
    }

    /**
     * Shows the literal text Artwork as given, with no resource lookup, so the wording does not
     * change with the app's string resources.
     */
    private static Unit artworkLabel(Composer composer, int changed) {
        // Gate shared by every body: shouldExecute gets bit 0 of changed and whether the low two
        // bits differ from 2. With changed = 2 it receives (0, false), with changed = 3 it
        // receives (1, true), and with changed = 0 it receives (0, true). Content is emitted only
        // when it answers true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("Artwork", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // When nothing is emitted, skipToGroupEnd moves the composer past this group so
            // content from an earlier pass stays as it was instead of being rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gets a painter for the icon_artwork drawable through ResourcePainters.painter, which needs
     * the composer. It draws the painter at size 18 and passes null as the content description.
     */
    private static Unit artworkIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.painterIcon(ResourcePainters.painter(R.drawable.icon_artwork, composer), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composer, 440, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Capitalised literal Memorial, drawn the same way as artworkLabel.
     */
    private static Unit memorialLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("Memorial", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as artworkIcon, but uses the icon_statue drawable.
     */
    private static Unit statueIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.painterIcon(ResourcePainters.painter(R.drawable.icon_statue, composer), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composer, 440, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the lowercase literal historic exactly as written. Like the other lowercase labels
     * that follow, it does not go through SetFactory.string.
     */
    private static Unit historicLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("historic", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lowercase literal memorial, which is separate from the capitalised text that memorialLabel
     * shows.
     */
    private static Unit memorialTagLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("memorial", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows artwork_type exactly, underscore included.
     */
    private static Unit artworkTypeLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("artwork_type", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows artwork_subject exactly, underscore included.
     */
    private static Unit artworkSubjectLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("artwork_subject", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the vector returned by ClearIconFactory.clearIcon() with the fixed description Clear.
     * It passes no modifier and a tint argument of 0L.
     */
    private static Unit clearButtonIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.vectorIcon(ClearIconFactory.clearIcon(), "Clear", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Literal material text.
     */
    private static Unit materialLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("material", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits exactly what clearButtonIcon emits. The two are separate methods, so changing one
     * leaves the other as it is.
     */
    private static Unit clearFieldIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.vectorIcon(ClearIconFactory.clearIcon(), "Clear", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Literal wheelchair text.
     */
    private static Unit wheelchairLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("wheelchair", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text comes from the followMe string resource through SetFactory.string, which reads it with
     * the composer. Unlike the literal labels, this call passes 0 instead of 6 in the first flag
     * position.
     */
    private static Unit followMeLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(SetFactory.string(R.string.followMe, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resource-backed searchLocation text, built the same way as followMeLabel.
     */
    private static Unit searchLocationLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(SetFactory.string(R.string.searchLocation, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the outline_search_24 drawable, using the search string resource as its content
     * description. Both are looked up each time the body executes.
     */
    private static Unit searchIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.painterIcon(ResourcePainters.painter(R.drawable.outline_search_24, composer), SetFactory.string(R.string.search, composer), null, 0L, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resource-backed download label.
     */
    private static Unit downloadLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(SetFactory.string(R.string.download, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the outline_download_24 drawable with the same download string that downloadLabel
     * shows, used here as the content description.
     */
    private static Unit downloadIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.painterIcon(ResourcePainters.painter(R.drawable.outline_download_24, composer), SetFactory.string(R.string.download, composer), null, 0L, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row node containing three children: a wifi-off icon at size 24 tinted with the
     * theme's alertColor, a gap 8 wide, and the error string resource.
     */
    private static Unit offlineNotice(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            AlignmentSpec alignment = ViewportHelper.biasCenter;
            // The row's measure policy comes from RetainedValueKt.remember, given the default
            // arrangement and the biasCenter alignment.
            RowMeasurePolicy measurePolicy = RetainedValueKt.remember(Builders.defaultArrangement, alignment, composer, 48);
            // compoundKeyHash is a long, and Long.hashCode folds it to the int that is stored on
            // the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // Captures the composer's current locals before the node starts, so they can be set on
            // the node.
            LocalValuesMap locals = composer.currentLocals();
            // Materializes the plain companion modifier against this composer before it is applied
            // to the node.
            Modifier modifier = FloatUtils.materialize(composer, companion);
            ThemeHolder.companion.getClass();
            // Row node: create it on first composition, reuse it afterwards
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.factory);
            } else {
                composer.useNode();
            }
            // Node properties are applied in this order: measure policy, locals, key hash, then
            // the materialized modifier after updateCompositeKey. ComposeNodeOps.set pairs each
            // value with its ViewportHelper setter key.
            ComposeNodeOps.set(ViewportHelper.fillStyleCenter, composer, measurePolicy);
            ComposeNodeOps.set(ViewportHelper.fillStyleEnd, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeOps.set(ViewportHelper.fillStyleNone, composer, keyHashValue);
            // Runs right after the key hash is set and before the modifier is applied.
            ComposeNodeOps.updateCompositeKey(composer);
            ComposeNodeOps.set(ViewportHelper.fillStyleStart, composer, modifier);
            // Lazily built vector shared through the static ResourcePainters.wifiOffIcon. On the
            // first call the field is null, so the path is assembled and stored. Later calls find
            // it set and go straight to drawing.
            ImageVector wifiOff = ResourcePainters.wifiOffIcon;
            if (wifiOff == null) {
                // Builder named Filled.WifiOff. The path commands that follow are fixed data.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = ListParseKt.DEFAULT_VALUE;
                SolidColor fill = new SolidColor(PackedColor.DEFAULT_FILL);
                PathBuilder path = new PathBuilder((byte) 4);
                path.moveTo(22.99f, 9.0f);
                path.curveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
                path.lineToRelative(2.52f, 2.52f);
                path.curveToRelative(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                path.lineToRelative(2.0f, -2.0f);
                path.close();
                path.moveTo(18.99f, 13.0f);
                path.curveToRelative(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                path.lineToRelative(3.53f, 3.53f);
                path.lineToRelative(0.96f, -0.97f);
                path.close();
                path.moveTo(2.0f, 3.05f);
                path.lineTo(5.07f, 6.1f);
                path.curveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
                path.lineToRelative(1.99f, 2.0f);
                path.curveToRelative(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                path.lineToRelative(2.24f, 2.24f);
                path.curveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
                path.verticalLineToRelative(0.01f);
                path.lineTo(6.99f, 15.0f);
                path.curveToRelative(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                path.lineTo(18.98f, 20.0f);
                path.lineToRelative(1.27f, -1.26f);
                path.lineTo(3.29f, 1.79f);
                path.lineTo(2.0f, 3.05f);
                path.close();
                path.moveTo(9.0f, 17.0f);
                path.lineToRelative(3.0f, 3.0f);
                path.lineToRelative(3.0f, -3.0f);
                path.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                path.close();
                // Adds the collected path nodes with the solid default fill. build() then produces
                // the ImageVector that is stored in the cache field.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                wifiOff = builder.build();
                ResourcePainters.wifiOffIcon = wifiOff;
            }
            // The tint is the alertColor of the ThemeColors read through LocalColorScheme.key, so
            // it follows the current color scheme.
            long tint = ((ThemeColors) composer.consume(LocalColorScheme.key)).alertColor;
            // Icon at size 24 with the description Internet unavailable.
            IconWithLabelKt.vectorIcon(wifiOff, "Internet unavailable", SizeModifiers.size(companion, 24.0f), tint, composer, 432, 0);
            // Gap 8 wide between the icon and the text inside the row.
            SetFactory.spacer(composer, SizeModifiers.width(companion, 8.0f));
            // Error text from the string resource, the last child of the row.
            TextComposables.text(SetFactory.string(R.string.error, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Closes the node started above. Only what is emitted between the start of the node
            // and this call becomes a child of the row, so any new child must be added before this
            // line.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same lazy-build pattern as the wifi-off icon, but adds path nodes straight to a
     * list instead of using PathBuilder. The result is stored in MathUtilsKt.chevronLeftIcon.
     */
    private static Unit previousImageIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector chevronLeft = MathUtilsKt.chevronLeftIcon;
            if (chevronLeft == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = ListParseKt.DEFAULT_VALUE;
                SolidColor fill = new SolidColor(PackedColor.DEFAULT_FILL);
                // 32 is only the initial capacity; seven nodes are added, ending with
                // CloseNode.INSTANCE.
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new MoveToNode(15.41f, 7.41f));
                nodes.add(new LineToNode(14.0f, 6.0f));
                nodes.add(new RelativeLineToNode(-6.0f, 6.0f));
                nodes.add(new RelativeLineToNode(6.0f, 6.0f));
                nodes.add(new RelativeLineToNode(1.41f, -1.41f));
                nodes.add(new LineToNode(10.83f, 12.0f));
                nodes.add(CloseNode.INSTANCE);
                ImageVectorBuilder.addPath(builder, nodes, fill);
                chevronLeft = builder.build();
                MathUtilsKt.chevronLeftIcon = chevronLeft;
            }
            // Tinted PackedColor.WHITE, with the description Previous image.
            IconWithLabelKt.vectorIcon(chevronLeft, "Previous image", null, PackedColor.WHITE, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirror of previousImageIcon: builds Filled.ChevronRight from a list of six path nodes and a
     * close node, caches it in NavigationIcons.chevronRightIcon, and draws it white with the
     * description Next image.
     */
    private static Unit nextImageIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector chevronRight = NavigationIcons.chevronRightIcon;
            if (chevronRight == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = ListParseKt.DEFAULT_VALUE;
                SolidColor fill = new SolidColor(PackedColor.DEFAULT_FILL);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new MoveToNode(10.0f, 6.0f));
                nodes.add(new LineToNode(8.59f, 7.41f));
                nodes.add(new LineToNode(13.17f, 12.0f));
                nodes.add(new RelativeLineToNode(-4.58f, 4.59f));
                nodes.add(new LineToNode(10.0f, 18.0f));
                nodes.add(new RelativeLineToNode(6.0f, -6.0f));
                nodes.add(CloseNode.INSTANCE);
                ImageVectorBuilder.addPath(builder, nodes, fill);
                chevronRight = builder.build();
                NavigationIcons.chevronRightIcon = chevronRight;
            }
            IconWithLabelKt.vectorIcon(chevronRight, "Next image", null, PackedColor.WHITE, composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds Filled.Info on first use and caches it in MathUtilsKt.infoIcon, then draws it with
     * the description Attribution info.
     */
    private static Unit attributionInfoIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector info = MathUtilsKt.infoIcon;
            if (info == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = ListParseKt.DEFAULT_VALUE;
                SolidColor fill = new SolidColor(PackedColor.DEFAULT_FILL);
                PathBuilder path = new PathBuilder((byte) 4);
                path.moveTo(12.0f, 2.0f);
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                path.close();
                path.moveTo(13.0f, 17.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-6.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(6.0f);
                path.close();
                path.moveTo(13.0f, 9.0f);
                path.horizontalLineToRelative(-2.0f);
                path.lineTo(11.0f, 7.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                info = builder.build();
                MathUtilsKt.infoIcon = info;
            }
            // The tint is the theme's contentColor with its alpha set to 0.6 by
            // PackedColor.withAlpha, so the icon appears fainter than full-strength content.
            IconWithLabelKt.vectorIcon(info, "Attribution info", null, PackedColor.withAlpha(((ThemeColors) composer.consume(LocalColorScheme.key)).contentColor, 0.6f), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resource-backed attribution text styled with labelStyle from the TextStyles read through
     * LayoutSelectors.key. It is the only text call in this class that passes a style instead of
     * null.
     */
    private static Unit attributionLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(SetFactory.string(R.string.attribution, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(LayoutSelectors.key)).labelStyle, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing. When shouldExecute answers true the method just returns, and otherwise it
     * still skips to the group end, so type 22 yields an empty slot.
     */
    private static Unit emptyContent(Composer composer, int changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title text from the noGpsInfoTitle string resource.
     */
    private static Unit noGpsTitle(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(SetFactory.string(R.string.noGpsInfoTitle, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Message text from the noGpsInfoMessage string resource, the counterpart of noGpsTitle.
     */
    private static Unit noGpsMessage(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(SetFactory.string(R.string.noGpsInfoMessage, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the vector returned by AppInfoProvider.icon() at size 18 with no description. This
     * body does not cache the vector.
     */
    private static Unit smallIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconWithLabelKt.vectorIcon(AppInfoProvider.icon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds Filled.MyLocation on first use and stores it in CoordinateUtils.myLocationIcon, using
     * the same check-for-null, build and store steps as the other vector icons.
     */
    private static Unit myLocationIcon(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector myLocation = CoordinateUtils.myLocationIcon;
            if (myLocation == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = ListParseKt.DEFAULT_VALUE;
                SolidColor fill = new SolidColor(PackedColor.DEFAULT_FILL);
                PathBuilder path = new PathBuilder((byte) 4);
                path.moveTo(12.0f, 8.0f);
                path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                path.close();
                path.moveTo(20.94f, 11.0f);
                path.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                path.lineTo(13.0f, 1.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(2.06f);
                path.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                path.lineTo(1.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(2.06f);
                path.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                path.lineTo(11.0f, 23.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.06f);
                path.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                path.lineTo(23.0f, 13.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.06f);
                path.close();
                path.moveTo(12.0f, 19.0f);
                path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                myLocation = builder.build();
                CoordinateUtils.myLocationIcon = myLocation;
            }
            // The content description comes from the myLocation string resource. No modifier is
            // passed, and the tint argument is 0L.
            IconWithLabelKt.vectorIcon(myLocation, SetFactory.string(R.string.myLocation, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws only the Filled.Refresh vector, which is cached in ComposeNodeOps.refreshIcon; no
     * clickable wrapper is created in this method. It is declared as an instance method but reads
     * no field.
     */
    private final Unit drawLoadArtworkButton(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector refresh = ComposeNodeOps.refreshIcon;
            if (refresh == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultValue = ListParseKt.DEFAULT_VALUE;
                SolidColor fill = new SolidColor(PackedColor.DEFAULT_FILL);
                PathBuilder path = new PathBuilder((byte) 4);
                path.moveTo(17.65f, 6.35f);
                path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                path.horizontalLineToRelative(-2.08f);
                path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                path.lineTo(13.0f, 11.0f);
                path.horizontalLineToRelative(7.0f);
                path.verticalLineTo(4.0f);
                path.lineToRelative(-2.35f, 2.35f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                refresh = builder.build();
                ComposeNodeOps.refreshIcon = refresh;
            }
            // Description Load Artwork, no modifier, and a tint argument of 0L.
            IconWithLabelKt.vectorIcon(refresh, "Load Artwork", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Literal Quick Capture text.
     */
    private static Unit quickCaptureLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("Quick Capture", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Literal prompt, also reached through the default branch for any type outside 0 to 28.
     */
    private static Unit recordChoiceLabel(Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text("Choose how you want to record this item:", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
