// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a made-up name: an interface of the concrete
// wrapper a1.e_2 (see there).
package app.draw;

public interface DrawScope {
    float toPx(int dp);

    long getSize();

    void drawPath(ui.graphics.PathWrapper path, long color, float alpha, a1.DrawStyle style, Object colorFilter, int blendMode);
}
