/*
 * Renders a photo preview card inside a composer: an outer row holding a clickable, clipped image
 * box with a zoom badge, a spacer, and a weighted column of texts and action buttons. Each layout
 * node is emitted in the same way: compute its policy, key hash, locals and materialized modifier,
 * start a reusable node, create it or reuse the existing one, set the four properties, emit the
 * children, then end the group. Groups are closed in the reverse of the order in which they were
 * opened. When the composer reports nothing to do, the whole body is skipped.
 */
package unnamed;

import android.content.Context;

public final class PhotoPreviewContent implements ContentFunction2 {
    /**
     * Read only when the image box's click action is first built.
     */
    public final StateHolder viewModel$delegate;
    public final String photoPath;
    public final ArtworkMapViewModel gallery;
    public final ValueSource onZoomClick;
    public final ValueSource onPreviewClick;
    public final ValueSource onRemoveClick;

    public PhotoPreviewContent(StateHolder viewModel$delegate, String photoPath, ArtworkMapViewModel gallery, ValueSource onZoomClick, ValueSource onPreviewClick, ValueSource onRemoveClick) {
        this.viewModel$delegate = viewModel$delegate;
        this.photoPath = photoPath;
        this.gallery = gallery;
        this.onZoomClick = onZoomClick;
        this.onPreviewClick = onPreviewClick;
        this.onRemoveClick = onRemoveClick;
    }

