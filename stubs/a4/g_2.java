// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name: a subtype of the real interface and of
// Function4's made-up names (app.functional.QuadFunction, fn.Lambda4), so a lambda under this name can be cast to
// any of them; invoke and call are h.
package a4;

public interface g_2 extends app.functional.QuadFunction, fn.Lambda4 {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, R3.ContinuationWrapper.arg(fourth));
    }

    @Override
    default Object call(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, fourth);
    }
}
