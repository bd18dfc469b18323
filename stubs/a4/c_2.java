// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: a subtype of the real interface, invoke is g.
// A continuation of the real library (a suspend lambda's argument) reaches g wrapped, so the code's casts hold.
package a4;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(R3.ContinuationWrapper.arg(value));
    }
}
