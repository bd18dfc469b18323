// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its shrunk name: b is the Close node.
package d1;

public final class h_2 {
    public static final vector.Close b = vector.Close.INSTANCE;

    private h_2() {
    }
}
