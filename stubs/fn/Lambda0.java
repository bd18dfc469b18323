// Stand-in for kotlin.jvm.functions.Function0 under a made-up name (see a4.a): invoke is produce.
package fn;

public interface Lambda0 extends kotlin.jvm.functions.Function0<Object>, app.functional.Producer {
    @Override
    default Object invoke() {
        return produce();
    }
}
