// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl under a made-up name: the base of the two insets
// controllers (app.insets.InsetsControllerApi30, InsetsControllerLegacy). The shrinker merged kotlin.io's
// ByteStreamsKt.readBytes in too (handed on to the real function).
package compat;

public abstract class ComposeMathUtils {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    public static byte[] readBytes(java.io.InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
