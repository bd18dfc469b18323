// Stand-in for androidx.compose.ui.draw.ClipKt under a made-up name: clip is Modifier.clip(shape), the real one.
package shared;

public final class Clipping {
    private Clipping() {
    }

    public static R0.q_2 clip(Object modifier, Object shape) {
        return S3.f_2.x(modifier, shape);
    }
}
