// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under one of its made-up names (see
// node.ComposeNodes).
package node;

public class ComposeNodeCompanion extends node.ComposeNodes {
}
