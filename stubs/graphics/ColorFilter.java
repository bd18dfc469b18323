// Stand-in for androidx.compose.ui.graphics.ColorFilter under a made-up name: the concrete filter wrapper (see
// ui.graphics.ColorFilter).
package graphics;

public class ColorFilter extends ui.graphics.ColorFilter {
    public ColorFilter(androidx.compose.ui.graphics.ColorFilter real) {
        super(real);
    }
}
