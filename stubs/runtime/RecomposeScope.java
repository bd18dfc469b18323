// Stand-in for androidx.compose.runtime.ScopeUpdateScope under one of its made-up names (see F0.w0_2).
package runtime;

public abstract class RecomposeScope extends ScopeUpdate {
    public kotlin.jvm.functions.Function2 updateBlock;
    public kotlin.jvm.functions.Function2 block;
}
