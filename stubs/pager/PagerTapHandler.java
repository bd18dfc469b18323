// Stand-in for the pager's drag direction detector (the pointer input block of dragDirectionDetector) under a made-up
// name: the library's own block (package-private, so made through lazylayout.Internals), which tells the state where
// each gesture went. The second argument is the suspend lambda's completion (null).
package pager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PagerTapHandler implements PointerInputEventHandler {
    private final PointerInputEventHandler real;

    public PagerTapHandler(Object state, Object completion) {
        this.real = (PointerInputEventHandler) lazylayout.Internals.construct(
                "androidx.compose.foundation.pager.LazyLayoutPagerKt$dragDirectionDetector$1", state);
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return real.invoke(scope, continuation);
    }
}
