package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements l41 as a two-argument invoke that takes a composer and boxed changed flags and always
 * returns b94.a.
 */
public final class AttributionContent implements l41 {

    /**
     * Set only by the constructors, to 0 or 1; the switch's default shares case 1's branch.
     */
    public final byte mode;
    public final int variant;
    public final Context context;

    /**
     * Argument order alone tells the constructors apart: (int, Context) gives mode 0.
     */
    public AttributionContent(int variant, Context context) {
        this.mode = 0;
        this.variant = variant;
        this.context = context;
    }

    /**
     * (Context, int) gives mode 1.
     */
    public AttributionContent(Context context, int variant) {
        this.mode = 1;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte mode = this.mode;
        b94 unit = b94.a;
        LazyProvider constructor = ComposeViewNode.CONSTRUCTOR;
        // Compared with the value returned by P. Seeing it, or a change reported by j or h, causes
        // a new click handler to be built and passed to k0.
        Sentinel sentinel = ComposerSentinels.EMPTY;

        int variant = this.variant;
        Context context = this.context;

        switch (mode) {
            case 0:
                SetterKey setModifier = CompositionKeys.setModifier;
                SetterKey setHash = CompositionKeys.setHash;
                SetterKey setCompositionContext = CompositionKeys.setCompositionContext;
                SetterKey setMeasurePolicy = CompositionKeys.setMeasurePolicy;

                f51 composer = (f51) composerObj;
                int changedFlags = (Integer) changedObj;

                // The second argument is false only when the low two bits of changedFlags equal 2.
                // For example, flags 2 gives false, and flags 0, 1 or 3 give true. When S returns
                // false the body is skipped and V is called instead.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The measure policy, hash, composition context and resolved modifier are
                    // computed first because the tq2.x calls after e0 write them in through the
                    // matching CompositionKeys setters.
                    ra2 modifier = mi1.I(bm3.a, mi1.G(composer), true);
                    p20 provided = n20.a(mi1.g, CompositionKeys.horizontalAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for T
                    // = 0x1_00000002 this gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.T);
                    yt2 compositionContext = composer.n();
                    ra2 modifierFull = IconCacheKt.resolveModifier(composer, modifier);

                    w50.c.getClass();
                    composer.e0();

                    // The S field picks between m, which is given ComposeViewNode.CONSTRUCTOR, and
                    // n0; both paths then run the same setter sequence.
                    if (composer.S) {
                        composer.m(constructor);
                    } else {
                        composer.n0();
                    }

                    // Setter order is measure policy, composition context, hash, then tq2.t, then
                    // modifier. Each row below repeats the same order, so keep the two blocks in
                    // step when editing.
                    tq2.x(setMeasurePolicy, composer, provided);
                    tq2.x(setCompositionContext, composer, compositionContext);
                    tq2.x(setHash, composer, hash);
                    tq2.t(composer);
                    tq2.x(setModifier, composer, modifierFull);

                    // The list is rebuilt on every pass with the two fixed entries first, so they
                    // always lead: variant 1 yields four rows and any other variant yields two.
                    ArrayList list = new ArrayList();
                    list.add(new Binding("MapLibre Android", "https://maplibre.org/"));
                    list.add(new Binding("© OpenStreetMap", "https://www.openstreetmap.org/copyright"));

                    if (variant == 1) {
                        list.add(new Binding("© Mapbox", "https://www.mapbox.com/"));
                        list.add(new Binding("Improve this map", "https://apps.mapbox.com/feedback/"));
                    }

                    // The constant key given to b0 here is matched by the r(false) after the loop
                    // ends.
                    composer.b0(357044202);
                    int size = list.size();
                    int index = 0;

                    for (int i = 0; i < size; i++) {
                        Object element = list.get(i);
                        // currentIndex only turns negative if index overflows past
                        // Integer.MAX_VALUE. CollectionChecks.checkIndexOverflow is then called,
                        // and if it returns, throw null raises a NullPointerException.
                        int currentIndex = index++;
                        if (currentIndex < 0) {
                            CollectionChecks.checkIndexOverflow();
                            throw null;
                        }

                        Binding binding = (Binding) element;
                        LayoutKey layoutKey = CompositionKeys.verticalAlignment;
                        ModifierPadding padding = bm3.a;

                        // The bitwise | (rather than ||) makes both j(context) and h(binding) run
                        // on every pass, even when the first is already true, so the composer sees
                        // the same sequence of calls either way.
                        boolean changed = composer.j(context) | composer.h(binding);
                        Object nextValue = composer.P();
                        // A new FrameTask (tag 11) capturing context and binding is built only in
                        // these cases; otherwise the value from P is reused as the row's click
                        // handler.
                        if (changed || nextValue == sentinel) {
                            nextValue = new FrameTask(context, binding, (byte) 11);
                            composer.k0(nextValue);
                        }

                        // The click handler goes onto bm3.a through clickable, and the result is
                        // padded with the values 0 and 6 before it becomes the row's modifier.
                        ra2 modifier2 = UiHelpers.paddingSymmetricDefault(ViewInteropKt.clickable(padding, false, null, null, (w31) nextValue, 15), 0.0F, 6.0F, 1);
                        // Each row gets a row measure policy built from mi1.e and the vertical
                        // alignment key, with flags 48.
                        RowMeasurePolicy rowPolicy = RetainedValueKt.rowMeasurePolicy(mi1.e, layoutKey, composer, 48);
                        int hashCode1 = Long.hashCode(composer.T);
                        yt2 compositionContext1 = composer.n();
                        ra2 modifier3 = IconCacheKt.resolveModifier(composer, modifier2);

                        w50.c.getClass();
                        composer.e0();

                        if (composer.S) {
                            composer.m(constructor);
                        } else {
                            composer.n0();
                        }

                        tq2.x(setMeasurePolicy, composer, rowPolicy);
                        tq2.x(setCompositionContext, composer, compositionContext1);
                        tq2.x(setHash, composer, hashCode1);
                        tq2.t(composer);
                        tq2.x(setModifier, composer, modifier3);

                        ed1 icon = HelpIconsKt.icon();
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // The icon is sized 18 via bm3.j, and its tint is the a field of the value
                        // read from LocalColorScheme.key. The label's text style below reads the
                        // same value.
                        ra2 modifier4 = bm3.j(companion, 18.0F);
                        Holder colorSchemeKey = LocalColorScheme.key;
                        IconWithLabelKt.iconWithLabel(
                                icon,
                                null,
                                modifier4,
                                ((e20) composer.l(colorSchemeKey)).a,
                                composer,
                                432,
                                0
                        );

                        // Puts a gap of 6 from bm3.n between the icon and the label.
                        SingletonSets.spacer(composer, bm3.n(companion, 6.0F));

                        // Binding.label is cast to String, so a non-String label throws
                        // ClassCastException here.
                        String label = (String) binding.label;
                        i14.b(
                                label,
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
                                e24.a(
                                        ((TextStyleSet) composer.l(LayoutSelectors.textStyles)).bodyStyle,
                                        ((e20) composer.l(colorSchemeKey)).a,
                                        0L, null, null, 0L, null, 0L, null, 16777214
                                ),
                                composer,
                                0,
                                0,
                                131070
                        );

                        // This r(true) matches the row's own e0, so the separator code below runs
                        // after the row, outside it.
                        composer.r(true);

                        // Separator between entries, none after the last one
                        if (currentIndex < list.size() - 1) {
                            // Both branches call b0 with different constants and then r(false), so
                            // the call shape is the same whether or not a divider is drawn. With
                            // four entries, indices 0 to 2 take this branch and index 3 takes the
                            // other.
                            composer.b0(-805736566);
                            ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                            ra2 modifier5 = UiHelpers.paddingSymmetricDefault(companion2, 0.0F, 2.0F, 1);
                            // The divider is padded with the values 0 and 2, uses
                            // DividerSizes.thickness, and takes its color from
                            // SelectionDisplay.dividerColor resolved through the current scheme.
                            ComposeUtilsKt.divider(modifier5, DividerSizes.thickness, LocalColorScheme.resolveColor(SelectionDisplay.dividerColor, composer), composer, 6, 0);
                            composer.r(false);
                        } else {
                            composer.b0(792203755);
                            composer.r(false);
                        }
                    }

                    // r(false) matches the b0 before the loop, and the following r(true) matches
                    // the column's e0.
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.V();
                }
                break;

            case 1:
            default:
                f51 composerB = (f51) composerObj;
                int changedB = (Integer) changedObj;

                if (composerB.S(changedB & 1, (changedB & 3) != 2)) {
                    ModifierCompanion companionB = ModifierCompanion.INSTANCE;
                    ra2 modifierAllB = UiHelpers.paddingAll(companionB, 16.0F);

                    bu0 shadowHandler = new bu0((byte) 1);
                    // Mode 0 passes mi1.g to n20.a at this point; here it gets a ShadowStyle built
                    // from 8, true and a bu0 tagged 1, with flags 6.
                    ShadowStyle shadowStyle = new ShadowStyle(8.0F, true, shadowHandler);

                    p20 providedB = n20.a(shadowStyle, CompositionKeys.horizontalAlignment, composerB, 6);
                    int hashB = Long.hashCode(composerB.T);
                    yt2 contextB = composerB.n();
                    ra2 modifierFullB = IconCacheKt.resolveModifier(composerB, modifierAllB);

                    w50.c.getClass();
                    composerB.e0();

                    if (composerB.S) {
                        composerB.m(constructor);
                    } else {
                        composerB.n0();
                    }

                    tq2.x(CompositionKeys.setMeasurePolicy, composerB, providedB);
                    tq2.x(CompositionKeys.setCompositionContext, composerB, contextB);

                    // Explicit boxing of the hash for the setter, where mode 0 relies on implicit
                    // boxing.
                    Integer hashInt = hashB;
                    tq2.x(CompositionKeys.setHash, composerB, hashInt);

                    tq2.t(composerB);
                    tq2.x(CompositionKeys.setModifier, composerB, modifierFullB);

                    String projectTitle = SingletonSets.getString(R.string.project, composerB);
                    e24 h1B = ax.w(composerB).h;

                    // The title text comes from R.string.project, with style h from ax.w and color
                    // a from ax.m. The last argument, 131066, differs by 4 from the 131070 used
                    // for the row labels; this call passes a color as its third argument where
                    // those pass 0L.
                    i14.b(
                            projectTitle,
                            null,
                            ax.m(composerB).a,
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
                            h1B,
                            composerB,
                            0,
                            0,
                            131066
                    );

                    composerB.b0(-2113249488);
                    SpannedBuilder builder1 = new SpannedBuilder();
                    e20 m1 = ax.m(composerB);
                    e20 scheme = ColorSchemes.DEFAULT;

                    m1.getClass();
                    long primaryColor = m1.a;
                    // pushStyleObject returns a marker, and the finally block pops back to it even
                    // if getString or appendText throws, so the builder never keeps the colored
                    // style open.
                    int colorRegionStyle = builder1.pushStyleObject(
                            new cq3(
                                    primaryColor,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    az3.c,
                                    null,
                                    61438
                            )
                    );

                    try {
                        String thirdParty = SingletonSets.getString(R.string.THIRD_PARTY, composerB);
                        builder1.appendText(thirdParty);
                    } finally {
                        builder1.popStylesTo(colorRegionStyle);
                    }

                    // The finished text is taken before r(false), which matches the b0 that opened
                    // this builder section.
                    ag thirdPartyString = builder1.toAnnotatedString();
                    composerB.r(false);

                    ModifierCompanion clickableMod1 = companionB;
                    // Only context is checked here, since the handler captures nothing else;
                    // MenuActionRunner tag 8 is rebuilt when context changes or P returns the
                    // sentinel.
                    boolean contextChanged1 = composerB.j(context);
                    Object handler1 = composerB.P();

                    if (contextChanged1 || handler1 == sentinel) {
                        handler1 = new MenuActionRunner(context, (byte) 8);
                        composerB.k0(handler1);
                    }

                    ra2 modifier6 = ViewInteropKt.clickable(clickableMod1, false, null, null, (w31) handler1, 15);

                    e24 bodyMedium = ax.w(composerB).l;
                    e20 m2 = ax.m(composerB);
                    m2.getClass();
                    long primary2 = m2.a;

                    // i14.c draws the annotated text with the clickable modifier, style l from
                    // ax.w and color a from ax.m.
                    i14.c(
                            thirdPartyString,
                            modifier6,
                            primary2,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            bodyMedium,
                            composerB,
                            0,
                            0,
                            262136
                    );

                    composerB.b0(-2113228524);
                    SpannedBuilder builder2 = new SpannedBuilder();
                    e20 m3 = ax.m(composerB);
                    m3.getClass();
                    long primary3 = m3.a;

                    int colorStyle2 = builder2.pushStyleObject(
                            new cq3(primary3, 0L, null, null, null, null, null, 0L, null, null, null, 0L, az3.c, null, 61438)
                    );

                    try {
                        Object[] args = { variant };
                        // Resources are read from the composer through Iconutil.localResources,
                        // not from the captured context.
                        Resources res = (Resources) composerB.l(Iconutil.localResources);

                        String copyrightString = res.getString(R.string.copyright, Arrays.copyOf(args, args.length));
                        builder2.appendText(copyrightString);
                    } finally {
                        builder2.popStylesTo(colorStyle2);
                    }

                    ag finalCopyright = builder2.toAnnotatedString();
                    composerB.r(false);

                    ModifierCompanion clickableMod2 = companionB;
                    boolean contextChanged2 = composerB.j(context);
                    Object handler2 = composerB.P();

                    if (contextChanged2 || handler2 == sentinel) {
                        // Same caching rule as the third-party handler, with tag 9 instead of 8.
                        handler2 = new MenuActionRunner(context, (byte) 9);
                        composerB.k0(handler2);
                    }

                    ra2 modifier7 = ViewInteropKt.clickable(clickableMod2, false, null, null, (w31) handler2, 15);

                    e24 bodyMedium2 = ax.w(composerB).l;
                    e20 m4 = ax.m(composerB);
                    m4.getClass();
                    long primary4 = m4.a;

                    i14.c(
                            finalCopyright,
                            modifier7,
                            primary4,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            bodyMedium2,
                            composerB,
                            0,
                            0,
                            262136
                    );

                    // Matches the container's e0, which closes the mode 1 pattern.
                    composerB.r(true);
                } else {
                    composerB.V();
                }
                break;
        }

        // Both modes return the same b94.a, including when the body was skipped.
        return unit;
    }
}
