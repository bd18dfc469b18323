// Stand-in for androidx.compose.foundation.layout.BoxKt under one of its made-up names: Box(modifier) (Box),
// Box(modifier) (box), the Box measure policy (boxMeasurePolicy), the Box measure policy (measurePolicy).
package layout;

public final class Boxes {
    public static void Box(Object modifier, Object composer, int changed) {
        l0.o_2.a(modifier, composer, changed);
    }

    public static void box(Object modifier, Object composer, int changed) {
        l0.o_2.a(modifier, composer, changed);
    }

    public static m1.G_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }

    public static m1.G_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }
}
