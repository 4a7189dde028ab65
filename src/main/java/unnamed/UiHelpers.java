/*
 * Static helpers shared by the UI and its runtime support: modifier and padding builders,
 * accessibility checks over semantic nodes, composable setting rows and the settings screen that
 * assembles them from a SettingsViewModel, a tooltip whose popup and anchor share one visibility
 * state, and paragraph drawing. scheduleTimeout and takeNextTimeout share the kl.h queue and the
 * kl.k signal. The first adds entries and may signal; the second waits on kl.k and removes the
 * head once its deadline has passed. Saved-state handles need enableSavedStateHandles to register
 * a provider before createSavedStateHandle can find it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Bundle;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class UiHelpers {

    /**
     * startTopBias and endTopBias differ only in the sign of their first argument, and startBias
     * and endBias do the same with their single argument.
     */
    public static final gp startTopBias = new gp(-1.0F, -1.0F);
    public static final gp endTopBias = new gp(1.0F, -1.0F);
    public static final fp startBias = new fp(-1.0F);
    public static final fp endBias = new fp(1.0F);
    public static final f20 surfaceRole = f20.Surface;
    public static final f20 onSurfaceRole = f20.OnSurface;
    public static final f20 surfaceContainerRole = f20.SurfaceContainer;
    public static final f20 onSurfaceVariantRole = f20.OnSurfaceVariant;
    /**
     * contentRole and secondaryContentRole hold the very same references as onSurfaceRole and
     * onSurfaceVariantRole, so comparing either pair by identity is true.
     */
    public static final f20 contentRole = UiHelpers.onSurfaceRole;
    public static final f20 secondaryContentRole = UiHelpers.onSurfaceVariantRole;
    public static final w13 sharedInstance = new w13();
    /**
     * These final fields have no initializer, so Java requires the static block below to assign
     * each of them exactly once while the class initializes.
     */
    public static final m40 firstSharedContent;
    public static final m40 secondSharedContent;
    public static final m40 thirdSharedContent;
    public static final m40 fourthSharedContent;
    public static final m40 fifthSharedContent;
    public static final qr0 undefinedState;
    public static final qr0 reusableClaimedState;
    public static final jr0 zeroValueHolder;
    public static final r3 falseState;
    public static final Object lock;
    public static final iw1 emptyKeyValue;
    /**
     * These three fw2 keys and viewModelKey are the keys createSavedStateHandle reads from its
     * extras. Each one is built in the static block with its own byte argument.
     */
    public static final fw2 savedStateRegistryOwnerKey;
    public static final fw2 viewModelStoreOwnerKey;
    public static final fw2 defaultArgsKey;
    public static final w24 emptyTable;
    public static final h54 viewModelKey;

    static {
        // Each shared m40 is built once here from a fixed int, false and a freshly made body, so
        // every read of one of these fields sees the same instance.
        r40 firstBody = new r40((byte) 3);
        firstSharedContent = new m40(127448943, false, firstBody);
        r40 secondBody = new r40((byte) 0);
        secondSharedContent = new m40(1025221929, false, secondBody);
        q40 thirdBody = new q40((byte) 18);
        thirdSharedContent = new m40(1018888111, false, thirdBody);
        q40 fourthBody = new q40((byte) 19);
        fourthSharedContent = new m40(-1501323176, false, fourthBody);
        y40 fifthBody = new y40((byte) 0);
        fifthSharedContent = new m40(932275771, false, fifthBody);
        // The two qr0 states use the same byte argument and differ only by their label string.
        undefinedState = new qr0("UNDEFINED", (byte) 2);
        reusableClaimedState = new qr0("REUSABLE_CLAIMED", (byte) 2);
        zeroValueHolder = new jr0((byte) 3);
        falseState = new r3(Boolean.FALSE);
        // lock is a plain Object created once when the class initializes, so all code
        // synchronizing on it shares one monitor.
        lock = new Object();
        emptyKeyValue = new iw1((byte) 21);
        savedStateRegistryOwnerKey = new fw2((byte) 14);
        viewModelStoreOwnerKey = new fw2((byte) 15);
        defaultArgsKey = new fw2((byte) 16);
        emptyTable = new w24(0, new long[0], new Object[0]);
        viewModelKey = new h54((byte) 5);
    }

    /**
     * Returns the t field only when k() yields a zo1. Any other value gives null, and so does null
     * itself, because instanceof is false for null.
     */
    public static final Object getParentDataTag(t42 measurable) {
        Object parentData = measurable.k();
        zo1 tagged;
        if (parentData instanceof zo1) {
            tagged = (zo1) parentData;
        } else {
            tagged = null;
        }
        if (tagged != null) {
            return tagged.t;
        }
        return null;
    }

    /**
     * Builds a vn from the owner's store, a new hc3 initializer and the extras from cp2.p, then
     * asks it for a jc3 under a fixed key string. createSavedStateHandle caches one handle per key
     * in the b map of the result. Each getClass call throws NullPointerException when its value is
     * null, so a missing store or extras fails here before vn is built.
     */
    public static final jc3 getSavedStateHandlesViewModel(he4 owner) {
        hc3 initializer = new hc3();
        pb0 extras = cp2.p(owner);
        extras.getClass();
        ge4 store = owner.g();
        store.getClass();
        return (jc3) new vn(store, initializer, extras).E(t43.a(jc3.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    // Starts the watchdog thread on first use and inserts the timeout into the queue ordered by deadline.
    public static void scheduleTimeout(kl timeout) {
        // kl.i also works as a flag. The first call creates it and starts the watchdog thread, and
        // later calls skip this block. takeNextTimeout hands kl.i back once the queue has stayed
        // empty long enough.
        if (kl.i == null) {
            kl.i = new kl();
            Thread thread = new jl("Okio Watchdog");
            // As a daemon, this thread does not by itself keep the JVM running.
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        long timeoutNanos = timeout.c;
        boolean hasDeadline = timeout.a;
        // The deadline g is chosen in one of three ways. With both a timeout c and a deadline, the
        // earlier one wins: at nanoTime 1000 with c 500 and c() 1300, g = min(500, 300) + 1000 =
        // 1300. With only a timeout, g = nanoTime + c. With neither, the AssertionError fires, so
        // a timeout with c equal to 0 and a false must not be scheduled.
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.g = Math.min(timeoutNanos, timeout.c() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            timeout.g = nanoTime + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.g = timeout.c();
        }
        // The queue array is used from index 1: takeNextTimeout reads slot 1 as the head, and the
        // new entry goes to g together with the incremented count b. When b reaches the array
        // length, the array is doubled first. For example, length 8 with b going from 7 to 8 gives
        // a new array of 16, which keeps index b inside the array.
        n4 queue = kl.h;
        int size = queue.b + 1;
        queue.b = size;
        kl[] heap = (kl[]) queue.c;
        if (size == heap.length) {
            kl[] grown = new kl[size * 2];
            kk.I(heap, grown, 0, 0, 14);
            queue.c = grown;
        }
        queue.g(size, timeout);
        // A timeout whose f is 1 after insertion triggers kl.k.signal(). This wakes
        // takeNextTimeout from its await on kl.k, so it can measure its wait again.
        if (timeout.f == 1) {
            kl.k.signal();
        }
    }

    /**
     * Returns false whenever ij4.B holds for the node. Otherwise, a node whose configuration has h
     * set counts at once. Any other node needs at least one of four things: a ji3.a description,
     * an ag from getErrorMessage, a state description or a checked state. It must also pass
     * isUnmergedLeaf.
     */
    public static final boolean isAccessibilityFocusable(ei3 node, Resources resources) {
        if (!ij4.B(node)) {
            zh3 config = node.d;
            if (!config.h) {
                li3 descriptionKey = ji3.a;
                Object value = config.f.g(descriptionKey);
                List list = (List) (value == null ? null : value);
                // Because && binds tighter than ||, this reads as "nothing to announce" or "not an
                // unmerged leaf", and either half alone returns false.
                if ((list != null ? (String) p10.u0(list) : null) == null && getErrorMessage(node) == null
                        && getStateDescription(node, resources) == null
                        && !hasCheckedState(node) || !isUnmergedLeaf(node)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // True when all children pass the check and no ancestor merges its descendants.
    public static final boolean isUnmergedLeaf(ei3 node) {
        // A node for which n() is true is rejected before its children or ancestors are looked at.
        boolean excluded = node.n();
        boolean fallback = false;
        if (!excluded) {
            // The children come from ei3.j with 4 as its first argument. A single child that fails
            // nr2.s is enough to return false.
            List children = ei3.j(4, node);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!nr2.s((ei3) children.get(index))) {
                    return false;
                }
            }
            // The walk climbs through v(), starting from the node's c field. It stops at the first
            // ancestor whose x() configuration is non-null with h set. Running out of ancestors
            // means no such one was found, and the result is true.
            lp1 ancestor = node.c.v();
            while (true) {
                if (ancestor != null) {
                    zh3 config = ancestor.x();
                    if (config == null || !config.h) {
                        ancestor = ancestor.v();
                        continue;
                    }
                } else {
                    ancestor = null;
                }
                return !(ancestor != null ? true : fallback);
            }
        }
        return false;
    }

    /**
     * Every helper from here to paddingDefault returns modifier.d applied to one new element built
     * from its arguments.
     */
    public static final ra2 withTag(ra2 modifier, Object tag) {
        return modifier.d(new yo1(tag));
    }

    public static final ra2 withCallback(ra2 modifier, h41 callback) {
        return modifier.d(new f01(callback));
    }

    public static final ra2 withPaddingValues(ra2 modifier, fq2 paddingValues) {
        return modifier.d(new gq2(paddingValues));
    }

    /**
     * One value is repeated for all four sides. With 16, as settingsScreen uses around its column,
     * this builds dq2(16, 16, 16, 16).
     */
    public static final ra2 paddingAll(ra2 modifier, float all) {
        return modifier.d(new dq2(all, all, all, all));
    }

    /**
     * The dq2 argument order is start, top, end, bottom, as padding shows. So horizontal fills the
     * first and third places and vertical fills the second and fourth.
     */
    public static final ra2 paddingSymmetric(ra2 modifier, float horizontal, float vertical) {
        return modifier.d(new dq2(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Each set bit of mask replaces one argument with 0: bit 1 the horizontal value and bit 2 the
     * vertical one. The setting rows call it with 0, 8 and mask 1, which gives dq2(0, 8, 0, 8).
     */
    public static ra2 paddingSymmetricDefault(ra2 modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static final ra2 padding(ra2 modifier, float start, float top, float end, float bottom) {
        return modifier.d(new dq2(start, top, end, bottom));
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom in turn; any other bits are ignored.
     */
    public static ra2 paddingDefault(ra2 modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * NaN fails both tests, because every comparison with NaN is false. Either infinity fails the
     * first test, since its absolute value exceeds Float.MAX_VALUE. Any negative finite value
     * fails the second. Negative zero passes, because -0.0F >= 0.0F is true in Java.
     */
    public static final void checkAnimatorScale(float scale) {
        if (!(Math.abs(scale) <= Float.MAX_VALUE) || !(scale >= 0.0F)) {
            String message = "Animator duration scale must be finite and not negative: " + scale;
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * A zi0 first has its result turned into a state: a value i83.a reports as a failure is
     * wrapped in q30 with false, and anything else is kept as is. The dispatcher then decides
     * whether to dispatch, queue on the event loop or run inline. Any other continuation simply
     * receives h(result).
     */
    public static final void resumeCoroutine(s90 continuation, Object result) {
        if (continuation instanceof zi0) {
            zi0 dispatched = (zi0) continuation;
            va0 dispatcher = dispatched.i;
            t90 delegate = dispatched.j;
            Throwable failure = i83.a(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new q30(failure, false);
            }
            // When dispatching, k and h = 1 are stored on the zi0 before it goes to
            // dispatchSafely, so the zi0 already carries them when the dispatcher runs it.
            if (isDispatchNeededSafely(dispatcher, delegate.f())) {
                dispatched.k = state;
                dispatched.h = 1;
                dispatchSafely(dispatcher, delegate.f(), dispatched);
                return;
            }
            du0 eventLoop = v24.a();
            // 4294967296 is 2 to the power 32. Once the loop's h counter has reached it, the zi0
            // is queued with J instead of running now, with the same k and h set as for a
            // dispatch.
            if (eventLoop.h >= 4294967296L) {
                dispatched.k = state;
                dispatched.h = 1;
                eventLoop.J(dispatched);
            } else {
                // K(true) is balanced by I(true) on two paths: after the catch on the normal path,
                // and before a failing handler's Throwable is rethrown. So the loop counter is
                // restored however the block ends.
                eventLoop.K(true);
                try {
                    // If the context holds a uj1 whose b() is false, the continuation is resumed
                    // with a failure built from its q() instead of with the result.
                    uj1 job = (uj1) delegate.f().n(a5.g0);
                    if (job != null && !job.b()) {
                        dispatched.h(qq2.l(job.q()));
                    } else {
                        Object countOrElement = dispatched.l;
                        ta0 context = delegate.f();
                        // The context value for countOrElement is switched in through l32.w before
                        // delegate.h runs. It is switched back with l32.p in the finally block,
                        // unless ey.m0 returned an object whose o0() is false. When l32.w returns
                        // l32.V, no such object is made and the restore always runs.
                        Object oldValue = l32.w(context, countOrElement);
                        v84 undispatched;
                        if (oldValue != l32.V) {
                            undispatched = ey.m0(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.h(result);
                        } finally {
                            if (undispatched == null || undispatched.o0()) {
                                l32.p(context, oldValue);
                            }
                        }
                    }
                    // M() is called repeatedly until it returns false, and only then is the
                    // counter released.
                    while (eventLoop.M()) {}
                } catch (Throwable error) {
                    // A Throwable from the inline run goes to the zi0's i. If i throws as well,
                    // the counter is released and that second Throwable propagates.
                    try {
                        dispatched.i(error);
                    } catch (Throwable handlerError) {
                        eventLoop.I(true);
                        throw handlerError;
                    }
                }
                eventLoop.I(true);
            }
            return;
        }
        continuation.h(result);
    }

    /**
     * Any Throwable from F, checked or not, is wrapped in yi0 with the dispatcher and context and
     * rethrown through sneakyThrow; isDispatchNeededSafely does the same for G. The throw in front
     * only lets Java see the catch block end, since sneakyThrow never returns.
     */
    public static final void dispatchSafely(va0 dispatcher, ta0 context, Runnable runnable) {
        try {
            dispatcher.F(context, runnable);
        } catch (Throwable e) {
            throw sneakyThrow(new yi0(e, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeededSafely(va0 dispatcher, ta0 context) {
        try {
            return dispatcher.G(context);
        } catch (Throwable e) {
            throw sneakyThrow(new yi0(e, dispatcher, context));
        }
    }

    /**
     * The scale first goes through checkAnimatorScale, so a NaN, infinite or negative factor
     * throws IllegalArgumentException before eo0.k is reached. A scale of exactly 1 returns the
     * value untouched without calling eo0.k.
     */
    public static final long multiplyAlpha(long value, float scale) {
        checkAnimatorScale(scale);
        if (scale == 1.0F) {
            return value;
        }
        return eo0.k(value, scale);
    }

    public static final ra2 asModifier(l41 block) {
        return new ny3(block);
    }

    /**
     * The value is read through two getValue calls, first on vf.a and then on the zq3 it yields,
     * and is cast to Number. A value of any other type throws ClassCastException.
     */
    public static final float getAnimatorDurationScale() {
        return ((Number) ((zq3) vf.a.getValue()).getValue()).floatValue();
    }

    /**
     * Only the listed codes have their own text: 1, 2, 4 through 10, and 127. Every other byte,
     * including 0 and 3, falls through to "valid token".
     */
    public static final String describeJsonToken(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    // Text field whose content can be shown or hidden with the trailing icon.
    public static final void secretTextField(String value, h41 onValueChange, f51 composer, int changed) {
        // The getClass calls throw NullPointerException for a null value or callback before the
        // composer is touched.
        value.getClass();
        onValueChange.getClass();
        composer.c0(-1763009067);
        // Here value takes the 0x30 slot (32 or 16) and onValueChange the 0x180 slot (256 or 128),
        // leaving the 0x6 slot to what changed carries. 0x93 masks bit 0 and the low bits of three
        // slots. 146 is 0x92, that is 0x2 + 0x10 + 0x80, so the second argument to S is false only
        // for that exact pattern.
        int dirty = changed | (composer.h(value) ? 32 : 16) | (composer.j(onValueChange) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.P();
            // A new de2 holding false is made and passed to k0 only when P returns the c60.a
            // marker. Any other value from P is used as the visibility state.
            if (remembered == c60.a) {
                remembered = yr2.A(Boolean.FALSE);
                composer.k0(remembered);
            }
            de2 visible = (de2) remembered;
            // When the state is true, nl1.L is used; when it is false, a new ms2 is built on every
            // run. The same de2 is handed to the trailing icon's ia4.
            df4 transformation = ((Boolean) visible.getValue()).booleanValue() ? nl1.L : new ms2();
            qn1 keyboardOptions = new qn1(123);
            qx0 fillWidth = bm3.a;
            m40 label = qu.P(1769708155, new w82((byte) 7), composer);
            m40 trailingIcon = qu.P(-338079362, new ia4(visible, (byte) 14), composer);
            // Shifting right by 3 moves the value slot from 0x30 to 0x6 and the callback slot from
            // 0x180 to 0x30, the first two slots of mp2.f. The masks 0xe and 0x70 keep only those
            // bits, and the constant adds fixed bits for the remaining arguments.
            int shifted = dirty >> 3;
            mp2.f(value, onValueChange, fillWidth, false, false, null, label, null, trailingIcon, transformation, keyboardOptions,
                    null, true, 0, 0, null, null, composer, shifted & 0xe | 0x30180180 | shifted & 0x70, 12779520, 8207800);
        } else {
            composer.V();
        }
        // When v returns a scope, its d gets an eq0 with this call's value, callback and the
        // original changed int, not the computed dirty bits.
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new eq0(value, onValueChange, changed, (byte) 6);
        }
    }

    /**
     * Emits a box layout node holding the anchor and, while state.b() is true, the popup before
     * it. Both receive the same de2, created with false, so a value one sets is the value the
     * other reads. The popup gets the coroutine scope remembered here, while the anchor remembers
     * its own.
     */
    public static final void tooltipBox(wy2 positionProvider, m40 tooltip, x44 state, m40 content, f51 composer, int changed) {
        composer.c0(-1221877520);
        int dirty;
        // Each argument owns a slot of the int. A slot already non-zero in changed is kept;
        // otherwise it takes the larger or smaller of its two values, depending on the composer
        // check. Slots are filled even for fixed values such as null, false, true and oa2.b, which
        // are not parameters of this method.
        if ((changed & 6) == 0) {
            dirty = (composer.h(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed picks j instead of h for the state check.
            dirty |= ((changed & 0x200) == 0 ? composer.h(state) : composer.j(state)) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        oa2 baseModifier = oa2.b;
        if (modifierBits == 0) {
            dirty |= composer.h(baseModifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.j(null) ? 16384 : 8192;
        }
        int unchanged = 0;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(false) ? 8388608 : 4194304;
        }
        int fullDirty = (0x6000000 & changed) == 0 ? dirty | (composer.j(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 masks bit 0 and the low bit of nine slots. 38347922 is 0x2492492, the pattern
        // where every slot holds its smaller value and bit 0 is clear, so only that exact pattern
        // makes the second argument to S false.
        if (composer.S(fullDirty & 1, (0x2492493 & fullDirty) != 38347922)) {
            Object remembered = composer.P();
            yh4 emptySlot = c60.a;
            if (remembered == emptySlot) {
                remembered = xe2.m(composer);
                composer.k0(remembered);
            }
            cb0 coroutineScope = (cb0) remembered;
            Object rememberedVisible = composer.P();
            if (rememberedVisible == emptySlot) {
                rememberedVisible = yr2.A(Boolean.FALSE);
                composer.k0(rememberedVisible);
            }
            de2 visible = (de2) rememberedVisible;
            // hr.c(a5.g, false) uses the same values that box falls back to when both of its
            // defaults apply.
            x42 measurePolicy = hr.c(a5.g, false);
            int compositeKey = ru.v(composer);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, baseModifier);
            w50.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.m(lp1.X);
            } else {
                composer.n0();
            }
            tq2.x(a5.G, composer, measurePolicy);
            tq2.x(a5.F, composer, localMap);
            a50 setCompositeKey = a5.H;
            if (composer.S || !mi1.n(composer.P(), compositeKey)) {
                xz2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            tq2.x(a5.E, composer, materialized);
            if (state.b()) {
                composer.b0(-1891243071);
                // The popup's bits are rebuilt from fullDirty. positionProvider stays in 0xe.
                // state moves from 0x380 down to 0x70. The null argument's slot moves from 0xe000
                // to 0x380. tooltip moves up 15 bits from 0x70 to 0x380000, the content slot of
                // tooltipPopup. 0x30000 is fixed for the de2.
                tooltipPopup(positionProvider, state, coroutineScope, false, visible, tooltip, composer,
                        fullDirty & 0xe | 0x30000 | fullDirty >> 3 & 0x70 | fullDirty >> 6 & 0x380 | fullDirty << 15 & 0x380000);
                composer.r(false);
            } else {
                composer.b0(-1890863476);
                composer.r(false);
            }
            // Each shift lines a slot up with tooltipAnchor's: true from 0x380000 to 0xe, state
            // from 0x380 to 0x70, the second false from 0x1c00000 to 0x1c00, oa2.b from 0x1c00 to
            // 0xe000, and content from 0xe000000 to 0x70000. 0x180 is fixed for the de2.
            tooltipAnchor(state, visible, content, composer,
                    fullDirty >> 18 & 0xe | 0x180 | fullDirty >> 3 & 0x70 | fullDirty >> 12 & 0x1c00 | 0xe000 & fullDirty << 3
                            | fullDirty >> 9 & 0x70000);
            composer.r(true);
            // The u object is rebuilt when the state slot is exactly 256, or when bit 0x200 is set
            // and j(state) is true, or when P returns the marker. It is then passed together with
            // state to xe2.c.
            int stateChanged = (fullDirty & 0x380) == 256 || (fullDirty & 0x200) != 0 && composer.j(state) ? 1 : unchanged;
            Object onDispose = composer.P();
            if (stateChanged != 0 || onDispose == emptySlot) {
                onDispose = new u(state, (byte) 12);
                composer.k0(onDispose);
            }
            xe2.c(state, (h41) onDispose, composer);
        } else {
            composer.V();
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new r4(positionProvider, tooltip, state, content, changed);
        }
    }

    /**
     * Lays out content through mi1.i with a measure policy from hr.c. Bit 2 of defaults replaces
     * alignment with a5.g, and bit 4 replaces propagateMinConstraints with false. In each case the
     * slot gets a fixed pattern, 0x30 or 0x180, instead of a composer check, and the values are
     * replaced only inside the branch that runs the body.
     */
    public static final void box(ra2 modifier, c5 alignment, boolean propagateMinConstraints, m40 content, f51 composer,
            int changed, int defaults) {
        composer.c0(380139498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(alignment) ? 32 : 16;
        }
        int constraintsDefault = defaults & 4;
        if (constraintsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.i(propagateMinConstraints) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.j(content) ? 2048 : 1024;
        }
        boolean contentSame = true;
        // 0x493 and 1170, which is 0x492 = 0x2 + 0x10 + 0x80 + 0x400, test bit 0 and four slots.
        // The second argument to S is false only when every slot holds its smaller value and bit 0
        // is clear.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                alignment = a5.g;
            }
            if (constraintsDefault != 0) {
                propagateMinConstraints = false;
            }
            x42 measurePolicy = hr.c(alignment, propagateMinConstraints);
            // contentChanged is true only when the content slot is exactly 2048. Together with h
            // on the new policy, it decides whether a fresh x7 replaces the one from P.
            boolean contentChanged = (dirty & 0x1c00) != 2048 ? false : contentSame;
            boolean invalid = composer.h(measurePolicy) | contentChanged;
            Object remembered = composer.P();
            if (invalid || remembered == c60.a) {
                remembered = new x7(measurePolicy, content, (byte) 3);
                composer.k0(remembered);
            }
            mi1.i(modifier, (l41) remembered, composer, dirty & 0xe, 0);
        } else {
            composer.V();
        }
        // The scope receives the alignment and flag after any default was applied, together with
        // the original defaults mask.
        c5 usedAlignment = alignment;
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new nr(modifier, usedAlignment, propagateMinConstraints, content, changed, defaults);
        }
    }

    /**
     * Shows a card whose content gets the address, the context and a 30-unit icon modifier through
     * rh0. The address is the base held in s43.f, with "/de" appended only when the first locale's
     * language is "de". For any other language, such as "en", it stays unchanged.
     */
    public static final void websiteCard(int changed, f51 composer) {
        composer.c0(2100104439);
        // Here the second argument to S is simply whether changed is non-zero.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.l(w7.b);
            ra2 iconModifier = bm3.j(oa2.b, 30.0F);
            s43 url = new s43();
            url.f = "https://publicart.example";
            context.getClass();
            String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            language.getClass();
            Object baseUrl = url.f;
            String suffix = language.equals("de") ? "/de" : "";
            url.f = baseUrl + suffix;
            mv3.a(bm3.a, ((dk3) composer.l(ek3.a)).c, 0L, 0L, 6.0F, 0.0F,
                    qu.P(-1546496558, new rh0(url, context, iconModifier, (byte) 6), composer), composer, 12607494, 108);
        } else {
            composer.V();
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new a50(changed);
        }
    }

    /**
     * Keeps an expanded de2 that starts false. fx.f receives its current value and a wc built on
     * the same de2. The de2 also goes, with the options, index, title and callback, into the kz2
     * content.
     */
    public static final void dropdownSetting(List options, int selectedIndex, String title, h41 onSelect, f51 composer,
            int changed) {
        options.getClass();
        title.getClass();
        onSelect.getClass();
        composer.c0(-1182594839);
        int base = (composer.h(options) ? 4 : 2) | changed | (composer.f(selectedIndex) ? 32 : 16);
        // The title slot is filled from h only when changed has no bits in 0x180. settingsScreen
        // passes 384, which is 0x180, for its literal license title, so this check is skipped
        // there.
        int dirty = ((changed & 0x180) == 0 ? base | (composer.h(title) ? 256 : 128) : base) | (composer.j(onSelect) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.P();
            yh4 emptySlot = c60.a;
            if (remembered == emptySlot) {
                remembered = yr2.A(Boolean.FALSE);
                composer.k0(remembered);
            }
            de2 expanded = (de2) remembered;
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onExpandedChange = composer.P();
            // The wc callback is built only when P returns the marker, with no input check,
            // because its sole input is the de2 from the slot above.
            if (onExpandedChange == emptySlot) {
                onExpandedChange = new wc(expanded, (byte) 17);
                composer.k0(onExpandedChange);
            }
            fx.f(isExpanded, (h41) onExpandedChange, null,
                    qu.P(505841939, new kz2(options, selectedIndex, title, expanded, onSelect), composer), composer, 3120);
        } else {
            composer.V();
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new lz2(options, selectedIndex, title, onSelect, changed);
        }
    }

    /**
     * Mask bit 1 drops the default horizontal value 8 to 0, and top and bottom are always 0. So
     * mask 0 gives hq2(8, 0, 8, 0) and mask 1 gives hq2(0, 0, 0, 0).
     */
    public static hq2 defaultPadding(int mask) {
        float horizontal;
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        } else {
            horizontal = 8.0F;
        }
        return new hq2(horizontal, 0.0F, horizontal, 0.0F);
    }

    /**
     * Bits 1, 4 and 8 zero start, end and bottom. Top is always 0, so bit 2 has no effect here.
     * For example, paddingOf(4, 6, 8, 4) gives hq2(4, 0, 0, 8).
     */
    public static hq2 paddingOf(float start, float end, float bottom, int mask) {
        float usedStart = (mask & 1) != 0 ? 0.0F : start;
        float usedEnd = (mask & 4) != 0 ? 0.0F : end;
        float usedBottom = (mask & 8) != 0 ? 0.0F : bottom;
        return new hq2(usedStart, 0.0F, usedEnd, usedBottom);
    }

    /**
     * Lays out a column holding a full-width row. The row holds a text column weighted with bq1(1,
     * true) for title and summary, followed by a button that shows buttonText and calls onClick.
     * Each e0 here is matched by one r(true), closing the text column, the row and the outer
     * column in that order.
     */
    public static final void buttonSetting(String title, String summary, String buttonText, w31 onClick, ra2 modifier,
            String testTag, f51 composer, int changed) {
        title.getClass();
        summary.getClass();
        buttonText.getClass();
        onClick.getClass();
        composer.c0(-232924404);
        // 0x30000 fills the slot after the modifier with a fixed pattern. 0x12493 and 74898, which
        // is 0x12492, test bit 0 and six slots, so the second argument to S is false only when all
        // six hold their smaller value.
        int dirty = changed | (composer.h(title) ? 4 : 2) | (composer.h(summary) ? 32 : 16) | (composer.h(buttonText) ? 256 : 128)
                | (composer.j(onClick) ? 2048 : 1024) | 0x30000;
        String usedTag;
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The caller's modifier gets vertical padding 8 and no horizontal padding, since mask
            // 1 zeros the first value.
            ra2 paddedModifier = paddingSymmetricDefault(modifier, 0.0F, 8.0F, 1);
            uj verticalArrangement = mi1.g;
            hp startAlignment = a5.s;
            p20 columnPolicy = n20.a(verticalArrangement, startAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, paddedModifier);
            w50.c.getClass();
            composer.e0();
            boolean inserting = composer.S;
            on0 nodeFactory = lp1.X;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            a50 setMeasurePolicy = a5.G;
            tq2.x(setMeasurePolicy, composer, columnPolicy);
            a50 setLocalMap = a5.F;
            tq2.x(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            a50 setCompositeKey = a5.H;
            tq2.x(setCompositeKey, composer, keyValue);
            tq2.t(composer);
            a50 setModifier = a5.E;
            tq2.x(setModifier, composer, materialized);
            qx0 fillWidth = bm3.a;
            na3 rowPolicy = ma3.a(mi1.j, a5.q, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            yt2 rowLocalMap = composer.n();
            ra2 rowModifier = fx.L(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            tq2.x(setMeasurePolicy, composer, rowPolicy);
            tq2.x(setLocalMap, composer, rowLocalMap);
            xz2.q(rowKey, composer, setCompositeKey, composer);
            tq2.x(setModifier, composer, rowModifier);
            bq1 weight = new bq1(1.0F, true);
            p20 textColumnPolicy = n20.a(verticalArrangement, startAlignment, composer, 0);
            int textColumnKey = Long.hashCode(composer.T);
            yt2 textColumnLocalMap = composer.n();
            ra2 textColumnModifier = fx.L(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            tq2.x(setMeasurePolicy, composer, textColumnPolicy);
            tq2.x(setLocalMap, composer, textColumnLocalMap);
            xz2.q(textColumnKey, composer, setCompositeKey, composer);
            tq2.x(setModifier, composer, textColumnModifier);
            jo0 typography = s74.a;
            // The title uses the typography's h style with its slot as 0xe. The summary uses the l
            // style and the s color from g20.a, with its slot shifted from 0x30 down to 0xe.
            i14.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((q74) composer.l(typography)).h, composer,
                    dirty & 0xe, 0, 131070);
            e24 summaryStyle = ((q74) composer.l(typography)).l;
            i14.b(summary, null, ((e20) composer.l(g20.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            composer.r(true);
            // onClick's slot moves down 9 bits from 0xc00 to 0xe, the first slot of b74.d.
            b74.d(onClick, ij4.J(oa2.b, ""), false, null, null, null, null, null,
                    qu.P(213942530, new jz2(buttonText, (byte) 0), composer), composer, dirty >> 9 & 0xe | 0x30000000, 508);
            composer.r(true);
            composer.r(true);
            // When the body runs, the scope is given "" as the tag; when it is skipped, the
            // caller's testTag is passed on.
            usedTag = "";
        } else {
            composer.V();
            usedTag = testTag;
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new uo2(title, summary, buttonText, onClick, modifier, usedTag, changed);
        }
    }

    /**
     * Shows the line "title: value" above a full-width slider over range. The value text depends
     * on unit, and slider moves are reported through onValueChange.
     */
    public static final void sliderSetting(ra2 modifier, String title, float value, c10 range, String unit, h41 onValueChange,
            f51 composer, int changed) {
        title.getClass();
        onValueChange.getClass();
        composer.c0(1864589041);
        // The 0x6 slot is fixed at 6. title, value, range and onValueChange take the 0x30, 0x180,
        // 0xc00 and 0x30000 slots. The 0x6000 slot comes only from changed, and settingsScreen
        // passes 24576, which is 0x6000.
        int dirty = changed | 6 | (composer.h(title) ? 32 : 16) | (composer.e(value) ? 256 : 128) | (composer.h(range) ? 2048 : 1024)
                | (composer.j(onValueChange) ? 131072 : 65536);
        ra2 usedModifier;
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // This is Java's string-switch shape: the hash picks a candidate and equals confirms
            // it. "m" hashes to 109, "km" to 107 * 31 + 109 = 3426, and "mi" to 109 * 31 + 105 =
            // 3484. A null unit throws NullPointerException here.
            int unitHash = unit.hashCode();
            String formatted;
            format: {
                if (unitHash != 109) {
                    if (unitHash != 3426) {
                        // For miles, the value is taken as metres. 2000 gives about 1.24 mi, shown
                        // as "1.2 mi". 1000 gives about 0.621 mi, which is below 1, so it is shown
                        // in feet: (int)(0.621371 * 5280) = 3280 ft.
                        if (unitHash == 3484 && unit.equals("mi")) {
                            float miles = 0.000621371F * value;
                            formatted = miles >= 1.0F ? formatOneDecimal(miles).concat(" mi") : (int) (miles * 5280.0F) + " ft";
                            break format;
                        }
                    } else if (unit.equals("km")) {
                        // The switch from metres to kilometres happens at 1000: 2500 becomes "2.5
                        // km" through formatOneDecimal, while 800 stays "800 m".
                        formatted = value >= 1000.0F ? formatOneDecimal(value / 1000.0F).concat(" km") : (int) value + " m";
                        break format;
                    }
                } else if (unit.equals("m")) {
                    formatted = (int) value + " m";
                    break format;
                }
                // Any other unit, including one that only shares a hash with a known unit, prints
                // the truncated value, a space and the unit. For example, 42.9 with "s" gives "42
                // s".
                formatted = (int) value + " " + unit;
            }
            oa2 baseModifier = oa2.b;
            ra2 paddedModifier = paddingSymmetricDefault(baseModifier, 0.0F, 8.0F, 1);
            p20 columnPolicy = n20.a(mi1.g, a5.s, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, paddedModifier);
            w50.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.m(lp1.X);
            } else {
                composer.n0();
            }
            tq2.x(a5.G, composer, columnPolicy);
            tq2.x(a5.F, composer, localMap);
            Integer keyValue = compositeKey;
            tq2.x(a5.H, composer, keyValue);
            tq2.t(composer);
            tq2.x(a5.E, composer, materialized);
            i14.b(new StringBuilder(title).append(": ").append(formatted).toString(), null, 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, ((q74) composer.l(s74.a)).h, composer, 0, 0, 131070);
            // One step per 100 units of the range.
            int steps = (int) ((range.b - range.a) / 100.0F) - 1;
            // With settingsScreen's range of 100 to 10000, steps come to 9900 / 100 - 1 = 98, and
            // a width of 250 gives (int) 2.5 - 1 = 1. The bits move value from 0x380 to 0xe,
            // onValueChange from 0x70000 to 0x70, and range from 0x1c00 to 0xe000. These are the
            // first, second and fifth slots of xm3.a, with 0x180 fixed for bm3.a in the third.
            xm3.a(value, onValueChange, bm3.a, false, range, steps, null, null, composer,
                    dirty >> 6 & 0xe | 0x180 | dirty >> 12 & 0x70 | dirty << 3 & 0xe000);
            composer.r(true);
            usedModifier = baseModifier;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new mz2(usedModifier, title, value, range, unit, onValueChange, changed);
        }
    }

    /**
     * Lays out the same column, row and weighted text column as buttonSetting. The row ends with a
     * dw3.a bound to checked and onCheckedChange, and it carries the tag through ij4.J.
     */
    public static final void switchSetting(String title, String summary, boolean checked, h41 onCheckedChange, ra2 modifier,
            String testTag, f51 composer, int changed, int defaults) {
        title.getClass();
        summary.getClass();
        onCheckedChange.getClass();
        composer.c0(1625768062);
        int base = changed | (composer.h(title) ? 4 : 2) | (composer.h(summary) ? 32 : 16) | (composer.i(checked) ? 256 : 128)
                | (composer.j(onCheckedChange) ? 2048 : 1024);
        int dirty = base | 0x6000;
        // Bit 0x20 of defaults means the tag was left out: the slot gets the fixed 0x36000
        // pattern, and the tag becomes "" once the body runs. settingsScreen passes 48 for three
        // switches, and 48 & 0x20 = 32 takes this path. It passes 16 for the expert switch, and 16
        // & 0x20 = 0 keeps "expert_mode_tag".
        int tagDefault = defaults & 0x20;
        String tag;
        if (tagDefault != 0) {
            dirty = 0x36000 | base;
            tag = testTag;
        } else if ((changed & 0x30000) == 0) {
            tag = testTag;
            dirty |= composer.h(testTag) ? 131072 : 65536;
        } else {
            tag = testTag;
        }
        ra2 usedModifier;
        if (composer.S(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (tagDefault != 0) {
                tag = "";
            }
            oa2 baseModifier = oa2.b;
            ra2 paddedModifier = paddingSymmetricDefault(baseModifier, 0.0F, 8.0F, 1);
            uj verticalArrangement = mi1.g;
            hp startAlignment = a5.s;
            p20 columnPolicy = n20.a(verticalArrangement, startAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, paddedModifier);
            w50.c.getClass();
            composer.e0();
            boolean inserting = composer.S;
            on0 nodeFactory = lp1.X;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            a50 setMeasurePolicy = a5.G;
            tq2.x(setMeasurePolicy, composer, columnPolicy);
            a50 setLocalMap = a5.F;
            tq2.x(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            a50 setCompositeKey = a5.H;
            tq2.x(setCompositeKey, composer, keyValue);
            tq2.t(composer);
            a50 setModifier = a5.E;
            tq2.x(setModifier, composer, materialized);
            qx0 fillWidth = bm3.a;
            na3 rowPolicy = ma3.a(mi1.j, a5.q, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            yt2 rowLocalMap = composer.n();
            ra2 rowModifier = fx.L(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            tq2.x(setMeasurePolicy, composer, rowPolicy);
            tq2.x(setLocalMap, composer, rowLocalMap);
            xz2.q(rowKey, composer, setCompositeKey, composer);
            tq2.x(setModifier, composer, rowModifier);
            bq1 weight = new bq1(1.0F, true);
            p20 textColumnPolicy = n20.a(verticalArrangement, startAlignment, composer, 0);
            int textColumnKey = Long.hashCode(composer.T);
            yt2 textColumnLocalMap = composer.n();
            ra2 textColumnModifier = fx.L(composer, weight);
            composer.e0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            tq2.x(setMeasurePolicy, composer, textColumnPolicy);
            tq2.x(setLocalMap, composer, textColumnLocalMap);
            xz2.q(textColumnKey, composer, setCompositeKey, composer);
            tq2.x(setModifier, composer, textColumnModifier);
            jo0 typography = s74.a;
            i14.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((q74) composer.l(typography)).h, composer,
                    dirty & 0xe, 0, 131070);
            e24 summaryStyle = ((q74) composer.l(typography)).l;
            i14.b(summary, null, ((e20) composer.l(g20.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle,
                    composer, dirty >> 3 & 0xe, 0, 131066);
            composer.r(true);
            // checked sits in the 0x380 slot and onCheckedChange in the 0x1c00 slot. Shifting by 6
            // moves them to 0xe and 0x70, and the 0x7e mask keeps exactly those.
            dw3.a(checked, onCheckedChange, ij4.J(baseModifier, tag), false, null, composer, dirty >> 6 & 0x7e);
            composer.r(true);
            composer.r(true);
            usedModifier = baseModifier;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new rb1(title, summary, checked, onCheckedChange, usedModifier, tag, changed, defaults);
        }
    }

    /**
     * Builds the settings page from the view model. Each flow is collected into state through
     * nr2.f, and each control gets a callback object holding the view model plus a byte code. The
     * column scrolls, has padding 16 and is arranged with wj(24, true, ...). Several rows appear
     * only when the collected states allow it: the custom URL, expert options, API key, map style
     * and the two dialogs.
     */
    public static final void settingsScreen(SettingsViewModel viewModel, f51 composer, int changed) {
        viewModel.getClass();
        composer.c0(1711560252);
        int dirty = changed | (composer.j(viewModel) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.l(w7.b);
            ie3 scrollState = mi1.G(composer);
            v81 localController = (v81) composer.l(w60.l);
            zq3 darkMode = nr2.f(viewModel.darkMode, composer);
            zq3 showMuseums = nr2.f(viewModel.showMuseums, composer);
            zq3 showMemorials = nr2.f(viewModel.showMemorials, composer);
            zq3 expertMode = nr2.f(viewModel.expertMode, composer);
            zq3 radius = nr2.f(viewModel.radius, composer);
            zq3 poiServer = nr2.f(viewModel.poiServer, composer);
            zq3 tileServer = nr2.f(viewModel.tileServer, composer);
            zq3 mapStyle = nr2.f(viewModel.mapStyle, composer);
            nr2.f(viewModel.markersLoading, composer);
            de2 reloadPending = nr2.f(viewModel.reloadPending, composer);
            zq3 tileServerApiKey = nr2.f(viewModel.tileServerApiKey, composer);
            zq3 clusterArtworks = nr2.f(viewModel.clusterArtworks, composer);
            ra2 columnModifier = paddingAll(mi1.I(bm3.c, scrollState, true), 16.0F);
            p20 columnPolicy = n20.a(new wj(24.0F, true, new bu0((byte) 1)), a5.s, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, columnModifier);
            w50.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.m(lp1.X);
            } else {
                composer.n0();
            }
            tq2.x(a5.G, composer, columnPolicy);
            tq2.x(a5.F, composer, localMap);
            Integer keyValue = compositeKey;
            tq2.x(a5.H, composer, keyValue);
            tq2.t(composer);
            tq2.x(a5.E, composer, materialized);
            e24 headlineStyle = ((q74) composer.l(s74.a)).e;
            i14.b("Settings", null, ((e20) composer.l(g20.a)).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headlineStyle, composer, 6, 0, 131066);
            // The three mode names are read from resources on every run and copied into an
            // ArrayList sized by r10.f0 with 10. Their order fixes which entry each dark mode
            // index selects.
            Iterable modeNames = q10.b0(new String[]{rj3.B(R.string.light, composer), rj3.B(R.string.dark, composer),
                    rj3.B(R.string.followSystem, composer)});
            ArrayList modeList = new ArrayList<>(r10.f0(modeNames, 10));
            for (String name : (Iterable<String>) modeNames) {
                modeList.add(name);
            }
            int selectedMode = ((Number) darkMode.getValue()).intValue();
            String darkModeTitle = rj3.B(R.string.darkMode, composer);
            // viewModelBits is the view model's slot. A value of 4, or a true j(viewModel),
            // rebuilds each remembered callback below; otherwise one is built only when P returns
            // c60.a.
            int viewModelBits = dirty & 0xe;
            int modeInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
            Object onModeSelected = composer.P();
            yh4 emptySlot = c60.a;
            if (modeInvalid != 0 || onModeSelected == emptySlot) {
                onModeSelected = new cq0(viewModel, (byte) 1);
                composer.k0(onModeSelected);
            }
            dropdownSetting(modeList, selectedMode, darkModeTitle, (h41) onModeSelected, composer, 0);
            String radiusTitle = rj3.B(R.string.radius, composer);
            // The radius int is widened to a float for the slider, whose range runs from 100 to
            // 10000.
            float radiusValue = ((Number) radius.getValue()).intValue();
            c10 radiusRange = new c10(100.0F, 10000.0F);
            int radiusInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
            Object onRadiusChange = composer.P();
            if (radiusInvalid != 0 || onRadiusChange == emptySlot) {
                onRadiusChange = new cq0(viewModel, (byte) 8);
                composer.k0(onRadiusChange);
            }
            sliderSetting(null, radiusTitle, radiusValue, radiusRange, "m", (h41) onRadiusChange, composer, 24576);
            String memorialsTitle = rj3.B(R.string.showMemorials, composer);
            String memorialsSummary = rj3.B(R.string.showMemorialsSummary, composer);
            boolean memorialsChecked = (Boolean) showMemorials.getValue();
            // The tj3 switch callbacks also capture the local controller and reloadPending, so a
            // change of either, detected by j or h, rebuilds them too.
            boolean memorialsInvalid = composer.h(reloadPending) | composer.j(localController)
                    | (viewModelBits == 4 || composer.j(viewModel));
            Object onMemorialsChange = composer.P();
            if (memorialsInvalid || onMemorialsChange == emptySlot) {
                onMemorialsChange = new tj3(localController, viewModel, reloadPending, (byte) 3);
                composer.k0(onMemorialsChange);
            }
            switchSetting(memorialsTitle, memorialsSummary, memorialsChecked, (h41) onMemorialsChange, null, null, composer, 0, 48);
            String museumsTitle = rj3.B(R.string.showMuseums, composer);
            String museumsSummary = rj3.B(R.string.showMuseumsSummary, composer);
            boolean museumsChecked = (Boolean) showMuseums.getValue();
            boolean museumsInvalid = composer.h(reloadPending) | composer.j(localController)
                    | (viewModelBits == 4 || composer.j(viewModel));
            Object onMuseumsChange = composer.P();
            if (museumsInvalid || onMuseumsChange == emptySlot) {
                onMuseumsChange = new tj3(localController, viewModel, reloadPending, (byte) 0);
                composer.k0(onMuseumsChange);
            }
            switchSetting(museumsTitle, museumsSummary, museumsChecked, (h41) onMuseumsChange, null, null, composer, 0, 48);
            String clusterTitle = rj3.B(R.string.clusterArtworks, composer);
            String clusterSummary = rj3.B(R.string.clusterArtworksSummary, composer);
            boolean clusterChecked = (Boolean) clusterArtworks.getValue();
            boolean clusterInvalid = composer.h(reloadPending) | composer.j(localController)
                    | (viewModelBits == 4 || composer.j(viewModel));
            Object onClusterChange = composer.P();
            if (clusterInvalid || onClusterChange == emptySlot) {
                onClusterChange = new tj3(localController, viewModel, reloadPending, (byte) 1);
                composer.k0(onClusterChange);
            }
            switchSetting(clusterTitle, clusterSummary, clusterChecked, (h41) onClusterChange, null, null, composer, 0, 48);
            // Searches AppDefaults.poiServers in order for the stored server name. If no name
            // matches, serverIndex ends at -1 and the first entry, index 0, is shown as selected.
            Iterator serverIterator = AppDefaults.poiServers.iterator();
            int serverIndex = 0;
            while (true) {
                if (!serverIterator.hasNext()) {
                    serverIndex = -1;
                    break;
                }
                if (((ServerOption) serverIterator.next()).name.equals((String) poiServer.getValue())) {
                    break;
                }
                serverIndex++;
            }
            int selectedServer = serverIndex < 0 ? 0 : serverIndex;
            String customLabel = rj3.B(R.string.custom, composer);
            Iterable poiServerList = AppDefaults.poiServers;
            ArrayList serverNames = new ArrayList<>(r10.f0(poiServerList, 10));
            for (ServerOption server : (Iterable<ServerOption>) poiServerList) {
                // The entry named "Custom" is shown with the R.string.custom text, and other names
                // are shown as stored, so indexes still match poiServers.
                serverNames.add(server.name.equals("Custom") ? customLabel : server.name);
            }
            String poiServerTitle = rj3.B(R.string.selectPoiServer, composer);
            int poiServerInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
            Object onPoiServerSelected = composer.P();
            if (poiServerInvalid != 0 || onPoiServerSelected == emptySlot) {
                onPoiServerSelected = new cq0(viewModel, (byte) 2);
                composer.k0(onPoiServerSelected);
            }
            dropdownSetting(serverNames, selectedServer, poiServerTitle, (h41) onPoiServerSelected, composer, 0);
            // The custom URL field appears only when the stored server value equals the name of
            // the custom entry.
            if (mi1.n((String) poiServer.getValue(), "Custom")) {
                composer.b0(938306728);
                String customPoiUrl = (String) nr2.f(viewModel.customPoiServer, composer).getValue();
                ra2 fieldModifier = paddingSymmetricDefault(bm3.a, 0.0F, 4.0F, 1);
                int customPoiInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                Object onCustomPoiChange = composer.P();
                if (customPoiInvalid != 0 || onCustomPoiChange == emptySlot) {
                    onCustomPoiChange = new cq0(viewModel, (byte) 3);
                    composer.k0(onCustomPoiChange);
                }
                mp2.f(customPoiUrl, (h41) onCustomPoiChange, fieldModifier, false, false, null, ij4.i, ij4.j, null, null, null, null,
                        true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                composer.r(false);
            } else {
                composer.b0(938787228);
                composer.r(false);
            }
            // The tile server dropdown and its extra fields exist only in expert mode. Index 1
            // adds a secret text field for the API key, and index 2 adds a custom URL field; any
            // other index adds neither.
            if ((Boolean) expertMode.getValue()) {
                composer.b0(938865906);
                Iterable tileServerList = AppDefaults.tileServers;
                ArrayList tileServerNames = new ArrayList<>(r10.f0(tileServerList, 10));
                for (ServerOption server : (Iterable<ServerOption>) tileServerList) {
                    tileServerNames.add(server.name);
                }
                int selectedTileServer = ((Number) tileServer.getValue()).intValue();
                String tileServerTitle = rj3.B(R.string.selectTileServer, composer);
                int tileServerInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                Object onTileServerSelected = composer.P();
                if (tileServerInvalid != 0 || onTileServerSelected == emptySlot) {
                    onTileServerSelected = new cq0(viewModel, (byte) 4);
                    composer.k0(onTileServerSelected);
                }
                dropdownSetting(tileServerNames, selectedTileServer, tileServerTitle, (h41) onTileServerSelected, composer, 0);
                if (((Number) tileServer.getValue()).intValue() == 1) {
                    composer.b0(939377902);
                    String apiKey = (String) tileServerApiKey.getValue();
                    oz2 keyStore = iz2.C;
                    // The API key callback is rebuilt when the view model or iz2.C changes under
                    // j.
                    boolean apiKeyInvalid = (viewModelBits == 4 || composer.j(viewModel)) | composer.j(keyStore);
                    Object onApiKeyChange = composer.P();
                    if (apiKeyInvalid || onApiKeyChange == emptySlot) {
                        onApiKeyChange = new wc3(viewModel, keyStore, (byte) 5);
                        composer.k0(onApiKeyChange);
                    }
                    secretTextField(apiKey, (h41) onApiKeyChange, composer, 6);
                    composer.r(false);
                } else {
                    composer.b0(939729628);
                    composer.r(false);
                }
                if (((Number) tileServer.getValue()).intValue() == 2) {
                    composer.b0(939803532);
                    String customTileUrl = (String) nr2.f(viewModel.customTileServer, composer).getValue();
                    ra2 fieldModifier = paddingSymmetricDefault(bm3.a, 0.0F, 4.0F, 1);
                    int customTileInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                    Object onCustomTileChange = composer.P();
                    if (customTileInvalid != 0 || onCustomTileChange == emptySlot) {
                        onCustomTileChange = new cq0(viewModel, (byte) 5);
                        composer.k0(onCustomTileChange);
                    }
                    mp2.f(customTileUrl, (h41) onCustomTileChange, fieldModifier, false, false, null, ij4.k, null, null, null, null,
                            null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    composer.r(false);
                } else {
                    composer.b0(940280188);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.b0(940290108);
                composer.r(false);
            }
            // The map style dropdown appears for every tile server index except 2, in expert mode
            // or not. Index 1 takes its styles from MapStyles.availableStyles, with a negative
            // index treated as 0. Any other index takes them from AppDefaults.mapStyles.
            if (((Number) tileServer.getValue()).intValue() != 2) {
                composer.b0(940399693);
                List styles;
                if ((((Number) tileServer.getValue()).intValue() < 0 ? 0 : ((Number) tileServer.getValue()).intValue()) == 1) {
                    styles = MapStyles.availableStyles(context);
                } else {
                    styles = AppDefaults.mapStyles;
                }
                // A stored style index at or past the end of the list falls back to 0. For
                // example, index 5 with three styles selects the first style.
                int selectedStyle = ((Number) mapStyle.getValue()).intValue() >= styles.size() ? 0
                        : ((Number) mapStyle.getValue()).intValue();
                ArrayList styleNames = new ArrayList<>(r10.f0(styles, 10));
                Iterator styleIterator = styles.iterator();
                while (styleIterator.hasNext()) {
                    styleNames.add((String) styleIterator.next());
                }
                String mapStyleTitle = rj3.B(R.string.selectMapStyle, composer);
                int mapStyleInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                Object onMapStyleSelected = composer.P();
                if (mapStyleInvalid != 0 || onMapStyleSelected == emptySlot) {
                    onMapStyleSelected = new cq0(viewModel, (byte) 6);
                    composer.k0(onMapStyleSelected);
                }
                dropdownSetting(styleNames, selectedStyle, mapStyleTitle, (h41) onMapStyleSelected, composer, 0);
                composer.r(false);
            } else {
                composer.b0(941182908);
                composer.r(false);
            }
            composer.b0(941306133);
            String expertTitle = rj3.B(R.string.expertMode, composer);
            String expertSummary = rj3.B(R.string.expertModeSummary, composer);
            boolean expertChecked = (Boolean) expertMode.getValue();
            boolean expertInvalid = composer.h(reloadPending) | composer.j(localController)
                    | (viewModelBits == 4 || composer.j(viewModel));
            Object onExpertChange = composer.P();
            if (expertInvalid || onExpertChange == emptySlot) {
                onExpertChange = new tj3(localController, viewModel, reloadPending, (byte) 2);
                composer.k0(onExpertChange);
            }
            // changed 196608 is 0x30000, which fills the tag slot, and defaults 16 lacks the 0x20
            // bit, so the given tag is kept.
            switchSetting(expertTitle, expertSummary, expertChecked, (h41) onExpertChange, null, "expert_mode_tag", composer,
                    196608, 16);
            composer.r(false);
            if ((Boolean) expertMode.getValue()) {
                composer.b0(941976818);
                zq3 imageLicense = nr2.f(viewModel.imageLicense, composer);
                List licenses = AppDefaults.imageLicenses;
                // indexOf returns -1 for a stored license that is not in
                // AppDefaults.imageLicenses, and this is mapped to 0 so the first license is
                // selected.
                int licenseIndex = licenses.indexOf((String) imageLicense.getValue());
                int selectedLicense = licenseIndex < 0 ? 0 : licenseIndex;
                int licenseInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                Object onLicenseSelected = composer.P();
                if (licenseInvalid != 0 || onLicenseSelected == emptySlot) {
                    onLicenseSelected = new cq0(viewModel, (byte) 7);
                    composer.k0(onLicenseSelected);
                }
                dropdownSetting(licenses, selectedLicense, "Wikimedia Image Upload License", (h41) onLicenseSelected, composer, 384);
                ag licensingLink = ey.s("https://commons.wikimedia.org/wiki/Commons:Licensing",
                        "Learn more about Wikimedia Licensing", composer, 0);
                e24 bodyStyle = ((q74) composer.l(s74.a)).l;
                long linkColor = ((e20) composer.l(g20.a)).s;
                oa2 baseModifier = oa2.b;
                // The link text gets start padding 4 and bottom padding 8, because mask 4 zeros
                // only end. The button below gets only bottom padding 8, because mask 5 = 1 + 4
                // zeros start and end.
                i14.c(licensingLink, ke0.u(paddingDefault(baseModifier, 4.0F, 0.0F, 0.0F, 8.0F, 4)), linkColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, null, bodyStyle, composer, 48, 0, 262136);
                ra2 buttonModifier = ke0.u(paddingDefault(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 5));
                String cacheTitle = rj3.B(R.string.clearImageCache, composer);
                String cacheSummary = rj3.B(R.string.clearImageCacheSummary, composer);
                String clearLabel = rj3.B(R.string.clear, composer);
                // The zp0 callback captures both the view model and the Context, so a change of
                // either under j rebuilds it.
                boolean clearInvalid = (viewModelBits == 4 || composer.j(viewModel)) | composer.j(context);
                Object onClearCache = composer.P();
                if (clearInvalid || onClearCache == emptySlot) {
                    onClearCache = new zp0(viewModel, context, (byte) 1);
                    composer.k0(onClearCache);
                }
                buttonSetting(cacheTitle, cacheSummary, clearLabel, (w31) onClearCache, buttonModifier, null, composer, 24576);
                composer.r(false);
            } else {
                composer.b0(943278012);
                composer.r(false);
            }
            // Both dialog flags are read straight from the view model with getValue, not collected
            // through nr2.f like the other values.
            if ((Boolean) viewModel.infoDialogVisible.getValue()) {
                composer.b0(-939401382);
                int infoInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                Object onInfoDismiss = composer.P();
                if (infoInvalid != 0 || onInfoDismiss == emptySlot) {
                    onInfoDismiss = new eb1(viewModel, (byte) 10);
                    composer.k0(onInfoDismiss);
                }
                SettingsDialogs.infoDialog((w31) onInfoDismiss, composer, 0);
            } else {
                composer.b0(943408956);
            }
            composer.r(false);
            if ((Boolean) viewModel.warningDialogVisible.getValue()) {
                composer.b0(-939396829);
                int warningInvalid = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
                Object onWarningDismiss = composer.P();
                if (warningInvalid != 0 || onWarningDismiss == emptySlot) {
                    onWarningDismiss = new eb1(viewModel, (byte) 11);
                    composer.k0(onWarningDismiss);
                }
                SettingsDialogs.warningDialog((w31) onWarningDismiss, composer, 0);
            } else {
                composer.b0(943558748);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.V();
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new xv0(viewModel, changed, (byte) 9);
        }
    }

    /**
     * Shows content in an rb.a popup placed by positionProvider. Its dismiss callback lm captures
     * state, the scope and the shared visibility de2. The u4 content receives the tooltip
     * description read from resources.
     */
    public static final void tooltipPopup(wy2 positionProvider, x44 state, cb0 coroutineScope, boolean focusable, de2 visible,
            m40 content, f51 composer, int changed) {
        composer.c0(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.h(state) : composer.j(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.j(coroutineScope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(visible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.j(content) ? 1048576 : 524288;
        }
        // 0x92493 and 599186, which is 0x92492, test bit 0 and seven slots. The second argument to
        // S is false only when all seven hold their smaller value.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            String description = rj3.B(R.string.tooltip_description, composer);
            // The dismiss object is rebuilt in any of these cases: the state slot is exactly 32,
            // or bit 0x40 is set and j(state) holds; the null slot is exactly 256;
            // j(coroutineScope) holds; or the visibility slot is exactly 131072.
            boolean nullSlotChanged = (dirty & 0x380) == 256;
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.j(state)) | nullSlotChanged
                    | composer.j(coroutineScope) | (0x70000 & dirty) == 131072;
            Object onDismiss = composer.P();
            if (invalid || onDismiss == c60.a) {
                onDismiss = new lm(state, coroutineScope, visible, (byte) 1);
                composer.k0(onDismiss);
            }
            // Only positionProvider's slot, dirty & 0xe, is forwarded, and 0xc00 is fixed for the
            // fourth argument, the content.
            rb.a(positionProvider, (w31) onDismiss, new xy2(focusable, gf3.Inherit, true, 0),
                    qu.P(-1287705660, new u4(description, content, (byte) 1), composer), composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.V();
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new po(positionProvider, state, coroutineScope, focusable, visible, content, changed);
        }
    }

    /**
     * Wraps content in a box whose modifier chains several elements. There are two tv3.a layers
     * built on state with wo(state, 0) and wo(state, 1). There is a ks2 around the c2 semantics
     * with the label and a scope, an f01 added by withCallback, and a final xe2.t layer holding
     * state and the shared de2.
     */
    public static final void tooltipAnchor(x44 state, de2 visible, m40 content, f51 composer, int changed) {
        composer.c0(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.h(state) : composer.j(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(false) ? 2048 : 1024;
        }
        int modifierBits = changed & 0x6000;
        oa2 baseModifier = oa2.b;
        if (modifierBits == 0) {
            dirty |= composer.h(baseModifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.j(content) ? 131072 : 65536;
        }
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.P();
            if (remembered == c60.a) {
                remembered = xe2.m(composer);
                composer.k0(remembered);
            }
            cb0 coroutineScope = (cb0) remembered;
            String label = rj3.B(R.string.tooltip_label, composer);
            ra2 gestures = tv3.a(tv3.a(baseModifier, state, new wo(state, (byte) 0)), state, new wo(state, (byte) 1));
            c2 semantics = new c2(label, coroutineScope, state, (byte) 5);
            ra2 anchorModifier = xe2.t(withCallback(gestures.d(new ks2(semantics)), new k(coroutineScope, state, (byte) 9)),
                    new gb(state, visible, (byte) 3));
            x42 measurePolicy = hr.c(a5.g, false);
            int compositeKey = ru.v(composer);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, anchorModifier);
            w50.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.m(lp1.X);
            } else {
                composer.n0();
            }
            tq2.x(a5.G, composer, measurePolicy);
            tq2.x(a5.F, composer, localMap);
            a50 setCompositeKey = a5.H;
            if (composer.S || !mi1.n(composer.P(), compositeKey)) {
                xz2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            tq2.x(a5.E, composer, materialized);
            // content's 0x70000 slot, shifted down 15 bits, lands at 0xe for xz2.o.
            xz2.o(dirty >> 15 & 0xe, content, composer, true);
        } else {
            composer.V();
        }
        a43 scope = composer.v();
        if (scope != null) {
            scope.d = new cc(state, visible, content, changed);
        }
    }

    /**
     * Returns null whenever it only waited, so a caller has to ask again. With an empty queue it
     * waits kl.l milliseconds. With a head whose deadline g is still ahead, it waits the remaining
     * time. Only an expired head is removed, given e = 2, and returned.
     */
    public static kl takeNextTimeout() throws InterruptedException {
        n4 queue = kl.h;
        kl next = ((kl[]) queue.c)[1];
        if (next == null) {
            long nanoTime = System.nanoTime();
            kl.k.await(kl.l, TimeUnit.MILLISECONDS);
            // The elapsed time is checked because the await can end early, for example after a
            // signal from scheduleTimeout. A wake-up after 10 ms, when kl.m is longer than that,
            // yields null rather than kl.i.
            if (((kl[]) queue.c)[1] == null && System.nanoTime() - nanoTime >= kl.m) {
                return kl.i;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long remaining = next.g - nanoTime;
        // A remaining time of 5000 ns waits up to 5000 ns and returns null. A remaining time of 0
        // or less means the deadline has passed.
        if (remaining > 0L) {
            kl.k.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.l(next);
        next.e = 2;
        return next;
    }

    /**
     * getStartPadding and getEndPadding mirror each other. For vo1.Ltr, start reads b and end
     * reads a, and any other direction swaps the two.
     */
    public static final float getStartPadding(fq2 paddingValues, vo1 layoutDirection) {
        if (layoutDirection == vo1.Ltr) {
            return paddingValues.b(layoutDirection);
        }
        return paddingValues.a(layoutDirection);
    }

    public static final float getEndPadding(fq2 paddingValues, vo1 layoutDirection) {
        if (layoutDirection == vo1.Ltr) {
            return paddingValues.a(layoutDirection);
        }
        return paddingValues.b(layoutDirection);
    }

    /**
     * Only chars below '~', which is code 126, index wy.b. '~' itself and every higher char give
     * 0.
     */
    public static final byte lookupCharClass(char character) {
        if (character < '~') {
            return wy.b[character];
        }
        return 0;
    }

    /**
     * Needs the registry owner, store owner and key in the extras; default args may be absent.
     * Each missing required value is reported through bu0.h. The handle for a key is created once
     * and cached in the b map of the getSavedStateHandlesViewModel result, so a second call with
     * the same key returns the same ec3.
     */
    public static final ec3 createSavedStateHandle(pb0 extras) {
        extras.getClass();
        nc3 registryOwner = (nc3) extras.a(savedStateRegistryOwnerKey);
        Bundle restored = null;
        if (registryOwner != null) {
            he4 storeOwner = (he4) extras.a(viewModelStoreOwnerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.a(defaultArgsKey);
                String key = (String) extras.a(viewModelKey);
                if (key != null) {
                    // The provider is looked up under the same fixed name that
                    // enableSavedStateHandles registers, so that call must come first. If the name
                    // holds no ic3, bu0.m reports it.
                    lc3 provider = registryOwner.c().p("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    ic3 handlesProvider;
                    if (provider instanceof ic3) {
                        handlesProvider = (ic3) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = getSavedStateHandlesViewModel(storeOwner).b;
                        ec3 handle = (ec3) handles.get(key);
                        if (handle == null) {
                            // b() runs before the provider's c bundle is read. The entry for this
                            // key is removed once read, and c becomes null when no keys remain, so
                            // saved state is used once per key. A key present with a null bundle
                            // still yields a bundle, built by xe2.l from an empty array.
                            handlesProvider.b();
                            Bundle savedState = handlesProvider.c;
                            if (savedState != null && savedState.containsKey(key)) {
                                restored = savedState.getBundle(key);
                                if (restored == null) {
                                    restored = xe2.l(Arrays.copyOf(new or2[0], 0));
                                }
                                savedState.remove(key);
                                if (savedState.isEmpty()) {
                                    handlesProvider.c = null;
                                }
                            }
                            // A restored bundle replaces defaultArgs, so saved values win over the
                            // defaults. With neither, the handle starts from new ec3().
                            if (restored != null) {
                                defaultArgs = restored;
                            }
                            ec3 created;
                            if (defaultArgs == null) {
                                created = new ec3();
                            } else {
                                // The bundle's class loader is set to the one that loaded ec3
                                // before any value is read with get. Bundle needs a loader to
                                // unparcel custom Parcelable classes.
                                ClassLoader classLoader = ec3.class.getClassLoader();
                                classLoader.getClass();
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                // Each key is copied with its value into an xz1 sized to the
                                // bundle, and b() on it yields the map the handle is built from.
                                xz1 entries = new xz1(size);
                                for (String entryKey : defaultArgs.keySet()) {
                                    entryKey.getClass();
                                    entries.put(entryKey, defaultArgs.get(entryKey));
                                }
                                xz1 built = entries.b();
                                created = new ec3(built);
                            }
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    bu0.m("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                bu0.h("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            bu0.h("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        bu0.h("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    // A gradient brush is stretched over all paragraphs by shifting the shader for each one.
    public static final void drawParagraphs(xb2 paragraph, nx canvas, ks brush, float alpha, wj3 shadow, az3 decoration,
            jn0 drawStyle) {
        // l is paired with the i after the drawing, around the canvas offsets added per paragraph.
        canvas.l();
        ArrayList infos = paragraph.h;
        // Zero or one paragraph, or a brush that is an lp3, takes the plain path through
        // drawEachParagraph with the brush unchanged. Only a uj3 brush gets the shared shader; any
        // other brush goes to bu0.d().
        if (infos.size() <= 1) {
            drawEachParagraph(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof lp3) {
            drawEachParagraph(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            if (!(brush instanceof uj3)) {
                bu0.d();
                return;
            }
            int size = infos.size();
            int index = 0;
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;
            for (int i = 0; i < size; i++) {
                ua item = ((vr2) infos.get(i)).a;
                totalHeight += item.f;
                maxWidth = Math.max(maxWidth, item.c());
            }
            // The size is packed into one long, with width in the high 32 bits and height in the
            // low 32. Width 200 and height 50 give 0x4348000042480000. The & 0xffffffffL stops a
            // set sign bit in the height's raw bits from spreading into the width half.
            Shader shader = ((uj3) brush)
                    .b((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int count = infos.size();
            // Each paragraph draws with a new ls around the same shader. After it, the canvas
            // moves down by that paragraph's f, and the shader's matrix is set to a translation of
            // minus that value.
            for (; index < count; index++) {
                ua item = ((vr2) infos.get(index)).a;
                item.f(canvas, new ls(shader), alpha, shadow, decoration, drawStyle);
                canvas.g(0.0F, item.f);
                matrix.setTranslate(0.0F, -item.f);
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.i();
    }

    /**
     * Draws the paragraphs top to bottom with the same brush, moving the canvas down by each
     * paragraph's f after drawing it. The moves add up on the canvas, and drawParagraphs pairs l
     * and i around this call.
     */
    public static final void drawEachParagraph(xb2 paragraph, nx canvas, ks brush, float alpha, wj3 shadow, az3 decoration,
            jn0 drawStyle) {
        ArrayList infos = paragraph.h;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            vr2 info = (vr2) infos.get(i);
            info.a.f(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.g(0.0F, info.a.f);
        }
    }

    /**
     * Only runs while the owner's lifecycle state is INITIALIZED or CREATED; any other state is
     * reported through y32.w and nothing is registered. The provider is registered under the fixed
     * name only if that name is still free, so a repeated call adds neither a second provider nor
     * a second j43.
     */
    public static final void enableSavedStateHandles(nc3 owner) {
        dt1 state = owner.h().i;
        if (state != dt1.INITIALIZED && state != dt1.CREATED) {
            y32.w("Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.");
            return;
        }
        if (owner.c().p("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            ic3 provider = new ic3(owner.c(), (he4) owner);
            owner.c().u("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.h().a(new j43(provider, (byte) 3));
        }
    }

    /**
     * Returns false when the k() configuration contains the ji3.j key. Only the key's presence
     * counts; its value is never read.
     */
    public static final boolean isVisibleToUser(ei3 node) {
        zh3 config = node.k();
        li3 hiddenKey = ji3.j;
        return !config.f.c(hiddenKey);
    }

    /**
     * String.format without a Locale uses the default locale, so the separator follows it: 2.5
     * prints "2.5" under English and "2,5" under German. %.1f rounds half up, so 1.25 gives "1.3".
     */
    public static final String formatOneDecimal(float value) {
        return String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    /**
     * Returns true when the toggle key ji3.L is present. It also returns true when ji3.K holds a
     * Boolean and the ji3.z role is either absent or has an a other than 4. For a role with a ==
     * 4, only the toggle key counts.
     */
    public static final boolean hasCheckedState(ei3 node) {
        zh3 config = node.d;
        li3 toggleKey = ji3.L;
        Object toggleValue = config.f.g(toggleKey);
        a44 toggleState = (a44) (toggleValue == null ? null : toggleValue);
        xd2 properties = node.d.f;
        Object roleValue = properties.g(ji3.z);
        r93 role = (r93) (roleValue == null ? null : roleValue);
        boolean hasToggle = toggleState != null;
        Object selectedValue = properties.g(ji3.K);
        if ((Boolean) (selectedValue != null ? selectedValue : null) != null && (role == null || role.a != 4)) {
            return true;
        }
        return hasToggle;
    }

    /**
     * Starts from the ji3.b description and fills in text only where none exists yet, checking
     * toggle state, then the selected flag, then progress. Toggle ordinals 0 and 1 give the on and
     * off strings only for a role with a == 2. Ordinal 2 gives the indeterminate string for any
     * role. Any other ordinal goes to bu0.d() and returns null.
     */
    public static final String getStateDescription(ei3 node, Resources resources) {
        zh3 config = node.d;
        zh3 configuration = node.d;
        li3 stateDescriptionKey = ji3.b;
        Object description = config.f.g(stateDescriptionKey);
        String emptyDescription = null;
        if (description == null) {
            description = null;
        }
        xd2 properties = configuration.f;
        Object toggleValue = properties.g(ji3.L);
        a44 toggleState = (a44) (toggleValue == null ? null : toggleValue);
        Object roleValue = properties.g(ji3.z);
        r93 role = (r93) (roleValue == null ? null : roleValue);
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        bu0.d();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.a == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.a == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        Object selectedValue = properties.g(ji3.K);
        Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
        // The selected and not-selected texts are skipped for a role with a == 4, matching
        // hasCheckedState.
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.a != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        Object progressValue = properties.g(ji3.c);
        h13 progress = (h13) (progressValue == null ? null : progressValue);
        // Progress equal to h13.d gives the in-progress text, and any other progress becomes a
        // percentage of its range. In a range from 0 to 200, a value of 50 gives 0.25, that is 25.
        // A value of 250 gives 1.25, which is cut to 1, that is 100. A range with start equal to
        // end gives 0 without dividing.
        if (progress != null) {
            if (progress != h13.d) {
                if (description == null) {
                    c10 range = progress.b;
                    float end = range.b;
                    float start = range.a;
                    float fraction;
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.a - start) / (end - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only a fraction of exactly 0 or 1 maps straight to 0 or 100. Any other
                    // rounded percentage is passed to zq2.r with 1 and 99.
                    description = resources.getString(R.string.template_percent, Integer.valueOf(
                            fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : zq2.r(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        li3 editableTextKey = ji3.G;
        // With the ji3.G key present, a new ei3 is built from the node's a and c, true and the
        // configuration. The empty-state string is picked only when that ei3 has no ji3.a
        // description, no ji3.C text, and a ji3.G text that is missing or empty.
        if (properties.c(editableTextKey)) {
            xd2 unmergedProperties = new ei3(node.a, true, node.c, configuration).k().f;
            Object descriptionValue = unmergedProperties.g(ji3.a);
            Collection descriptions = (Collection) (descriptionValue == null ? null : descriptionValue);
            if (descriptions == null || descriptions.isEmpty()) {
                Object textValue = unmergedProperties.g(ji3.C);
                Collection texts = (Collection) (textValue == null ? null : textValue);
                if (texts == null || texts.isEmpty()) {
                    Object editableValue = unmergedProperties.g(editableTextKey);
                    CharSequence editableText = (CharSequence) (editableValue == null ? null : editableValue);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Returns the ji3.G value when it is present. Otherwise it returns what p10.u0 gives for the
     * ji3.C list, or null when that list is missing.
     */
    public static final ag getErrorMessage(ei3 node) {
        zh3 config = node.d;
        li3 editableTextKey = ji3.G;
        Object editableValue = config.f.g(editableTextKey);
        ag firstText = null;
        ag editableText = (ag) (editableValue == null ? null : editableValue);
        zh3 configuration = node.d;
        li3 textKey = ji3.C;
        Object textValue = configuration.f.g(textKey);
        List list = (List) (textValue == null ? null : textValue);
        if (list != null) {
            firstText = (ag) p10.u0(list);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * This is the only instance method of the class, so each concrete subclass must supply it.
     * Nothing in this class calls it.
     */
    public abstract void handle(Object value);

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and the Throwable leaves unchanged.
        // The RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
