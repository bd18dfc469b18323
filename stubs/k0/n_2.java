// Stand-in for androidx.compose.foundation.interaction's collectIsPressedAsState effect block under its shrunk name:
// the LaunchedEffect block (scope, continuation) that keeps pressed up to date with the source's presses.
package k0;

import kotlin.coroutines.Continuation;

public final class n_2 implements a4.e_2 {
    public final i_2 source;
    public final F0.f0_2 pressed;

    public n_2(i_2 source, F0.f0_2 pressed, Object continuation) {
        this.source = source;
        this.pressed = pressed;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return InteractionBridge.collectPressed(source, pressed, (Continuation) continuation);
    }
}
