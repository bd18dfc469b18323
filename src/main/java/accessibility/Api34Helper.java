package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The platform actions that exist from API 34 on, read only where that level is known to be met.
 */
public final class Api34Helper {
	public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
		return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
	}
}
