// Stand-in for a surface release callback under a made-up name: the interface callers notify once released.
package surface;

public interface ReleaseListener {
    void onReleased();
}
