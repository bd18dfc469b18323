package app.functional;

import N3.e_2;

/**
 * Four-argument callback; arguments and result are untyped Objects, cast by callers.
 */
public interface QuadFunction extends e_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
