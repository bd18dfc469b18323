// Stand-in for CameraX's ImageProxy.PlaneProxy under a made-up name (the shrinker reused an app-sounding name): one
// plane of a camera image, as ImageProxy.getPlanes gives them. The callers only hand the planes on.
package media;

public interface EncryptionKeys {
}
