// Stand-in for Compose's TextPaint.setAlpha(alpha) extension (androidx.compose.ui.text.platform.extensions, Android
// only and internal there) under its shrunk name: a NaN alpha leaves the paint; any other is clamped to 0..1 and set
// as 0..255.
package F1;

import android.text.TextPaint;

public final class j_2 {
    private j_2() {
    }

    public static void c(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
