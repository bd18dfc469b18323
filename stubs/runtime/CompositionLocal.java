// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under one of its made-up names, which the code
// constructs (staticCompositionLocalOf with the default it gives): a subclass of F0.c1_2.
package runtime;

public class CompositionLocal extends F0.c1_2 {
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
