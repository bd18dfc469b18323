// Stand-in for the image-viewer library's image composable under a made-up name (see asyncimage.ImageResult): the
// model's picture (foundation's Image), clickable when an onClick is given.
package asyncimage;

import kotlin.jvm.functions.Function0;

public final class ImageViews {
    private ImageViews() {
    }

    public static void Image(ImageModel model, Object onClick, Object modifier, Object itemProvider, Object composer, int changed) {
        ImageBridge.image(ui.graphics.ColorScheme.real(model.image), R0.q_2.real(modifier), (Function0) onClick,
                C0.Compose.real(composer), 0);
    }
}
