// Stand-in for the image-viewer library's tap handler under a made-up name (see asyncimage.ImageResult): the
// pointerInput block OverlayContent installs while taps are enabled. Plain stand-in: the viewer's reaction to a tap
// is not known, so the block handles no pointer events and ends at once (taps reach the content below).
package asyncimage;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class TapHandler implements PointerInputEventHandler {
    public final ImageState imageState;

    public TapHandler(ImageState imageState, Object continuation) {
        this.imageState = imageState;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
