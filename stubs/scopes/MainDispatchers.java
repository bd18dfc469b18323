// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under a made-up name: MAIN is Dispatchers.Main.
package scopes;

public final class MainDispatchers {
    public static final kotlinx.coroutines.MainCoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatchers() {
    }
}
