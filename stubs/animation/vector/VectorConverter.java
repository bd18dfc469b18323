// Stand-in for androidx.compose.animation.core.TwoWayConverter (Compose is not served here): the two conversions
// between a value and its VectorValue.
package animation.vector;

import kotlin.jvm.functions.Function1;

public class VectorConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public VectorConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
