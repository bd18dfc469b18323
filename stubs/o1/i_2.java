// Stand-in for the constructor type of androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name:
// hands on to the real Constructor. Its other names are its interfaces.
package o1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0<Object>, node.NodeFactory, nodes.NodeFactory, node.ComposeNodeFactory, nodes.ComposeNodeFactory,
        uinode.NodeConstructor, app.node.NodeFactory, app.nodes.ComposeNodeFactory, app.ui.NodeFactory, app.ui.node.NodeFactory,
        app.ui.node.ComposeNodeFactory {
    public static final i_2 CONSTRUCTOR = new i_2();

    private i_2() {
    }

    @Override
    public Object invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
