// Stand-in for CameraX's Futures.propagate under a made-up name: the future's outcome completes the completer on the
// executor (Guava's addCallback); with propagateCancel, cancelling the completer's future cancels the source.
package chain;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    // executor: any java.util.concurrent.Executor (the callers pass their default executor).
    public static <V> void addListener(boolean propagateCancel, ListenableFuture<V> future, futures.Completer<V> completer,
            Object executor) {
        if (propagateCancel) {
            completer.future().addListener(() -> {
                if (completer.future().isCancelled()) {
                    future.cancel(true);
                }
            }, MoreExecutors.directExecutor());
        }
        Futures.addCallback(future, new FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (future.isCancelled()) {
                    completer.setCancelled();
                } else {
                    completer.setException(t);
                }
            }
        }, (Executor) executor);
    }
}
