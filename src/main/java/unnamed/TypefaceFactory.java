/*
 * Collects unrelated helpers in one class. Static functions encode a string body with a content
 * type's charset, map TLS and application protocol names to enum constants, and build Android
 * Typefaces from family, weight and style. Instance methods branch on the immutable id byte to
 * pick a delegate, to mute or enable install-result logging, to choose between direct and
 * suffix-based typeface lookup, and to pick a toString label. Several interface methods are empty
 * for every id, and no method changes instance state.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.nio.charset.Charset;

public class TypefaceFactory implements PermissionState, DelegateSource, ProfileDiagnostics, Toggle, ScrollFeedback {
    /**
     * Fixed at construction; the switches in createDelegate, the two logging methods,
     * resolveTypeface and toString read it.
     */
    public final byte id;

    /**
     * Ignores the tag and sets id 27, which matches no case label, so every switch takes its
     * default branch.
     */
    public TypefaceFactory(InstanceTag tag) {
        this.id = 27;
    }

    public TypefaceFactory(byte id) {
        this.id = id;
    }


    /**
     * Encodes content with the charset the content type names. When the type names no charset, it
     * is rewritten with a utf-8 charset parameter, but the bytes still use
     * CharsetDefaults.charset; a null type also keeps that default.
     */
    public static ByteArrayBody createBody(String content, ContentType contentType) {
        Charset charset = CharsetDefaults.charset;
        if (contentType != null) {
            Charset a = ContentType.charsetOf(contentType);
            if (a == null) {
                String str = contentType + "; charset=utf-8";
                try {
                    contentType = Exceptions.parseContentType(str);
                } catch (IllegalArgumentException unused) {
                    // A rewritten type that cannot be parsed leaves the body with no content type
                    // at all.
                    contentType = null;
                }
            } else {
                charset = a;
            }
        }
        byte[] bytes = content.getBytes(charset);
        int length = bytes.length;
        // Offset 0 with a count equal to the array length is in range for any array, including an
        // empty one.
        RangeChecks.checkOffsetAndCount(bytes.length, 0L, length);
        return new ByteArrayBody(contentType, length, bytes);
    }

    private final void clearState() {
    }

    /**
     * Returns the shared default or default-bold typeface for an upright normal or bold weight
     * with no family. Anything else is built from the family (or Typeface.DEFAULT when null) with
     * the numeric weight, and is italic when fontStyle is 1. Example: null family, bold, style 0
     * gives Typeface.DEFAULT_BOLD.
     */
    public static Typeface createTypeface(String fontFamily, FontWeightValue fontWeight, int fontStyle) {
        if (fontStyle == 0 && Builders.areEqual(fontWeight, FontWeightValue.normal) && (fontFamily == null || fontFamily.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (fontStyle == 0 && Builders.areEqual(fontWeight, FontWeightValue.bold) && (fontFamily == null || fontFamily.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        return Typeface.create(fontFamily == null ? Typeface.DEFAULT : Typeface.create(fontFamily, 0), fontWeight.weight, fontStyle == 1);
    }

    /**
     * Folds weight and style into one style int through FontStyles.typefaceStyle. An empty or null
     * family uses defaultFromStyle with that int, except that upright normal weight with no family
     * returns Typeface.DEFAULT directly.
     */
    public static Typeface createTypefaceFromStyle(String fontFamily, FontWeightValue fontWeight, int fontStyle) {
        if (fontStyle == 0 && Builders.areEqual(fontWeight, FontWeightValue.normal) && (fontFamily == null || fontFamily.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int q = FontStyles.typefaceStyle(fontWeight, fontStyle);
        if (fontFamily == null || fontFamily.length() == 0) {
            return Typeface.defaultFromStyle(q);
        }
        return Typeface.create(fontFamily, q);
    }

    private final void handleEvent(int event, Object param) {
    }

    /**
     * id 18 yields a FlowSource that ignores promotionState; every other id wraps promotionState
     * in a StateFlowSource.
     */
    @Override
    public DataStream createDelegate(PromotionState promotionState) {
        switch (this.id) {
            case 18:
                return new FlowSource((byte) 5);
            default:
                return new StateFlowSource(promotionState, (byte) 7);
        }
    }

    /**
     * Maps a Java TLS protocol name to its constant. Any other name goes to Checks.failArgument,
     * and null is returned only if that call returns.
     */
    public static TlsProtocolVersion parseTlsVersion(String javaName) {
        // Each hash case rechecks the name with equals, so another string with the same hash falls
        // through to the failure.
        switch (javaName.hashCode()) {
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsProtocolVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsProtocolVersion.TLS_1_0;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsProtocolVersion.TLS_1_3;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsProtocolVersion.TLS_1_2;
                }
                break;
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsProtocolVersion.TLS_1_1;
                }
                break;
        }
        Checks.failArgument("Unexpected TLS version: ".concat(javaName));
        return null;
    }

    /**
     * Exact names are matched first; only after that does any name starting with h3 map to HTTP_3.
     * Other names go to Checks.failIo, and null is returned only if that call returns.
     */
    public static AppProtocol parseProtocol(String protocolString) {
        if (protocolString.equals("http/1.0")) {
            return AppProtocol.HTTP_1_0;
        }
        if (protocolString.equals("http/1.1")) {
            return AppProtocol.HTTP_1_1;
        }
        if (protocolString.equals("h2_prior_knowledge")) {
            return AppProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocolString.equals("h2")) {
            return AppProtocol.HTTP_2;
        }
        if (protocolString.equals("spdy/3.1")) {
            return AppProtocol.SPDY_3;
        }
        if (protocolString.equals("quic")) {
            return AppProtocol.QUIC;
        }
        if (StringUtils.startsWith(protocolString, "h3", false)) {
            return AppProtocol.HTTP_3;
        }
        Checks.failIo("Unexpected protocol: ".concat(protocolString));
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void logCompressedDiagnostic() {
        // id 5 makes this a no-op; every other id writes a debug line.
        switch (this.id) {
            case 5:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    @Override
    public void logResultCode(int i, Object param) {
        String str;
        switch (this.id) {
            case 5:
                return;
            default:
                // Codes 1 to 8, 10 and 11 map to result names; 9 and any unknown code log an empty
                // message.
                switch (i) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 9:
                    default:
                        str = "";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 log at error level with param cast to Throwable, so for those
                // codes param must be a Throwable or null. All other codes log at debug level and
                // ignore param.
                if (i == 6 || i == 7 || i == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) param);
                    return;
                } else {
                    Log.d("ProfileInstaller", str);
                    return;
                }
        }
    }

    @Override
    public void onNoop() {
    }

    /**
     * id 0 builds the typeface straight from the family name. Other ids first try the family with
     * a suffix picked by weight / 100: 0–1 thin, 2–3 light, 5 medium, 8–10 black, and none
     * otherwise. Example: weight 300 gives i = 3, so name-light is tried.
     */
    public Typeface resolveTypeface(NamedFontFamily font, FontWeightValue fontWeight, int fontStyle) {
        Typeface createTypeface;
        switch (this.id) {
            case 0:
                createTypeface = createTypeface(font.name, fontWeight, fontStyle);
                return createTypeface;
            default:
                String str = font.name;
                int i = fontWeight.weight / 100;
                if (i >= 0 && i < 2) {
                    str = str.concat("-thin");
                } else {
                    if (2 <= i && i < 4) {
                        str = str.concat("-light");
                    } else {
                        // weights 400, 600 and 700 keep the plain family name
                        if (4 != i) {
                            if (5 == i) {
                                str = str.concat("-medium");
                            } else if (!(6 <= i && i < 8) && 8 <= i && i < 11) {
                                str = str.concat("-black");
                            }
                        }
                    }
                }
                Typeface typeface = null;
                // An empty family name with no suffix skips the attempt and goes straight to the
                // plain-name fallback.
                if (str.length() != 0) {
                    Typeface createTypefaceFromStyle = createTypefaceFromStyle(str, fontWeight, fontStyle);
                    // The suffixed typeface is kept only if it differs both from the default
                    // typeface in this style and from the no-family result; matching either one
                    // counts as not found.
                    if (!Builders.areEqual(createTypefaceFromStyle, Typeface.create(Typeface.DEFAULT, FontStyles.typefaceStyle(fontWeight, fontStyle))) && !Builders.areEqual(createTypefaceFromStyle, createTypefaceFromStyle(null, fontWeight, fontStyle))) {
                        typeface = createTypefaceFromStyle;
                    }
                }
                // Falls back to the unsuffixed family with the same weight and style.
                return typeface == null ? createTypefaceFromStyle(font.name, fontWeight, fontStyle) : typeface;
        }
    }

    /**
     * Fills outRect with the full display size from the view's resources, with the origin at 0,0;
     * the view's own position and size are not used.
     */
    public void getDisplayRect(View view, Rect outRect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        outRect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    public void onLayout(ItemHolder holder, int i, int i2) {
    }

    @Override
    public String toString() {
        // ids 14, 15 and 16 describe a key using the object's hex hash code and the display name
        // of RegistryOwner, StoreOwner or Bundle. ids 18, 19 and 22 return fixed labels, and any
        // other id uses Object.toString.
        switch (this.id) {
            case 14:
                int hashCode = hashCode();
                CoordinateUtils.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                return StringFormat2.concatFive("CreationExtras.Key@", num, "<", ClassReferences.forClass(RegistryOwner.class).displayName(), ">");
            case 15:
                int hashCode2 = hashCode();
                CoordinateUtils.checkRadix(16);
                String num2 = Integer.toString(hashCode2, 16);
                return StringFormat2.concatFive("CreationExtras.Key@", num2, "<", ClassReferences.forClass(StoreOwner.class).displayName(), ">");
            case 16:
                int hashCode3 = hashCode();
                CoordinateUtils.checkRadix(16);
                String num3 = Integer.toString(hashCode3, 16);
                return StringFormat2.concatFive("CreationExtras.Key@", num3, "<", ClassReferences.forClass(Bundle.class).displayName(), ">");
            case 18:
                return "SharingStarted.Eagerly";
            case 19:
                return "SharingStarted.Lazily";
            case 22:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
