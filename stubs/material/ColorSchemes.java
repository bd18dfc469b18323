// Stand-in for androidx.compose.material3.ColorSchemeKt under a made-up name: lightColorScheme with the colors its
// caller gives (the masks say which; the others keep their defaults), from the real one. The caller also reads
// LocalColorScheme, which this material3 no longer has (MaterialTheme keeps its colors in its own local): here it is
// as that library declared it, a static local whose default is the default light scheme.
package material;

public final class ColorSchemes {
    public static final runtime.CompositionLocal localColorScheme = new runtime.CompositionLocal(
            (kotlin.jvm.functions.Function0<Object>) C0.MaterialBridge::defaultLightScheme);

    /** The mask bits of lightColorScheme's caller: all but the fifteen colors below are defaulted. */
    private static final int GIVEN_MASK = 867704796;
    private static final int GIVEN_MASK2 = 14;

    public static MaterialColorScheme lightColorScheme(long primary, long onPrimary, long secondary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long outline, long outlineVariant,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, int mask, int mask2) {
        if (mask != GIVEN_MASK || mask2 != GIVEN_MASK2) {
            throw new IllegalArgumentException("lightColorScheme stand-in: only the caller's fifteen colors are kept");
        }
        return new MaterialColorScheme(C0.MaterialBridge.lightScheme(primary, onPrimary, secondary, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, error, outline, outlineVariant, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest));
    }
}
