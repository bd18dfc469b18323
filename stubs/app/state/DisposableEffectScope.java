// Stand-in for androidx.compose.runtime.DisposableEffectScope under one of its made-up names (see F0.L_2).
package app.state;

public interface DisposableEffectScope {
}
