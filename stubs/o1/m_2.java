// Stand-in for androidx.compose.ui.node.DelegatableNode under its shrunk name: the real interface under this name.
package o1;

public interface m_2 extends androidx.compose.ui.node.DelegatableNode {
}
