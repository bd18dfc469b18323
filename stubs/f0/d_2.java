// Stand-in for androidx.compose.animation.core.Animatable under its shrunk name: wraps the real one (real); d() is
// its value.
package f0;

import androidx.compose.animation.core.Animatable;

public final class d_2 {
    public final Animatable real;

    d_2(Animatable real) {
        this.real = real;
    }

    public Object d() {
        return real.getValue();
    }
}
