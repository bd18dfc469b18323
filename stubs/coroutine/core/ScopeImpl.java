// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name (see r4.c_2).
package coroutine.core;

public interface ScopeImpl extends kotlinx.coroutines.CoroutineScope {
}
