/*
 * Opens a URL string through a VIEW intent on the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {
   public final Context context;

   public UrlLauncher(Context context) {
      super();
      this.context = context;
   }

   public final void open(String url) {
      try {
         this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (ActivityNotFoundException e) {
         // A missing handling activity becomes an IllegalArgumentException that names the URL and
         // keeps the original exception as its cause.
         throw new IllegalArgumentException(Utils.concat("Can't open ", url, "."), e);
      }
   }
}
