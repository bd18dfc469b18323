// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under its shrunk name: wraps the library's haptic
// feedback (of(...)); a performs the feedback of that type.
package e1;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public class b_2 implements a {
    public final HapticFeedback real;

    public b_2(HapticFeedback real) {
        this.real = real;
    }

    public static b_2 of(Object feedback) {
        return feedback == null || feedback instanceof b_2 ? (b_2) feedback : new b_2((HapticFeedback) feedback);
    }

    @Override
    public void a(int type) {
        Haptics.perform(real, type);
    }
}
