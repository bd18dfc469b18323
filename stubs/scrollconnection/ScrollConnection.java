// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under a made-up name: a subtype of the
// real interface.
package scrollconnection;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public interface ScrollConnection extends NestedScrollConnection {
}
