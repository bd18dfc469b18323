// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its shrunk name: wraps the real options (the
// class is final). g is KeyboardOptions.Default; the shrunk constructor (keyboardType, mask) is the real one with its
// defaults mask (bit 2 is keyboardType, the one the callers give; see TextFieldBridge).
package t0;

import androidx.compose.foundation.text.KeyboardOptions;

public final class Y_2 {
    public static final Y_2 g = new Y_2(KeyboardOptions.Companion.getDefault());

    public final KeyboardOptions real;

    private Y_2(KeyboardOptions real) {
        this.real = real;
    }

    /** KeyboardOptions(keyboardType = ...); every other option takes its default (the mask the callers give, 123). */
    public Y_2(int keyboardType, int mask) {
        this(TextFieldBridge.keyboardOptions(keyboardType));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Y_2 && ((Y_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
