// Stand-in for CameraX's Recording under a made-up name: an active recording, which close() stops.
package app.session;

public interface SessionHandle extends AutoCloseable {
    @Override
    void close();
}
