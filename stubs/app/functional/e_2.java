// Stand-in for kotlin.jvm.functions.Function2 under a shrunk name in a made-up package (see a4.e_2): invoke is f.
package app.functional;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, N3.e_2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, R3.ContinuationWrapper.arg(second));
    }
}
