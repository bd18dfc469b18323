// Stand-in for CameraX's FutureChain under a made-up name: a ListenableFuture that forwards to a real Guava future.
package G;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class SessionFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
        implements futures.ListenableFuture<V> {
    public SessionFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> SessionFuture<V> from(ListenableFuture<V> future) {
        return future instanceof SessionFuture<V> chain ? chain : new SessionFuture<>(future);
    }
}
