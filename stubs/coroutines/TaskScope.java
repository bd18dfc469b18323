// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name (see r4.c_2); it passes as launch.Scope too.
package coroutines;

public interface TaskScope extends launch.Scope {
}
