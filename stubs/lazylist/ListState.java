// Stand-in for androidx.compose.foundation.lazy.LazyListState under a made-up name: an interface of the one state
// wrapper (m0.y_2).
package lazylist;

public interface ListState {
}
