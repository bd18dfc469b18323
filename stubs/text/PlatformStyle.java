// Stand-in for androidx.compose.ui.text.PlatformTextStyle under a made-up name: wraps the real one (final).
package text;

import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.PlatformTextStyle;

public final class PlatformStyle {
    public final PlatformTextStyle real;
    public final PlatformSpanStyle spanStyle;

    public PlatformStyle(PlatformTextStyle real) {
        this.real = real;
        this.spanStyle = real.getSpanStyle();
    }

    public static PlatformStyle of(PlatformTextStyle real) {
        return real == null ? null : new PlatformStyle(real);
    }
}
