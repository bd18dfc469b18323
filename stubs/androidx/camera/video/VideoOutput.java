// Stand-in for CameraX's VideoOutput (androidx.camera.video): where a VideoCapture's frames go.
package androidx.camera.video;

public interface VideoOutput {
}
