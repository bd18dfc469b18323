/*
 * A modifier node that owns a gesture detector bound to itself, a touch handler that must be set
 * before use, and a flag recording whether touch is active.
 */
package app.pointer;

import app.functional.Transform;
import app.gesture.GestureDetector;
import app.ui.ModifierNode;
import kotlin.jvm.internal.Intrinsics;

public final class TouchInputHost implements ModifierNode {

    public final GestureDetector gestureDetector = new GestureDetector(this);
    public Transform inputHandler;
    public boolean touchActive;
    public TouchStateSetter touchStateSetter;

    public final Transform getInputHandler() {
        Transform transform = this.inputHandler;
        if (transform != null) {
            return transform;
        }
        // Reading the handler before it is assigned throws an uninitialized-property exception.
        // The throw null after it is never reached; it only gives Java a terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
        throw null;
    }
}
