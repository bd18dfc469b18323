// Stand-in for androidx.compose.ui.focus.FocusState under its shrunk name: wraps the state the library hands to an
// onFocusChanged block (of(...)); a is isFocused.
package W0;

import androidx.compose.ui.focus.FocusState;

public class s_2 {
    public final FocusState real;

    public s_2(FocusState real) {
        this.real = real;
    }

    public static s_2 of(Object state) {
        return state == null || state instanceof s_2 ? (s_2) state : new s_2((FocusState) state);
    }

    public boolean a() {
        return real.isFocused();
    }
}
