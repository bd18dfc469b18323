package app.pointer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import app.functional.Combiner;
import kotlin.collections.EmptyList;

public abstract class PointerModifiers {

    /**
     * Starts with an empty list and a null second field.
     */
    public static final PeerList defaultPointerState = new PeerList(EmptyList.INSTANCE, null);

    /**
     * The block restarts whenever key changes. Equal keys keep the running block.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key, Combiner block) {
        return modifier.then(new SuspendPointerInputElement(key, null, null, block, 6));
    }
}
