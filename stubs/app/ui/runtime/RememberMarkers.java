// Stand-in for androidx.compose.runtime.Composer.Companion under one of its made-up names: Composer.Empty as the
// adapter composer gives it (F0.Z_2.EMPTY).
package app.ui.runtime;

public final class RememberMarkers {
    public static final F0.Z_2 EMPTY = F0.Z_2.EMPTY;
}
