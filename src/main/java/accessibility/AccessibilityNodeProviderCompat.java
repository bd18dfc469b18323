/*
 * Routes the platform AccessibilityNodeProvider callbacks to an AccessibilityDelegate. Platform
 * nodes are wrapped in AccessibilityNodeInfoCompat before they are handed over. Compat nodes
 * returned by the delegate are unwrapped to their info field, and a null result from the delegate
 * is passed through as null.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import a11y.AccessibilityDelegate;

import java.util.List;

public final class AccessibilityNodeProviderCompat extends AccessibilityNodeProvider {
	public final AccessibilityDelegate delegate;

	public AccessibilityNodeProviderCompat(AccessibilityDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
		delegate.addExtraData(i, new AccessibilityNodeInfoCompat(accessibilityNodeInfo), str, bundle);
	}

	@Override
	public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
		AccessibilityNodeInfoCompat node = delegate.createNode(i);
		if (node == null) {
			return null;
		}
		return node.info;
	}

	@Override
	public final List findAccessibilityNodeInfosByText(String str, int i) {
		delegate.getClass();
		return null;
	}

	/**
	 * The requested focus type i is not passed on; the delegate's single findFocus result is
	 * returned for every type.
	 */
	@Override
	public final AccessibilityNodeInfo findFocus(int i) {
		AccessibilityNodeInfoCompat findFocus = delegate.findFocus();
		if (findFocus == null) {
			return null;
		}
		return findFocus.info;
	}

	@Override
	public final boolean performAction(int i, int action, Bundle bundle) {
		return delegate.performAction(i, action, bundle);
	}
}
