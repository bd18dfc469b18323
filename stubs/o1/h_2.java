// Stand-in for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name: wraps
// one of the real setters (modifier, locals, measure policy, key hash), handing it the real value behind the
// wrapper the code passes. Its other names are its interfaces.
package o1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class h_2 implements Function2<Object, Object, Object>, node.NodeSetter, node.KeySetter, nodes.NodeSetter, nodes.NodeUpdater, uinode.NodeSetter,
        app.node.NodeSetter, app.nodes.NodeSetter, app.ui.NodeSetter, app.ui.node.NodeSetter {
    public static final h_2 SET_MODIFIER = new h_2(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 SET_LOCALS = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 SET_MEASURE_POLICY = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 SET_KEY_HASH = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private final Function2 real;

    private h_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, F0.d_2.unwrap(value));
    }
}
