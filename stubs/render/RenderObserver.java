// Stand-in for the listener CameraX tells about a surface request, under a made-up name.
package render;

public interface RenderObserver {
    void onResult(RenderResult request);
}
