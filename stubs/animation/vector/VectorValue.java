// Stand-in for androidx.compose.animation.core.AnimationVector (Compose is not served here): a plain vector of floats.
package animation.vector;

public class VectorValue {
    public final float[] values;

    public VectorValue(int size) {
        this.values = new float[size];
    }

    // newVector(): a zero vector of the same size.
    public VectorValue newVector() {
        return new VectorValue(values.length);
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    // set$animation_core(index, value), with the value first.
    public void set(float value, int index) {
        values[index] = value;
    }
}
