// Stand-in for CameraX's immediate futures under a made-up name: EMPTY is Futures.immediateFuture(null).
package G;

import com.google.common.util.concurrent.Futures;

public final class CompletedFutures {
    public static final SessionFuture<Object> EMPTY = new SessionFuture<>(Futures.immediateFuture(null));

    private CompletedFutures() {
    }
}
