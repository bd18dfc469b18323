/*
 * Two-argument suspend block: f binds a fresh copy to the given continuation through j and runs m.
 * On its first run (label 0), m hands the clock's real value to tickMinutes and, if that suspends,
 * returns the suspended marker. A resume with label 1 just ends the block.
 */
package app.animation;

/**
 * The fingerprint's clock effect: runs tickMinutes (MinuteTicker.kt) on the clock state, which it
 * writes on every frame until the effect is cancelled.
 */
public final class MinuteTicker extends T3.i_2 implements a4.e_2 {
    public int label;
    public final F0.l0_2 clock;

    public MinuteTicker(F0.l0_2 clock, R3.d_2 continuation) {
        super(2, continuation);
        this.clock = clock;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new MinuteTicker(this.clock, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((MinuteTicker) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(outcome);
                // Setting label 1 before the call routes a later resume to case 1 rather than
                // starting the ticker again.
                this.label = 1;
                if (MinuteTickerKt.tickMinutes(this.clock.real, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                z.c_2.z(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
