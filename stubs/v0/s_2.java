// Stand-in for a class the shrinker merged from several (a class id picks which): id 29 is zxing's BinaryBitmap over
// a binarizer (bitmap(): the real com.google.zxing.BinaryBitmap); any other id is CameraX's camera2
// EncoderProfilesProvider for the camera id it is given, handed on to android.media.CamcorderProfile.
package v0;

import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

public final class s_2 implements B.S_2 {
    public final int classId;
    public final Object captured;
    private BinaryBitmap bitmap;

    public s_2(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    public synchronized BinaryBitmap bitmap() {
        if (bitmap == null) {
            bitmap = new BinaryBitmap((Binarizer) captured);
        }
        return bitmap;
    }

    private int cameraId() {
        try {
            return Integer.parseInt(String.valueOf(captured));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // hasProfile
    @Override
    public boolean g(int quality) {
        int id = cameraId();
        return id >= 0 && CamcorderProfile.hasProfile(id, quality);
    }

    // getAll
    @Override
    public B.T_2 c(int quality) {
        if (!g(quality)) {
            return null;
        }
        EncoderProfiles profiles = CamcorderProfile.getAll(String.valueOf(cameraId()), quality);
        return profiles == null ? null : new B.T_2(profiles);
    }
}
