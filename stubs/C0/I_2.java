// Stand-in for androidx.compose.material3.IconKt under its shrunk name: Icon (a) of an ImageVector, Painter or
// ImageBitmap with its defaults mask, handed on to the real Icon through the Kotlin bridge.
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public class I_2 {
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        Object real = F0.d_2.unwrap(icon);
        Modifier mod = R0.q_2.real(modifier);
        Composer c = Compose.real(composer);
        if (real instanceof ImageVector) {
            MaterialBridge.iconVector((ImageVector) real, contentDescription, mod, tint, c, 0, defaults);
        } else if (real instanceof Painter) {
            MaterialBridge.iconPainter((Painter) real, contentDescription, mod, tint, c, 0, defaults);
        } else {
            MaterialBridge.iconBitmap((ImageBitmap) real, contentDescription, mod, tint, c, 0, defaults);
        }
    }
}
