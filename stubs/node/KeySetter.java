// Stand-in for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion under one of its made-up names (see o1.h_2).
package node;

public interface KeySetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
