package app.functional;

import N3.e_2;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback; callers cast the untyped result themselves. Kotlin's Function0 under a
 * made-up name: invoke is produce.
 */
public interface Producer extends e_2, Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
