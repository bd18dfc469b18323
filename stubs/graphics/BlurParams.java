// Stand-in for the layer block of androidx.compose.ui.draw's Modifier.blur (a made-up name): given to
// graphicsLayer, it sets the library's blur render effect for the two radii (dp) and tile mode, the rectangle shape
// and whether the layer clips, as blur's own block does.
package graphics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlurParams implements Function1<Object, Object> {
    public final float radiusX;
    public final float radiusY;
    public final int tileMode;
    public final boolean clip;

    public BlurParams(float radiusX, float radiusY, int tileMode, boolean clip) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.tileMode = tileMode;
        this.clip = clip;
    }

    @Override
    public Object invoke(Object scope) {
        Y0.Colors.setBlur(((Y0.J_2) scope).real, radiusX, radiusY, tileMode, clip);
        return Unit.INSTANCE;
    }
}
