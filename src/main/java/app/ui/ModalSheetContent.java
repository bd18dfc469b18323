package app.ui;

/**
 * The content ModalSheet puts in its dialog window: the scrim over the whole window, which
 * dismisses the sheet on a tap when dismissOnScrimClick, and the sheet's content above it (see
 * ModalSheetContent.kt). The first constructor argument is null at the one call and not kept.
 */
public final class ModalSheetContent implements a4.e_2 {
    public final long scrimColor;
    public final boolean dismissOnScrimClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final N0.b_2 content;

    public ModalSheetContent(Object unused, long scrimColor, boolean dismissOnScrimClick, kotlin.jvm.functions.Function0 onDismiss, N0.b_2 content) {
        this.scrimColor = scrimColor;
        this.dismissOnScrimClick = dismissOnScrimClick;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // Skipped only when bit 0 is clear, the low pair reads unchanged and the composer allows it.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            ModalSheetContentKt.ScrimSheet(this.scrimColor, this.dismissOnScrimClick, this.onDismiss, this.content, composer, 0);
        }
        return N3.A_2.a;
    }
}
