// Stand-in for androidx.compose.ui.text.TextLayoutResult under its shrunk name: the concrete class of the one
// TextLayoutResult wrapper (see richtext.TextLayoutResult); c is the size.
package x1;

public final class F_2 extends richtext.TextLayoutResult {
    public final long c;

    public F_2(androidx.compose.ui.text.TextLayoutResult real) {
        super(real);
        this.c = size;
    }
}
