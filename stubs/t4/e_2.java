// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its shrunk name. The code only holds the real object under this name (an unused static-init read
// or a value passed on, or hands it to withContext as a context), so it is the real one seen through this interface
// (view, see S3.AliasView).
package t4;

public interface e_2 extends kotlin.coroutines.CoroutineContext {
    static e_2 view(Object real) {
        try {
            return (e_2) S3.AliasView.of(e_2.class).invokeExact(real);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
