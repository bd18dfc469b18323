package app.functional;

import N3.e_2;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback returning one value; arguments and result are untyped. Kotlin's Function2
 * under a made-up name: invoke is combine.
 */
public interface Combiner extends e_2, Function2<Object, Object, Object> {
    Object combine(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return combine(a, b);
    }
}
