/*
 * A clickable text span that, when clicked, asks its host's accessibility node info to perform the
 * stored action id, passing this span's id as a bundle argument.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoHolder host;
    public final int actionId;

    public AccessibilitySpan(int spanId, NodeInfoHolder host, int actionId) {
        super();
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // A fresh bundle per click carries only the span id, so the action can tell which span was
        // clicked.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        this.host.info.performAction(this.actionId, arguments);
    }
}
