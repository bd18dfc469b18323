// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under its shrunk name: a real GridCells
// (adaptive, the minimum cell size in dp) that hands the call on to the library's own.
package n0;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;
import java.util.List;

public final class a implements GridCells {
    private final GridCells real;

    public a(float minSize) {
        this.real = l0.LayoutBridge.adaptiveCells(minSize);
    }

    @Override
    public List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        return real.calculateCrossAxisCellSizes(density, availableSize, spacing);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && ((a) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
