// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under one of its made-up names (see
// node.ComposeNodes).
package app.node;

public class NodeSetters extends node.ComposeNodes {
}
