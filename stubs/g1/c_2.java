// Stand-in for kotlin.LazyKt (the lazy { } builders) under its shrunk name: hands on to the real LazyKt.lazy and wraps
// the real Lazy so that it passes as the alias types N3.g_2 / lazy.LazyCurve.
package g1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class c_2 {
    public static <T> N3.g_2<T> y(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new Wrapped<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> lazy.LazyCurve<T> create(Function0<? extends T> initializer) {
        return new Wrapped<>(LazyKt.lazy(initializer));
    }

    private static final class Wrapped<T> implements lazy.LazyCurve<T> {
        private final Lazy<T> real;

        Wrapped(Lazy<T> real) {
            this.real = real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public boolean isInitialized() {
            return real.isInitialized();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
