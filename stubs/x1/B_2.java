// Stand-in for androidx.compose.ui.text.SpanStyle under its shrunk name: the concrete class of the one SpanStyle
// wrapper (see richtext.SpanStyle), with the font size (b) and font weight (c) callers read.
package x1;

public final class B_2 extends richtext.SpanStyle {
    public final long b;
    public final C1.D_2 c;

    private B_2(androidx.compose.ui.text.SpanStyle real) {
        super(real);
        this.b = fontSize;
        this.c = C1.D_2.of(real.getFontWeight());
    }

    /** The shrunk constructor: see richtext.SpanStyle(long, long, Object, ...). */
    public B_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int mask) {
        this(real(new richtext.SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask)));
    }

    public static B_2 of(androidx.compose.ui.text.SpanStyle real) {
        return real == null ? null : new B_2(real);
    }
}
