// Stand-in for androidx.compose.ui.text.TextStyle under the made-up name text.TextStyle: the base of the one
// TextStyle wrapper (the real class is final). Its subclasses richtext.TextStyle, x1.J_2 and the concrete
// x1.TextStyle add the fields callers read under those names; the wrapper's other names are interfaces of
// x1.TextStyle. Stand-ins that take a style hand on real(style).
package text;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public class TextStyle {
    public final androidx.compose.ui.text.TextStyle real;
    public final PlatformStyle platformStyle;

    protected TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
        this.platformStyle = PlatformStyle.of(real.getPlatformStyle());
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) as the shrunk
     * constructor keeps it; a set bit of mask (bit i = the real constructor's i-th parameter) takes the default.
     */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        this(create(color, fontSize, C1.D_2.real(fontWeight), C1.q_2.real(fontFamily), letterSpacing, textAlign, lineHeight, mask));
    }

    /** The real TextStyle constructor with its defaults mask, for the parameters the shrunk one keeps. */
    protected static androidx.compose.ui.text.TextStyle create(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, int mask) {
        return x1.TextBridge.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    /**
     * TextStyle.copy as the shrunk copy keeps it (color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight); a set bit of mask keeps the style's own value. The two parameters after
     * lineHeight are ones every caller leaves at their default.
     */
    public static x1.TextStyle copy(Object source, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, Object textDecoration, int textAlign, long lineHeight, Object defaulted1, Object defaulted2, int mask) {
        return x1.TextStyle.of(x1.TextBridge.copy(real(source), color, fontSize, C1.D_2.real(fontWeight), C1.z_2.real(fontStyle),
                C1.q_2.real(fontFamily), letterSpacing, style.TextDecoration.real(textDecoration), textAlign, lineHeight, mask));
    }

    /** The real TextStyle behind a style the code holds (any name of the wrapper, or a real one). */
    public static androidx.compose.ui.text.TextStyle real(Object style) {
        return style instanceof TextStyle ? ((TextStyle) style).real : (androidx.compose.ui.text.TextStyle) style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && ((TextStyle) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
