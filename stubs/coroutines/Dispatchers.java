// Stand-in for kotlinx.coroutines.Dispatchers under a made-up name: defaultExecutor is Dispatchers.Default.
package coroutines;

public final class Dispatchers {
    public static final scheduling.Executor defaultExecutor = scheduling.Executor.view(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
