// Stand-in for the Executor CameraX runs future callbacks on, under a made-up name.
package F;

public interface CallbackExecutor extends java.util.concurrent.Executor {
}
