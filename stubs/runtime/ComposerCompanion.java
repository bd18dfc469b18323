// Stand-in for androidx.compose.runtime.Composer.Companion under one of its made-up names: Composer.Empty as the
// adapter composer gives it (F0.Z_2.EMPTY).
package runtime;

public final class ComposerCompanion {
    public static final F0.Z_2 empty = F0.Z_2.EMPTY;
}
