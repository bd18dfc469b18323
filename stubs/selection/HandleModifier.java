// Stand-in for the selection handle's semantics block under a made-up name: sets the handle's SelectionHandleInfo (which
// handle, where, which way it points, whether it is shown) under the library's key. The info's constructor takes a value
// class, so it is made through lazylayout.Internals.
package selection;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.functional.Transform;
import kotlin.Unit;

public final class HandleModifier implements Transform {
    private final Object handleState;
    private final boolean isStartHandle;
    private final boolean pointsLeft;

    public HandleModifier(Object handleState, boolean isStartHandle, boolean pointsLeft) {
        this.handleState = handleState;
        this.isStartHandle = isStartHandle;
        this.pointsLeft = pointsLeft;
    }

    @Override
    public Object apply(Object receiver) {
        long position = HandleState.position(handleState);
        SelectionHandleInfo info = (SelectionHandleInfo) lazylayout.Internals.construct("androidx.compose.foundation.text.selection.SelectionHandleInfo",
                isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, position,
                pointsLeft ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, HandleBridge.isSpecified(position), null);
        ((SemanticsPropertyReceiver) receiver).set(SelectionHandlesKt.getSelectionHandleInfoKey(), info);
        return Unit.INSTANCE;
    }
}
