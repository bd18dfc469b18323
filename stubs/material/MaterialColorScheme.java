// Stand-in for androidx.compose.material3.ColorScheme under a made-up name: the concrete class of the one ColorScheme
// wrapper (see C0.w_2); its constructor is the real one with the 36 colors.
package material;

import androidx.compose.material3.ColorScheme;

/**
 * Unlike material3's ColorScheme, which holds its colors itself, this class extends the C0.w_2
 * wrapper around a real ColorScheme, and its many-color constructor builds that real scheme
 * through C0.MaterialBridge.
 */
public final class MaterialColorScheme extends C0.w_2 {
    public MaterialColorScheme(ColorScheme real) {
        super(real);
    }

    public MaterialColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary,
            long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error,
            long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim) {
        this(C0.MaterialBridge.colorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
                onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim));
    }
}
