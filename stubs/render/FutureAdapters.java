// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture under a made-up name: a real Guava future that
// the resolver's completer completes; a resolver that throws fails it.
package render;

import futures.Completer;
import futures.Resolver;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static <T> G.SessionFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return new G.SessionFuture<>(completer.future());
    }
}
