// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under a made-up name: given the completer, it
// starts the work and returns a tag for debugging.
package futures;

public interface Resolver<T> {
    Object attachCompleter(Completer<T> completer) throws Exception;
}
