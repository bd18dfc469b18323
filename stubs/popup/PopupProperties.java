// Stand-in for androidx.compose.ui.window.PopupProperties under a made-up name, with Android's parameters
// (focusable, dismissOnBackPress, dismissOnClickOutside, securePolicy, excludeFromSystemGesture, clippingEnabled):
// the real desktop properties take the ones desktop has.
package popup;

public final class PopupProperties {
    public final androidx.compose.ui.window.PopupProperties real;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, int securePolicy,
            boolean excludeFromSystemGesture, boolean clippingEnabled) {
        this.real = PopupBridge.properties(focusable, dismissOnBackPress, dismissOnClickOutside, clippingEnabled);
    }
}
