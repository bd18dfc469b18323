// Stand-in for androidx.compose.ui.unit.Dp (a value class) boxed, under the made-up name unit.BlurRadius: the
// concrete class of the one Dp box (see J1.e_2).
package unit;

public final class BlurRadius extends Dp {
    public BlurRadius(float value) {
        super(value);
    }
}
