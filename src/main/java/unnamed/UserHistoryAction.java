/*
 * Action over a de2 user state. Mode 0 opens the current user's OpenStreetMap edit-history page in
 * a viewer. Any other mode clears the state and calls IntrinsicUtils.P with the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

public final class UserHistoryAction implements w31 {
    public final byte mode;
    public final Context context;
    public final de2 userState;

    public UserHistoryAction(Context context, de2 userState, byte mode) {
        this.mode = mode;
        this.context = context;
        this.userState = userState;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        b94 result = b94.a;
        de2 userState = this.userState;
        Context context = this.context;
        switch (mode) {
            case 0:
                {
                    // Mode 0 needs a non-null nk2 in the state, since getClass throws otherwise.
                    // Its field b supplies the user part of the URL.
                    nk2 userDetails = (nk2) userState.getValue();
                    userDetails.getClass();
                    String urlString = xz2.i("https://www.openstreetmap.org/user/", userDetails.b, "/history");
                    // An implicit VIEW intent throws ActivityNotFoundException when no installed
                    // app can open the URL.
                    context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(urlString))));
                    return result;
                }
            default:
                userState.setValue(null);
                IntrinsicUtils.P(context);
                return result;
        }
    }
}
