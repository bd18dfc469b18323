// Stand-in for one of the shrunk build's merged lambda classes under its shrunk name (a Function0; kind says which
// lambda). Kind 9 is the text ShaderBrushSpan's derived shader (app.text.style.ShaderSpan): null while the span's
// size is unspecified or empty, else the brush's shader for that size. The span sets it on an Android TextPaint, so
// it is built as the android.graphics shader of the brush's gradient (its colours, stops, geometry and tile mode,
// placed in the size as the library's createShader places them).
package B0;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import java.util.List;

public final class a implements a4.a {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final int kind;
    public final Object captured;

    public a(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 9: {
                app.text.style.ShaderSpan span = (app.text.style.ShaderSpan) captured;
                long size = X0.f_2.box(span.size.getValue()).packedSize;
                float width = geometry.SizeHelper.width(size);
                float height = geometry.SizeHelper.height(size);
                if (size == UNSPECIFIED || width <= 0.0f || height <= 0.0f) {
                    return null;
                }
                return shader(span.brush.real, width, height);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private static Shader shader(androidx.compose.ui.graphics.Brush brush, float width, float height) {
        if (brush instanceof androidx.compose.ui.graphics.LinearGradient) {
            androidx.compose.ui.graphics.LinearGradient gradient = (androidx.compose.ui.graphics.LinearGradient) brush;
            long start = packed(gradient, "getStart-F1C5BW0$ui_graphics");
            long end = packed(gradient, "getEnd-F1C5BW0$ui_graphics");
            return new LinearGradient(coordinate(x(start), width), coordinate(y(start), height), coordinate(x(end), width),
                    coordinate(y(end), height), colors(gradient.getColors$ui_graphics()), stops(gradient.getStops$ui_graphics()),
                    tileMode(gradient));
        }
        if (brush instanceof androidx.compose.ui.graphics.RadialGradient) {
            androidx.compose.ui.graphics.RadialGradient gradient = (androidx.compose.ui.graphics.RadialGradient) brush;
            long center = packed(gradient, "getCenter-F1C5BW0$ui_graphics");
            float radius = gradient.getRadius$ui_graphics();
            if (radius == Float.POSITIVE_INFINITY) {
                radius = Math.min(width, height) / 2.0f;
            }
            return new RadialGradient(center == UNSPECIFIED ? width / 2.0f : x(center), center == UNSPECIFIED ? height / 2.0f : y(center),
                    radius, colors(gradient.getColors$ui_graphics()), stops(gradient.getStops$ui_graphics()), tileMode(gradient));
        }
        if (brush instanceof androidx.compose.ui.graphics.SweepGradient) {
            androidx.compose.ui.graphics.SweepGradient gradient = (androidx.compose.ui.graphics.SweepGradient) brush;
            long center = packed(gradient, "getCenter-F1C5BW0$ui_graphics");
            return new SweepGradient(center == UNSPECIFIED ? width / 2.0f : x(center), center == UNSPECIFIED ? height / 2.0f : y(center),
                    colors(gradient.getColors$ui_graphics()), stops(gradient.getStops$ui_graphics()));
        }
        // A shader brush of another kind gives a shader of the desktop library only: the paint keeps none.
        return null;
    }

    /** A packed Offset the library keeps under a mangled name (Java can't name it). */
    private static long packed(Object gradient, String getter) {
        try {
            return (Long) gradient.getClass().getMethod(getter).invoke(gradient);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Shader.TileMode tileMode(Object gradient) {
        int mode;
        try {
            mode = (Integer) gradient.getClass().getMethod("getTileMode-3opZhB0$ui_graphics").invoke(gradient);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        switch (mode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Shader.TileMode.DECAL;
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** An infinite coordinate stands for the far edge of the size, as in the library's gradients. */
    private static float coordinate(float value, float extent) {
        return value == Float.POSITIVE_INFINITY ? extent : value;
    }

    private static int[] colors(List<?> colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Y0.Colors.argb(Y0.Colors.unbox(colors.get(i)));
        }
        return argb;
    }

    private static float[] stops(List<Float> stops) {
        if (stops == null) {
            return null;
        }
        float[] positions = new float[stops.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = stops.get(i);
        }
        return positions;
    }
}
