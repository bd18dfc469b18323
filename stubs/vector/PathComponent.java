// Stand-in for androidx.compose.ui.graphics.vector.PathComponent under a made-up name: the painter's path node around
// the library's one. The code sets the fields (and the fill type through path) and marks what changed (isPathDirty,
// isStrokeDirty, isTrimPathDirty); invalidate() hands them on to the real node. The real node's fill type, cap and
// join members have mangled names (value classes) on a class Kotlin code outside the library can't see, so they are
// reached through method handles.
package vector;

import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

public final class PathComponent extends VNode {
    public List<androidx.compose.ui.graphics.vector.PathNode> pathData;
    public Brush fill;
    public float fillAlpha = 1.0f;
    public Brush stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public boolean isPathDirty = true;
    public boolean isStrokeDirty = true;
    public boolean isTrimPathDirty;
    public final Path path = new Path();

    private static final MethodHandle SET_FILL_TYPE = handle("setPathFillType-oQ8Xj4U", void.class, int.class);
    private static final MethodHandle GET_CAP = handle("getStrokeLineCap-KaPHkGw", int.class);
    private static final MethodHandle SET_CAP = handle("setStrokeLineCap-BeK7IIE", void.class, int.class);
    private static final MethodHandle GET_JOIN = handle("getStrokeLineJoin-LxFBmk8", int.class);
    private static final MethodHandle SET_JOIN = handle("setStrokeLineJoin-Ww9F2mQ", void.class, int.class);

    private static MethodHandle handle(String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.vector.PathComponent.class, name,
                    MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (Throwable ex) {
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new IllegalStateException(ex);
        }
    }

    public PathComponent() {
        super(new androidx.compose.ui.graphics.vector.PathComponent());
        this.strokeLineCap = (Integer) call(GET_CAP, real);
        this.strokeLineJoin = (Integer) call(GET_JOIN, real);
    }

    private androidx.compose.ui.graphics.vector.PathComponent component() {
        return (androidx.compose.ui.graphics.vector.PathComponent) real;
    }

    @Override
    protected void apply() {
        androidx.compose.ui.graphics.vector.PathComponent component = component();
        if (isPathDirty && pathData != null) {
            component.setPathData(pathData);
        }
        component.setFill(fill);
        component.setFillAlpha(fillAlpha);
        component.setStroke(stroke);
        component.setStrokeAlpha(strokeAlpha);
        if (isStrokeDirty) {
            component.setStrokeLineWidth(strokeLineWidth);
            call(SET_CAP, component, strokeLineCap);
            call(SET_JOIN, component, strokeLineJoin);
            component.setStrokeLineMiter(strokeLineMiter);
        }
        if (isTrimPathDirty) {
            component.setTrimPathStart(trimPathStart);
            component.setTrimPathEnd(trimPathEnd);
            component.setTrimPathOffset(trimPathOffset);
        }
        isPathDirty = false;
        isStrokeDirty = false;
        isTrimPathDirty = false;
    }

    /** The node's path: its fill type is the real node's. */
    public final class Path {
        public void setFillType(int fillType) {
            call(SET_FILL_TYPE, real, fillType);
        }
    }
}
