// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under a made-up name: completes a real Guava
// SettableFuture (render.FutureAdapters.getFuture makes both).
package futures;

import com.google.common.util.concurrent.SettableFuture;

public final class Completer<T> {
    final SettableFuture<T> future = SettableFuture.create();
    public Object tag;

    public boolean set(T value) {
        return future.set(value);
    }

    public boolean setException(Throwable t) {
        return future.setException(t);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }

    public com.google.common.util.concurrent.ListenableFuture<T> future() {
        return future;
    }
}
