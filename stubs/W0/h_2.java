// Stand-in for androidx.compose.ui.focus.FocusManager under its shrunk name: wraps the library's focus manager
// (of(...)).
package W0;

import androidx.compose.ui.focus.FocusManager;

public class h_2 {
    public final FocusManager real;

    public h_2(FocusManager real) {
        this.real = real;
    }

    public static h_2 of(Object manager) {
        return manager == null || manager instanceof h_2 ? (h_2) manager : new h_2((FocusManager) manager);
    }
}
