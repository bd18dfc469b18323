// Stand-in for CameraX's ImageProxy under a made-up name: an image from the camera. getPlanes() gives the planes as
// whatever plane type the caller names (CameraX's PlaneProxy).
package render;

public interface ImageProxy extends AutoCloseable {
    ImageInfo getImageInfo();

    int getWidth();

    int getHeight();

    int getFormat();

    <P> P[] getPlanes();

    @Override
    void close();
}
