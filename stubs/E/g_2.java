// Stand-in for a Compose text helper under its shrunk name (Compose is not served here).
package E;

public class g_2 {
    // LineBreak.Strictness equality on the packed int values.
    public static boolean q(int a, int b) {
        return a == b;
    }
}
