// Stand-in for androidx.compose.animation.core.Animatable under its shrunk name: the concrete Animatable wrapper, under
// every made-up name too (animation.Animatable and app.animation.Animatable are its superclasses, holding the real
// one in real); d() is its value.
package f0;

import androidx.compose.animation.core.Animatable;

public final class d_2 extends animation.Animatable {
    d_2(Animatable real) {
        super(real);
    }

    public Object d() {
        return real.getValue();
    }
}
