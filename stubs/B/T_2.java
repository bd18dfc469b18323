// Stand-in for CameraX's EncoderProfilesProxy under its shrunk name: wraps the real android.media.EncoderProfiles.
package B;

import android.media.EncoderProfiles;

public final class T_2 {
    public final EncoderProfiles real;

    public T_2(EncoderProfiles real) {
        this.real = real;
    }
}
