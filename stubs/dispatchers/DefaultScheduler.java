// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under a made-up name. The code only holds the real object under this name (an unused static-init read
// or a value passed on), so it is the real one seen through this interface (view, see S3.AliasView).
package dispatchers;

public interface DefaultScheduler {
    static DefaultScheduler view(Object real) {
        try {
            return (DefaultScheduler) S3.AliasView.of(DefaultScheduler.class).invokeExact(real);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
