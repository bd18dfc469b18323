// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under a made-up name:
// Modifier.pointerInput(key, block), the real one. A block that is not the library's handler type (a suspend lambda of
// the code's own) is handed on as one, called with the real scope.
package pointer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class PointerInput {
    private PointerInput() {
    }

    public static R0.q_2 pointerInput(Object modifier, Object key, Object block) {
        PointerInputEventHandler handler = block instanceof PointerInputEventHandler ? (PointerInputEventHandler) block
                : (scope, continuation) -> ((Function2) block).invoke(scope, continuation);
        return R0.q_2.of(SuspendingPointerInputFilterKt.pointerInput(R0.q_2.real(modifier), key, handler));
    }
}
