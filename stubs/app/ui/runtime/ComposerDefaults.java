// Stand-in for androidx.compose.runtime.Composer.Companion under one of its made-up names: Composer.Empty as the
// adapter composer gives it (F0.Z_2.EMPTY). The code also calls the runtime functions on it (see runtime.ComposeNodes).
package app.ui.runtime;

public class ComposerDefaults extends runtime.ComposeNodes {
    public static final F0.Z_2 EMPTY = F0.Z_2.EMPTY;
}
