// Stand-in for kotlinx.coroutines.DefaultIoScheduler under a made-up name: dispatcher is Dispatchers.IO.
package support;

public final class IoDispatcher {
    public static final dispatchers.CoroutineDispatcher dispatcher = dispatchers.CoroutineDispatcher.view(kotlinx.coroutines.Dispatchers.getIO());

    private IoDispatcher() {
    }
}
