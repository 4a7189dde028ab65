/*
 * Builds a menu surface in a Compose-style runtime. ButtonDefault substitutes the default modifier
 * and colors when its mask asks for them, then passes the click callback to ButtonContainer inside
 * a remembered lambda. ButtonContainer lays out a shadowed, padded, vertically scrolling column
 * and invokes its content. ButtonLabel draws one clickable row with an optional leading icon and a
 * weighted text. Each function opens a restart group and turns the caller's dirty bits into
 * per-parameter change flags. It skips to the group end when every argument is unchanged and
 * attaches an update block holding its arguments on exit.
 */
package unnamed;

public abstract class ButtonComponents {
    /**
     * Next to the default background, the content color fills two slots and its 0.38-alpha copy
     * fills the last two.
     */
    public static final ContextMenuColors DEFAULT_COLORS;

    static {
        Holder defaultHolder = Holders.DEFAULT;
        long content;
        DEFAULT_COLORS = new ContextMenuColors(PackedColor.DEFAULT_BACKGROUND, content = PackedColor.DEFAULT_CONTENT, content,
                PackedColor.withAlpha(content, 0.38F), PackedColor.withAlpha(content, 0.38F));
    }

    /**
     * dirty carries three bits per parameter after bit 0: colors at 0x6, modifier at 0x30 and
     * content at 0x180. Within a slot 2 means unchanged and 4 means changed, and a zero slot makes
     * this function compare the argument itself.
     */
    public static final void ButtonContainer(
            ContextMenuColors colors,
            ModifierHolder modifier,
            ComposableContent content,
            Composer composer,
            int dirty) {
        composer.startRestartGroup(-527864079);
        int flags;
        if ((dirty & 6) == 0) {
            flags = (composer.changed(colors) ? 4 : 2) | dirty;
        } else {
            flags = dirty;
        }

        if ((dirty & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }

        // content is compared by instance, not by equals.
        if ((dirty & 0x180) == 0) {
            flags |= composer.changedInstance(content) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the low bit of each slot, and 146 means all three arguments are
        // unchanged, so the body is skipped. Example: a changed colors gives 4|16|128 = 148, which
        // masks to 144, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            AlignmentSpec alignment = MenuTokens.verticalAlignment;
            ModifierHolder styled = Builders.verticalScroll(Paddings.symmetric(Builders.intrinsicMaxWidth(ViewportHelper.background(
                            MathClamp.shadow(modifier, 3.0F, CornerShapes.createCornerShapes(4.0F), 28), colors.containerColor,
                            ViewportHelper.RECTANGLE)), 0.0F, MenuTokens.verticalPadding, 1), Builders.rememberScroll(composer),
                    true);
            // Shifts the content slot up three bits for the remap below; a changed content (256)
            // becomes 2048.
            int contentChanged = flags << 3 & 0x1c00;
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Builders.topArrangement, UiDefaults.alignmentStart, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            ModifierHolder materialized = FloatUtils.materialize(composer, styled);
            ThemeHolder.companion.getClass();
            composer.startReusableNode();
            // A node is created only while new composition is being inserted; during recomposition
            // the existing node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(UiDefaults.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiDefaults.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiDefaults.setKeyHash, composer, boxedHash);
            NodeUpdater.sync(composer);
            NodeUpdater.set(UiDefaults.setModifier, composer, materialized);
            // Moves the content bits down six into the 0x70 slot and sets the first slot to 6 for
            // the scope object. Continuing the example, 2048 becomes 32 and the passed flags are
            // 38.
            Integer contentFlags = contentChanged >> 6 & 0x70 | 6;
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null result gets a RestartBlock that keeps the three arguments and the caller's
        // original dirty value.
        MeasureCall endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartBlock(colors, modifier, content, dirty, (byte) 4);
        }
    }

    /**
     * Bit 1 of dirty1 asks for the default modifier and bit 2 for DEFAULT_COLORS. A defaulted
     * parameter's slot is set to 6 or 0x30 without any comparison. onClick is always compared by
     * instance, whatever dirty says.
     */
    public static final void ButtonDefault(
            ModifierHolder modifier,
            ContextMenuColors colors,
            Function1 onClick,
            Composer composer,
            int dirty,
            int dirty1) {
        composer.startRestartGroup(-625529233);
        int defaultModifier = dirty1 & 1;
        int flags;
        if (defaultModifier != 0) {
            flags = dirty | 6;
        } else {
            flags = (composer.changed(modifier) ? 4 : 2) | dirty;
        }

        int defaultColors = dirty1 & 2;
        int allFlags = (defaultColors != 0 ? flags | 0x30 : flags | (composer.changed(colors) ? 32 : 16))
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Same skip rule as the container: 146 after masking means modifier, colors and onClick
        // are all unchanged.
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x93) != 146)) {
            // Defaults are applied only inside the executing branch; when the body is skipped the
            // incoming values pass to the update block as they are.
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            if (defaultColors != 0) {
                colors = ButtonComponents.DEFAULT_COLORS;
            }

            // Flags are remapped to the container's parameter order: modifier bits move up three
            // into 0x70, colors bits move down three into 0xe, and 0x180 sets the content slot to
            // 6. Example: a changed modifier (4) with unchanged colors (16) gives 32|2|384 = 418.
            ButtonContainer(colors,
                    modifier,
                    ComposableFactory.rememberLambda(-250345048,
                            new ScreenContentLambda(onClick,
                                    colors, (byte) 0),
                            composer),
                    composer, allFlags << 3 & 0x70 | (allFlags >> 3 & 0xe | 0x180));
        } else {
            composer.skipToGroupEnd();
        }

        // Captured after defaulting, so the update block gets the resolved values along with the
        // original dirty and dirty1.
        ModifierHolder finalModifier = modifier;
        ContextMenuColors finalColors = colors;
        MeasureCall endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionLambda2(finalModifier, finalColors, onClick, dirty, dirty1);
        }
    }

    /**
     * Six slots follow bit 0: text 0x6, enabled 0x30, colors 0x180, modifier 0xc00, leadingIcon
     * 0x6000 and trailingIcon 0x30000. enabled uses a boolean comparison, and the two icon
     * arguments are compared by instance.
     */
    public static final void ButtonLabel(
            String text,
            boolean enabled,
            ContextMenuColors colors,
            ModifierHolder modifier,
            ContentFunction2 leadingIcon,
            ValueSource trailingIcon,
            Composer composer,
            int dirty) {
        composer.startRestartGroup(-2001167027);
        int flags;
        if ((dirty & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | dirty;
        } else {
            flags = dirty;
        }

        if ((dirty & 0x30) == 0) {
            flags |= composer.changedBoolean(enabled) ? 32 : 16;
        }

        if ((dirty & 0x180) == 0) {
            flags |= composer.changed(colors) ? 256 : 128;
        }

        if ((dirty & 0xc00) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }

        if ((dirty & 0x6000) == 0) {
            flags |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }

        int allFlags = (0x30000 & dirty) == 0 ? flags | (composer.changedInstance(trailingIcon) ? 131072 : 65536) : flags;
        // 0x12493 picks bit 0 and the low bit of all six slots; 74898 means all six are unchanged,
        // the only case that skips the body.
        if (composer.shouldExecute(allFlags & 1, (0x12493 & allFlags) != 74898)) {
            AlignmentSpec alignment = MenuTokens.verticalAlignment;
            float horizontalPadding = MenuTokens.horizontalPadding;
            // Row children are spaced by the horizontal padding token.
            SpacedArrangement spacing = new SpacedArrangement(horizontalPadding, true,
                    new Checks((byte) 1));
            // The remembered ClickAction is rebuilt when the enabled slot reads 32 or the
            // trailingIcon slot reads 131072 (both mean changed), or when nothing is remembered
            // yet. Otherwise the stored action is reused.
            int invalid = ((allFlags & 0x70) == 32 ? 1 : 0) | ((0x70000 & allFlags) == 131072 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == Composers.EMPTY) {
                clickAction = new ClickAction(enabled, trailingIcon, (byte) 0);
                composer.updateRememberedValue(clickAction);
            }

            ModifierHolder rowModifier = Paddings.symmetric(LayoutModifiers.sizeIn(MathUtils.clickable(modifier,
                            enabled, text, null, (ValueSource) clickAction, 12).then(LayoutModifiers.FILL_WIDTH), 112.0F,
                    48.0F, 280.0F, 48.0F), horizontalPadding, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(spacing, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            ModifierHolder materialized = FloatUtils.materialize(composer, rowModifier);
            ThemeHolder.companion.getClass();
            composer.startReusableNode();
            // factory is kept in a local because the icon box node below uses the same
            // create-or-reuse pattern.
            boolean inserting = composer.inserting;
            NodeFactory factory = ComposeViewNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // Setters are held in locals so the icon box can reuse them.
            NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiDefaults.setLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setHash = UiDefaults.setKeyHash;
            NodeUpdater.set(setHash, composer, boxedHash);
            NodeUpdater.sync(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The two branches open replace groups whose keys differ by one, so a row with an icon
            // and a row without one are tracked as different groups. With no icon the group stays
            // empty.
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = MenuTokens.iconPadding;
                ModifierHolder iconModifier = LayoutModifiers.paddingEdges(ModifierCompanion.INSTANCE,
                        iconPadding, 0.0F, iconPadding, iconPadding, 2);
                BoxPolicy boxPolicy = BoxPolicies.measurePolicy(UiDefaults.alignmentTopStart, false);
                int iconKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap iconLocals = composer.currentLocalMap();
                ModifierHolder iconMaterialized = FloatUtils.materialize(composer, iconModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, iconLocals);
                // The key hash is applied through a helper here instead of the direct set used for
                // the row.
                Helpers.applyKeyHash(iconKeyHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, iconMaterialized);
                // Icon and text colors both switch between the enabled and disabled values from
                // colors, depending only on enabled.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
                leadingIcon.invoke(new PackedColor(iconColor), composer, 0);
                // The first end closes the icon box node, the second closes the replace group.
                composer.end(true);
                composer.end(false);
            }

            long textColor = enabled ? colors.textColor : colors.disabledTextColor;
            byte styleKind = MenuTokens.labelStyleKind;
            long textSize = MenuTokens.labelTextSize;
            FontWeightSpec weight = MenuTokens.labelWeight;
            long lineHeight = MenuTokens.labelLineHeight;
            long letterSpacing = MenuTokens.labelSpacing;
            LabelStyle style = new LabelStyle(textColor, textSize, weight, letterSpacing, styleKind, lineHeight, 16613240);
            // Weight 1.0 with fill true gives the text the width left after the icon; allFlags &
            // 0xe passes on the text slot unchanged.
            LifecycleScopes.text(text, new WeightModifier(1.0F, true), style, 0, false, 1, 0,
                    composer, allFlags & 0xe | 0x180000, 952);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // MenuItemRestart keeps all six arguments and the original dirty value.
        MeasureCall endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new MenuItemRestart(text, enabled, colors, modifier, leadingIcon,
                    trailingIcon, dirty);
        }
    }
}
