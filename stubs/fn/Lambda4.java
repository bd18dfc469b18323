// Stand-in for kotlin.jvm.functions.Function4 under a made-up name (see a4.g_2): invoke is call.
package fn;

public interface Lambda4 extends app.functional.QuadFunction {
    Object call(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return call(first, second, third, fourth);
    }
}
