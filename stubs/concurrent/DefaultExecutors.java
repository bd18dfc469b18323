// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors under a made-up name: defaultExecutor is
// its directExecutor, which runs each task at once on the calling thread.
package concurrent;

public final class DefaultExecutors {
    private static final executor.TaskExecutor DIRECT = Runnable::run;

    private DefaultExecutors() {
    }

    public static executor.TaskExecutor defaultExecutor() {
        return DIRECT;
    }
}
