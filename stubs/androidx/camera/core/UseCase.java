// Stand-in for CameraX's UseCase: what is bound to the camera (a preview, an analysis, a video capture).
package androidx.camera.core;

public abstract class UseCase {
}
