// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under a made-up name: an interface of the one item scope
// wrapper (m0.b_2), whose members the real scope gives. Lists and grids both hand their items this name: the grid item scope wrapper implements it too.
package app.lazy;

public interface ItemScope {
}
