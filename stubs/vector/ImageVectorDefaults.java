// Stand-in for androidx.compose.ui.graphics.vector's DefaultFillType under a made-up name.
package vector;

public final class ImageVectorDefaults {
    public static final int DEFAULT_FILL = d1.Vectors.defaultFillType();
    public static final int defaultFillType = DEFAULT_FILL;

    private ImageVectorDefaults() {
    }
}
