// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under one of its made-up names, which the code
// constructs (key, block, tracked): one of the chain of subclasses of N0.b_2 (see there).
package app.compose;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
