// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its shrunk name:
// Modifier.pointerInput(key, block) (a).
package i1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    public static R0.q_2 a(Object modifier, Object key, Object block) {
        return R0.q_2.of(SuspendingPointerInputFilterKt.pointerInput(R0.q_2.real(modifier), key,
                (PointerInputEventHandler) (scope, continuation) -> ((Function2) block).invoke(scope, continuation)));
    }
}
