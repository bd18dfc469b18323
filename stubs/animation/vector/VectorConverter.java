// Stand-in for androidx.compose.animation.core.TwoWayConverter under a made-up name: holds the library's converter;
// toVector and fromVector are its two conversions with the vectors as VectorValue stand-ins.
package animation.vector;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

public class VectorConverter {
    public final TwoWayConverter<Object, AnimationVector> real;
    public final Function1<Object, Object> toVector;
    public final Function1<Object, Object> fromVector;

    @SuppressWarnings("unchecked")
    public VectorConverter(TwoWayConverter<?, ?> real) {
        this.real = (TwoWayConverter<Object, AnimationVector>) real;
        this.toVector = value -> VectorValue.of(this.real.getConvertToVector().invoke(value));
        this.fromVector = vector -> this.real.getConvertFromVector().invoke(((VectorValue) vector).real);
    }
}
