// Stand-in for androidx.profileinstaller's Handler28Impl under a made-up name: create is Handler.createAsync(looper)
// (API 28+), a plain Handler before.
package profile;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}
