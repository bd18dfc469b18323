// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name: a subtype of the real interface and of
// Function3's made-up names (app.functional.f_2, TriFunction, fn.Lambda3), so a lambda under this name can be cast
// to any of them; invoke is d.
package a4;

public interface f_2 extends app.functional.f_2, fn.Lambda3 {
    @Override
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, R3.ContinuationWrapper.arg(third));
    }
}
