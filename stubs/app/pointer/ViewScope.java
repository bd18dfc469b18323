// Stand-in for the pointer input handler's await scope (androidx.compose.ui.input.pointer.AwaitPointerEventScope, whose
// withTimeout the code calls runPointerInput) under a made-up name: wraps the real scope.
package app.pointer;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ViewScope {
    public final AwaitPointerEventScope real;

    public ViewScope(AwaitPointerEventScope real) {
        this.real = real;
    }

    /** withTimeout(timeMillis, block): runs block, cancelled with a PointerEventTimeoutCancellationException after timeMillis. */
    public Object runPointerInput(long timeMillis, Object block, Continuation continuation) {
        return real.withTimeout(timeMillis, (Function2) block, continuation);
    }
}
