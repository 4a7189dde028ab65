/*
 * Runnable that carries five untyped payloads and reads them according to mode. Mode 0 resolves
 * two boolean flags from two kw3 styles against a view's resources and hands them, with the
 * activity's window and the view, to a dp0. Any other mode completes an OAuth callback: a d44
 * state starts follow-up work and shows a success toast, while an rl exception is logged and
 * reported in a toast. In both cases work is then queued with the callback URL and the activity is
 * finished.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.obleria.publicartexplorer.MainActivity;
import com.obleria.publicartexplorer.foss.R;
import com.obleria.publicartexplorer.oauth2.OAuthCallbackActivity;

import java.io.File;

public final class DeferredUiRunnable implements Runnable {
    public final byte mode;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;
    public final Object payload5;

    public DeferredUiRunnable(Object payload1, Object payload2, Object payload3, Object payload4, Object payload5, byte mode) {
        this.mode = mode;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
        this.payload4 = payload4;
        this.payload5 = payload5;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object payload5 = this.payload5;
        Object payload4 = this.payload4;
        Object payload3 = this.payload3;
        Object payload2 = this.payload2;
        Object payload1 = this.payload1;

        switch (mode) {
            case 0:
                {
                    // Mode 0 expects the payloads in this order: styler, first style, second
                    // style, MainActivity, view. Any other type throws ClassCastException.
                    dp0 styler = (dp0) payload1;
                    kw3 firstStyle = (kw3) payload2;
                    kw3 secondStyle = (kw3) payload3;
                    Activity activity = (MainActivity) payload4;
                    View view = (View) payload5;
                    Window window = activity.getWindow();
                    window.getClass();
                    h41 firstResolver = firstStyle.c;
                    Resources resources = view.getResources();
                    resources.getClass();
                    // Each style's c function maps Resources to a Boolean that is unboxed, so a
                    // null result throws NullPointerException.
                    boolean firstFlag = (Boolean) firstResolver.invoke(resources);
                    h41 secondResolver = secondStyle.c;
                    Resources secondResources = view.getResources();
                    secondResources.getClass();
                    styler.b(firstStyle, secondStyle, window, view, firstFlag, (Boolean) secondResolver.invoke(secondResources));
                    return;
                }
            default:
                {
                    d44 authState = (d44) payload1;
                    OAuthCallbackActivity activity = (OAuthCallbackActivity) payload2;
                    rl authException = (rl) payload3;
                    String authData = (String) payload4;
                    String callbackUrl = (String) payload5;
                    int activityFlag = OAuthCallbackActivity.A;

                    // A non-null state takes priority, and the exception is ignored even if it is
                    // also set. When both are null, no toast is shown, but the queued work and
                    // finish below still run.
                    if (authState != null) {
                        mi1.y(lw.B(activity), null, null,
                                new n(authData, activity, authState, null, (byte) 20), 3);
                        Toast.makeText(activity, activity.getString(R.string.loginSuccessful), Toast.LENGTH_SHORT).show();
                    } else if (authException != null) {
                        String errorDescription = authException.i;
                        String error = authException.h;
                        String dispMsg = activity.getString(R.string.tokenExchangeFailed);
                        dispMsg.getClass();
                        File logFile = AppLog.a;
                        // Each exception field is written to AppLog as its own line, prefixed with
                        // the localized failure text. The code and type are cast to int first.
                        AppLog.a("OAuthCallback, " + dispMsg + " AppAuth Exception Code: " + (int) authException.g);
                        AppLog.a("OAuthCallback, " + dispMsg + " AppAuth Exception Type: " + (int) authException.f);
                        AppLog.a("OAuthCallback, " + dispMsg + " AppAuth Error: " + error);
                        AppLog.a("OAuthCallback, " + dispMsg + " AppAuth Error Description: " + errorDescription);
                        AppLog.a("OAuthCallback, " + dispMsg + " AppAuth Error URI: " + authException.j);
                        AppLog.a("OAuthCallback, " + dispMsg + " Full Exception: " + authException);
                        // Show the most specific available detail: description, then error, then the exception message.
                        if (errorDescription == null || errorDescription.length() <= 0) {
                            if (error != null && error.length() > 0) {
                                // For example, with an empty description and the error
                                // "invalid_grant", the toast shows the failure text followed by ":
                                // invalid_grant".
                                dispMsg = xz2.i(dispMsg, ": ", error);
                            } else if (authException.getMessage() != null) {
                                String message = authException.getMessage();
                                message.getClass();
                                // An empty or missing message leaves the toast with the bare
                                // failure text.
                                if (message.length() > 0) {
                                    errorDescription = authException.getMessage();
                                    dispMsg = xz2.i(dispMsg, ": ", errorDescription);
                                }
                            }
                        } else {
                            dispMsg = xz2.i(dispMsg, ": ", errorDescription);
                        }
                        MapStateLoader.initOsm(activity);
                        Toast.makeText(activity, dispMsg, Toast.LENGTH_LONG).show();
                    }
                    // This runs on every path of this mode, so the callback URL is handed to an l
                    // before the activity closes, whatever the outcome.
                    DataStoreExtensions.r(new l(activity, callbackUrl, null, (byte) 25));
                    activity.finish();
                    return;
                }
        }
    }
}
