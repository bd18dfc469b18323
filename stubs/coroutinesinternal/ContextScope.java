// Stand-in for kotlinx.coroutines.CoroutineScope under one of its made-up names (see r4.c_2).
package coroutinesinternal;

public interface ContextScope extends kotlinx.coroutines.CoroutineScope {
}
