// Stand-in for the image-viewer library's loaded result under a made-up name (see asyncimage.ImageResult): the loaded
// picture (source).
package asyncimage;

import android.graphics.Bitmap;

public final class LoadedImage extends ImageResult {
    public final Bitmap source;

    public LoadedImage(Bitmap source) {
        this.source = source;
    }
}
