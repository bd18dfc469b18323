// Stand-in for androidx.compose.ui.platform.ClipboardManager under its shrunk name: holds the real clipboard manager
// (LocalClipboardManager's value), which F0.d_2.unwrap gives back.
package p1;

import androidx.compose.ui.platform.ClipboardManager;

public final class c0_2 {
    public final ClipboardManager real;

    private c0_2(ClipboardManager real) {
        this.real = real;
    }

    public static c0_2 of(Object clipboard) {
        return clipboard == null || clipboard instanceof c0_2 ? (c0_2) clipboard : new c0_2((ClipboardManager) clipboard);
    }
}
