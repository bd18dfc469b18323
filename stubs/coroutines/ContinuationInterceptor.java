// Stand-in for kotlin.coroutines.ContinuationInterceptor under a made-up name: a subtype of the real interface.
package coroutines;

public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
}
