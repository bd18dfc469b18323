// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name: the concrete builder
// (see vector.VectorIconBuilder); a is addPath(pathData, fill = brush), b is build().
package d1;

import java.util.List;

public class d_2 extends vector.ImageVectorBuilder {
    public d_2(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static d_2 a(d_2 builder, List<?> pathData, ui.graphics.Brush fill) {
        addPath(builder, pathData, fill);
        return builder;
    }

    public e_2 b() {
        return build();
    }
}
