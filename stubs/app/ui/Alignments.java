// Stand-in for androidx.compose.ui.Alignment.Companion under a made-up name: TopStart (topStart), Start (start).
package app.ui;

public final class Alignments {
    public static final R0.i_2 topStart = R0.b_2.a;
    public static final R0.i_2 start = R0.b_2.n;

    private Alignments() {
    }
}
