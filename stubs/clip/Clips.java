// Stand-in for androidx.compose.ui.draw.ClipKt under one of its made-up names: Modifier.clip(shape).
package clip;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class Clips {
    public static R0.q_2 clip(Object modifier, Object shape) {
        return R0.q_2.of(ClipKt.clip(R0.q_2.real(modifier), (Shape) shape));
    }
}
