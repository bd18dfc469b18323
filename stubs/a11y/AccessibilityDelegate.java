// Stand-in for androidx.core's AccessibilityNodeProviderCompat (the provider a view's accessibility delegate gives,
// not served here) under a made-up name: subclasses override what they provide; the base gives no node, no focus and
// handles no action, as the androidx base class does.
package a11y;

import accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;

public class AccessibilityDelegate {
    public AccessibilityNodeInfoCompat createNode(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus() {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }
}
