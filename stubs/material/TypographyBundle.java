// Stand-in for androidx.compose.material3.Typography under a made-up name: the concrete class of the one Typography
// wrapper (see C0.C0_2). Its constructor is the real one from displaySmall on (the shrunk one drops displayLarge and
// displayMedium, which always keep their defaults) with the defaults mask.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class TypographyBundle extends C0.C0_2 {
    public TypographyBundle(Typography real) {
        super(real);
    }

    public TypographyBundle(Object displaySmall, Object headlineLarge, Object headlineMedium, Object headlineSmall, Object titleLarge,
            Object titleMedium, Object titleSmall, Object bodyLarge, Object bodyMedium, Object bodySmall, Object labelLarge,
            Object labelMedium, Object labelSmall, int mask) {
        this(C0.MaterialBridge.typography(styles(displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall), mask | 3));
    }

    private static TextStyle[] styles(Object... given) {
        TextStyle[] styles = new TextStyle[given.length];
        for (int i = 0; i < given.length; i++) {
            styles[i] = text.TextStyle.real(given[i]);
        }
        return styles;
    }
}
