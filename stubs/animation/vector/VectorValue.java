// Stand-in for androidx.compose.animation.core.AnimationVector under a made-up name: holds the library's vector (its
// subclasses cannot be extended from Java). The library keeps element access internal (get/set/size have no public
// form), so those hand on to the internal members.
package animation.vector;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

public class VectorValue {
    public final AnimationVector real;

    public VectorValue(AnimationVector real) {
        this.real = real;
    }

    public static VectorValue of(Object vector) {
        return vector == null || vector instanceof VectorValue ? (VectorValue) vector : new VectorValue((AnimationVector) vector);
    }

    // newVector(): a zero vector of the same size.
    public VectorValue newVector() {
        return new VectorValue(AnimationVectorsKt.newInstance(real));
    }

    public int size() {
        return real.getSize$animation_core();
    }

    public float get(int index) {
        return real.get$animation_core(index);
    }

    // set$animation_core(index, value), with the value first.
    public void set(float value, int index) {
        real.set$animation_core(index, value);
    }
}
