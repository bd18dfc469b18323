// Stand-in for CameraX's ViewPort: the crop the use cases of a group share (the stand-in's frames are not cropped).
package androidx.camera.core;

import android.util.Rational;

public final class ViewPort {
    public static final class Builder {
        public Builder(Rational aspectRatio, int rotation) {
        }

        public ViewPort build() {
            return new ViewPort();
        }
    }
}
