// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name: CircleShape (field a,
// and c()) and RoundedCornerShape with one corner size (a) or four (b), in dp, in the shape wrapper (s0.d_2).
package s0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import l0.LayoutBridge;

public final class e_2 {
    public static final d_2 a = d_2.of(RoundedCornerShapeKt.getCircleShape());

    public static d_2 a(float size) {
        return d_2.of(LayoutBridge.roundedCornerShape(size));
    }

    public static d_2 b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return d_2.of(LayoutBridge.roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart));
    }

    public static d_2 c() {
        return a;
    }
}
