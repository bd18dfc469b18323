// Stand-in for the compat helper that makes a MediaRecorder, under a made-up name: the context constructor from
// API 31 on, as Android asks (Robolectric's MediaRecorder under test).
package app.compat;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

public final class RecorderCompat {
    private RecorderCompat() {
    }

    public static MediaRecorder createRecorder(Context context) {
        return Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(context) : new MediaRecorder();
    }
}
