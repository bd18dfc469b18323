// Stand-in for androidx.compose.ui.Alignment.Companion under one of its made-up names: the alignments,
// each the real one in the alignment wrapper (R0.i_2).
package app.ui.core;

public final class Alignments {
    public static final R0.i_2 CenterHorizontally = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final R0.i_2 CenterVertically = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
}
