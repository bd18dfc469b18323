package app.ui;

/**
 * The shrinker's merged dialog slots, by kind. Kind 0: the window content of ModalSheet's plain
 * dialog, which shows the sheet content it was given.
 */
public final class DialogContent implements a4.e_2 {
    public final int kind;
    public final N0.b_2 content;

    public DialogContent(int kind, N0.b_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // Skipped only when bit 0 is clear, the low pair reads unchanged and the composer allows it.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            ((kotlin.jvm.functions.Function2) this.content).invoke(composer, 0);
        }
        return N3.A_2.a;
    }
}
