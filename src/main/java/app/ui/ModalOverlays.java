package app.ui;

/**
 * How many modal sheets with their window effect are open. While it is above 0 the screen behind
 * them is blurred (ComposeScreenLambda); ModalSheet's effect raises it while such a sheet is shown
 * and lowers it again when the sheet goes.
 */
public abstract class ModalOverlays {
    /**
     * Created from F0.d_2.O with 0 as the initial argument.
     */
    public static final F0.k0_2 state = F0.d_2.O(0);
}
