// Stand-in for androidx.compose.ui.graphics.SweepGradient under a made-up name: the library's sweep gradient around
// center with the given colours (ui.graphics.Color boxes) at the given stops.
package graphics;

import java.util.List;

public class GradientBrush extends Y0.K_2 {
    public GradientBrush(long center, List<?> colors, List<Float> stops) {
        super(Y0.Colors.sweepGradient(center, ui.graphics.Color.realList(colors), stops));
    }
}
