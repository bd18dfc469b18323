// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under a made-up name (fill = drawing.Fill.Default).
package drawing;

public final class DrawStyles {
    public static final Fill fill = Fill.Default;

    private DrawStyles() {
    }
}
