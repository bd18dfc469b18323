// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its shrunk name: a subtype of the real Job interface.
package r4;

public interface r_2 extends kotlinx.coroutines.Job {
}
