// Stand-in for androidx.core's WindowInsetsCompat (not served here): wraps the real platform WindowInsets; equal when
// the platform insets are equal.
package app.insets;

import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

public final class WindowInsetsWrapper {
    private final WindowInsets insets;

    private WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    // toWindowInsetsCompat(insets, view)
    public static WindowInsetsWrapper from(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(Objects.requireNonNull(insets));
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsWrapper w && Objects.equals(insets, w.insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
