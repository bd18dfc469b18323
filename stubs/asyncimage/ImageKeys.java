// Stand-in for the image-viewer library's pointer input key under a made-up name (see asyncimage.ImageResult): the
// tap handler's key never changes (Unit).
package asyncimage;

public final class ImageKeys {
    public static final Object TAP_KEY = kotlin.Unit.INSTANCE;

    private ImageKeys() {
    }
}
