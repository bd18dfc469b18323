// Stand-in for CameraX's CameraCharacteristicsCompat (camera2 interop) under a made-up name: hands get() on to the
// real android.hardware.camera2.CameraCharacteristics of the camera (Robolectric's under test).
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
