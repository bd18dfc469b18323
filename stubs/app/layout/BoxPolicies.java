// Stand-in for androidx.compose.foundation.layout.BoxKt under one of its made-up names: the Box measure policy
// (boxPolicy).
package app.layout;

public final class BoxPolicies {
    public static m1.G_2 boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }
}
