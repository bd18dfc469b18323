// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its shrunk name:
// Modifier.pointerInput(key, block) (a).
package i1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    private static final Map<Object, WeakReference<PointerInputEventHandler>> HANDLERS = new WeakHashMap<>();

    /**
     * The same block gives the same handler: the real pointerInput restarts its gesture when the handler changes, as
     * the code's remembered block never does (the map holds the handler weakly, the modifier that keeps it keeps it).
     */
    public static R0.q_2 a(Object modifier, Object key, Object block) {
        PointerInputEventHandler handler;
        synchronized (HANDLERS) {
            WeakReference<PointerInputEventHandler> known = HANDLERS.get(block);
            handler = known == null ? null : known.get();
            if (handler == null) {
                handler = (scope, continuation) -> ((Function2) block).invoke(scope, continuation);
                HANDLERS.put(block, new WeakReference<>(handler));
            }
        }
        return R0.q_2.of(SuspendingPointerInputFilterKt.pointerInput(R0.q_2.real(modifier), key, handler));
    }
}
