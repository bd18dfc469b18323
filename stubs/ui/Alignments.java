// Stand-in for androidx.compose.ui.Alignment.Companion under one of its made-up names: the alignments,
// each the real one in the alignment wrapper (R0.i_2).
package ui;

/**
 * Gives the library's Alignment.Companion values as static fields, several names sharing one
 * value. Unlike the library, where Center is an Alignment, CenterVertically an Alignment.Vertical
 * and Start an Alignment.Horizontal, every field here has the one type R0.i_2.
 */
public final class Alignments {
    public static final R0.i_2 centerVertically = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final R0.i_2 center = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 start = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final R0.i_2 verticalCenter = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final R0.i_2 topStart = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final R0.i_2 horizontalStart = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final R0.i_2 boxCenter = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 top = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTop());
    public static final R0.i_2 columnAlignment = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getEnd());
    public static final R0.i_2 expandAlignment = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTop());
    public static final R0.i_2 boxAlignment = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 horizontalCenter = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final R0.i_2 CENTER_HORIZONTALLY = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final R0.i_2 CENTER = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final R0.i_2 TOP_START = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final R0.i_2 BOTTOM_CENTER = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getBottomCenter());
    public static final R0.i_2 CENTER_VERTICALLY = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final R0.i_2 TOP_CENTER = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopCenter());
    public static final R0.i_2 bottomEnd = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getBottomEnd());
}
