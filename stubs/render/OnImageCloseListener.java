// Stand-in for CameraX's ForwardingImageProxy.OnImageCloseListener under a made-up name.
package render;

public interface OnImageCloseListener {
    void onImageClose(ImageProxy image);
}
