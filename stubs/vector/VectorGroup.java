// Stand-in for androidx.compose.ui.graphics.vector.VectorGroup under a made-up name: the group's properties and its
// children (as vector.VectorNode stand-ins), read from the real group.
package vector;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List<androidx.compose.ui.graphics.vector.PathNode> clipPathData;
    /**
     * The library's VectorGroup exposes children only by iterator, size and get; this stub copies
     * them once into a public, mutable list.
     */
    public final List<VectorNode> children = new ArrayList<>();

    public VectorGroup(androidx.compose.ui.graphics.vector.VectorGroup real) {
        this.name = real.getName();
        this.rotation = real.getRotation();
        this.pivotX = real.getPivotX();
        this.pivotY = real.getPivotY();
        this.scaleX = real.getScaleX();
        this.scaleY = real.getScaleY();
        this.translationX = real.getTranslationX();
        this.translationY = real.getTranslationY();
        this.clipPathData = real.getClipPathData();
        for (androidx.compose.ui.graphics.vector.VectorNode child : real) {
            children.add(VectorNode.of(child));
        }
    }
}
