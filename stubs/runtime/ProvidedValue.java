// Stand-in for androidx.compose.runtime.ProvidedValue under one of its made-up names: wraps the real one. Its shrunk
// name (F0.u0_2) is its interface.
package runtime;

public final class ProvidedValue implements F0.u0_2 {
    public final androidx.compose.runtime.ProvidedValue<?> real;

    public ProvidedValue(androidx.compose.runtime.ProvidedValue<?> real) {
        this.real = real;
    }

    /** The real value behind one the code gives (or a real one as it is). */
    public static androidx.compose.runtime.ProvidedValue<?> real(Object value) {
        return value instanceof ProvidedValue ? ((ProvidedValue) value).real : (androidx.compose.runtime.ProvidedValue<?>) value;
    }

    /** The real values behind those the code gives. */
    public static androidx.compose.runtime.ProvidedValue<?>[] real(Object[] values) {
        androidx.compose.runtime.ProvidedValue<?>[] out = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = real(values[i]);
        }
        return out;
    }
}
