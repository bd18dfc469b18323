// Stand-in for androidx.compose.ui.Alignment.Companion under its shrunk name: the alignments, each the real one
// in the wrapper (R0.i_2) that all the code's alignment names are. Fields j and o go unused.
package R0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final i_2 a = i_2.of(Alignment.Companion.getTopStart());
    public static final i_2 b = i_2.of(Alignment.Companion.getTopCenter());
    public static final i_2 c = i_2.of(Alignment.Companion.getTopEnd());
    public static final i_2 d = i_2.of(Alignment.Companion.getCenterStart());
    public static final i_2 e = i_2.of(Alignment.Companion.getCenter());
    public static final i_2 f = i_2.of(Alignment.Companion.getCenterEnd());
    public static final i_2 g = i_2.of(Alignment.Companion.getBottomStart());
    public static final i_2 h = i_2.of(Alignment.Companion.getBottomCenter());
    public static final i_2 i = i_2.of(Alignment.Companion.getBottomEnd());
    public static final i_2 k = i_2.of(Alignment.Companion.getTop());
    public static final i_2 l = i_2.of(Alignment.Companion.getCenterVertically());
    public static final i_2 m = i_2.of(Alignment.Companion.getBottom());
    public static final i_2 n = i_2.of(Alignment.Companion.getStart());
    public static final i_2 p = i_2.of(Alignment.Companion.getCenterHorizontally());
    public static final i_2 q = i_2.of(Alignment.Companion.getEnd());
}
