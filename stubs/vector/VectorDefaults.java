// Stand-in for androidx.compose.ui.graphics.vector's DefaultFillType under a made-up name.
package vector;

public final class VectorDefaults {
    public static final int fillType = d1.Vectors.defaultFillType();

    private VectorDefaults() {
    }
}
