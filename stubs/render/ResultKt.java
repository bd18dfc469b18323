// Stand-in for kotlin.ResultKt under another name: createFailure and throwOnFailure come from z.c_2. The shrinker
// merged in CameraX's CallbackToFutureAdapter.getFuture (launchFuture, see render.FutureAdapters) and
// Threads.isMainThread; logError/reportError are the discarded createFailure of a Kotlin runCatching.
package render;

import android.os.Looper;

public class ResultKt extends z.c_2 {
    public static <T> G.SessionFuture<T> launchFuture(futures.Resolver<T> resolver) {
        return FutureAdapters.getFuture(resolver);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static Object logError(Throwable exception) {
        return createFailure(exception);
    }

    public static Object reportError(Throwable exception) {
        return createFailure(exception);
    }

    // A material icon getter merged in too (see icons.MaterialIcons).
    public static d1.e_2 infoIcon() {
        return icons.MaterialIcons.icon("Filled.Info");
    }
}
