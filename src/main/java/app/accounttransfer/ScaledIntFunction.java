/*
 * Scales an Integer: mode 0 divides it by 5, any other mode divides its negation by 8, and the
 * quotient is multiplied by factor.
 */
package app.accounttransfer;

import app.functional.Transform;

public final class ScaledIntFunction implements Transform {
    public final int mode;
    public final int factor;

    public ScaledIntFunction(int factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final Object apply(Object value) {
        int mode = this.mode;
        int intValue = (Integer) value;
        switch (mode) {
            case 0:
                // Integer division truncates before multiplying: value 12 with factor 3 gives 12/5
                // = 2, then 6.
                return intValue / 5 * this.factor;
            default:
                return -intValue / 8 * this.factor;
        }
    }
}
