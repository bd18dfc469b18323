// Stand-in for kotlin.jvm.functions.Function3 under a shrunk name in a made-up package (see a4.f_2): invoke is d.
package app.functional;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, TriFunction {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, R3.ContinuationWrapper.arg(third));
    }
}
