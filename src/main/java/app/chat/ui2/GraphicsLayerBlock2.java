/*
 * Applies one of two graphics-layer effects, picked by type, reading both fields anew on every
 * call to g. Type 0 sets X and Y scale from the field named translation and sets alpha from alpha.
 * Any other type sets only horizontal translation.
 */
package app.chat.ui2;

import geometry.Sizes;
import graphics.LayerScope;
import internal.Checks;
import util.UnitValue;

public final class GraphicsLayerBlock2 implements a4.c_2 {
    public final int type;
    public final f0.d_2 translation;
    public final f0.d_2 alpha;

    public GraphicsLayerBlock2(final f0.d_2 translation, final f0.d_2 alpha, final int type) {
        this.type = type;
        this.translation = translation;
        this.alpha = alpha;
    }

    @Override
    public final Object g(final Object p1) {

        // Only 0 is matched explicitly; every other type falls to the default branch.
        switch (type) {
            case 0: {
                final LayerScope layer = (LayerScope) p1;

                // The layer is checked before any property is set on it.
                Checks.requireParam(layer, "$this$graphicsLayer");
                layer.setScaleX(((Number) translation.d()).floatValue());
                layer.setScaleY(((Number) translation.d()).floatValue());
                layer.setAlpha(((Number) alpha.d()).floatValue());

                return UnitValue.INSTANCE;
            }

            default: {
                final LayerScope layer = (LayerScope) p1;
                Checks.requireParam(layer, "$this$graphicsLayer");
                final float v1 = ((Number) translation.d()).floatValue();
                final float v2 = ((Number) alpha.d()).floatValue();
                // Offset plus a fraction of the layer's size.
                layer.setTranslationX(v1 + v2 * Sizes.width(layer.size));

                return UnitValue.INSTANCE;
            }
        }
    }

}
