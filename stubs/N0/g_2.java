// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name: b is
// rememberComposableLambda (tracked), handed on through N0.b_2.
package N0;

public class g_2 {
    public static app.compose.ComposableLambda b(int key, Object block, Object composer) {
        return b_2.remember(key, true, block, composer);
    }
}
