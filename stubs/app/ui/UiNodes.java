// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a made-up name (see node.ComposeNodes): the
// node constructor (ConstructorNode) and the setters under the names the code reads.
package app.ui;

public final class UiNodes extends node.ComposeNodes {
    public static final o1.i_2 ConstructorNode = o1.i_2.CONSTRUCTOR;

    private UiNodes() {
    }
}
