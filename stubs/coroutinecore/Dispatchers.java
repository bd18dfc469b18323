// Stand-in for kotlinx.coroutines.Dispatchers under a made-up name: DEFAULT is Dispatchers.Default.
package coroutinecore;

public final class Dispatchers {
    public static final dispatchers.DefaultScheduler DEFAULT = dispatchers.DefaultScheduler.view(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
