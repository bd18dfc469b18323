// Stand-in for androidx.compose.ui.Alignment.Companion under one of its made-up names: the alignments,
// each the real one in the alignment wrapper (R0.i_2).
package modifiers;

/**
 * Unlike Alignment.Companion, this gives no TopCenter, CenterStart, CenterEnd, BottomStart,
 * BottomCenter, Bottom or End. Each name it does give, in any of its spellings, wraps the library
 * alignment of that name.
 */
public final class Alignments {
    public static final R0.i_2 BOTTOM_END = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getBottomEnd());
    public static final R0.i_2 CENTER = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 CENTER_HORIZONTALLY = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final R0.i_2 CENTER_VERTICALLY = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final R0.i_2 Center = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 CenterHorizontally = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final R0.i_2 CenterVertically = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final R0.i_2 START = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final R0.i_2 Start = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final R0.i_2 TOP = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTop());
    public static final R0.i_2 TOP_END = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopEnd());
    public static final R0.i_2 TOP_START = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final R0.i_2 Top = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTop());
    public static final R0.i_2 start = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final R0.i_2 top = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTop());
}
