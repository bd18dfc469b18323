// Stand-in for kotlinx.coroutines.CoroutineScope under one of its made-up names (see r4.c_2).
package app.tasks;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
