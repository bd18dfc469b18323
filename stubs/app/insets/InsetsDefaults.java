// Stand-in for androidx.core's ViewCompat statics (not served here) under a made-up name: the code reads value where
// the shrunk build touches the class before requesting a new insets pass (its class initialisation); it is the
// platform level those statics are chosen by.
package app.insets;

public final class InsetsDefaults {
    public static final int value = android.os.Build.VERSION.SDK_INT;

    private InsetsDefaults() {
    }
}
