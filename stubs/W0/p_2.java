// Stand-in for androidx.compose.ui.focus.FocusRequester under its shrunk name: holds the library's requester (final,
// so held, not extended); b is requestFocus. Focus modifiers take real(...).
package W0;

import androidx.compose.ui.focus.FocusRequester;

public class p_2 {
    public final FocusRequester real = new FocusRequester();

    public static FocusRequester real(Object requester) {
        return requester instanceof p_2 ? ((p_2) requester).real : (FocusRequester) requester;
    }

    public void b() {
        Focus.requestFocus(real);
    }
}
