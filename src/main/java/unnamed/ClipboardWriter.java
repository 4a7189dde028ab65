/*
 * Writes to or clears the system clipboard through the ClipboardManager that the ContextHolder
 * supplies; a null ClipValue means the clipboard should be cleared.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardAccess {

    public final ContextHolder context;

    public ClipboardWriter(ContextHolder contextHolder) {
        this.context = contextHolder;
    }

    public final void setClipData(ClipValue clipValue) {
        if (clipValue == null) {
            // clearPrimaryClip exists only from API 28, so older devices are given an empty
            // plain-text clip instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.context.getClipboardManager().clearPrimaryClip();
                return;
            }
            this.context.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            return;
        }

        this.context.getClipboardManager().setPrimaryClip(clipValue.clipData);
    }
}
