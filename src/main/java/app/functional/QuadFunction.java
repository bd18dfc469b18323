package app.functional;

import N3.e_2;
import kotlin.jvm.functions.Function4;

/**
 * Four-argument callback; arguments and result are untyped Objects, cast by callers. Kotlin's Function4 under a
 * made-up name.
 */
public interface QuadFunction extends e_2, Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
