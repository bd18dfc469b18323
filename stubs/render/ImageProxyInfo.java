// Stand-in for what a CameraX image analysis reports per image, under a made-up name. Plain stand-in: the image.
package render;

public class ImageProxyInfo {
    public final ImageProxy image;

    public ImageProxyInfo(ImageProxy image) {
        this.image = image;
    }
}
