// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: a subtype of the real interface, invoke is f.
// A continuation of the real library (a suspend lambda's last argument) reaches f wrapped, so the code's casts hold.
package a4;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, R3.ContinuationWrapper.arg(second));
    }
}
