// Stand-in for androidx.compose.runtime's CompositionScopedCoroutineScopeCanceller under one of its made-up
// names (see F0.A_2): scope is the remembered scope.
package runtime;

public abstract class ScopeHolder {
    public r4.c_2 scope;
}
