// Stand-in for CameraX's YuvImageOnePixelShiftQuirk under a made-up name. The caller checks the brand and model.
package quirks;

public class KnownDeviceQuirk implements Quirk {
}
