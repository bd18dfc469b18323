package app.call;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.functional.Transform;

import provider.CameraProvider;

/**
 * The camera preview's view factories (AndroidView's factory: a Context gives the View), by kind.
 * Kind 0 is the QR scanner's preview (its controller in camera), kind 1 the video note's. Both show
 * what the camera sees, cropped to fill the card; without a camera the view stays empty.
 */
public final class ScanStateTransform implements Transform {
    public final int kind;
    public final Object camera;

    public ScanStateTransform(Object camera, int kind) {
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        ImageView preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap frame = CameraProvider.frame();
        if (frame != null) {
            preview.setImageBitmap(frame);
        }
        return preview;
    }
}
