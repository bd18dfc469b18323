// Stand-in for kotlin.ResultKt under its shrunk name: hands on to the real class.
package z;

import kotlin.ResultKt;

public class c_2 {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The shrinker also merged Compose's LineBreak.Strategy equality (on the packed int values) in here.
    public static boolean k(int a, int b) {
        return a == b;
    }
}
