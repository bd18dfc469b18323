/*
 * Two-argument suspend block: f binds a fresh copy to the continuation through j, then m calls
 * animateTextScramble once on label 0 and returns the suspended marker while it is suspended. A
 * resume with label 1 ends the block. Besides label, the instance holds only the values given to
 * its constructor.
 */
package app.animation;

/**
 * animateDecryption's effect: runs animateTextScramble (TextScrambleAnimator.kt) towards the
 * scrambled string while active, towards the plain one otherwise. shownText is the text state it
 * writes, and scrambledStyle the flag that keeps the scrambled style on while it runs.
 */
public final class TextScrambleAnimator extends T3.i_2 implements a4.e_2 {
    public int label;
    public final boolean active;
    public final String scrambled;
    public final String plain;
    public final F0.f0_2 shownText;
    public final F0.f0_2 scrambledStyle;

    public TextScrambleAnimator(boolean active, String scrambled, String plain, F0.f0_2 shownText, F0.f0_2 scrambledStyle, R3.d_2 continuation) {
        super(2, continuation);
        this.active = active;
        this.scrambled = scrambled;
        this.plain = plain;
        this.shownText = shownText;
        this.scrambledStyle = scrambledStyle;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        // The copy carries all five values, so the restarted block animates towards the same
        // target and writes the same two states.
        return new TextScrambleAnimator(this.active, this.scrambled, this.plain, this.shownText, this.scrambledStyle, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((TextScrambleAnimator) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(outcome);
                this.label = 1;
                // Both F0.f0_2 holders are cast to Compose MutableState, so a holder of any other
                // type throws ClassCastException here.
                if (TextScrambleAnimatorKt.animateTextScramble(this.active, this.scrambled, this.plain,
                        (androidx.compose.runtime.MutableState) this.shownText, (androidx.compose.runtime.MutableState) this.scrambledStyle, this) == suspended) {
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
