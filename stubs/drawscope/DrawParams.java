// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams under a made-up name: the density,
// layout direction, canvas and size the code sets on a CanvasDrawScope before drawing; drawscope.CanvasDrawScope
// hands them to the library's scope before each draw.
package drawscope;

public class DrawParams {
    public unit.Density density;
    public unit.LayoutDirection layoutDirection;
    public graphics.Canvas canvas;
    public long size;
}
