// Stand-in for androidx.compose.runtime.internal.ComposableLambda under one of its made-up names (see N0.b_2).
package app.composables;

import kotlin.jvm.functions.*;

public interface ComposableBlock extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
}
