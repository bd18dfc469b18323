// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name (see r4.c_2).
package launch;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
