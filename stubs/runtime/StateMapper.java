// Stand-in for the library's pager item provider lambda (R8 merged it under a made-up name with a kind): kind 9 is
// the pager's item provider, from its interval content state.
package runtime;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class StateMapper implements Function0<Object> {
    private final Object source;
    private final int kind;
    private final Object state;

    public StateMapper(Object source, int kind, Object state) {
        this.source = source;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind != 9) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((pager.PagerState) state).provider(((State<?>) source).getValue());
    }
}
