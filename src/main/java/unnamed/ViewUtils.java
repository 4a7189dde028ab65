/*
 * Static helpers for platform APIs whose availability or shape varies. They cover EdgeEffect
 * fallbacks, view translation requests and responses, display cutouts, notification actions, and a
 * one-shot location lookup. The translation helpers read the same per-node data from a
 * TranslationContext: one builds a request from each node's text, and the other sends translated
 * text back to each node's text action.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public abstract class ViewUtils {

    /**
     * Tries the two-argument constructor first and falls back to the one-argument form if it
     * throws anything.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Walks every entry of the response array. An entry is skipped at the first missing piece: the
     * response, its value, its text, the node, or the node's data. Each surviving text goes, as a
     * TextValue, to the node's text action if that action is set.
     */
    public static void applyTranslationResponses(TranslationContext ctx, LongSparseArray responses) {
        int n = responses.size();
        for (int i = 0; i < n; i++) {
            long id = responses.keyAt(i);
            ViewTranslationResponse resp = (ViewTranslationResponse) responses.get(id);
            if (resp == null) continue;

            TranslationResponseValue value = TranslationResponseMapper.getResponseValue(resp);
            if (value == null) continue;

            CharSequence text = value.getText();
            if (text == null) continue;

            // The long id is narrowed to int to look up the node, so ids outside the int range
            // wrap to a different key.
            TranslationItem item = (TranslationItem) ctx.currentNodes().get((int) id);
            if (item == null) continue;

            ViewTranslationData data = item.data;
            if (data == null) continue;

            ActionHolder attr = (ActionHolder) data.config.props.get(ValueKeys.textAction);
            if (attr != null) {
                Function1 listener = attr.action;
                if (listener != null) {
                    Boolean handled = (Boolean) listener.invoke(new TextValue(text.toString()));
                }
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout arg) {
        return arg.getCutoutPath();
    }

    /**
     * Any Throwable, including a missing method on an older platform, gives a distance of 0.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0f;
        }
    }

    /**
     * Gets one location fix and reports it through the callback. The callback receives null when
     * neither location permission is granted or when both the GPS and network providers are off.
     */
    public static final void requestSingleLocation(Context context, MapCallbackTask2 callback) {
        // checkSelfPermission returns 0 when permission is granted, so this branch is taken only
        // when both fine and coarse location are denied. Either one alone is enough to continue.
        if (PermissionCheck.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && PermissionCheck.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            callback.invoke(null);
            return;
        }

        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final String provider;
        boolean gpsEnabled = manager.isProviderEnabled("gps");
        boolean networkEnabled = manager.isProviderEnabled("network");
        if (gpsEnabled || networkEnabled) {
            // GPS is preferred, and network is used only when GPS is off.
            if (gpsEnabled) {
                provider = "gps";
            } else {
                provider = "network";
            }
            LocationHolder locResult = new LocationHolder();
            ExecutorService workThread = Executors.newSingleThreadExecutor();
            // Both request paths below receive the same holder and callback as this task, which
            // runs on its own single-thread executor.
            workThread.execute(new LocationTask(locResult, callback, (byte) 3));

            // API 31 and above use getCurrentLocation. The builder's 1000 ms is the interval, and
            // quality 100 is the high-accuracy level.
            if (Build.VERSION.SDK_INT >= 31) {
                LocationRequest request = new LocationRequest.Builder(1000L)
                        .setQuality(100)
                        .build();
                CancellationSignal signal = new CancellationSignal();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Consumer consumer = new LocationListenerAdapter(
                        manager, provider, request, workThread, locResult, callback
                );
                manager.getCurrentLocation(provider, request, signal, executor, consumer);
            } else {
                LocationListener listener = new SingleUpdateListener(locResult, callback, manager);
                // Passing a null Looper makes the update arrive on the calling thread's Looper, so
                // this older path needs a thread that has one.
                manager.requestSingleUpdate(provider, listener, null);
            }
        }
        else {
            callback.invoke(null);
        }
    }

    /**
     * For each id, builds one translation request from the node's text and hands it to the
     * consumer. Nodes that are missing, have no data, or have no text list produce no request.
     */
    public static void sendTranslationRequests(TranslationContext ctx, long[] ids, Consumer consumer) {
        for (long id: ids) {
            TranslationItem item = (TranslationItem) ctx.currentNodes().get((int) id);
            if (item == null) continue;

            ViewTranslationData data = item.data;
            if (data == null) continue;

            AutofillId autofillId = ctx.view.getAutofillId();
            // Each request is addressed by the host view's autofill id together with the node's
            // virtual id.
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, data.virtualId);
            List sourcesText = (List) data.config.props.get(TranslationKeys.text);
            if (sourcesText == null) continue;

            // Joins all text pieces with newlines into one string. For example, ["a", "b"] becomes
            // "a\nb".
            String text = ListJoiner.join(sourcesText, "\n", null, 62);
            TranslationRequestValue value = TranslationRequestValue.forText(new TextValue(text));
            builder.setValue("android:text", value);
            ViewTranslationRequest request = builder.build();
            consumer.accept(request);
        }
    }

    /**
     * If onPullDistance throws, the pull is still applied through onPull, and 0 is returned
     * because that older call reports no consumed distance.
     */
    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0f;
        }
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
