// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: a subtype of the real interface and of
// Function2's made-up names (app.functional.Combiner, BinaryFunction, e_2, fn.Lambda2), so a lambda under this name
// can be cast to any of them; invoke and combine are f. A continuation of the real library (a suspend lambda's last
// argument) reaches f wrapped, so the code's casts hold.
package a4;

public interface e_2 extends app.functional.e_2, app.functional.BinaryFunction, fn.Lambda2 {
    @Override
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, R3.ContinuationWrapper.arg(second));
    }

    @Override
    default Object combine(Object first, Object second) {
        return f(first, second);
    }
}
