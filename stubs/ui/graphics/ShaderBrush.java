// Stand-in for androidx.compose.ui.graphics.ShaderBrush under a made-up name: createShader hands on to the
// library's. Y0.K_2 is the concrete one.
package ui.graphics;

public class ShaderBrush extends Brush {
    public ShaderBrush(androidx.compose.ui.graphics.Brush real) {
        super(real);
    }

    /** createShader(size) (size packed in a long). */
    public Object createShader(long size) {
        return Y0.Colors.createShader(real, size);
    }
}
