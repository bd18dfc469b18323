// Stand-in for androidx.compose.ui.text.SpanStyle under the made-up name richtext.SpanStyle: the base of the one
// SpanStyle wrapper (the real class is final); x1.B_2 is its concrete class. Stand-ins hand on real(style). The fields
// the code reads are the real style's parts under their stand-ins.
package richtext;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;

public class SpanStyle {
    public final androidx.compose.ui.text.SpanStyle real;
    public final long fontSize;
    public final textdeco.TextDecoration decoration;
    public final ui.graphics.Shadow shadow;
    public final drawscope.DrawStyle drawStyle;
    public final Foreground foreground;

    protected SpanStyle(androidx.compose.ui.text.SpanStyle real) {
        this.real = real;
        this.fontSize = x1.TextBridge.fontSize(real);
        this.decoration = textdeco.TextDecoration.of(real.getTextDecoration());
        this.shadow = ui.graphics.Shadow.of(real.getShadow());
        this.drawStyle = (drawscope.DrawStyle) a1.DrawStyle.of(real.getDrawStyle());
        this.foreground = new Foreground(real);
    }

    /** The style's text foreground (TextForegroundStyle): its brush (null for a plain color) and alpha. */
    public static final class Foreground {
        private final androidx.compose.ui.text.SpanStyle style;

        Foreground(androidx.compose.ui.text.SpanStyle style) {
            this.style = style;
        }

        public ui.graphics.Brush brush() {
            return ui.graphics.Brush.of(style.getBrush());
        }

        public float alpha() {
            return style.getAlpha();
        }
    }

    /**
     * The SpanStyle constructor with its defaults mask (bit i = the i-th parameter takes its default):
     * color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow.
     */
    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int mask) {
        this(x1.TextBridge.spanStyle(color, fontSize, C1.D_2.real(fontWeight), C1.z_2.real(fontStyle), (FontSynthesis) fontSynthesis,
                C1.q_2.real(fontFamily), fontFeatureSettings, letterSpacing, (BaselineShift) baselineShift,
                (TextGeometricTransform) textGeometricTransform, (LocaleList) localeList, background,
                style.TextDecoration.real(textDecoration), (Shadow) F0.d_2.unwrap(shadow), mask));
    }

    /** The real SpanStyle behind a style the code holds (this wrapper or a real one). */
    public static androidx.compose.ui.text.SpanStyle real(Object style) {
        return style instanceof SpanStyle ? ((SpanStyle) style).real : (androidx.compose.ui.text.SpanStyle) style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyle && ((SpanStyle) other).real.equals(real);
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
