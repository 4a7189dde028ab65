/*
 * Hands accessibility extra-data requests to the host. It wraps the platform node info in an
 * AccessibilityNodeInfoWrapper first, so the host sees the wrapper type rather than the platform
 * class.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeDelegate extends AccessibilityNodeProviderBridge {
    public AccessibilityNodeDelegate(NodeProviderHost host) {
        super(host);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        AccessibilityNodeInfoWrapper wrapper = new AccessibilityNodeInfoWrapper(info);
        host.addExtraData(virtualViewId, wrapper, extraDataKey, arguments);
    }
}
