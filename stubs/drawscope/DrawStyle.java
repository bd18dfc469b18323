// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under a made-up name (see a1.DrawStyle).
package drawscope;

public interface DrawStyle extends drawing.DrawStyle {
}
