/*
 * Supplies the content lambdas for a set of Compose-style buttons and callbacks, selecting one of
 * twelve bodies by a byte fixed at construction. Kinds 0 and 2 through 9 take an action scope, a
 * Composer and an int of change flags, and either emit content or skip the group. Kind 0 shows an
 * edit-note icon, a gap and a localized label, and builds the icon lazily into a cache in
 * StyleUtils. Kind 1 draws the content of an async image scope. Kinds 10 and above take two longs
 * and a native MapLibre structure, return 0 and emit nothing.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class ActionButtonLambda implements ContentFunction2 {
    /**
     * Selects the branch in invoke; values 0 to 10 have their own case and every other value,
     * including negative bytes, runs the default branch.
     */
    public final byte kind;

    public ActionButtonLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the three untyped arguments to the types that branch needs, so passing
        // the wrong types raises ClassCastException.
        switch (this.kind) {
            case 0:
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the scope is null, before any content is emitted.
                actionScope.getClass();
                // The low flag bit and a test of bits 0 and 4 decide whether content runs; for
                // example flags 16 give (0, false) and flags 17 give (1, true), and when
                // shouldExecute returns false the group is skipped instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector imageVector = StyleUtils.editNoteIcon;
                    // The icon is built on the first call only and stored in the static
                    // StyleUtils.editNoteIcon, so later compositions reuse the same ImageVector
                    // instance.
                    if (imageVector == null) {
                        // The icon uses a 24 by 24 size and viewport, matching the 0 to 24
                        // coordinates of the path below.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = ListParseKt.defaultFlags;
                        SolidColor solidColor = new SolidColor(PackedColor.BLACK);
                        PathBuilder pathBuilder = new PathBuilder((byte) 4);
                        // First bar: from (3,10) right 11 to (14,10), down 2 to (14,12), back to x
                        // 3, then up to y 10, which closes an 11 by 2 rectangle.
                        pathBuilder.moveTo(3.0f, 10.0f);
                        pathBuilder.relativeHorizontalTo(11.0f);
                        pathBuilder.relativeVerticalTo(2.0f);
                        pathBuilder.horizontalTo(3.0f);
                        pathBuilder.verticalTo(10.0f);
                        pathBuilder.close();
                        // Second bar: the same 11-wide rectangle, spanning y 6 to 8.
                        pathBuilder.moveTo(3.0f, 8.0f);
                        pathBuilder.relativeHorizontalTo(11.0f);
                        pathBuilder.verticalTo(6.0f);
                        pathBuilder.horizontalTo(3.0f);
                        pathBuilder.verticalTo(8.0f);
                        pathBuilder.close();
                        // Third bar is shorter: from (3,16) right 7 to (10,16) and up 2, giving a
                        // 7 by 2 rectangle spanning y 14 to 16.
                        pathBuilder.moveTo(3.0f, 16.0f);
                        pathBuilder.relativeHorizontalTo(7.0f);
                        pathBuilder.relativeVerticalTo(-2.0f);
                        pathBuilder.horizontalTo(3.0f);
                        pathBuilder.verticalTo(16.0f);
                        pathBuilder.close();
                        // The last two subpaths use reflective and cubic curves with small
                        // relative offsets to draw the pencil shape beside the bars.
                        pathBuilder.moveTo(18.01f, 12.87f);
                        pathBuilder.relativeReflectiveCurveTo(0.71f, -0.71f);
                        pathBuilder.curveTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.relativeReflectiveCurveTo(0.71f, 0.71f);
                        pathBuilder.curveTo(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.relativeReflectiveCurveTo(-0.71f, 0.71f);
                        pathBuilder.reflectiveCurveTo(18.01f, 12.87f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.3f, 13.58f);
                        pathBuilder.relativeReflectiveCurveTo(-5.3f, 5.3f);
                        pathBuilder.verticalTo(21.0f);
                        pathBuilder.relativeHorizontalTo(2.12f);
                        pathBuilder.relativeReflectiveCurveTo(5.3f, -5.3f);
                        pathBuilder.reflectiveCurveTo(17.3f, 13.58f);
                        pathBuilder.close();
                        // All five subpaths go into one path with a single black SolidColor fill.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        imageVector = imageVectorBuilder.build();
                        StyleUtils.editNoteIcon = imageVector;
                    }
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The icon gets 20 units of padding, then an 8-unit spacer separates it from
                    // the label.
                    IconWithLabelKt.iconWithLabel(imageVector, null, PaddingKt.padding(modifier, 20.0f), 0L, composer, 432, 8);
                    SetFactory.spacer(composer, PaddingKt.width(modifier, 8.0f));
                    // The label comes from the createNote string resource and is drawn in the
                    // color read from the ContentColorHolder provided under LayoutSelectors.key.
                    BasicText.text(SetFactory.stringResource(R.string.createNote, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorHolder) composer.consume(LayoutSelectors.key)).value, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RealSubcomposeAsyncImageScope realSubcomposeAsyncImageScope = (RealSubcomposeAsyncImageScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // When neither bit 1 nor bit 2 is set, the flags are completed here: bit 2 (value
                // 4) if the scope changed, otherwise bit 1 (value 2), so flags 0 with a changed
                // scope become 4.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer2.changed(realSubcomposeAsyncImageScope) ? 2 : 4;
                }
                // With flags 4, (4 & 19) is 4, which is not 18, so the content runs; flags 18 skip
                // it when bit 0 is clear.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Only bits 1 to 3 of the flags (mask 14) are passed on to drawContent, and
                    // every other parameter is left at its default.
                    SubcomposeUtils.drawContent(realSubcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer2, intValue2 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ActionScope actionScope2 = (ActionScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                actionScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Cases 2 to 7 differ only in the fixed English label they show.
                    BasicText.text("Upload", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ActionScope actionScope3 = (ActionScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                actionScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    BasicText.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ActionScope actionScope4 = (ActionScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                actionScope4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    BasicText.text("Discard", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ActionScope actionScope5 = (ActionScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                actionScope5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    BasicText.text("Keep", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ActionScope actionScope6 = (ActionScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                actionScope6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    BasicText.text("Confirm", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ActionScope actionScope7 = (ActionScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                actionScope7.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    BasicText.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ActionScope actionScope8 = (ActionScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                actionScope8.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Cases 8 and 9 read their labels from string resources instead, so they
                    // follow the device locale.
                    BasicText.text(SetFactory.stringResource(R.string.login, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ActionScope actionScope9 = (ActionScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                actionScope9.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    BasicText.text(SetFactory.stringResource(R.string.logoff, composer10), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reads the two longs and checks the buffer view for null, then returns the Integer 0
            // rather than Unit.
            case 10:
                ((Long) obj).longValue();
                ((Long) obj2).longValue();
                ((MaplibreNativeC.mln_buffer_view) obj3).getClass();
                return 0;
            // Any kind other than 0 to 10 expects an offline region info structure as the third
            // argument, with the same 0 result.
            default:
                ((Long) obj).longValue();
                ((Long) obj2).longValue();
                ((MaplibreNativeC.mln_offline_region_info) obj3).getClass();
                return 0;
        }
    }
}
