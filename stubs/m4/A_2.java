// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name (see r4.c_2): g is its coroutineContext.
package m4;

public interface A_2 extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext g() {
        return getCoroutineContext();
    }
}
