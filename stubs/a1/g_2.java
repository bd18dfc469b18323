// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under its shrunk name: b is the Fill object
// (drawing.Fill.Default).
package a1;

public final class g_2 {
    public static final drawing.Fill b = drawing.Fill.Default;

    private g_2() {
    }
}
