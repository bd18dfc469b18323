package app.functional;

import N3.e_2;

/**
 * Zero-argument callback; callers cast the untyped result themselves.
 */
public interface Producer extends e_2 {
    Object produce();
}
