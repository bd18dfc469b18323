// Stand-in for kotlinx.coroutines.CompletableJob under a made-up name. The code only holds the real object under this name (an unused static-init read
// or a value passed on), so it is the real one seen through this interface (view, see S3.AliasView).
package coroutinecore;

public interface CompletableJob {
    static CompletableJob view(Object real) {
        try {
            return (CompletableJob) S3.AliasView.of(CompletableJob.class).invokeExact(real);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
