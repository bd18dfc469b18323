// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under a made-up name: an interface of the one item scope
// wrapper (m0.b_2) that a list item's content gets.
package app.ui;

public interface BoxLayoutScope {
}
