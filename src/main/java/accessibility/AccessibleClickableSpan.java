/*
 * Clickable span that, when clicked, runs its stored accessibility action on its node and tags the
 * call with the span's id.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
	public final AccessibilityNodeInfoCompat nodeInfo;
	public final int spanId;
	public final int action;

	public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat info, int action) {
		this.spanId = spanId;
		nodeInfo = info;
		this.action = action;
	}

	@Override
	public final void onClick(View view) {
		Bundle arguments = new Bundle();
		// The id goes under this key so the receiver of the action can tell which span was
		// clicked.
		arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
		nodeInfo.info.performAction(action, arguments);
	}
}
