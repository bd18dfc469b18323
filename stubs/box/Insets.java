// Stand-in for foundation-layout's window insets paddings under a made-up name: systemBarsPadding (barsPadding) and
// safeContentPadding (contentPadding), in the modifier wrapper.
package box;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;

public final class Insets {
    public static R0.q_2 barsPadding(Object modifier) {
        return R0.q_2.of(WindowInsetsPadding_skikoKt.systemBarsPadding(R0.q_2.real(modifier)));
    }

    public static R0.q_2 contentPadding(Object modifier) {
        return R0.q_2.of(WindowInsetsPadding_skikoKt.safeContentPadding(R0.q_2.real(modifier)));
    }
}
