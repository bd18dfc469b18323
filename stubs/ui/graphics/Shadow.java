// Stand-in for androidx.compose.ui.graphics.Shadow under a made-up name: colour, offset (packed) and blur radius
// as the code reads them; real() is the library's Shadow, of(...) the stand-in for one the library hands over.
package ui.graphics;

public final class Shadow {
    public static final Shadow None = of(Y0.Colors.shadowNone());

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public static Shadow of(Object shadow) {
        if (shadow == null || shadow instanceof Shadow) {
            return (Shadow) shadow;
        }
        androidx.compose.ui.graphics.Shadow s = (androidx.compose.ui.graphics.Shadow) shadow;
        return new Shadow(Y0.Colors.shadowColor(s), Y0.Colors.shadowOffset(s), s.getBlurRadius());
    }

    public androidx.compose.ui.graphics.Shadow real() {
        return Y0.Colors.shadow(color, offset, blurRadius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shadow && ((Shadow) other).real().equals(real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }
}
