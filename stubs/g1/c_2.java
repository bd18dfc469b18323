// Stand-in for kotlin.LazyKt (the lazy { } builders) under its shrunk name: hands on to the real LazyKt.lazy and wraps
// the real Lazy so that it passes as the alias types N3.g_2 / lazy.LazyCurve. R8 merged setOf (L, M), the key event
// type (v) and icon caches in too.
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

    // setOf(element)
    public static java.util.Set L(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    // setOf(vararg elements)
    public static java.util.Set M(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    // Compose's KeyEvent.type from the Android key event's action, as Android Compose maps it: ACTION_DOWN is
    // KeyDown (2), ACTION_UP KeyUp (1), anything else Unknown (0).
    public static int v(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    // Caches the code keeps icons it builds once in.
    public static d1.e_2 a_2;
    public static d1.e_2 e;
    public static d1.e_2 j;

    // The icons the shrinker merged in (see icons.MaterialIcons): the new-contact title's person-add (r), the
    // contacts title's group (s), photos and videos (p), the emoji toggle's face (o), copy (l), token transfer (u).
    public static d1.e_2 r() {
        return icons.MaterialIcons.icon("Filled.PersonAdd", icons.MaterialIcons.PERSON_ADD);
    }

    public static d1.e_2 s() {
        return icons.MaterialIcons.icon("Filled.Group", icons.MaterialIcons.GROUP);
    }

    public static d1.e_2 p() {
        return icons.MaterialIcons.icon("Filled.Image", icons.MaterialIcons.IMAGE);
    }

    public static d1.e_2 o() {
        return icons.MaterialIcons.icon("Filled.Face");
    }

    public static d1.e_2 l() {
        return icons.MaterialIcons.icon("Filled.ContentCopy", icons.MaterialIcons.COPY);
    }

    public static d1.e_2 u() {
        return icons.MaterialIcons.icon("Filled.SwapHoriz", icons.MaterialIcons.SWAP_HORIZ);
    }
}
