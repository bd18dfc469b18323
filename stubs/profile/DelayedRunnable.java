// Stand-in for androidx.profileinstaller's delayed install step under a made-up name (kind 0: writeInBackground): the
// write installs the APK's baseline profile for ART; there is no ART and no profile on the JVM (see
// androidx.profileinstaller.ProfileInstallerInitializer), so there is nothing to write.
package profile;

import android.content.Context;

public final class DelayedRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
