// Stand-in for androidx.compose.ui.graphics.SolidColor under its shrunk name (Compose is not served here).
package Y0;

public final class O_2 {
    public final long value;

    public O_2(long value) {
        this.value = value;
    }
}
