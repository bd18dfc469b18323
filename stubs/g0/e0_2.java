// Stand-in for androidx.compose.foundation.IndicationNodeFactory under its shrunk name: a subtype of the real interface
// whose create the shrunk factories name a (the interaction source as the k0.i_2 wrapper, the node under o1.m_2).
package g0;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface e0_2 extends androidx.compose.foundation.IndicationNodeFactory {
    o1.m_2 a(k0.i_2 interactionSource);

    @Override
    default DelegatableNode create(InteractionSource interactionSource) {
        return a(k0.i_2.of(interactionSource));
    }
}
