// Stand-in for androidx.compose.ui.graphics.vector.GroupComponent under a made-up name: the painter's group node
// around the library's one. The code sets the fields and marks what changed (isMatrixDirty, isClipPathDirty);
// invalidate() hands them on to the real node; insertAt adds a child node to the real group.
package vector;

import java.util.List;

public final class GroupComponent extends VNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public List<androidx.compose.ui.graphics.vector.PathNode> clipPathData;
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;

    public GroupComponent() {
        super(new androidx.compose.ui.graphics.vector.GroupComponent());
    }

    private androidx.compose.ui.graphics.vector.GroupComponent group() {
        return (androidx.compose.ui.graphics.vector.GroupComponent) real;
    }

    @Override
    protected void apply() {
        androidx.compose.ui.graphics.vector.GroupComponent group = group();
        group.setName(name);
        if (isMatrixDirty) {
            group.setRotation(rotation);
            group.setPivotX(pivotX);
            group.setPivotY(pivotY);
            group.setScaleX(scaleX);
            group.setScaleY(scaleY);
            group.setTranslationX(translationX);
            group.setTranslationY(translationY);
        }
        if (isClipPathDirty && clipPathData != null) {
            group.setClipPathData(clipPathData);
        }
        isMatrixDirty = false;
        isClipPathDirty = false;
    }

    public void insertAt(int index, VNode instance) {
        group().insertAt(index, instance.real);
    }
}
