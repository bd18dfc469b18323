/*
 * Captures the arguments of one MarkdownRenderer.Markdown call. Markdown stores an instance in
 * scope.d, and f calls Markdown again with the same text, style, color, modifier and defaults.
 */
package app.ui;

import N3.Unit;
import R0.Modifier;
import x1.TextStyle;

public final class MarkdownTextContent implements a4.e_2 {
    public final String text;
    public final TextStyle style;
    public final long color;
    /**
     * When Markdown's body ran, this holds the resolved modifier, so a defaulted one arrives as
     * R0.n_2.b while defaults keeps its 8 bit.
     */
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public MarkdownTextContent(String text, TextStyle style, long color, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before F0.d_2.d0.
        MarkdownRenderer.Markdown(this.text, this.style, this.color, this.modifier, composer, F0.d_2.d0(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
