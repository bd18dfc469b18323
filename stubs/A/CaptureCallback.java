// Stand-in for a class the shrinker merged from several camera lambdas (a kind picks which), under a made-up name. As
// a resolver (render.FutureAdapters.getFuture), kind 17 is the wait for the repeating request to start: it keeps the
// completer (field completer) for whoever sees the request start, and returns the tag.
package A;

import futures.Completer;

public class CaptureCallback implements futures.Resolver<Object> {
    public final int kind;
    public final Object owner;
    public volatile Completer<Object> completer;

    public CaptureCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object attachCompleter(Completer<Object> completer) {
        this.completer = completer;
        return "WaitForRepeatingRequestStart[" + owner + "]";
    }
}
