// Stand-in for kotlin.ResultKt under its shrunk name: hands on to the real class. The shrinker merged more in:
// LineBreak.Strategy equality (k), material icon getters (t Search, p SwapHoriz, q Close; see icons.MaterialIcons)
// and the caches the code fills with icons it builds itself (a, c, d, f, g, n).
package z;

import kotlin.ResultKt;

public class c_2 {
    public static d1.e_2 a;
    public static d1.e_2 c;
    public static d1.e_2 d;
    public static d1.e_2 f;
    public static d1.e_2 g;
    public static d1.e_2 n;

    public static d1.e_2 t() {
        return icons.MaterialIcons.icon("Filled.Search", icons.MaterialIcons.SEARCH);
    }

    public static d1.e_2 p() {
        return icons.MaterialIcons.icon("Filled.SwapHoriz", icons.MaterialIcons.SWAP_HORIZ);
    }

    public static d1.e_2 q() {
        return icons.MaterialIcons.icon("Filled.Close", icons.MaterialIcons.CLOSE);
    }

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

    // LineBreak.Strategy equality on the packed int values.
    public static boolean k(int a, int b) {
        return a == b;
    }
}
