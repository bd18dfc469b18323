// Stand-in for androidx.compose.ui.node.ComposeUiNode under its shrunk name: B0 is its Companion.
package o1;

public final class k_2 {
    public static final j_2 B0 = new j_2();
}
