// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under a made-up name (see a1.DrawStyle).
package drawing;

public interface DrawStyle extends a1.DrawStyle {
}
