// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name (see r4.c_2); it passes as the
// coroutines.CoroutineScope and launch.Scope names too.
package scopes;

public interface BoundScope extends coroutines.CoroutineScope, launch.Scope {
}
