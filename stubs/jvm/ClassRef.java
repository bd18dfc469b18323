// Stand-in for kotlin.reflect.KClass (kotlin.jvm.internal.ClassReference) under a made-up name: wraps the real class
// reference; simpleName and isInstance hand on to it, and it equals the real reference (as a map key).
package jvm;

import kotlin.reflect.KClass;

public final class ClassRef implements reflect.ClassHandle {
    private final KClass<?> real;

    public ClassRef(KClass<?> real) {
        this.real = real;
    }

    @Override
    public KClass<?> real() {
        return real;
    }

    public String simpleName() {
        return real.getSimpleName();
    }

    public boolean isInstance(Object value) {
        return real.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef ? real.equals(((ClassRef) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
