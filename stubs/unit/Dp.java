// Stand-in for androidx.compose.ui.unit.Dp (a value class) boxed, under the made-up name unit.Dp: a level of the
// one Dp box (see J1.e_2) whose value callers read as value.
package unit;

public class Dp extends J1.e_2 {
    public final float value;

    protected Dp(float value) {
        super(value);
        this.value = value;
    }
}
