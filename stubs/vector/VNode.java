// Stand-in for androidx.compose.ui.graphics.vector.VNode under a made-up name: a node of the vector painter's tree
// (vector.PathComponent, vector.GroupComponent) around the library's node. The code sets the node's fields and calls
// invalidate(), which hands the set values on to the real node and invalidates it.
package vector;

public abstract class VNode {
    public final androidx.compose.ui.graphics.vector.VNode real;

    protected VNode(androidx.compose.ui.graphics.vector.VNode real) {
        this.real = real;
    }

    /** Hands the fields on to the real node. */
    protected abstract void apply();

    public final void invalidate() {
        apply();
        real.invalidate();
    }
}
