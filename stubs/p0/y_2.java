// Stand-in for androidx.compose.foundation.pager.PagerScope under its shrunk name.
package p0;

public interface y_2 extends androidx.compose.foundation.pager.PagerScope {
}
