package app.functional;

import N3.e_2;

/**
 * Two-argument callback returning one value; arguments and result are untyped.
 */
public interface Combiner extends e_2 {
    Object combine(Object a, Object b);
}
