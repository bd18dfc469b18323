// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState under a made-up name: a subtype of the
// real interface (lazylist.SemanticsFactory is the one that is made).
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public interface SemanticState extends LazyLayoutSemanticState {
}
