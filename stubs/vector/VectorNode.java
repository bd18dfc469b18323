// Stand-in for androidx.compose.ui.graphics.vector.VectorNode under a made-up name: a node of an ImageVector's tree,
// a group (vector.VectorGroup) or a path (vector.PathNode, the library's VectorPath), read from the real node.
package vector;

import androidx.compose.ui.graphics.vector.VectorPath;

public abstract class VectorNode {
    /** The stand-in for a node of the library's tree. */
    public static VectorNode of(androidx.compose.ui.graphics.vector.VectorNode node) {
        return node instanceof VectorPath ? new PathNode((VectorPath) node)
                : new VectorGroup((androidx.compose.ui.graphics.vector.VectorGroup) node);
    }
}
