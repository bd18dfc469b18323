// Stand-in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher (Dispatchers.Default) under a made-up name. The code only holds the real object under this name (an unused static-init read
// or a value passed on), so it is the real one seen through this interface (view, see S3.AliasView).
package scheduling;

public interface Executor {
    static Executor view(Object real) {
        try {
            return (Executor) S3.AliasView.of(Executor.class).invokeExact(real);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
