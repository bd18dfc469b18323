// Stand-in for kotlinx.coroutines.CoroutineDispatcher under a made-up name. The code only holds the real object under this name (an unused static-init read
// or a value passed on), so it is the real one seen through this interface (view, see S3.AliasView).
package dispatchers;

public interface CoroutineDispatcher {
    static CoroutineDispatcher view(Object real) {
        try {
            return (CoroutineDispatcher) S3.AliasView.of(CoroutineDispatcher.class).invokeExact(real);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
