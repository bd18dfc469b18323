package app.functional;

import N3.e_2;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback; callers cast both input and result themselves. Kotlin's Function1 under
 * a made-up name: invoke is apply.
 */
public interface Transform extends e_2, Function1<Object, Object> {
    Object apply(Object input);

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
