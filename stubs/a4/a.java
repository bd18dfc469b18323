// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: a subtype of the real interface
// and of app.functional.Producer (Function0's other made-up name), invoke and produce are b.
package a4;

import app.functional.Producer;
import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object>, Producer {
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
