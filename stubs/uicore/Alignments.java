// Stand-in for androidx.compose.ui.Alignment.Companion under one of its made-up names: the alignments,
// each the real one in the alignment wrapper (R0.i_2).
package uicore;

public final class Alignments {
    public static final R0.i_2 center = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 centerVertically = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
}
