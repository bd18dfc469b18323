/*
 * Layout modifier body that measures its single child with the incoming constraints and reports a
 * layout exactly the child's size. It adds no alignment lines and leaves positioning to a
 * PlacementLambda that receives the placeable and fillWidth.
 */
package app.chat.ui2;

import app.functional.TriFunction;
import app.ui.PlacementLambda;
import collections.EmptyMap;
import lang.Checks;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;
import unit.Constraints;

public final class LayoutLambda implements TriFunction {
    public final boolean fillWidth;

    public LayoutLambda(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        Checks.checkNotNullParameter(measureScope, "$this$layout");
        Checks.checkNotNullParameter(measurable, "measurable");
        // Measured once with the constraints passed through unchanged, so the child may grow as
        // large as the parent allows.
        Placeable placeable = measurable.measure(constraints.value);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(1, placeable, this.fillWidth);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
