// Stand-in for androidx.compose.foundation.layout.BoxKt under one of its made-up names: the Box measure policy
// (policy).
package layouts;

public final class Boxes {
    public static m1.G_2 policy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }
}
