// Stand-in for CameraX's Camera (androidx.camera.core; CameraX is not served here): the camera a binding gives; the
// code only holds it.
package androidx.camera.core;

public interface Camera {
}
