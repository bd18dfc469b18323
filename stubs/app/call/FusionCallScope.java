// Stand-in for CameraX's Recording under a made-up name (CacheTrimRoutine closes the recording so): close() stops it.
package app.call;

public interface FusionCallScope extends AutoCloseable {
    @Override
    void close();
}
