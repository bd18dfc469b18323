// Stand-in for androidx.compose.animation.core.InfiniteTransition under its shrunk name: wraps the real one.
package f0;

import androidx.compose.animation.core.InfiniteTransition;

public final class I_2 {
    public final InfiniteTransition real;

    I_2(InfiniteTransition real) {
        this.real = real;
    }
}
