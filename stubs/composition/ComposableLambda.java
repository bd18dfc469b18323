// Stand-in for androidx.compose.runtime.internal.ComposableLambda under one of its made-up names (see N0.b_2); the
// code also calls rememberComposableLambda on it.
package composition;

import kotlin.jvm.functions.*;

public interface ComposableLambda extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object>, Function7<Object, Object, Object, Object, Object, Object, Object, Object>, Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>, a4.e_2, a4.f_2 {
    static app.compose.ComposableLambda rememberComposableLambda(int key, Object block, Object composer) {
        return N0.b_2.remember(key, true, block, composer);
    }
}
