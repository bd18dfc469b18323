package app.functional;

import N3.e_2;

/**
 * Three-argument callback; NavigationHostContent receives scope, composer and change flags.
 */
public interface TriFunction extends e_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
