// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under a made-up name: an interface of the grid
// item scope wrapper that the lazy grid's item content is handed.
package grid;

public interface LazyScope {
}
