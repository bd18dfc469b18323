// Stand-in for the image-viewer library's display model under a made-up name (see asyncimage.ImageResult): the
// picture to show, as an ImageBitmap (Y0.f_2).
package asyncimage;

public final class ImageModel {
    public final Y0.f_2 image;

    public ImageModel(Y0.f_2 image) {
        this.image = image;
    }
}
