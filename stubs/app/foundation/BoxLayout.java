// Stand-in for androidx.compose.foundation.layout.BoxKt under one of its made-up names: the Box measure policy
// (measurePolicy).
package app.foundation;

public final class BoxLayout {
    public static m1.G_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }
}
