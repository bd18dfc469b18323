// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under one of its made-up names: Modifier.semantics.
package semantics;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class Semantics {
    public static R0.q_2 semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return R0.q_2.of(SemanticsModifierKt.semantics(R0.q_2.real(modifier), mergeDescendants, (Function1) properties));
    }
}
