// Stand-in for androidx.compose.ui.graphics.ShaderBrush under its shrunk name (see ui.graphics.ShaderBrush; the
// made-up graphics.GradientBrush is its subclass).
package Y0;

public class K_2 extends ui.graphics.ShaderBrush {
    public K_2(androidx.compose.ui.graphics.Brush real) {
        super(real);
    }
}
