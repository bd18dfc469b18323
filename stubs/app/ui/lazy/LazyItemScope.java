// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under a made-up name: an interface of the one item scope
// wrapper (m0.b_2), whose members the real scope gives.
package app.ui.lazy;

public interface LazyItemScope {
}
