// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under its shrunk name: the dynamic kind of
// F0.c1_2, with the mutation policy the code gives.
package F0;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

public class B_2 extends c1_2 {
    public B_2(Object policy, Object defaultFactory) {
        super(CompositionLocalKt.compositionLocalOf(Z_2.real(policy), (Function0<Object>) defaultFactory));
    }
}
