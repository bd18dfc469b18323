// Stand-in for androidx.compose.foundation.layout.BoxKt under a made-up name: the Box measure policy
// (boxMeasurePolicy, see l0.o_2).
package app.ui;

public final class BoxLayout2 {
    private BoxLayout2() {
    }

    public static m1.G_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return l0.o_2.e(alignment, propagateMinConstraints);
    }
}
