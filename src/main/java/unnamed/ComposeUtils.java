/*
 * Static helpers that build UI screens through a composer object, search and compact sorted
 * key/value arrays, validate index ranges, build shared-flow and bearing values, project a screen
 * rectangle to geographic bounds, and store the app-locale string in a private XML file. The UI
 * methods share one shape: fold $changed and per-argument checks into a $dirty bitmask, pass it to
 * composer.S, and otherwise call V. They keep objects between passes by reading P and building a
 * new object for k0 only when P returned c60.a or a key check was true. Each ends by putting an
 * object that holds its own arguments into field d of the value v() returns, when that value is
 * non-null. getValueOrNull and compactEntries rely on the shared deleted marker, and the two
 * locale methods synchronize on lock so that a write and a read of the file never overlap.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.obleria.publicartexplorer.foss.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.maplibre.compose.mlnffi.AndroidContextProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class ComposeUtils {
    public static final z0 defaults = new z0((byte) 0);
    /**
     * Monitor held by saveAppLocales and readAppLocales, so a read never sees a half-written
     * locale file and two writes never interleave.
     */
    public static final Object lock = new Object();
    public static final m40 placeholderSlotA = new m40(-1272293852, false, new f8((byte) 15));
    public static final m40 placeholderSlotB = new m40(-760881139, false, new f8((byte) 16));
    public static final m40 placeholderSlotC = new m40(-510779860, false, new f8((byte) 17));
    public static final m40 placeholderSlotD = new m40(1449657666, false, new o40((byte) 1));
    public static final m40 placeholderSlotE = new m40(1938077476, false, new y40((byte) 1));
    /**
     * Shared zero-length arrays; since they hold no elements, no caller can change what they
     * contain.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    /**
     * isSafeValue walks this array by index up to a fixed bound of 7, so adding or removing a type
     * here also means changing that loop bound.
     */
    public static final Class[] bundleSafeTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    public static final bk3 largeCornerShape = bk3.CornerLarge;
    public static final float fabSize = 56.0f;
    public static final sb noneSpec = new sb((byte) 3);
    public static final qr0 nullDependency = new qr0("NULL", (byte) 2);
    public static final vu2 noOpUpdateCallback = new vu2((byte) 5);
    public static final p40 emptySlot = new p40((byte) 2);
    public static final h12 mGlobalScope = new h12(new w82((byte) 14), new vu2((byte) 17), (byte) 18);
    public static final qr0 noValue = new qr0("NO_VALUE", (byte) 2);
    // Marks removed entries in the sorted key/value arrays
    public static final Object deleted = new Object();
    public static final Object memoizedEmptyValue = new Object();
    public static final Object memoizedGuardedValue = new Object();
    public static final Object memoizedLockedValue = new Object();
    public static final Object memoizedNoValue = new Object();
    public static final Object memoizedPlaceholderValue = new Object();

    /**
     * Wraps pos into the array by masking with length - 1, which only reaches every slot when the
     * length is a power of two; with length 8, pos 13 lands in slot 13 & 7 = 5. The cast to int
     * happens before the mask, so a long position keeps only its low 32 bits.
     */
    public static final void putMaskedElement(Object[] marray, long pos, Object value) {
        marray[(int) pos & marray.length - 1] = value;
    }

    /**
     * Builds the app information screen: a clickable header banner, a card built from the build
     * flavour, package name, signer subject and data state, a location status block, and optional
     * extra sections that depend on viewModel.showLabels.
     */
    public static final void AppInfoScreen(ArtworkMapViewModel viewModel, f51 composer, int $changed) {
        try {
            viewModel.getClass();
            composer.c0(-471491407);
            // $dirty takes 4 when composer.j(viewModel) is true and 2 otherwise, OR'd with
            // $changed; with $changed 0 and a false check the mask is 2, so ($dirty & 3) != 2 is
            // false.
            int $dirty = (composer.j(viewModel) ? 4 : 2) | $changed;
            if (composer.S($dirty & 1, ($dirty & 3) != 2)) {
                Context context = (Context) composer.l(w7.b);
                ie3 scrollState = mi1.G(composer);
                String name = context.getPackageName();
                Signature sig;
                // On API 28 and later the first APK content signer comes from SigningInfo, and on
                // older builds from the signatures array; in both cases sig stays null when the
                // package manager reports nothing.
                if (Build.VERSION.SDK_INT >= 28) {
                    SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo;
                    if (signingInfo != null) {
                        sig = signingInfo.getApkContentsSigners()[0];
                    } else {
                        sig = null;
                    }
                } else {
                    Signature[] signing = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                    if (signing != null) {
                        sig = signing[0];
                    } else {
                        sig = null;
                    }
                }
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(sig != null ? sig.toByteArray() : null);
                // The label stays "Unknown" when certificate parsing throws CertificateException;
                // otherwise it holds the subject name of the first signer read as an X.509
                // certificate.
                String x509 = "Unknown";
                try {
                    Certificate generateCertificate = CertificateFactory.getInstance("X509").generateCertificate(byteArrayInputStream);
                    generateCertificate.getClass();
                    x509 = ((X509Certificate) generateCertificate).getSubjectDN().toString();
                } catch (CertificateException e) {
                }
                de2 mutableState = nr2.f(viewModel.minCount, composer);
                // Version text that ends with " Flavour: FOSS" and is shown inside the info card.
                String stringBuilder1 = xz2.j(new StringBuilder(), wl3.b, " Flavour: FOSS");
                // Permission result for the fine and coarse location pair; it is passed to v7.J
                // further down together with the provider and time strings.
                boolean x = lw.N(q10.b0(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}), composer).b();
                Location location = ru.z(context);
                String str3;
                // Provider name of the location from ru.z, replaced by the localized unknown
                // string when the location or its provider is missing; on every path in this file
                // each b0 call is matched by one later r(false), and both branches here keep that
                // pairing.
                if (location != null) {
                    str3 = location.getProvider();
                } else {
                    str3 = null;
                }
                if (str3 == null) {
                    composer.b0(-2131646671);
                    str3 = rj3.B(R.string.unknown, composer);
                } else {
                    composer.b0(-2131647632);
                }
                composer.r(false);
                String str4;
                if (location != null) {
                    // Fix time formatted with the default locale's date-time format, again falling
                    // back to the unknown string when there is no location.
                    str4 = DateFormat.getDateTimeInstance().format(new Date(location.getTime()));
                } else {
                    str4 = null;
                }
                if (str4 == null) {
                    composer.b0(-2131635855);
                    str4 = rj3.B(R.string.unknown, composer);
                } else {
                    composer.b0(-2131641683);
                }
                composer.r(false);
                de2 gpsEnabled = nr2.f(viewModel.dataEnabled, composer);
                ra2 paddingSymmetric = qq.K(mi1.I(l32.x(bm3.c, l32.Z), scrollState, true), 16.0f, 12.0f);
                p20 measurePolicy = n20.a(new wj(16.0f, true, new bu0((byte) 1)), a5.s, composer, 6);
                // The long key from composer.T is folded to an int with Long.hashCode, that is
                // (int) (v ^ (v >>> 32)), before it is stored with a5.H.
                int currentCompositeKeyHash = Long.hashCode(composer.T);
                yt2 localMap = composer.n();
                ra2 modifier2 = fx.L(composer, paddingSymmetric);
                w50.c.getClass();
                composer.e0();
                if (composer.S) {
                    composer.m(lp1.X);
                } else {
                    composer.n0();
                }
                // Measure policy, local map, key hash, then tq2.t, then modifier: MapContent and
                // CommonsImageContent repeat this exact order with the same a5 keys.
                tq2.x(a5.G, composer, measurePolicy);
                tq2.x(a5.F, composer, localMap);
                Integer boxedHash = currentCompositeKeyHash;
                tq2.x(a5.H, composer, boxedHash);
                tq2.t(composer);
                tq2.x(a5.E, composer, modifier2);
                hp alignment = a5.t;
                m91 headerModifier = new m91(alignment);
                // The ($dirty & 0xe) == 4 test reuses the viewModel result from the mask, so a
                // passing check at the top spares a second composer.j call; any true check
                // rebuilds the click handler around viewModel, location and gpsEnabled.
                boolean invalid = composer.h(gpsEnabled) | (($dirty & 0xe) == 4 || composer.j(viewModel)) | composer.j(location);
                Object onClick = composer.P();
                if (invalid || onClick == c60.a) {
                    onClick = new lm(viewModel, location, gpsEnabled, (byte) 10);
                    composer.k0(onClick);
                }
                AppHeaderBanner(headerModifier, (w31) onClick, composer, 0);
                // The card content captures the version text, viewModel, package name, signer
                // subject, gpsEnabled and the minCount state.
                mv3.a(bm3.a, ((dk3) composer.l(ek3.a)).c, 0L, 0L, 6.0f, 0.0f,
                        qu.P(314813568, new vx(stringBuilder1, viewModel, name, x509, gpsEnabled, mutableState), composer), composer, 12607494, 108);
                qq.d(0, composer);
                // getClass on the service result turns a null location service into a
                // NullPointerException here, before the cast.
                Object systemService = context.getSystemService("location");
                systemService.getClass();
                LocationManager locationManager = (LocationManager) systemService;
                int apiMarker = vw1.a;
                // On API 28 and later the enabled flag comes from vi.p; older builds count
                // location as enabled when either the network or the gps provider is enabled.
                v7.J(Build.VERSION.SDK_INT >= 28 ? vi.p(locationManager)
                        : locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps"), str3, str4, x,
                        null, composer, 0);
                // The showLabels state decides whether b74.k and ke0.h run in this pass.
                if ((Boolean) nr2.f(viewModel.showLabels, composer).getValue()) {
                    composer.b0(-450946007);
                    b74.k(null, composer, 0);
                    ke0.h(null, composer, 0);
                    composer.r(false);
                } else {
                    composer.b0(-450886425);
                    composer.r(false);
                }
                q42.m(0, composer);
                composer.r(true);
            } else {
                composer.V();
            }
            // When v() returns a value, it gets an object holding viewModel and $changed.
            a43 endRestartGroup = composer.v();
            if (endRestartGroup != null) {
                endRestartGroup.d = new xv0(viewModel, $changed, (byte) 6);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws the app feature graphic, using the dark or light drawable as xt.G chooses, 200 units
     * tall via bm3.j, inside a clickable wrapper whose handler is built from provider and a ds2
     * held across passes.
     */
    public static final void AppHeaderBanner(ra2 modifier, w31 provider, f51 composer, int $changed) {
        provider.getClass();
        composer.c0(865893548);
        // modifier adds 4 or 2 and provider adds 32 or 16; with both checks false and $changed 0
        // the mask is 2 | 16 = 18, so ($dirty & 0x13) != 18 is false and composer.V runs instead
        // of the body.
        int $dirty = (composer.h(modifier) ? 4 : 2) | $changed | (composer.j(provider) ? 32 : 16);
        if (composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            Object obj = composer.P();
            yh4 empty = c60.a;
            if (obj == empty) {
                // Built only on the pass where P returns c60.a; later passes reuse the same ds2,
                // so the click wrapper keeps one ds2 for the lifetime of this call site.
                obj = new ds2(0);
                composer.k0(obj);
            }
            ds2 interactionSource = (ds2) obj;
            kr2 loadVectorResource = nr2.v(xt.G(composer) ? R.drawable.featuregraphic_dark : R.drawable.featuregraphic_light, composer);
            String model = rj3.B(R.string.appName, composer);
            ra2 then = bm3.j(modifier, 200.0f);
            // True only when the provider bits equal 32, that is, when provider's check passed;
            // the click handler is then rebuilt around the new provider.
            boolean $changed2 = ($dirty & 0x70) == 32;
            Object obj2 = composer.P();
            if ($changed2 || obj2 == empty) {
                obj2 = new ua1(provider, interactionSource, (byte) 2);
                composer.k0(obj2);
            }
            ey.c(loadVectorResource, model, q42.s(then, false, null, null, (w31) obj2, 15), null, null, 0.0f, null, composer, 8, 120);
        } else {
            composer.V();
        }
        a43 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new x7((byte) 19, $changed, modifier, provider);
        }
    }

    /**
     * Hosts the map: it builds gesture, scroll-fling and transform helpers around the native
     * controller of map, chains them into a modifier when map is non-null, lays out a box from
     * modifier plus that chain, renders map.d inside it, and then calls content.
     */
    public static final void MapContent(ra2 modifier, n32 mapState, b42 options, e50 map, m40 content, f51 composer, int $changed) {
        modifier.getClass();
        composer.c0(-460084681);
        int $dirty;
        // Each argument's two bits are only computed when the caller left them at 0 in $changed;
        // with $changed 0x30, for example, the mapState slot is taken as given and
        // composer.h(mapState) is not called.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(mapState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(options) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // Bit 0x1000 in $changed picks composer.j instead of composer.h for map; either way a
            // true result adds 2048 and a false one adds 1024.
            $dirty |= (($changed & 0x1000) == 0 ? composer.h(map) : composer.j(map)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.j(content) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0x1 plus the low bit of each argument pair; if all five checks are
        // false, 2 | 16 | 128 | 1024 | 8192 = 9362 matches and composer.V runs.
        if (composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
            int clearString = $dirty >> 9;
            de2 mutableState = yr2.D(map, composer);
            Object obj = composer.P();
            yh4 empty = c60.a;
            if (obj == empty) {
                obj = new c11();
                composer.k0(obj);
            }
            c11 focusHandle = (c11) obj;
            Object obj2 = composer.P();
            if (obj2 == empty) {
                // Built once; the bridge holds a wc over the state from yr2.D(map) rather than
                // over map itself.
                wc mapProvider = new wc(mutableState, (byte) 13);
                obj2 = new rf1(mapProvider);
                composer.k0(obj2);
            }
            rf1 renderBridge = (rf1) obj2;
            o82 nativeMapController;
            if (map != null) {
                nativeMapController = map.a;
            } else {
                nativeMapController = null;
            }
            // qr is rebuilt whenever composer.h reports the native controller as changed,
            // including a switch to or from null.
            boolean changed = composer.h(nativeMapController);
            Object obj3 = composer.P();
            if (changed || obj3 == empty) {
                obj3 = new qr();
                composer.k0(obj3);
            }
            qr gestureState = (qr) obj3;
            boolean isCurrent;
            // isCurrent is true only when this map has a controller and it is the same reference
            // as field c of mapState.g.e(); a null result from e() gives false.
            if (nativeMapController != null) {
                qz1 current = mapState.g.e();
                if ((current != null ? current.c : null) == nativeMapController) {
                    isCurrent = true;
                } else {
                    isCurrent = false;
                }
            } else {
                isCurrent = false;
            }
            Boolean boxedIsCurrent = isCurrent;
            boolean $changed2 = composer.i(isCurrent) | composer.j(renderBridge);
            Object obj6 = composer.P();
            if ($changed2 || obj6 == empty) {
                obj6 = new we0(isCurrent, renderBridge, null);
                composer.k0(obj6);
            }
            xe2.g(nativeMapController, boxedIsCurrent, (l41) obj6, composer);
            String reset = qq2.z((es3) xr3.b.getValue(), composer);
            String asJsonPrimitive = qq2.z((es3) xr3.c.getValue(), composer);
            String key = qq2.z((es3) xr3.d.getValue(), composer);
            xd1 layoutDirection = (xd1) composer.l(ud1.a);
            ij configLabels = new ij(reset, asJsonPrimitive, key, layoutDirection);
            ra2 instance = oa2.b;
            if (map == null) {
                composer.b0(240275679);
                composer.r(false);
            } else {
                nw0 gestureRouter = map.b;
                composer.b0(240277067);
                o82 nativeMapController2 = map.a;
                // The bound capture and hasHandlers references are rebuilt only when
                // composer.j(gestureRouter) is true, so a new router object gets new references.
                boolean $changed3 = composer.j(gestureRouter);
                Object function1 = composer.P();
                if ($changed3 || function1 == empty) {
                    function1 = new m(1, gestureRouter, nw0.class, "capture",
                            "capture(Lorg/maplibre/compose/interaction/internal/TapFamily;)Lorg/maplibre/compose/interaction/internal/ClickPath;",
                            0, (byte) 5);
                    composer.k0(function1);
                }
                h41 onCapture = (h41) (fm1) function1;
                boolean $changed4 = composer.j(gestureRouter);
                Object function12 = composer.P();
                if ($changed4 || function12 == empty) {
                    function12 = new m(1, gestureRouter, nw0.class, "hasHandlers",
                            "hasHandlers(Lorg/maplibre/compose/interaction/internal/TapFamily;)Z", 0, (byte) 6);
                    composer.k0(function12);
                }
                h41 onHasHandlers = (h41) (fm1) function12;
                e12 gestureOptions = options.d;
                oh1 scrollOptions = options.e.b;
                mf1 file = new mf1(gestureOptions, scrollOptions);
                wv interactionState = gestureOptions.b;
                v93 flingConfig = scrollOptions.k;
                jo0 localDensity = w60.h;
                hh0 density = (hh0) composer.l(localDensity);
                jo0 localContext = w7.b;
                Context mockMode = (Context) composer.l(localContext);
                float scaledVerticalScrollFactor;
                // On API 26 and later the factor is the platform's scaled vertical scroll factor;
                // older builds use density.B(64.0f) instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    composer.b0(1585202874);
                    composer.r(false);
                    scaledVerticalScrollFactor = ViewConfiguration.get(mockMode).getScaledVerticalScrollFactor();
                } else {
                    composer.b0(1585276840);
                    scaledVerticalScrollFactor = ((hh0) composer.l(localDensity)).B(64.0f);
                    composer.r(false);
                }
                // getClass on each value throws NullPointerException for a null one, before any of
                // them is captured below.
                onCapture.getClass();
                onHasHandlers.getClass();
                density.getClass();
                focusHandle.getClass();
                renderBridge.getClass();
                gestureState.getClass();
                boolean gestureActive = renderBridge.c();
                de2 mutableState2 = yr2.D(file, composer);
                boolean controllerChanged = composer.h(nativeMapController2);
                Object obj7 = composer.P();
                if (controllerChanged || obj7 == empty) {
                    obj7 = new dw2();
                    composer.k0(obj7);
                }
                dw2 dispatcher = (dw2) obj7;
                Object obj8 = composer.P();
                if (obj8 == empty) {
                    obj8 = xe2.m(composer);
                    composer.k0(obj8);
                }
                cb0 context2 = (cb0) obj8;
                boolean controllerChanged2 = composer.h(nativeMapController2);
                lf1 gestureKey = file.c;
                boolean $changed5 = controllerChanged2 | composer.h(gestureKey) | composer.e(scaledVerticalScrollFactor);
                Object obj9 = composer.P();
                if ($changed5 || obj9 == empty) {
                    // Fling stays enabled only when both flingConfig.a and interactionState.a.b.a
                    // are true; b and c are copied unchanged into the new v93.
                    boolean flingEnabled = flingConfig.a && interactionState.a.b.a;
                    double flingB = flingConfig.b;
                    long flingC = flingConfig.c;
                    v93 adjustedFling = new v93(flingEnabled, flingB, flingC);
                    // x93 is rebuilt when the controller, the gesture key of mf1 or the scroll
                    // factor (checked with composer.e) changes.
                    obj9 = new x93(nativeMapController2, adjustedFling, scaledVerticalScrollFactor, context2);
                    composer.k0(obj9);
                }
                x93 scrollFling = (x93) obj9;
                boolean $changed6 = composer.j(scrollFling);
                Object obj10 = composer.P();
                if ($changed6 || obj10 == empty) {
                    obj10 = new sw0(scrollFling, (byte) 11);
                    composer.k0(obj10);
                }
                xe2.c(scrollFling, (h41) obj10, composer);
                boolean z5 = composer.h(nativeMapController2) | composer.h(renderBridge);
                Object obj11 = composer.P();
                if (z5 || obj11 == empty) {
                    uc gestureOptionsProvider = new uc(mutableState2, (byte) 25);
                    obj11 = new en1(nativeMapController2, gestureOptionsProvider, renderBridge, context2);
                    composer.k0(obj11);
                }
                en1 transformController = (en1) obj11;
                boolean $changed7 = composer.j(transformController);
                Object obj12 = composer.P();
                if ($changed7 || obj12 == empty) {
                    obj12 = new sw0(transformController, (byte) 12);
                    composer.k0(obj12);
                }
                xe2.c(transformController, (h41) obj12, composer);
                boolean $changed8 = composer.j(transformController) | composer.j(file);
                Object obj13 = composer.P();
                if ($changed8 || obj13 == empty) {
                    obj13 = new ua1(transformController, file, (byte) 4);
                    composer.k0(obj13);
                }
                xe2.i((w31) obj13, composer);
                // The combined transform needs both fling flags and a factor that is positive and
                // finite; a factor of 64 passes, while an infinite one fails the Math.abs bound
                // and NaN fails the > 0 test.
                boolean shouldUseCombinedTransform = flingConfig.a && interactionState.a.b.a && scaledVerticalScrollFactor > 0.0f
                        && Math.abs(scaledVerticalScrollFactor) <= Float.MAX_VALUE;
                boolean gesturesEnabled = file.d;
                // Written on every pass so the bridge follows the latest options; when gestures
                // are off, renderBridge.a() also runs.
                renderBridge.d = gesturesEnabled;
                if (!gesturesEnabled) {
                    renderBridge.a();
                }
                boolean z6 = composer.h(configLabels) | composer.i(gestureActive);
                Object obj14 = composer.P();
                if (z6 || obj14 == empty) {
                    obj14 = new sm(configLabels, gestureActive, (byte) 1);
                    composer.k0(obj14);
                }
                // The chain adds, in order, bi3.a with sm, xe2.s with gl0, v7.Y with one c2, qq.H
                // with another c2, the focus handle, and ke0.n; each lambda is rebuilt only when a
                // check on the objects it captures is true.
                ra2 modifier2 = bi3.a(instance, false, (h41) obj14);
                boolean $changed9 = composer.j(renderBridge) | composer.j(nativeMapController2) | composer.j(transformController);
                Object obj15 = composer.P();
                if ($changed9 || obj15 == empty) {
                    obj15 = new gl0(renderBridge, nativeMapController2, transformController, (byte) 1);
                    composer.k0(obj15);
                }
                ra2 modifier3 = xe2.s(modifier2, (h41) obj15);
                boolean $changed10 = composer.j(renderBridge) | composer.j(nativeMapController2) | composer.j(scrollFling);
                Object obj16 = composer.P();
                if ($changed10 || obj16 == empty) {
                    obj16 = new c2(renderBridge, nativeMapController2, scrollFling, (byte) 16);
                    composer.k0(obj16);
                }
                ra2 modifier4 = v7.Y(modifier3, (h41) obj16);
                boolean $changed11 = composer.j(renderBridge) | composer.j(scrollFling) | composer.j(transformController);
                Object obj17 = composer.P();
                if ($changed11 || obj17 == empty) {
                    obj17 = new c2(renderBridge, scrollFling, transformController, (byte) 17);
                    composer.k0(obj17);
                }
                ra2 modifier5 = ke0.n(withHandlerState(qq.H(modifier4, (h41) obj17), focusHandle),
                        gesturesEnabled || shouldUseCombinedTransform || !renderBridge.c.isEmpty(), null);
                boolean $changed12 = composer.h(mutableState2);
                Object obj18 = composer.P();
                if ($changed12 || obj18 == empty) {
                    obj18 = new uc(mutableState2, (byte) 26);
                    composer.k0(obj18);
                }
                w31 provider = (w31) obj18;
                Context mockMode2 = (Context) composer.l(localContext);
                boolean $changed13 = composer.h(mockMode2);
                Object obj19 = composer.P();
                if ($changed13 || obj19 == empty) {
                    // Reads ViewConfiguration for the current context and is rebuilt only when
                    // composer.h reports that context as changed.
                    ViewConfiguration configuration = ViewConfiguration.get(mockMode2);
                    obj19 = new ix(configuration, (byte) 6);
                    composer.k0(obj19);
                }
                m41 viewConfigHolder = (m41) obj19;
                View view = (View) composer.l(w7.f);
                boolean $changed14 = composer.h(view);
                Object obj20 = composer.P();
                if ($changed14 || obj20 == empty) {
                    obj20 = new u(view, (byte) 13);
                    composer.k0(obj20);
                }
                // The controller, gesture key, density, view configuration holder and view
                // callback form the key array given to sv3; ag1 itself is built fresh on every
                // pass through this branch.
                Object[] keys = new Object[5];
                keys[0] = nativeMapController2;
                h41 function13 = (h41) obj20;
                keys[1] = gestureKey;
                keys[2] = density;
                keys[3] = viewConfigHolder;
                keys[4] = function13;
                ag1 attachedNode = new ag1(nativeMapController2, file, density, viewConfigHolder, onCapture, onHasHandlers, provider,
                        function13, gestureState, focusHandle, renderBridge, dispatcher);
                ww2 pointerInputKey = tv3.a;
                instance = modifier5.d(new sv3(null, null, keys, attachedNode, 3));
                composer.r(false);
            }
            // The caller's modifier comes first and the map's gesture chain is appended after it.
            ra2 modifier7 = modifier.d(instance);
            x42 boxPolicy = hr.c(a5.g, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, modifier7);
            w50.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.m(lp1.X);
            } else {
                composer.n0();
            }
            tq2.x(a5.G, composer, boxPolicy);
            tq2.x(a5.F, composer, localMap);
            Integer boxedHash = currentCompositeKeyHash;
            tq2.x(a5.H, composer, boxedHash);
            tq2.t(composer);
            tq2.x(a5.E, composer, materialized);
            // With a map, the composer.Z call keyed by the controller and the b0 call each get
            // their own r(false), which is why two closing calls follow; map.d is drawn filling
            // the box with gestureState, renderBridge.b and the layout direction.
            if (map != null) {
                composer.b0(472116069);
                composer.Z(-1647264245, nativeMapController);
                m40 mapContent = map.d;
                qx0 fillMaxSize = bm3.c;
                fillMaxSize.getClass();
                gestureState.getClass();
                mapContent.c(ud1.a(l32.e(fillMaxSize, new u(gestureState, (byte) 15)), renderBridge.b, layoutDirection), composer, 0);
                composer.r(false);
                composer.r(false);
            } else {
                composer.b0(474613925);
                composer.r(false);
            }
            Integer contentFlags = 6 | clearString & 0x70;
            content.c(mr.a, composer, contentFlags);
            composer.r(true);
        } else {
            composer.V();
        }
        a43 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // When v() returns a value, it gets an object holding all five arguments and $changed.
            endRestartGroup.d = new ud(modifier, mapState, options, map, content, $changed);
        }
    }

    /**
     * Mask bit 1 sets replay to 0 (otherwise 1), bit 2 sets extraBufferCapacity to 0, and bit 4
     * sets the strategy to SUSPEND; mask 7 therefore gives replay 0, capacity 0 and SUSPEND.
     */
    public static ik3 createSharedFlow$default(int extraBufferCapacity, int mask, qs onBufferOverflow) {
        int replay;
        if ((mask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        qs suspend = qs.SUSPEND;
        if ((mask & 4) != 0) {
            onBufferOverflow = suspend;
        }
        // A negative extraBufferCapacity goes to bu0.f with its value, and zero replay plus zero
        // extra capacity with any strategy other than SUSPEND goes to lj4.a; in both cases null is
        // returned if that call returns.
        if (extraBufferCapacity >= 0) {
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
                lj4.a("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ", onBufferOverflow);
                return null;
            }
            int bufferCapacity = extraBufferCapacity + replay;
            // A sum that overflows int is clamped; extra Integer.MAX_VALUE plus replay 1 wraps
            // negative, so the capacity becomes Integer.MAX_VALUE.
            int capacity = bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity;
            return new ik3(replay, capacity, onBufferOverflow);
        }
        bu0.f(sd2.f("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity));
        return null;
    }

    /**
     * Wraps a new platform Paint in sa; getNativePaint reads the Paint back from field b of an sa.
     */
    public static final sa createPaint() {
        return new sa(new Paint(7));
    }

    /**
     * Shows the wikimedia_commons tag of viewModel: local content or file URIs get a card built
     * from rf4, with a dialog behind a boolean state; anything else gets an editable text field
     * with a trailing action built from vx.
     */
    public static final void CommonsImageContent(ArtworkMapViewModel viewModel, w31 functionPath, w31 url, w31 imagePath, w31 onRefresh, f51 composer, int $changed) {
        viewModel.getClass();
        functionPath.getClass();
        url.getClass();
        imagePath.getClass();
        onRefresh.getClass();
        composer.c0(-576566050);
        int $dirty = $changed | (composer.j(viewModel) ? 4 : 2) | (composer.j(functionPath) ? 32 : 16)
                | (composer.j(url) ? 256 : 128) | (composer.j(onRefresh) ? 16384 : 8192);
        if (composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // A missing tag is treated as an empty string, which is not a local URI and so gets
            // the text field.
            String string = (String) viewModel.tags.get("wikimedia_commons");
            if (string == null) {
                string = "";
            }
            boolean isLocal = ss3.X(string, "content://", false) || ss3.X(string, "file://", false);
            Object obj = composer.P();
            yh4 empty = c60.a;
            if (obj == empty) {
                obj = yr2.A(Boolean.FALSE);
                composer.k0(obj);
            }
            de2 mutableState = (de2) obj;
            qx0 modifier = bm3.a;
            p20 measurePolicy = n20.a(mi1.g, a5.s, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            yt2 localMap = composer.n();
            ra2 materialized = fx.L(composer, modifier);
            w50.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.m(lp1.X);
            } else {
                composer.n0();
            }
            tq2.x(a5.G, composer, measurePolicy);
            tq2.x(a5.F, composer, localMap);
            Integer boxedHash = currentCompositeKeyHash;
            tq2.x(a5.H, composer, boxedHash);
            tq2.t(composer);
            tq2.x(a5.E, composer, materialized);
            if (isLocal) {
                composer.b0(-1672353244);
                tx cardColors = ey.n(((e20) composer.l(g20.a)).G, composer);
                mu.a(qq.L(modifier, 0.0f, 4.0f, 1), null, cardColors, null,
                        qu.P(-3798725, new rf4(mutableState, string, viewModel, imagePath, functionPath, url), composer), composer, 196614);
                composer.r(false);
            } else {
                composer.b0(-1668084110);
                // Reuses the viewModel bit from the mask, as in AppInfoScreen, before falling back
                // to composer.j.
                boolean viewModelChanged = ($dirty & 0xe) == 4 || composer.j(viewModel);
                Object obj1 = composer.P();
                if (viewModelChanged || obj1 == empty) {
                    obj1 = new cq0(viewModel, (byte) 9);
                    composer.k0(obj1);
                }
                h41 onValueChange = (h41) obj1;
                m40 label = l32.j;
                m40 trailingIcon = qu.P(893689133, new vx(string, viewModel, functionPath, url, onRefresh, (byte) 7), composer);
                mp2.f(string, onValueChange, modifier, false, false, null, label, null, trailingIcon, null, null, null, false, 0, 0, null, null, composer,
                        806879616, 0, 8388024);
                composer.r(false);
            }
            composer.r(true);
            // The dialog needs both the state to be true and the tag to be local, so a tag edited
            // away from a local URI hides it even while the state stays true; the dismiss handler
            // built from b12 holds that state and is built once.
            if ((Boolean) mutableState.getValue() && isLocal) {
                composer.b0(-898027218);
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new b12(mutableState, (byte) 20);
                    composer.k0(onDismiss);
                }
                mi1.b((w31) onDismiss, new hi0(3), qu.P(1662372716, new kg2(string, mutableState, (byte) 8), composer), composer, 438);
                composer.r(false);
            } else {
                composer.b0(-897729308);
                composer.r(false);
            }
        } else {
            composer.V();
        }
        a43 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // When v() returns a value, it gets an object holding the five arguments and $changed.
            endRestartGroup.d = new vx(viewModel, functionPath, url, imagePath, onRefresh, $changed, (byte) 8);
        }
    }

    /**
     * Rejects an empty argument list and any non-finite bearing, maps each bearing into [0, 360),
     * and returns dp over the list from p10.o0 sorted ascending.
     */
    public static dp normalizeBearings(double... value) {
        if (value.length != 0) {
            int length = value.length;
            for (int index = 0; index < length; index++) {
                // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so the
                // first such value sends all bearings, boxed into a list, to lj4.a, and null is
                // returned.
                if (Math.abs(value[index]) <= Double.MAX_VALUE) {
                    continue;
                }
                int count = value.length;
                List out;
                if (count != 0) {
                    if (count != 1) {
                        ArrayList boxed = new ArrayList<>(value.length);
                        out = boxed;
                        int boxedLength = value.length;
                        for (int i = 0; i < boxedLength; i++) {
                            boxed.add(Double.valueOf(value[i]));
                        }
                    } else {
                        out = lw.K(value[0]);
                    }
                } else {
                    out = ds0.f;
                }
                lj4.a("Bearings must be finite, were ", out);
                return null;
            }
            ArrayList normalized = new ArrayList<>(value.length);
            for (double bearing : value) {
                // Adding 360 before the second modulo lifts negative remainders into range: -90
                // gives -90 + 360 = 270, and 725 gives (5 + 360) % 360 = 5.
                normalized.add(Double.valueOf((bearing % 360.0 + 360.0) % 360.0));
            }
            List distinct = p10.o0(normalized);
            List sorted;
            if (distinct instanceof Collection) {
                Collection collection = (Collection) distinct;
                if (collection.size() <= 1) {
                    sorted = p10.P0(distinct);
                } else {
                    // Lists of two or more are copied into a Comparable array and sorted in
                    // natural order, so [270.0, 5.0] becomes [5.0, 270.0]; a list of one or none
                    // goes through p10.P0 instead.
                    Object[] array = collection.toArray(new Comparable[0]);
                    Comparable[] comparables = (Comparable[]) array;
                    comparables.getClass();
                    if (comparables.length > 1) {
                        Arrays.sort(comparables);
                    }
                    array.getClass();
                    sorted = Arrays.asList(array);
                    sorted.getClass();
                }
            } else {
                sorted = p10.R0(distinct);
                u10.g0(sorted);
            }
            return new dp(sorted);
        }
        // Reached only for zero arguments; null is returned if bu0.h returns.
        bu0.h("At least one bearing is required");
        return null;
    }

    /**
     * Searches only the first size entries, which must be in ascending order, and returns the
     * matching index or the bitwise complement of the insertion point; for [10, 20, 30] and j = 25
     * the search ends with left 2 and returns ~2 = -3.
     */
    public static final int binarySearchLong(long j, int size, long[] array) {
        array.getClass();
        int left = 0;
        int right = size - 1;
        while (left <= right) {
            // The unsigned shift halves the sum correctly even when left + right overflows int.
            int middle = (left + right) >>> 1;
            long value = array[middle];
            if (value < j) {
                left = middle + 1;
            } else if (value <= j) {
                return middle;
            } else {
                right = middle - 1;
            }
        }
        return ~left;
    }

    /**
     * Same contract as binarySearchLong for int keys: for keys [2, 5, 9] with size 3, id 5 returns
     * 1 and id 6 returns ~2 = -3.
     */
    public static final int binarySearchInt(int[] keys, int size, int id) {
        keys.getClass();
        int left = 0;
        int right = size - 1;
        while (left <= right) {
            int middle = (left + right) >>> 1;
            int value = keys[middle];
            if (value < id) {
                left = middle + 1;
            } else if (value <= id) {
                return middle;
            } else {
                right = middle - 1;
            }
        }
        return ~left;
    }

    /**
     * Projects the four corners of rect through project and returns geographic bounds carrying p.c
     * and p.d, or null when rk0.a of the width or height against 8.0f is negative, when any edge
     * is non-finite, or when any projected corner is non-finite.
     */
    public static final pr projectBounds(al0 rect, uw p, ia2 project) {
        float top = rect.b;
        float bottom = rect.d;
        p.getClass();
        float right = rect.c;
        float left = rect.a;
        if (rk0.a(right - left, 8.0f) >= 0 && rk0.a(bottom - top, 8.0f) >= 0) {
            List immutableList = q10.b0(new rk0[]{new rk0(left), new rk0(top), new rk0(right), new rk0(bottom)});
            if (!immutableList.isEmpty()) {
                Iterator it = immutableList.iterator();
                while (it.hasNext()) {
                    if (!(Math.abs(((rk0) it.next()).f) <= Float.MAX_VALUE)) {
                        return null;
                    }
                }
            }
            uk0[] screenCoordinateArr = new uk0[4];
            // Each corner packs x into the high 32 bits and y into the low 32 bits as raw float
            // bits; the 0xffffffffL mask stops a negative y such as -1f from sign-extending over
            // x.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            screenCoordinateArr[0] = new uk0(topLeft);
            long topRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            screenCoordinateArr[1] = new uk0(topRight);
            long bottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            screenCoordinateArr[2] = new uk0(bottomRight);
            long bottomLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
            screenCoordinateArr[3] = new uk0(bottomLeft);
            double maxLongitude = Double.NEGATIVE_INFINITY;
            double minLongitude = Double.POSITIVE_INFINITY;
            double minLatitude = Double.POSITIVE_INFINITY;
            double maxLatitude = Double.NEGATIVE_INFINITY;
            for (uk0 screenCoordinate : (List<uk0>) q10.b0(screenCoordinateArr)) {
                long packedValue = screenCoordinate.a;
                double[] doubleArray = ((zy2) project.invoke(screenCoordinate)).f;
                if (Math.abs(doubleArray[0]) <= Double.MAX_VALUE && Math.abs(doubleArray[1]) <= Double.MAX_VALUE) {
                    double longitude = doubleArray[0];
                    // Shift the longitude by whole turns so it lies closest to the camera center
                    double normalizedCenterX = Math.rint((p.a.f[0] - longitude) / 360.0) * 360.0 + longitude;
                    minLongitude = Math.min(minLongitude, normalizedCenterX);
                    maxLongitude = Math.max(maxLongitude, normalizedCenterX);
                    minLatitude = Math.min(minLatitude, doubleArray[1]);
                    maxLatitude = Math.max(maxLatitude, doubleArray[1]);
                    continue;
                }
                return null;
            }
            return new pr(new vq(new zy2(minLongitude, minLatitude), new zy2(maxLongitude, maxLatitude)), p.c, p.d);
        }
        return null;
    }

    public static final ra2 withInteraction(ra2 $this$withInteraction, xr action) {
        return $this$withInteraction.d(new vr(action));
    }

    /**
     * Accepts values of the seven bundleSafeTypes, and uo3 wrappers whose d() is nl1.n, nl1.D or
     * nl1.u and whose held value is null or passes the same test; null itself matches no type and
     * returns false.
     */
    public static final boolean isSafeValue(Object value) {
        if (!(value instanceof uo3)) {
            // Checked before the type loop because a Serializable t41 would otherwise pass as
            // Serializable.
            if (value instanceof t41 && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (bundleSafeTypes[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        uo3 providerValue = (uo3) value;
        if (providerValue.d() != nl1.n && providerValue.d() != nl1.D && providerValue.d() != nl1.u) {
            return false;
        }
        Object obj = providerValue.getValue();
        if (obj != null) {
            return isSafeValue(obj);
        }
        return true;
    }

    /**
     * Throws IndexOutOfBoundsException when start is negative or end is past size, then sends
     * start > end to bu0.h; equal indices form a valid empty range, so (2, 5, 4) throws and (3, 2,
     * 4) reaches bu0.h.
     */
    public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException(xz2.l("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: ").append(size)
                    .toString());
        }
        if (startIndex <= endIndex) {
            return;
        }
        bu0.h(xz2.f(startIndex, endIndex, "startIndex: ", " > endIndex: "));
    }

    /**
     * Same checks as checkStartEndIndex with from/to wording: (-1, 2, 4) throws and (2, 2, 4)
     * passes.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(xz2.l("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        if (fromIndex <= toIndex) {
            return;
        }
        bu0.h(xz2.f(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Searches the first i keys of g and reads h at the same index; a key that is absent or whose
     * slot holds deleted gives null, so null results cannot tell a stored null from a missing key.
     */
    public static final Object getValueOrNull(gq3 self, int i) {
        self.getClass();
        int searchInt = binarySearchInt(self.g, self.i, i);
        if (searchInt >= 0) {
            Object obj = self.h[searchInt];
            if (obj != deleted) {
                return obj;
            }
        }
        return null;
    }

    public static final ra2 withHandlerState(ra2 $this$withHandlerState, c11 handle) {
        return $this$withHandlerState.d(new d11(handle));
    }

    /**
     * Returns self only when capacity is 0 or -3 and the strategy is SUSPEND; any other capacity,
     * such as 64, or any other strategy wraps it in ly with the context.
     */
    public static final dz0 bufferedFlow(fk3 self, ta0 context, int capacity, qs onBufferOverflow) {
        if (capacity != 0 && capacity != -3 || onBufferOverflow != qs.SUSPEND) {
            return new ly(self, context, capacity, onBufferOverflow);
        }
        return self;
    }

    /**
     * Moves live entries down over deleted slots with two indices, keeping their order so binary
     * search over g stays valid: values [A, deleted, B] become [A, B, null] with i = 2. Keys past
     * the new size keep stale values, and f is cleared afterwards.
     */
    public static final void compactEntries(gq3 self) {
        int size = self.i;
        int[] keys = self.g;
        Object[] values = self.h;
        int target = 0;
        for (int pos = 0; pos < size; pos++) {
            Object value = values[pos];
            if (value != deleted) {
                if (pos != target) {
                    keys[target] = keys[pos];
                    values[target] = value;
                    values[pos] = null;
                }
                target++;
            }
        }
        self.f = false;
        self.i = target;
    }

    /**
     * Reads the static context held by AndroidContextProvider; when it is null, the message goes
     * to bu0.m and null is returned if that call returns.
     */
    public static Context getApplicationContext() {
        Context localcontext = AndroidContextProvider.f;
        if (localcontext != null) {
            return localcontext;
        }
        bu0.m("MapLibre Compose has no application context; the library manifest was not merged");
        return null;
    }

    /**
     * Returns field b of the sa cast to Paint, so anything other than a Paint in that field fails
     * with ClassCastException.
     */
    public static final Paint getNativePaint(sa $this$asFrameworkPaint) {
        if ($this$asFrameworkPaint == null) {
            bf1.a("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + t43.a($this$asFrameworkPaint.getClass()).b());
        }
        return (Paint) $this$asFrameworkPaint.b;
    }

    /**
     * Acts only when an input connection exists and info carries no hint text.
     */
    public static void findParentView(EditorInfo info, InputConnection inputConnection, TextView view) {
        if (inputConnection != null && info.hintText == null) {
            // Walks up to the topmost view parent; the result is not used
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Bit 0x10 of mask forces alpha to 1.0 whatever was passed, so mask 16 with alpha 0.5 draws
     * fully opaque; alignment is always a5.k.
     */
    public static ra2 withPainter(ra2 modifier, kr2 painter, z80 contentScale, float alpha, vp colorFilter, int mask) {
        jp alignment = a5.k;
        float resolvedAlpha = (mask & 0x10) != 0 ? 1.0f : alpha;
        return modifier.d(new lr2(painter, alignment, contentScale, resolvedAlpha, colorFilter));
    }

    /**
     * An empty string deletes the record file; any other value is written as a UTF-8 standalone
     * XML document with one locales element holding it in application_locales.
     */
    public static void saveAppLocales(Context context, String appLocales) {
        synchronized (lock) {
            if (!appLocales.equals("")) {
                FileOutputStream fileOutputStream;
                try {
                    // Failure to open the file is logged and the method returns without writing;
                    // serializer failures are logged too, and the stream is closed in every case,
                    // with close errors ignored.
                    fileOutputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
                } catch (FileNotFoundException e) {
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                    return;
                }
                XmlSerializer serializer = Xml.newSerializer();
                try {
                    serializer.setOutput(fileOutputStream, null);
                    serializer.startDocument("UTF-8", Boolean.TRUE);
                    serializer.startTag(null, "locales");
                    serializer.attribute(null, "application_locales", appLocales);
                    serializer.endTag(null, "locales");
                    serializer.endDocument();
                } catch (Exception e2) {
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e2);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e3) {
                        }
                    }
                }
                return;
            }
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
    }

    /**
     * Returns the stored locale string, or an empty string when the file is missing or yields no
     * value; an empty result also deletes the file, which clears a record that could not be
     * parsed.
     */
    public static String readAppLocales(Context context) {
        String localeTag;
        synchronized (lock) {
            localeTag = "";
            FileInputStream fileInputStream;
            try {
                fileInputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException e) {
                return "";
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fileInputStream, "UTF-8");
                int depth = parser.getDepth();
                while (true) {
                    int type = parser.next();
                    // Stops at the end of the document or at an end tag no deeper than the
                    // starting depth, so the search never leaves the top level.
                    if (type == 1 || (type == 3 && parser.getDepth() <= depth)) {
                        break;
                    }
                    // End tags, text and elements not named locales are passed over; the first
                    // locales start tag supplies the attribute and ends the loop.
                    if (type == 3 || type == 4 || !parser.getName().equals("locales")) {
                        continue;
                    }
                    localeTag = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            } catch (XmlPullParserException | IOException e3) {
                Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e4) {
                    }
                }
            }
            if (localeTag.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return localeTag;
    }

    /**
     * Returns a launcher built once per call site for a key from jr2.D; the x3 registration object
     * is rebuilt when the holder, registry, key, contract or latest callback state changes, and
     * the lj0 around it when the registry, key or contract changes.
     */
    public static final kz1 rememberActivityResultLauncher(v7 contract, h41 onResult, f51 composer) {
        // Holding onResult in state from yr2.D lets x3 reach the newest callback without being
        // rebuilt each time the lambda changes.
        yr2.D(contract, composer);
        de2 latestOnResultState = yr2.D(onResult, composer);
        Object[] inputs = new Object[0];
        Object obj = composer.P();
        yh4 empty = c60.a;
        if (obj == empty) {
            obj = new u3((byte) 1);
            composer.k0(obj);
        }
        String key = (String) jr2.D(inputs, (w31) obj, composer);
        a4 owner = (a4) composer.l(hw1.a);
        if (owner == null) {
            composer.b0(1213380307);
            Context context = (Context) composer.l(w7.b);
            // Unwraps ContextWrapper layers until it finds an a4; a context that is not a wrapper
            // ends the search with null.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof a4)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (a4) context;
                break;
            }
        } else {
            composer.b0(1213379439);
        }
        composer.r(false);
        if (owner != null) {
            b40 registry = owner.f();
            Object obj1 = composer.P();
            if (obj1 == empty) {
                obj1 = new t3();
                composer.k0(obj1);
            }
            t3 resultHolder = (t3) obj1;
            Object obj2 = composer.P();
            if (obj2 == empty) {
                obj2 = new kz1(resultHolder);
                composer.k0(obj2);
            }
            kz1 launcher = (kz1) obj2;
            boolean changed = composer.j(resultHolder) | composer.j(registry) | composer.h(key) | composer.j(contract)
                    | composer.h(latestOnResultState);
            Object obj3 = composer.P();
            if (changed || obj3 == empty) {
                obj3 = new x3(resultHolder, registry, key, contract, latestOnResultState, (byte) 0);
                composer.k0(obj3);
            }
            h41 register = (h41) obj3;
            boolean keysChanged = composer.h(registry) | composer.h(key) | composer.h(contract);
            Object obj4 = composer.P();
            if (keysChanged || obj4 == empty) {
                obj4 = new lj0(register);
                composer.k0(obj4);
            }
            lj0 disposableEffect = (lj0) obj4;
            return launcher;
        }
        // Reached when neither the hw1.a value nor the context chain supplies an a4; null is
        // returned if bu0.m returns.
        bu0.m("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    public abstract Intent createIntent();

    public abstract String describe();

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so any Throwable leaves unchanged;
        // the declared RuntimeException return is never produced, and callers write throw only to
        // end the path.
        throw (T) thrown;
    }
}
