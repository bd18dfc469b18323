// Stand-in for androidx.compose.runtime.ProvidedValue under one of its made-up names: wraps the real one.
package runtime;

public final class ProvidedValue {
    public final androidx.compose.runtime.ProvidedValue<?> real;

    public ProvidedValue(androidx.compose.runtime.ProvidedValue<?> real) {
        this.real = real;
    }

    /** The real values behind those the code gives. */
    public static androidx.compose.runtime.ProvidedValue<?>[] real(ProvidedValue[] values) {
        androidx.compose.runtime.ProvidedValue<?>[] out = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = values[i].real;
        }
        return out;
    }
}
