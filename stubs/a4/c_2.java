// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: a subtype of the real interface and of
// Function1's made-up names (app.functional.Transform, UnaryFunction, fn.Lambda1, jvm.TransformHolder), so a lambda
// under this name can be cast to any of them; invoke and apply are g. A continuation of the real library (a suspend
// lambda's argument) reaches g wrapped, so the code's casts hold.
package a4;

public interface c_2 extends app.functional.UnaryFunction, fn.Lambda1, jvm.TransformHolder {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(R3.ContinuationWrapper.arg(value));
    }

    @Override
    default Object apply(Object value) {
        return g(value);
    }
}
