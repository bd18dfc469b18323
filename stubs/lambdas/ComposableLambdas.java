// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its made-up names: each is
// rememberComposableLambda (tracked), handed on through N0.b_2. The other holder names are its subclasses.
package lambdas;

public class ComposableLambdas extends N0.g_2 {
    public static app.compose.ComposableLambda remember(int key, Object block, Object composer) {
        return N0.b_2.remember(key, true, block, composer);
    }

    public static app.compose.ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return N0.b_2.remember(key, true, block, composer);
    }

    public static app.compose.ComposableLambda composableLambda(int key, Object block, Object composer) {
        return N0.b_2.remember(key, true, block, composer);
    }

    public static app.compose.ComposableLambda create(int key, Object block, Object composer) {
        return N0.b_2.remember(key, true, block, composer);
    }
}
