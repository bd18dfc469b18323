// Stand-in for androidx.compose.ui.graphics.GraphicsContext under a made-up name: wraps the library's context
// (of(...)); the composition local that provides it must give this wrapper.
package graphics;

public class GraphicsContext {
    public final androidx.compose.ui.graphics.GraphicsContext real;

    public GraphicsContext(androidx.compose.ui.graphics.GraphicsContext real) {
        this.real = real;
    }

    public static GraphicsContext of(Object context) {
        return context == null || context instanceof GraphicsContext ? (GraphicsContext) context
                : new GraphicsContext((androidx.compose.ui.graphics.GraphicsContext) context);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsContext && ((GraphicsContext) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
