// Stand-in for kotlinx.coroutines.CoroutineDispatcher under a made-up name, as the code's own copy of intercepted()
// sees its context's interceptor.
package coroutinecore;

public interface CoroutineDispatcher extends kotlin.coroutines.ContinuationInterceptor {
}
