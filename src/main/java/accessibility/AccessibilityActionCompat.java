/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with an integer action id,
 * and builds a fixed set of instances once, in the static initializer, when the class is first
 * loaded. Every constructor path ends in the four-argument constructor. That constructor either
 * keeps the platform action it is given or builds one from the id and label, so the action field
 * is always filled. Equality and hash code follow the wrapped action alone, and toString names the
 * action through AccessibilityNodeInfoCompat.actionName.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
	/**
	 * Kept beside the platform action; toString looks the name up from this id, not from the
	 * wrapped action.
	 */
	public final int actionId;
	/**
	 * Held as Object, but toString casts it to AccessibilityNodeInfo.AccessibilityAction, so any
	 * platform action passed in must be of that type.
	 */
	public final Object action;
	public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
	public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
	public static final AccessibilityActionCompat SCROLL_FORWARD;
	public static final AccessibilityActionCompat SCROLL_BACKWARD;
	public static final AccessibilityActionCompat SCROLL_UP;
	public static final AccessibilityActionCompat SCROLL_LEFT;
	public static final AccessibilityActionCompat SCROLL_DOWN;
	public static final AccessibilityActionCompat SCROLL_RIGHT;

	static {
		// Ids in this first group are successive powers of two, from 1 to 2097152. Each is built
		// with no platform action and no label, so the constructor creates the platform action
		// from the id.
		new AccessibilityActionCompat(null, 1, null, null);
		new AccessibilityActionCompat(null, 2, null, null);
		new AccessibilityActionCompat(null, 4, null, null);
		new AccessibilityActionCompat(null, 8, null, null);
		new AccessibilityActionCompat(null, 16, null, null);
		new AccessibilityActionCompat(null, 32, null, null);
		ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
		CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
		new AccessibilityActionCompat(null, 256, null, MovementGranularityAction.class);
		new AccessibilityActionCompat(null, 512, null, MovementGranularityAction.class);
		new AccessibilityActionCompat(null, 1024, null, NavigationAction.class);
		new AccessibilityActionCompat(null, 2048, null, NavigationAction.class);
		SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
		SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
		new AccessibilityActionCompat(null, 16384, null, null);
		new AccessibilityActionCompat(null, 32768, null, null);
		new AccessibilityActionCompat(null, 65536, null, null);
		new AccessibilityActionCompat(null, 131072, null, SetTextAction.class);
		new AccessibilityActionCompat(null, 262144, null, null);
		new AccessibilityActionCompat(null, 524288, null, null);
		new AccessibilityActionCompat(null, 1048576, null, null);
		new AccessibilityActionCompat(null, 2097152, null, ShowTooltipAction.class);

		// From here on the ids are framework resource ids from android.R.id, paired with the
		// platform's predefined action objects.
		int version = Build.VERSION.SDK_INT;
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionAction.class);
		SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
		SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
		SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
		SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressAction.class);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowAction.class);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
		new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
		// For constants that need API 30, 32, 33 or 34, older devices pass null instead, and the
		// constructor then builds a plain action from the resource id with a null label.
		new AccessibilityActionCompat(version >= 30? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
		new AccessibilityActionCompat(version >= 30? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
		new AccessibilityActionCompat(version >= 32? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
		new AccessibilityActionCompat(version >= 32? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
		new AccessibilityActionCompat(version >= 32? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
		new AccessibilityActionCompat(version >= 33? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
		new AccessibilityActionCompat(version >= 34? Api34Helper.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
	}

	/**
	 * Form for custom actions that have a label and an id, with no platform action.
	 */
	public AccessibilityActionCompat(CharSequence label, int actionId) {
		this(null, actionId, label, null);
	}

	/**
	 * When platformAction is null, a new AccessibilityAction(id, label) is created. Otherwise the
	 * given object is stored as it is, and label is not applied to it.
	 */
	public AccessibilityActionCompat(Object platformAction, int id, CharSequence label, Class cls) {
		actionId = id;
		if (platformAction == null) {
			action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
		} else {
			action = platformAction;
		}
	}

	/**
	 * Only the wrapped actions are compared. Two instances with different actionId values but
	 * equal actions count as equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof AccessibilityActionCompat)) {
			return false;
		}
		if (this.action == null) {
			if (((AccessibilityActionCompat) obj).action != null) {
				return false;
			}
		} else if (!this.action.equals(((AccessibilityActionCompat) obj).action)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the same field that equals compares, using 0 for a null action.
	 */
	@Override
	public final int hashCode() {
		return action != null ? action.hashCode() : 0;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AccessibilityActionCompat: ");
		// When the name is ACTION_UNKNOWN and the action has a label, the label is shown instead.
		// For example, a custom ("Archive", id) action whose id is unknown to actionName prints
		// "AccessibilityActionCompat: Archive". Without a label it prints
		// "AccessibilityActionCompat: ACTION_UNKNOWN".
		String actionString = AccessibilityNodeInfoCompat.actionName(actionId);
		if (actionString.equals("ACTION_UNKNOWN")) {
			if (((AccessibilityNodeInfo.AccessibilityAction)this.action).getLabel() != null) {
				actionString = ((AccessibilityNodeInfo.AccessibilityAction)this.action).getLabel().toString();
			}
		}
		sb.append(actionString);
		return sb.toString();
	}
}
