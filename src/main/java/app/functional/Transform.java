package app.functional;

import N3.e_2;

/**
 * One-argument callback; callers cast both input and result themselves.
 */
public interface Transform extends e_2 {
    Object apply(Object input);
}
