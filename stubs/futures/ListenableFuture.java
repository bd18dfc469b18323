// Stand-in for the ListenableFuture CameraX uses under a made-up name: it is Guava's (G.SessionFuture implements it).
package futures;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
