/*
 * Supplies four shared instances that take a scope, a composer and a flag, emit nothing and return
 * Unit. Every index, including any outside 0 to 3, runs the same branch. The scope must be
 * non-null, and when the flag masked by 17 equals 16 and composer.D() is true, composer.S() is
 * called.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpSlotLambda implements Function3 {
    public static final NoOpSlotLambda slotThree;
    public static final NoOpSlotLambda slotTwo;
    public static final NoOpSlotLambda slotOne;
    public static final NoOpSlotLambda slotZero;
    public final int index;

    static {
        slotZero = new NoOpSlotLambda(0);
        slotOne = new NoOpSlotLambda(1);
        slotTwo = new NoOpSlotLambda(2);
        slotThree = new NoOpSlotLambda(3);
    }

    public NoOpSlotLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            default:
                l0.f0_2 scope = (l0.f0_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Flag 16 or 48 passes this test, since 48 & 17 is 16; flag 17 does not.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                }
                return Unit.INSTANCE;
        }
    }
}
