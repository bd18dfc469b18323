/*
 * Forwards the Float given to g to sliderState.i. index picks a switch case, but every case makes
 * the same call, so the result does not depend on index.
 */
package app.chat.ui2;

public final class FloatSliderSetter implements a4.c_2 {
    public final int index;
    public final F0.j0_2 sliderState;

    public FloatSliderSetter(final F0.j0_2 sliderState, final int index) {
        this.index = index;
        this.sliderState = sliderState;
    }

    @Override
    public final Object g(final Object o) {
        final int index = this.index;
        // The argument must be a non-null Float; unboxing null throws NullPointerException.
        final float floatValue = (Float) o;
        switch (index) {
            case 0:
                this.sliderState.i(floatValue);
                return N3.A_2.a;
            case 1:
                this.sliderState.i(floatValue);
                return N3.A_2.a;
            case 2:
                this.sliderState.i(floatValue);
                return N3.A_2.a;
            default:
                this.sliderState.i(floatValue);
                return N3.A_2.a;
        }
    }
}
