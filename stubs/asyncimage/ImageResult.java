// Stand-in for an image-viewer library's image loading result (the library's code is merged into
// app.chat.ui.UiHelpersKt: LoadingContent, OverlayContent) under a made-up name. Plain stand-in: the library is not
// served; a result is a loaded image (asyncimage.LoadedImage) or not yet one.
package asyncimage;

public class ImageResult {
}
