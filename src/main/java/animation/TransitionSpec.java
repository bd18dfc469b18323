package animation;

/**
 * AnimatedContent transition specs that capture nothing, picked by kind. 9: the window's root
 * switch between the sign-in screens and the main screen (TransferUiContent) cross-fades, the new
 * screen fading in while the old one fades out.
 */
public final class TransitionSpec implements a4.c_2 {
    public final int kind;

    public TransitionSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        b4.i_2.e((e0.r_2) scope, "$this$AnimatedContent");
        return new B_2(H_2.b(null, 1), H_2.c(null, 1));
    }
}
