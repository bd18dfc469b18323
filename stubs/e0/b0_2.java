// Stand-in for androidx.compose.animation.Slide under its shrunk name: the slide of an enter or exit transition,
// made from the offset function and the animation spec the code gives; real is the real Slide.
package e0;

import androidx.compose.animation.Slide;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public class b0_2 {
    public final Slide real;

    public b0_2(Object slideOffset, Object animationSpec) {
        this.real = new Slide((Function1) slideOffset, (FiniteAnimationSpec) F0.d_2.unwrap(animationSpec));
    }
}
