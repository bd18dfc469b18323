package app.sync;

import coroutine.context.Continuation;
import coroutine.impl.ContinuationImpl;

/**
 * Suspended-call frame for ClientSession.searchGifs, holding its last result and resume
 * label.
 */
public final class GifResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClientSession store;

    public GifResultContinuation(ClientSession chatRepository, Continuation continuation) {
        super(continuation);
        this.store = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so searchGifs continues
        // from the saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return store.searchGifs(null, this);
    }
}
