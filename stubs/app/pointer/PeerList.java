// Stand-in for androidx.compose.ui.input.pointer.PointerEvent under a made-up name (the changes and the internal
// event): wraps the real event (a final class) made from them.
package app.pointer;

import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.List;

public final class PeerList {
    public final PointerEvent real;

    public PeerList(List<PointerInputChange> changes, Object internalPointerEvent) {
        this.real = new PointerEvent(changes, (InternalPointerEvent) internalPointerEvent);
    }
}
