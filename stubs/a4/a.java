// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: a subtype of the real interface and of
// Function0's made-up names (app.functional.Producer, NullaryFunction, fn.Lambda0), so a lambda under this name can
// be cast to any of them; invoke and produce are b.
package a4;

import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object>, app.functional.NullaryFunction, fn.Lambda0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }

    @Override
    default Object produce() {
        return b();
    }
}
