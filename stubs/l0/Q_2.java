// Stand-in for foundation-layout's Android InsetsListener (the View.OnApplyWindowInsetsListener the window insets
// holder installs) under its shrunk name: a(view, insets) is onApplyWindowInsets. Desktop Compose reads no platform
// insets (its insets are zero), so nothing is recorded and nothing consumed: the insets are handed back as they came.
package l0;

import android.view.View;
import app.insets.WindowInsetsWrapper;

public class Q_2 implements app.insets.ApplyInsetsListener {
    public WindowInsetsWrapper a(View view, WindowInsetsWrapper insets) {
        return insets;
    }
}
