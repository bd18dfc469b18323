// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under one of its made-up names (see F0.c1_2).
package runtime;

public interface LocalKey {
    runtime.ProvidedValue provides(Object value);
}
