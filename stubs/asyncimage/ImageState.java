// Stand-in for the image-viewer library's image state under a made-up name (see asyncimage.ImageResult): the current
// result, as observable state (state holds an asyncimage.ImageResult; null before anything is loaded).
package asyncimage;

public final class ImageState {
    public final F0.n0_2 state;

    public ImageState() {
        this.state = F0.d_2.R(null);
    }
}
