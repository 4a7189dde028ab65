/*
 * Static helpers that wrap Android platform calls. The largest, toColorSpace, turns a color-space
 * description into a platform ColorSpace in four steps: it tries a fixed set of named spaces, then
 * names gated on SDK level, then builds a custom ColorSpace.Rgb for RGB descriptions, and
 * otherwise falls back to sRGB. The other helpers are thin forwards for views, menu items,
 * notification builders, scroll factors and text classification, plus a file move that retries
 * without atomicity. The helpers share no state, so call order does not matter.
 */
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class AndroidCompat {

    /**
     * Compares the spec with each named CurveKt constant through Builders.equal, in order, and
     * returns the platform's instance for the first match. A spec that matches none of them
     * reaches the else branch, which tries the SDK-gated names and then builds a custom space.
     * Example: CurveKt.DisplayP3 gives ColorSpace.Named.DISPLAY_P3 on any SDK, while
     * CurveKt.Bt2020Pq below SDK 34 skips the HDR lookup and goes on to the RgbSpec test.
     */
    public static final ColorSpace toColorSpace(ColorSpaceSpec spec) {
        ColorSpace colorSpace;
        if (Builders.equal(spec, CurveKt.Srgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Builders.equal(spec, CurveKt.Aces)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Builders.equal(spec, CurveKt.Acescg)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Builders.equal(spec, CurveKt.AdobeRgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Builders.equal(spec, CurveKt.Bt2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Builders.equal(spec, CurveKt.Bt709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Builders.equal(spec, CurveKt.CieLab)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Builders.equal(spec, CurveKt.CieXyz)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Builders.equal(spec, CurveKt.DciP3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Builders.equal(spec, CurveKt.DisplayP3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Builders.equal(spec, CurveKt.ExtendedSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Builders.equal(spec, CurveKt.LinearExtendedSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Builders.equal(spec, CurveKt.LinearSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Builders.equal(spec, CurveKt.Ntsc1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Builders.equal(spec, CurveKt.ProPhotoRgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Builders.equal(spec, CurveKt.SmpteC)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            // BT2020_HLG and BT2020_PQ are looked up only when SDK_INT is at least 34, and OK_LAB
            // only from 36; a null result means no match, so control falls through to the next
            // check.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                ColorSpace hdrSpace;
                if (Builders.equal(spec, CurveKt.Bt2020Hlg)) {
                    hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                } else if (Builders.equal(spec, CurveKt.Bt2020Pq)) {
                    hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                } else {
                    hdrSpace = null;
                }

                if (hdrSpace != null) {
                    return hdrSpace;
                }
            }

            if (sdk >= 36) {
                ColorSpace labSpace;
                if (Builders.equal(spec, CurveKt.Oklab)) {
                    labSpace = ColorSpace.get(ColorSpace.Named.OK_LAB);
                } else {
                    labSpace = null;
                }

                if (labSpace != null) {
                    return labSpace;
                }
            }

            // A spec that is neither an RgbSpec nor a matched name ends at the sRGB fallback
            // below, so this method does not return null for such a spec.
            if (spec instanceof RgbSpec) {
                String name = spec.name;
                RgbSpec rgbSpec = (RgbSpec) spec;
                float[] whitePoint = rgbSpec.whitePoint.toXyz();
                ColorSpace.Rgb.TransferParameters parameters = null;
                ColorParams curve = rgbSpec.transferParameters;
                // A non-null transferParameters means a parametric curve; its seven coefficients
                // map one to one onto ColorSpace.Rgb.TransferParameters, whose constructor throws
                // on invalid values.
                if (curve != null) {
                    parameters = new ColorSpace.Rgb.TransferParameters(
                       curve.coefA,
                       curve.coefB,
                       curve.coefC,
                       curve.coefD,
                       curve.coefE,
                       curve.coefF,
                       curve.gamma
                    );
                }

                float[] transform = rgbSpec.transform;
                if (parameters != null) {
                    ApiGuard.check();
                    // Built from the primaries first so that its derived RGB-to-XYZ transform can
                    // be compared with the spec's transform; a NaN in the first transform slot
                    // marks the transform as not given.
                    ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, rgbSpec.primaries, whitePoint, parameters);
                    // keep the primaries-based space unless an explicit, different transform is given
                    if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                        return rgb;
                    }
                    ApiGuard.check();
                    // Reached only when the spec carries a real transform that differs from the
                    // one derived from the primaries, so the space is built from that matrix
                    // instead.
                    return new ColorSpace.Rgb(name, transform, parameters);
                }

                // Without parametric parameters, the spec's oetf and eotf are wrapped in OETF
                // objects tagged 0 and 1 and passed as the two transfer functions, along with the
                // spec's min and max range.
                ApiGuard.check();
                OETF oetf = new OETF(rgbSpec.oetf, (byte) 0);
                OETF eotf = new OETF(rgbSpec.eotf, (byte) 1);
                return new ColorSpace.Rgb(
                   name,
                   rgbSpec.primaries,
                   whitePoint,
                   oetf,
                   eotf,
                   rgbSpec.min,
                   rgbSpec.max
                );
            }

            // Used for specs that match no name and are not an RgbSpec, including SDK-gated names
            // on older devices.
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }

        return colorSpace;
    }

    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /**
     * horizontalScrollFactor and horizontalScrollFactorCompat return the same value: the
     * configuration's scaled horizontal scroll factor.
     */
    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float horizontalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    /**
     * Vertical counterpart; verticalScrollFactorCompat below returns the same value.
     */
    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * When the context has no TextClassificationManager, TextClassifier.NO_OP is returned, so
     * callers get a classifier object instead of null.
     */
    public static TextClassifier textClassifierOf(TextView view) {
        TextClassificationManager manager = view.getContext().getSystemService(TextClassificationManager.class);
        TextClassifier classifier;
        if (manager != null) {
            classifier = manager.getTextClassifier();
        } else {
            classifier = TextClassifier.NO_OP;
        }

        return classifier;
    }

    public static float verticalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * First tries an atomic move that replaces the target. If atomic moves are unsupported or a
     * FileAlreadyExistsException is thrown, it retries as a plain replacing move; if the retry
     * fails, the first exception is added as suppressed to the retry's exception, which is
     * rethrown. Any other IOException from the first attempt propagates unchanged.
     */
    public static void moveFile(File source, File dest) throws IOException {
        Path from = source.toPath();
        Path to = dest.toPath();

        try {
            Files.move(from, to, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException atomicError) {
            try {
                Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException moveError) {
                ExceptionUtils.addSuppressed(moveError, atomicError);
                throw moveError;
            }
        } catch (FileAlreadyExistsException existsError) {
            try {
                Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException moveError) {
                ExceptionUtils.addSuppressed(moveError, existsError);
                throw moveError;
            }
        }
    }

    public static void notifyPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Passing true lets the remote input accept data of the given MIME type.
     */
    public static void allowDataType(RemoteInput.Builder builder, String mimeType) {
        builder.setAllowDataType(mimeType, true);
    }

    /**
     * modifiers is passed to the platform unchanged as the meta-state mask for the shortcut.
     */
    public static void setAlphabeticShortcutCompat(MenuItem item, char alphaChar, int modifiers) {
        item.setAlphabeticShortcut(alphaChar, modifiers);
    }

    /**
     * Zero is Notification.BADGE_ICON_NONE, so no badge icon is requested.
     */
    public static void setBadgeIconTypeNone(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setContentDescriptionCompat(MenuItem item, CharSequence contentDescription) {
        item.setContentDescription(contentDescription);
    }

    /**
     * Zero is Notification.GROUP_ALERT_ALL, the platform's default group alert behavior.
     */
    public static void setGroupAlertBehaviorDefault(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void setIconTintListCompat(MenuItem item, ColorStateList iconTintList) {
        item.setIconTintList(iconTintList);
    }

    public static void setIconTintModeCompat(MenuItem item, PorterDuff.Mode iconTintMode) {
        item.setIconTintMode(iconTintMode);
    }

    public static void setNumericShortcutCompat(MenuItem item, char numericChar, int modifiers) {
        item.setNumericShortcut(numericChar, modifiers);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Uses the builder constructor that binds the notification to the given channel id.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setMenuItemTooltipText(MenuItem item, CharSequence tooltipText) {
        item.setTooltipText(tooltipText);
    }

    public static void setViewTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
