// Stand-in for androidx.compose.runtime.CompositionLocalMap under one of its made-up names (see F0.r0_2).
package app.runtime;

public interface CompositionContext {
}
