// Stand-in for kotlin.jvm.functions.Function3 under a made-up name (see a4.f_2).
package fn;

public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, app.functional.TriFunction {
    @Override
    Object invoke(Object first, Object second, Object third);
}
