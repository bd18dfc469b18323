// Stand-in for androidx.compose.foundation.pager.PagerState under its shrunk name (see p0.d_2): j() is currentPage.
package p0;

public interface F_2 {
    int j();
}
