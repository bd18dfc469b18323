// Stand-in for androidx.compose.foundation.layout.BoxKt under one of its made-up names: the Box measure policy
// (boxMeasurePolicy).
package app.layoutbox;

public final class BoxLayout2 {
    public static m1.G_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }
}
