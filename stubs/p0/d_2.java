// Stand-in for androidx.compose.foundation.pager.DefaultPagerState under its shrunk name: wraps the real pager
// state (real) that rememberPagerState gives; j() is currentPage.
package p0;

import androidx.compose.foundation.pager.PagerState;

public final class d_2 implements F_2 {
    public final PagerState real;

    d_2(PagerState real) {
        this.real = real;
    }

    @Override
    public int j() {
        return real.getCurrentPage();
    }
}
