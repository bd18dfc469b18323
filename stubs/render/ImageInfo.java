// Stand-in for CameraX's ImageInfo under a made-up name: what is known about a camera image.
package render;

public interface ImageInfo {
}
