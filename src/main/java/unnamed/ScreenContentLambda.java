/*
 * Implements one three-argument callback whose body is picked by a byte tag, each body working on
 * the two objects captured at construction. Most tags are composable content or modifier lambdas
 * that receive a scope or modifier, a composer `f51` and an int change mask; tag 3 takes three
 * floats and returns a snap target, and tag 7 applies a typeface span to a range of a Spannable.
 * Composable bodies reuse objects across passes by reading `P()`, rebuilding only when it returns
 * the `c60.a` sentinel or a change check on an input is true, and handing new objects to `k0`. The
 * captured fields are set once and never reassigned.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obleria.publicartexplorer.foss.R;

import java.util.List;
import java.util.Set;

/**
 * One instance per captured lambda body; callers pick the body through the `kind` tag and the
 * order in which they pass the two captures.
 */
public final class ScreenContentLambda implements m41 {
    /**
     * Values 0 through 9 map to their own branch in `c`; any other value falls through to the
     * default branch, which expects two `de2` captures.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so it must match what the chosen `kind` expects or
     * the cast in `c` throws ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * Fixes `kind` at 5 and swaps the arguments: `menuBuilder` lands in `firstCapture` and
     * `triggerContent` in `secondCapture`, which is the order case 5 reads them back in.
     */
    public ScreenContentLambda(w31 triggerContent, h41 menuBuilder) {
        this.kind = (byte) 5;
        this.secondCapture = triggerContent;
        this.firstCapture = menuBuilder;
    }
    /**
     * General constructor that stores both captures in argument order with the caller-supplied
     * tag.
     */
    public ScreenContentLambda(Object firstCapture, Object secondSource, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondSource;
    }
    /**
     * Returns `b94.a` from the content branches, a `ra2` modifier from cases 5 and 8, and a boxed
     * Float from case 3.
     */
    @Override
    public final Object c(Object arg0, Object arg1, Object arg2) {
        // kind selects which captured body this instance runs
        switch (this.kind) {
            // Rebuilds the `h90` builder's contents from `function1` on each pass and then calls
            // `a` on the builder with the captured `g90` colors.
            case 0: {
                h41 function1 = (h41)this.firstCapture;
                g90 contextMenuColors = (g90)this.secondCapture;
                q20 row = (q20)arg0;
                f51 $composer = (f51)arg1;
                int $changed = (Integer)arg2;
                // The second argument is false only when bits 0x10 and 0x01 read exactly 16; for
                // `$changed` = 16 it is false and the else branch is skipped in favor of `V()`.
                if (!$composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.V();
                } else {
                    // The `h90` is created only when `P()` yields the `c60.a` sentinel, so later
                    // passes get back the same builder.
                    Object builder = $composer.P();
                    if (builder == c60.a) {
                        builder = new h90();
                        $composer.k0(builder);
                    }
                    h90 builder2 = (h90)builder;
                    // Empties `a` before `function1` runs, so each pass starts from an empty `a`
                    // even though the builder object is reused.
                    builder2.a.clear();
                    function1.invoke(builder2);
                    builder2.a(contextMenuColors, $composer, 0);
                }
                return b94.a;
            }
            // Emits two `Chip` calls in a fixed order: the captured `chip4` callback with
            // `defaultShape`, then a remembered `StateSetter` over `state` with `secondaryShape`.
            case 1: {
                w31 chip4 = (w31)this.firstCapture;
                de2 state = (de2)this.secondCapture;
                oa3 $this$Column = (oa3)arg0;
                f51 composer = (f51)arg1;
                int $changed = (Integer)arg2;
                $this$Column.getClass();
                if (!composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    composer.V();
                } else {
                    MathUtils.Chip(chip4, null, false, null, null, MathUtils.defaultShape, composer, 1572864, 62);
                    Object it = composer.P();
                    if (it == c60.a) {
                        // Built once, since it depends only on `state`, which is a field fixed at
                        // construction.
                        it = new StateSetter(state, (byte)5);
                        composer.k0(it);
                    }
                    MathUtils.Chip((w31)it, null, false, null, null, MathUtils.secondaryShape, composer, 1572870, 62);
                }
                return b94.a;
            }
            // Remembers a `CaptureFunction` over the view model, the delegate and the box scope,
            // then passes it as the menu builder to `ContextMenu`.
            case 2: {
                ActivityDelegate activityDelegate = (ActivityDelegate)this.firstCapture;
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel)this.secondCapture;
                fq2 $this$Box = (fq2)arg0;
                f51 composer = (f51)arg1;
                int $changed = (Integer)arg2;
                $this$Box.getClass();
                // When bits 1 and 2 of the incoming mask are both clear, `h($this$Box)` fills them
                // in: 4 if it returns true, else 2; so `$changed` = 0 with `h` true gives
                // `dirtyFlags` = 4.
                int dirtyFlags = $changed;
                if ((dirtyFlags & 6) == 0) {
                    dirtyFlags |= composer.h($this$Box) ? 4 : 2;
                }
                if (!composer.S(dirtyFlags & 1, (dirtyFlags & 0x13) != 18)) {
                    composer.V();
                } else {
                    // Continuing the example: 4 & 0xE = 4, so `selected` is true, which forces the
                    // `CaptureFunction` to be rebuilt.
                    boolean selected = (dirtyFlags & 0xE) == 4;
                    // Uses the non-short-circuit `|` so both `j` calls run on every pass, whatever
                    // the earlier results.
                    boolean invalid = composer.j(viewModel) | composer.j(activityDelegate) | selected;
                    Object capturedMenu = composer.P();
                    if (invalid || capturedMenu == c60.a) {
                        capturedMenu = new CaptureFunction(viewModel, activityDelegate, $this$Box, (byte)21);
                        composer.k0(capturedMenu);
                    }

                    h41 function1 = (h41)capturedMenu;

                    ContextMenuKt.ContextMenu(activityDelegate, null, null, null, null, null, null, null, null, function1, composer, 0);
                }
                return b94.a;
            }
            case 3: {
                // Picks the snap target from the fling velocity and the current page offset
                er2 sliderController = (er2)this.firstCapture;
                vo1 layoutDirection = (vo1)this.secondCapture;
                // `velocity` is the fling speed; `prev` and `next` are the two candidate targets
                // the caller offers.
                float velocity = (Float)arg0;
                float prev = (Float)arg1;
                float next = (Float)arg2;

                boolean canScrollForward = zq2.N(sliderController, velocity);
                // The ternary binds looser than `||`, so the direction is kept as is for vertical
                // orientation or Ltr, and inverted only for horizontal non-Ltr layouts.
                boolean isForward = sliderController.m().e == so2.Vertical ||
                                   layoutDirection == vo1.Ltr ? canScrollForward : !canScrollForward;

                int pageCount = sliderController.m().b;
                float currentPageOffset;
                if (pageCount == 0) {
                    currentPageOffset = 0f;
                } else {
                    // A page count of 0 takes the branch above, so no division by zero occurs
                    // here.
                    currentPageOffset = zq2.y(sliderController) / pageCount;
                }

                int currentPageIndex = (int) currentPageOffset;
                // The `int` cast truncates toward zero, so the fraction keeps the sign of the
                // offset: 2.5 gives index 2 and 0.5, while -2.7 gives -2 and -0.7.
                float pageOffsetToSnap = currentPageOffset - currentPageIndex;

                float targetOffset;
                float minSpeedPx = sliderController.n.B(400.0f);
                // `B(400.0f)` on the density gives the minimum speed in pixels; slower flings
                // count as stationary and snap by position.
                boolean isStationary = Math.abs(velocity) < minSpeedPx;
                // 0 means stationary, 1 a positive velocity and 2 a negative one; the
                // zero-velocity case always lands in 0.
                int direction = isStationary ? 0 : (velocity > 0 ? 1 : 2);
                if (direction == 0) {
                    // With a fraction of -0.7, its absolute value 0.7 exceeds 0.5, so the target
                    // is `next` when moving forward and `prev` otherwise; exactly 0.5 goes to the
                    // else branch.
                    if (Math.abs(pageOffsetToSnap) > 0.5f) {
                        targetOffset = isForward ? next : prev;
                    } else {
                        float currentAbs = Math.abs(currentPageOffset);
                        hh0 density = sliderController.n;
                        fr2 defaults = gr2.a;
                        // The threshold is the smaller of `B(56.0f)` and half of `o()`; for
                        // example, `B` = 140 and `o()` = 1000 give min(140, 500) = 140 px, or 0.14
                        // as a fraction.
                        float positionalThresholdPx = Math.min(density.B(56.0f), sliderController.o() / 2.0f);
                        float positionalThreshold = positionalThresholdPx / sliderController.o();
                        // If the absolute offset is at least the threshold, a forward move takes
                        // `next` and any other takes `prev`; below it, whichever of `prev` and
                        // `next` is smaller in magnitude wins, with a tie going to `next`.
                        targetOffset = (currentAbs >= Math.abs(positionalThreshold) ? !isForward
                                : Math.abs(prev) < Math.abs(next)) ? prev : next;
                    }
                } else if (direction == 1) {
                    targetOffset = next;
                } else if (direction == 2) {
                    targetOffset = prev;
                } else {
                    targetOffset = 0f;
                }
                return targetOffset;
            }
            // For each string in `chip3`'s list, remembers a `FrameTask` keyed by that item and
            // renders it with a `LabelFunction` label built under the fixed key 1977508687.
            case 4: {
                zq3 chip3 = (zq3)this.firstCapture;
                de2 state = (de2)this.secondCapture;
                b01 $this$LazyColumn = (b01)arg0;
                f51 composer = (f51)arg1;
                int $changed = (Integer)arg2;
                $this$LazyColumn.getClass();
                if (!composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    composer.V();
                } else {
                    List<String> list = (List<String>)chip3.getValue();
                    for (String item : list) {
                        boolean invalidate = composer.h(item);
                        Object value = composer.P();
                        // `h(item)` makes the task be rebuilt when the item at this position
                        // changes, so a click never acts on a stale string.
                        if (invalidate || value == c60.a) {
                            value = new FrameTask(item, state, (byte)28);
                            composer.k0(value);
                        }
                        xz.h((w31)value, qu.P(1977508687, new LabelFunction(item, (byte)10), composer), null, false, null, null, null, null, null, composer, 48, 1020);
                    }
                }
                return b94.a;
            }
            // Builds a modifier: it remembers state derived from `source`, starts a launch effect
            // over it, and hands an `AnimatableSource` to `function1`, returning the `ra2` that
            // `function1` produces.
            case 5: {
                ra2 modifier;
                w31 source = (w31)this.secondCapture;
                h41 function1 = (h41)this.firstCapture;
                ra2 cd = (ra2)arg0;
                f51 composer = (f51)arg1;
                ((Integer)arg2).getClass();
                // `b0(759876635)` is paired with `r(false)` before the return, so every exit from
                // this branch has to pass through both.
                composer.b0(759876635);
                Object it = composer.P();
                if (it == c60.a) {
                    it = wo3.b(source);
                    composer.k0(it);
                }
                zq3 bridge = (zq3)it;
                Object it2 = composer.P();
                // The `ae` is seeded from the bridge's value at first composition only, with
                // `fh3.b` and the `fh3.c` threshold wrapped in an `sl2`; later changes to the
                // bridge reach it through the launched effect instead.
                if (it2 == c60.a) {
                    sl2 current = (sl2)bridge.getValue();
                    long packedValue = current.a;
                    a74 pair = fh3.b;
                    long threshold = fh3.c;
                    sl2 thresholdOffset = new sl2(threshold);
                    it2 = new ae(current, pair, thresholdOffset, 8);
                    composer.k0(it2);
                }
                ae state = (ae)it2;
                // The launched `ScopeLaunch` is recreated only when `j(state)` is true, keeping it
                // tied to the same `ae` instance.
                boolean invalid = composer.j(state);
                Object it3 = composer.P();
                if (invalid || it3 == c60.a) {
                    it3 = new ScopeLaunch(bridge, state, null, (byte)28);
                    composer.k0(it3);
                }
                // `b94.a` is passed as the key here, which does not change between passes.
                xe2.f((l41)it3, composer, b94.a);
                mf anim = state.c;
                // A new `AnimatableSource` is made only when `state.c` differs, as `h(anim)`
                // reports.
                boolean state2 = composer.h(anim);
                Object it4 = composer.P();
                if (state2 || it4 == c60.a) {
                    it4 = new AnimatableSource(anim, (byte)3);
                    composer.k0(it4);
                }
                w31 sf = (w31)it4;
                modifier = (ra2)function1.invoke(sf);
                composer.r(false);
                return modifier;
            }
            // Lays out a padded column with a title, a 4-unit spacer, a description and a button
            // that opens the captured `url` through `UrlLauncher`.
            case 6: {
                UrlLauncher bridge2 = (UrlLauncher)this.firstCapture;
                String url = (String)this.secondCapture;
                q20 $this$Column = (q20)arg0;
                f51 composer = (f51)arg1;
                int $changed = (Integer)arg2;
                $this$Column.getClass();
                if (!composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    composer.V();
                } else {
                    oa2 modifierSettings = oa2.b;
                    ra2 modifier = qq.J(modifierSettings, 12.0f);
                    p20 providers = n20.a(mi1.g, a5.s, composer, 0);
                    // The hash of `composer.T` is passed with the `a5.H` key in the `tq2.x` calls
                    // that follow.
                    int $changed2 = Long.hashCode(composer.T);
                    yt2 composition = composer.n();
                    ra2 composedModifier = fx.L(composer, modifier);
                    w50.c.getClass();
                    composer.e0();
                    // Reads the `S` field (not the `S` method) to choose between `m(lp1.X)` and
                    // `n0()`; the node is then closed by `r(true)` at the end of this block.
                    if (composer.S) {
                        composer.m(lp1.X);
                    } else {
                        composer.n0();
                    }
                    tq2.x(a5.G, composer, providers);
                    tq2.x(a5.F, composer, composition);
                    Integer keyHash = $changed2;
                    tq2.x(a5.H, composer, keyHash);
                    tq2.t(composer);
                    tq2.x(a5.E, composer, composedModifier);
                    // The title and description use different typography entries from `s74.a` (`i`
                    // and `l`) and are laid out in that order.
                    String stringResource = rj3.B(R.string.thin_node_title, composer);
                    jo0 typographyLocal = s74.a;
                    q74 doorState = (q74)composer.l(typographyLocal);
                    i14.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, doorState.i, composer, 0, 0, 131070);
                    rj3.e(composer, bm3.e(modifierSettings, 4.0f));
                    i14.b(rj3.B(R.string.thin_node_description, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((q74)composer.l(typographyLocal)).l, composer, 0, 0, 131070);
                    // The `OpenUrlAction` is rebuilt when either the launcher or the `url` string
                    // changes, so the button always opens the current address.
                    boolean invalid = composer.j(bridge2) | composer.h(url);
                    Object it = composer.P();
                    if (invalid || it == c60.a) {
                        it = new OpenUrlAction(bridge2, url, (byte)1);
                        composer.k0(it);
                    }
                    w31 cd = (w31)it;
                    b74.m(cd, null, false, null, null, new hq2(0.0f, 0.0f, 0.0f, 0.0f), LifecycleScopes.defaultShape, composer, 817889280, 382);
                    composer.r(true);
                }
                return b94.a;
            }
            // Treats `arg1` and `arg2` as the start and end of the range in the Spannable and
            // attaches one typeface span there.
            case 7: {
                Spannable spannable = (Spannable)this.firstCapture;
                xa holder = (xa)this.secondCapture;
                cq3 request = (cq3)arg0;
                int start = (Integer)arg1;
                int end = (Integer)arg2;

                lw3 families = request.f;
                r21 weight = request.c;
                // Defaults for missing request fields: weight `r21.i`, style 0, and synthesis
                // 0xFFFF.
                if (weight == null) weight = r21.i;
                int style = request.d != null ? request.d.a : 0;
                int synthesis = request.e != null ? request.e.a : 0xFFFF;

                // The lookup goes through the `ya` held in `holder.g`, calling `b` on its `j` with
                // families, weight, style and synthesis.
                ya cache = (ya) holder.g;
                o74 result = ((u11)cache.j).b(families, weight, style, synthesis);
                Object normalTypeface;
                if (!(result instanceof o74)) {
                    k24 lastResult = cache.o;
                    // Wraps the new result together with the previous `cache.o` in a `k24` and
                    // stores it back, so earlier results stay chained behind the newest one.
                    cache.o = new k24(result, lastResult);
                    normalTypeface = cache.o.h;

                    normalTypeface.getClass();
                } else {
                    normalTypeface = result.f;
                    normalTypeface.getClass();
                }
                Typeface normalTypeface_ = (Typeface)normalTypeface;
                w11 span = new w11(normalTypeface_, (byte) 1);
                // The flag value 33 is `Spannable.SPAN_EXCLUSIVE_EXCLUSIVE`, so the span does not
                // grow when text is inserted at either end of the range.
                spannable.setSpan(span, start, end, 33);


                return b94.a;
            }
            // Returns a pointer-input modifier keyed on `pointerKey`, driven by a remembered
            // coroutine scope, a nullable state and the latest `dragHolder`.
            case 8: {
                zz3 dragHolder = (zz3)this.firstCapture;
                yc2 pointerKey = (yc2)this.secondCapture;
                ra2 cd = (ra2)arg0;
                f51 composer = (f51)arg1;
                ((Integer)arg2).getClass();
                composer.b0(-102778667);
                Object it = composer.P();
                if (it == c60.a) {
                    it = xe2.m(composer);
                    composer.k0(it);
                }
                cb0 scope = (cb0)it;
                Object it2 = composer.P();
                if (it2 == c60.a) {
                    // The state starts as `yr2.A(null)` and is created only once, so it survives
                    // later passes.
                    Object it3 = yr2.A(null);
                    composer.k0(it3);
                    it2 = it3;
                }
                de2 state = (de2)it2;
                // `yr2.D` is called on every pass so that `offsetState` follows the current
                // `dragHolder` value.
                de2 offsetState = yr2.D(dragHolder, composer);
                boolean invalid = composer.h(pointerKey);
                Object it4 = composer.P();
                if (invalid || it4 == c60.a) {
                    it4 = new SwitchLambda2(state, pointerKey, (byte)11);
                    composer.k0(it4);
                }
                // Registers `SwitchLambda2` with `pointerKey` as its key; it is rebuilt when
                // `h(pointerKey)` reports a change.
                xe2.c(pointerKey, (h41)it4, composer);
                // Any change in scope, key or offset state rebuilds the `DragHandler`, so the
                // handler never holds stale references.
                boolean state2 = composer.j(scope) | composer.h(pointerKey) | composer.h(offsetState);
                Object handler = composer.P();
                if (state2 || handler == c60.a) {
                    handler = new DragHandler(scope, state, pointerKey, offsetState);
                    composer.k0(handler);
                }
                ra2 modifier = tv3.a(oa2.b, pointerKey, (PointerInputEventHandler)handler);
                composer.r(false);
                return modifier;
            }
            // Fills a row-like scope: a progress indicator and "Uploading..." while refreshing,
            // otherwise a sync icon and a label that depends on login state.
            case 9: {
                ArtworkMapViewModel viewModel = (ArtworkMapViewModel)this.firstCapture;
                zq3 isOsmLogged = (zq3)this.secondCapture;
                oa3 $this$Column = (oa3)arg0;
                f51 composer = (f51)arg1;
                int $changed = (Integer)arg2;
                $this$Column.getClass();
                if (!composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    composer.V();
                } else {
                    oa2 modifierSettings = oa2.b;
                    // Each branch opens with its own `b0` key and closes with `r(false)`, so the
                    // two layouts are kept apart.
                    if (viewModel.isRefreshing()) {
                        composer.b0(-656443207);
                        long color = ((e20)composer.l(g20.a)).b;
                        k13.a(bm3.j(modifierSettings, 20.0f), color, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        rj3.e(composer, bm3.n(modifierSettings, 12.0f));
                        i14.b("Uploading...", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.r(false);
                    } else {
                        composer.b0(-656145204);
                        // Builds the sync icon once and caches it
                        ed1 it = rj3.b;
                        // `rj3.b` is a static cache: the path is built on the first call and
                        // reused afterwards by every instance.
                        if (it == null) {
                            dd1 builder = new dd1("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int $changed_ = mb4.a;

                            long black = x10.b;
                            lp3 brush = new lp3(black);
                            at pathBuilder = new at((byte) 4);
                            pathBuilder.k(12.0f, 4.0f);
                            pathBuilder.i(12.0f, 1.0f);
                            pathBuilder.i(8.0f, 5.0f);
                            pathBuilder.j(4.0f, 4.0f);
                            pathBuilder.i(12.0f, 6.0f);
                            pathBuilder.f(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                            pathBuilder.f(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                            pathBuilder.j(1.46f, 1.46f);
                            pathBuilder.e(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                            pathBuilder.f(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                            pathBuilder.d();
                            pathBuilder.k(12.0f, 18.0f);
                            pathBuilder.f(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                            pathBuilder.f(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                            pathBuilder.i(5.24f, 7.74f);
                            pathBuilder.e(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                            pathBuilder.f(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                            pathBuilder.s(3.0f);
                            pathBuilder.j(4.0f, -4.0f);
                            pathBuilder.j(-4.0f, -4.0f);
                            pathBuilder.s(3.0f);
                            pathBuilder.d();
                            dd1.d(builder, pathBuilder.a, brush);
                            ed1 invoke = builder.e();
                            rj3.b = invoke;
                            it = invoke;
                        }

                        tb1.a(it, null, null, 0L, composer, 48, 12);
                        rj3.e(composer, bm3.n(modifierSettings, 8.0f));

                        // An OSM logout always wins. The wiki prompt appears only when
                        // `isOsmLogged` is true and the wiki login is logged out; every other case
                        // gets the upload label.
                        String text = Desugar.osmLogin().isLoggedOut() ? "Login to OSM to Upload" : ((Boolean)isOsmLogged.getValue()).booleanValue() && Desugar.wikiLogin().isLoggedOut() ? "Login to Wiki to Upload" : "Upload to OpenStreetMap/Wikimedia";
                        i14.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.r(false);
                    }
                }
                return b94.a;
            }
            // For each string in the `collapsed` set, renders an item with an `ItemAction` that
            // captures both states, a `LabelFunction` label, the `mi1.z` icon and colors derived
            // from the theme.
            default: {
                de2 collapsed = (de2)this.firstCapture;
                de2 selectedItems = (de2)this.secondCapture;
                b01 $this$LazyColumn = (b01)arg0;
                f51 composer = (f51)arg1;
                int $changed = (Integer)arg2;
                $this$LazyColumn.getClass();
                if (!composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    composer.V();
                } else {
                    // Iterates the set value read at this pass; the actions capture the `de2`
                    // holders themselves, not this snapshot.
                    Set<String> set = (Set<String>)collapsed.getValue();
                    for (String item : set) {
                        boolean invalidate = composer.h(item);
                        Object handler = composer.P();
                        if (invalidate || handler == c60.a) {
                            handler = new ItemAction(item, collapsed, selectedItems, (byte)1);
                            composer.k0(handler);
                        }
                        w31 source = (w31)handler;
                        m40 content = qu.P(472280669, new LabelFunction(item, (byte)14), composer);
                        m40 icon = mi1.z;
                        e20 colors = (e20)composer.l(g20.a);
                        zf3 resolvedColors = colors.d0;
                        // The derived colors are computed once per `e20` instance and cached in
                        // `d0`, so later items and later passes skip the resolution.
                        if (resolvedColors == null) {
                            long tint = x10.i;
                            long onSurface = g20.d(colors, ke0.w);
                            long outline = g20.d(colors, ke0.B);
                            long outlineVariant = g20.d(colors, ke0.F);
                            long surfaceVariant = x10.b(g20.d(colors, ke0.m), ke0.n);
                            long surfaceContainerHighest = x10.b(g20.d(colors, ke0.y), ke0.z);
                            long surfaceContainer = x10.b(g20.d(colors, ke0.C), ke0.D);
                            long surfaceContainerLow = g20.d(colors, ke0.u);
                            long surfaceContainerLowest = x10.b(g20.d(colors, ke0.o), ke0.p);
                            long surfaceDim = g20.d(colors, ke0.v);
                            long secondaryContainer = g20.d(colors, ke0.A);
                            long onSecondaryContainer = g20.d(colors, ke0.E);
                            // `tint` fills both the first and the fifth slot of the `zf3`.
                            resolvedColors = new zf3(tint, onSurface, outline, outlineVariant, tint, surfaceVariant, surfaceContainerHighest, surfaceContainer, surfaceContainerLow, surfaceContainerLowest, surfaceDim, secondaryContainer, onSecondaryContainer);
                            colors.d0 = resolvedColors;
                        }
                        // Called once per set item, with the same `resolvedColors` shared by all
                        // items in this pass.
                        xz.f(source, content, null, false, icon, null, resolvedColors, null, null, composer, 12583302);
                    }
                }
                return b94.a;
            }
        }
    }
}
