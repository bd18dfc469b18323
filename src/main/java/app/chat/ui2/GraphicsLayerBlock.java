/*
 * Applies one animated value to a graphics-layer scope. g casts its argument to Y0.J_2, checks
 * that it is not null, then reads the value held by scale twice and passes it to the scope's i and
 * l calls. The mode field chooses a switch branch, but all three branches do the same steps, so
 * every mode gives the same result.
 */
package app.chat.ui2;

import app.functional.Transform;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerBlock implements a4.c_2 {
    public final int mode;
    public final f0.d_2 scale;

    public GraphicsLayerBlock(f0.d_2 animatable, int i) {
        this.mode = i;
        this.scale = animatable;
    }

    @Override
    public final Object g(Object p0) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Y0.J_2 graphicsLayerScope = (Y0.J_2) p0;
        // The value is read separately for each call, so both calls get whatever scale holds at
        // that moment.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.i(((Number) this.scale.d()).floatValue());
                graphicsLayerScope.l(((Number) this.scale.d()).floatValue());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.i(((Number) this.scale.d()).floatValue());
                graphicsLayerScope.l(((Number) this.scale.d()).floatValue());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.i(((Number) this.scale.d()).floatValue());
                graphicsLayerScope.l(((Number) this.scale.d()).floatValue());
                return unit;
        }
    }
}
