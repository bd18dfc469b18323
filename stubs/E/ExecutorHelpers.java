// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors under a made-up name: directExecutor runs
// each task at once on the calling thread.
package E;

public final class ExecutorHelpers {
    private static final F.CallbackExecutor DIRECT = Runnable::run;

    private ExecutorHelpers() {
    }

    public static F.CallbackExecutor directExecutor() {
        return DIRECT;
    }
}
