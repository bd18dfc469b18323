// Stand-in for androidx.compose.animation.core's AnimationVector.copy() extension under a made-up name.
package animation.vector;

import androidx.compose.animation.core.AnimationVectorsKt;

public final class AnimationSpecsKt {
    private AnimationSpecsKt() {
    }

    public static VectorValue copy(VectorValue vector) {
        return new VectorValue(AnimationVectorsKt.copy(vector.real));
    }
}
