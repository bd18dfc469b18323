// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under one of its made-up names (see F0.c1_2). The
// code also calls rememberComposableLambda on this name (rememberLambda).
package app.compose;

public interface CompositionLocal {
    runtime.ProvidedValue provides(Object value);

    static app.compose.ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return N0.b_2.remember(key, true, block, composer);
    }
}
