// Stand-in for CameraX's VideoQualityQuirk under its shrunk name (CameraX is not served here): b tells whether a
// quality is problematic on the camera, a whether surface processing works around it.
package U;

public interface s_2 {
    boolean b(Object cameraInfo, P.g_2 quality);

    boolean a();
}
