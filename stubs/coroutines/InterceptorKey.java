// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under a made-up name: INSTANCE is the real key.
package coroutines;

public final class InterceptorKey {
    public static final kotlin.coroutines.ContinuationInterceptor.Key INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
