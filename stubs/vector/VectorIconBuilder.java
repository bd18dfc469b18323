// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under a made-up name: the top of the builder
// names (vector.ImageVectorBuilder and d1.d_2, the concrete one, are its subclasses). It holds the library's
// Builder: addPath adds a path of the given nodes (the library's PathNodes or vector.PathCommand stand-ins) filled
// with the brush, build gives the ImageVector (d1.e_2).
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;
import java.util.List;

public class VectorIconBuilder {
    public final ImageVector.Builder real;

    public VectorIconBuilder(String name, boolean autoMirror) {
        this.real = d1.Vectors.builder(name, autoMirror);
    }

    public static VectorIconBuilder addPath(VectorIconBuilder builder, List<?> pathData, ui.graphics.Brush fill) {
        List<PathNode> nodes = new ArrayList<>(pathData.size());
        for (Object node : pathData) {
            nodes.add(node instanceof PathCommand ? ((PathCommand) node).real : (PathNode) node);
        }
        d1.Vectors.addPath(builder.real, nodes, fill == null ? null : fill.real);
        return builder;
    }

    public d1.e_2 build() {
        return new d1.e_2(real.build());
    }
}
