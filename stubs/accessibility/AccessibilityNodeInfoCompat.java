// Stand-in for androidx.core's AccessibilityNodeInfoCompat (not served here): wraps the real platform
// AccessibilityNodeInfo (info). actionName(id) is the action's symbolic name, taken from the platform's own
// AccessibilityAction constants ("ACTION_UNKNOWN" for any other id).
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static String actionName(int actionId) {
        for (Field f : AccessibilityAction.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == AccessibilityAction.class && f.getName().startsWith("ACTION_")) {
                try {
                    AccessibilityAction action = (AccessibilityAction) f.get(null);
                    if (action != null && action.getId() == actionId) {
                        return f.getName();
                    }
                } catch (IllegalAccessException e) {
                    // not a readable constant
                }
            }
        }
        return "ACTION_UNKNOWN";
    }
}
