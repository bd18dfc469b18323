// Stand-in for androidx.compose.ui.layout.MeasureScope under a made-up name: a layout block's receiver around the real
// one; layout(width, height, alignmentLines, placementBlock) gives the real MeasureResult (the block is a function of
// the placement scope).
package layout;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureScope {
    public final androidx.compose.ui.layout.MeasureScope real;

    public MeasureScope(androidx.compose.ui.layout.MeasureScope real) {
        this.real = real;
    }

    public static MeasureScope of(Object scope) {
        return scope == null || scope instanceof MeasureScope ? (MeasureScope) scope
                : new MeasureScope((androidx.compose.ui.layout.MeasureScope) scope);
    }

    @SuppressWarnings("unchecked")
    public androidx.compose.ui.layout.MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return real.layout(width, height, alignmentLines, (Function1) placementBlock);
    }
}
