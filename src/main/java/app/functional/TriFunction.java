package app.functional;

import N3.e_2;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback; NavigationHostContent receives scope, composer and change flags. Kotlin's Function3 under
 * a made-up name.
 */
public interface TriFunction extends e_2, Function3<Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3);
}
