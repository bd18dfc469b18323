// Stand-in for CameraX's Futures utilities under a made-up name: allAsList and transformAsync hand on to Guava's.
package G;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> SessionFuture<List<V>> allAsList(Collection<? extends ListenableFuture<? extends V>> futures) {
        return new SessionFuture<>(Futures.allAsList(futures));
    }

    public static <I, O> SessionFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function,
            Executor executor) {
        return new SessionFuture<>(Futures.transformAsync(input, function, executor));
    }
}
