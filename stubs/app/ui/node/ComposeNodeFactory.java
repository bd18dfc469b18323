// Stand-in for the constructor type of androidx.compose.ui.node.ComposeUiNode.Companion under one of its made-up names (see o1.i_2).
package app.ui.node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
