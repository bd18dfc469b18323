// Stand-in for kotlinx.coroutines.CoroutineScope under one of its made-up names (see r4.c_2).
package app.coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