    @Override
    public final Object invoke(Object element, Object element2, Object element3) {
        ContentScope scope = (ContentScope) element;
        UiComposer composer = (UiComposer) element2;
        int changed = (Integer) element3;
        scope.getClass();
        // shouldExecute decides from the changed bits whether this pass must emit; when it returns
        // false, the else branch skips to the end of the group.
        boolean condition = composer.shouldExecute(changed & 1, (changed & 0x11) != 16);
        if (condition) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = PaddingModifiers.padding(companion, 8.0F).then(SizeModifiers.FILL_WIDTH);
            VerticalAlignment vertical = CompositionKeys.ROW_ALIGNMENT;
            HorizontalArrangement horizontal = CommonDefaults.ROW_ARRANGEMENT;
            RowPolicy measurePolicy = RowLayouts.rowPolicy(horizontal, vertical, composer, 48);
            // The compound key hash is folded to an int and stored on the node as
            // SET_COMPOSITE_KEY_HASH further down.
            int realHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = IconCacheKt.materialize(composer, modifier);
            // startReusableNode must come before createNode or useNode; every such start here is
            // matched by an endGroup(true) later on.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeViewNode.CONSTRUCTOR;
            // On the first composition, inserting is true and a new node is built with the
            // constructor; on later passes the existing node is reused and only its properties are
            // updated.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
            // The measure policy, composition locals, key hash and modifier are set in the same
            // order for each of the four nodes in this method.
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            CompositionKey setCompositionLocals = CompositionKeys.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setCompositionLocals, composer, compositionLocalMap);
            Integer hashCodeValue = realHashCode;
            CompositionKey setCompositeKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setCompositeKeyHash, composer, hashCodeValue);
            NodeUpdater.syncKeyHash(composer);
            CompositionKey setModifier = CompositionKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowModifier);

            // The image box is 90 units square and clipped to corners rounded by 8, so the photo
            // and its click area share that shape.
            Modifier photoShaped = IconCacheKt.clip(SizeModifiers.size(companion, 90.0F), CornerShapes.rounded(8.0F));
            // An empty slot means the first composition, so the click action is created once and
            // stored. Later passes reuse it without comparing the delegate, unlike the gallery
            // action further down.
            Object rbmObj = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rbmObj == empty) {
                StateHolder state = this.viewModel$delegate;
                rbmObj = new ValueLambda(state, (byte) 22);
                composer.updateRememberedValue(rbmObj);
            }
            Modifier clickableMod = ViewInteropKt.clickable(photoShaped, false, null, null, (ValueSource) rbmObj, 15);
            // A non-propagating box policy lets the photo and the badge be stacked in the same
            // area.
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(CompositionKeys.BOX_ALIGNMENT, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = IconCacheKt.materialize(composer, clickableMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setCompositionLocals, composer, boxLocals);
            // For the box, the column and the action row, the key hash is written through
            // KeyHashUpdater instead of the set-and-sync pair used for the outer row.
            KeyHashUpdater.update(boxHashCode, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);

            // The Android context from the composition is needed to build the image request.
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            MapConfig imgBuilder = new MapConfig(context);
            imgBuilder.data = this.photoPath;
            // Width and height are each validated and fixed at 180, and EXACT precision asks for
            // that size instead of the 90-unit box size.
            SizeSpec.validate(180);
            SizeSpec widthSpec = new SizeSpec(180);
            SizeSpec.validate(180);
            SizeSpec heightSpec = new SizeSpec(180);
            SizePair size = new SizePair(widthSpec, heightSpec);
            imgBuilder.sizeResolver = new RealSizeResolver(size);
            imgBuilder.precision = Precision.EXACT;
            // The image fills the whole box, with "Photo Preview" as its description.
            SnapshotStates.asyncImage(imgBuilder.build(), "Photo Preview", SizeModifiers.FILL_SIZE, ImageScales.DEFAULT, composer, 25008, 63464);

            // the zoom icon is built once and cached
            ImageVector previewIcon = PainterResourcesKt.zoomIn;
            // The vector has two black paths: the first is an outline plus an inner circle of
            // radius 4.5 centred on (9.5, 9.5), and the second is a plus sign spanning 7 to 12.
            if (previewIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ZoomIn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int colorRes1 = ColorRes.DEFAULT;
                long colorLong = Colors.BLACK;
                SolidColor color = new SolidColor(colorLong);
                PathBuilder pb1 = new PathBuilder((byte) 4);
                pb1.moveTo(15.5F, 14.0F);
                pb1.horizontalLineToRelative(-0.79F);
                pb1.lineToRelative(-0.28F, -0.27F);
                pb1.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                pb1.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                pb1.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                pb1.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                pb1.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                pb1.lineToRelative(0.27F, 0.28F);
                pb1.verticalLineToRelative(0.79F);
                pb1.lineToRelative(5.0F, 4.99F);
                pb1.lineTo(20.49F, 19.0F);
                pb1.lineToRelative(-4.99F, -5.0F);
                pb1.close();
                pb1.moveTo(9.5F, 14.0F);
                pb1.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                pb1.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                pb1.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                pb1.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                pb1.close();
                ImageVectorBuilder.addPath(builder, pb1.nodes, color);
                SolidColor color2 = new SolidColor(colorLong);
                PathBuilder pathParser2 = new PathBuilder((byte) 4);
                pathParser2.moveTo(12.0F, 10.0F);
                pathParser2.horizontalLineToRelative(-2.0F);
                pathParser2.verticalLineToRelative(2.0F);
                pathParser2.horizontalLineTo(9.0F);
                pathParser2.verticalLineToRelative(-2.0F);
                pathParser2.horizontalLineTo(7.0F);
                pathParser2.verticalLineTo(9.0F);
                pathParser2.horizontalLineToRelative(2.0F);
                pathParser2.verticalLineTo(7.0F);
                pathParser2.horizontalLineToRelative(1.0F);
                pathParser2.verticalLineToRelative(2.0F);
                pathParser2.horizontalLineToRelative(2.0F);
                pathParser2.verticalLineToRelative(1.0F);
                pathParser2.close();
                ImageVectorBuilder.addPath(builder, pathParser2.nodes, color2);
                previewIcon = builder.build();
                // Storing the built vector in this static field means later compositions skip the
                // path building.
                PainterResourcesKt.zoomIn = previewIcon;
            }
            // The badge icon is white at 0.9 alpha, drawn over a black circle at 0.5 alpha.
            long tint = Colors.withAlpha(Colors.WHITE, 0.9F);
            ContentAlignment badgeAlignment = CompositionKeys.BADGE_ALIGNMENT;
            // Modifiers are applied outside-in: the badge is aligned in the box and padded by 4,
            // sized to 20 and given a circular background, then the icon is inset by a further 2.
            CaptureButtonKt.icon(previewIcon, "Tap to enlarge",
                    PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.size(PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(companion, badgeAlignment), 4.0F), 20.0F), Colors.withAlpha(Colors.BLACK, 0.5F), CornerShapes.CIRCLE), 2.0F), tint, composer, 3120,
                    0);
            // Closes the image box node, so the spacer and the column become siblings of the box
            // inside the outer row.
            composer.endGroup(true);
            SetFactory.spacer(composer, SizeModifiers.width(companion, 12.0F));

            // A weight of 1 with fill lets the column take all the row width that the box and
            // spacer leave.
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(CommonDefaults.COLUMN_ARRANGEMENT, CompositionKeys.COLUMN_ALIGNMENT, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = IconCacheKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setCompositionLocals, composer, columnLocals);
            KeyHashUpdater.update(columnHashCode, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            LocalKey typographyKey = LayoutSelectors.TYPOGRAPHY;
            // Both texts take their style from the typography local and their color from the theme
            // local, so they follow the current theme.
            TextStyle titleStyle = ((TextStyles) composer.consume(typographyKey)).title;
            FontWeights titleWeight = FontWeights.TITLE;
            LocalKey colorsKey = LocalColorScheme.KEY;
            TextViews.text("Local Photo", null, ((ThemeColors) composer.consume(colorsKey)).primaryText, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    1572870, 0, 131002);
            TextStyle captionStyle = ((TextStyles) composer.consume(typographyKey)).caption;
            TextViews.text("Tap image to preview full-screen", null, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 6, 0, 131066);
            SetFactory.spacer(composer, SizeModifiers.height(companion, 8.0F));

            // The action row reuses the outer row's arrangement and alignment, and its modifier
            // adds nothing beyond the companion.
            RowPolicy actionsPolicy = RowLayouts.rowPolicy(horizontal, vertical, composer, 48);
            int actionsHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
            Modifier actionsModifier = IconCacheKt.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setCompositionLocals, composer, actionsLocals);
            KeyHashUpdater.update(actionsHashCode, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionsModifier);
            ArtworkMapViewModel gallery = this.gallery;
            long zoomTint;
            // The zoom tint comes from a fixed color literal when the gallery has items, and from
            // the theme accent when it is empty. Each branch opens a replace group with its own
            // key, so the slots of the two cases stay apart.
            if (!gallery.items.isEmpty()) {
                composer.startReplaceGroup(1840289806);
                composer.endGroup(false);
                zoomTint = IconCacheKt.color(4283215696L);
            } else {
                composer.startReplaceGroup(1840291362);
                zoomTint = ((ThemeColors) composer.consume(colorsKey)).accent;
                composer.endGroup(false);
            }
            // The tint is wrapped in TintedIconContent and remembered under a fixed key, giving
            // the zoom button its icon content.
            ComposableContent zoomContent = ComposableLambdas.remember(1145347295, new TintedIconContent(zoomTint), composer);
            // The zoom, preview and remove buttons call the callbacks passed in by the caller; the
            // preview and remove buttons use shared static contents.
            ViewInteropKt.iconButton(this.onZoomClick, null, false, null, null, zoomContent, composer, 1572864, 62);
            ViewInteropKt.iconButton(this.onPreviewClick, null, false, null, null, DataStoreExtensions.PREVIEW_CONTENT, composer, 1572864, 62);
            ViewInteropKt.iconButton(this.onRemoveClick, null, false, null, null, DataStoreExtensions.REMOVE_CONTENT, composer, 1572864, 62);
            // changed is evaluated before rememberedValue, and the action is rebuilt when the
            // gallery instance differs or the slot is still empty.
            boolean galleryChanged = composer.changed(gallery);
            Object galleryAction = composer.rememberedValue();
            if (galleryChanged || galleryAction == empty) {
                galleryAction = new ViewModelAction(gallery, (byte) 17);
                composer.updateRememberedValue(galleryAction);
            }
            ViewInteropKt.iconButton((ValueSource) galleryAction, null, false, null, null, DataStoreExtensions.GALLERY_CONTENT, composer, 1572864, 62);
            // The remaining three endGroup calls close the action row, the column and the outer
            // row, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping keeps the previously emitted nodes as they are.
            composer.skipToGroupEnd();
        }


        return Unit.INSTANCE;
    }
}
