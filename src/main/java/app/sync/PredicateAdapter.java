/*
 * Adapts a Transform to java.util.function.Predicate by applying it and unboxing the result as a
 * Boolean. Every kind runs the same code, so kind does not change the outcome. A non-Boolean
 * result throws ClassCastException.
 */
package app.sync;

import app.functional.Transform;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    public final int kind;
    public final Transform transform;

    public PredicateAdapter(int kind, Transform transform) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: return (Boolean) this.transform.apply(obj);
            case 1: return (Boolean) this.transform.apply(obj);
            case 2: return (Boolean) this.transform.apply(obj);
            case 3: return (Boolean) this.transform.apply(obj);
            default: return (Boolean) this.transform.apply(obj);
        }
    }
}
