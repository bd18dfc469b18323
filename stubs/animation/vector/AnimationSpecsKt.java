// Stand-in for androidx.compose.animation.core's AnimationVector.copy() extension (Compose is not served here).
package animation.vector;

public final class AnimationSpecsKt {
    private AnimationSpecsKt() {
    }

    // copy(vector): a new vector with the same values.
    public static VectorValue copy(VectorValue vector) {
        VectorValue copy = vector.newVector();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}
