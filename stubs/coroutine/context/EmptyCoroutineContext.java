// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a made-up name: INSTANCE is the real one.
package coroutine.context;

public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = CoroutineContext.view(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    private EmptyCoroutineContext() {
    }
}
