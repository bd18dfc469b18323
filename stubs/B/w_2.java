// Stand-in for CameraX's CameraInfoInternal under its shrunk name: a camera by its camera2 id.
package B;

public class w_2 {
    public final String cameraId;

    public w_2(String cameraId) {
        this.cameraId = cameraId;
    }
}
