// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name (see r4.c_2).
package scopes;

public interface BoundScope extends kotlinx.coroutines.CoroutineScope {
}
