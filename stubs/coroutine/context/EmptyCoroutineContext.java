// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a made-up name: INSTANCE is the real empty context
// under the made-up CoroutineContext name (the one wrapper of it, see ContextWrapper).
package coroutine.context;

public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = ContextWrapper.EMPTY;

    private EmptyCoroutineContext() {
    }
}
