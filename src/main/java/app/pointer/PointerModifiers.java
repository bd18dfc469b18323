/*
 * Bridges the app's Combiner callbacks to Compose pointer input. It also holds a shared default
 * pointer state built from an empty list.
 */
package app.pointer;

import androidx.compose.ui.Modifier;
import app.functional.Combiner;
import kotlin.collections.EmptyList;

public abstract class PointerModifiers {

    public static final PeerList defaultPointerState = new PeerList(EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object key, Combiner block) {
        // Compose restarts the block when key changes. The Combiner's combine method is passed as
        // the suspending handler.
        return androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, key, block::combine);
    }
}
