// Stand-in for CameraX's Preview use case: the surface it draws on is the PreviewView's (the views show the camera's
// frames themselves: ScanStateTransform).
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
