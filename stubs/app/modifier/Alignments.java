// Stand-in for androidx.compose.ui.Alignment.Companion under one of its made-up names: the alignments,
// each the real one in the alignment wrapper (R0.i_2).
package app.modifier;

public final class Alignments {
    public static final R0.i_2 BOX_ALIGN = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 COLUMN_ALIGN = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final R0.i_2 Center = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 ROW_ALIGN = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final R0.i_2 topEnd = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopEnd());
    public static final R0.i_2 topStart = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopStart());
}
