/*
 * Moves a draft handed over through the ChatStack's callback state into the ContactAddModel. When
 * run, it reads the string in chatStack.callback, if any, sets counter to 1, copies the string
 * into draftState, passes it to store.handleInput and then clears the callback, so a later run
 * finds null and does nothing. combine and create both build a fresh instance holding the same
 * four references; the scope argument is not stored.
 */
package app.chat.ui2;

public final class SaveDraftCoroutine extends app.compose.SuspendLambda2 implements app.functional.Combiner {
    public final social.ChatStack state;
    public final app.account.ContactAddModel store;
    public final app.compose.IntState counter;
    public final app.compose.MutableState draftState;
    public SaveDraftCoroutine(social.ChatStack chatStack, app.account.ContactAddModel model, app.compose.IntState slice, app.compose.MutableState messageState, kotlin.coroutines.Continuation d) {
        super(2, d);
        this.state = chatStack;
        this.store = model;
        this.counter = slice;
        this.draftState = messageState;
    }
    @Override
    public final Object combine(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        SaveDraftCoroutine then = (SaveDraftCoroutine) create((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        then.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        kotlin.coroutines.Continuation d = continuation;
        SaveDraftCoroutine dd = new SaveDraftCoroutine(this.state, this.store, this.counter, this.draftState, d);
        return dd;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        social.ChatStack chatStack = this.state;
        // callback must be a StateRef holding a String or null; any other value throws
        // ClassCastException.
        String draft = (String) ((app.compose.StateRef) chatStack.callback).getValue();
        if (draft != null) {
            this.counter.setIntValue(1);
            this.draftState.setValue(draft);
            this.store.handleInput(draft);
            app.compose.StateRef value = (app.compose.StateRef) chatStack.callback;
            // Cleared last: if handleInput throws, the draft stays in callback and the next run
            // takes it again. Example: callback "hi" gives counter 1, draftState "hi",
            // handleInput("hi"), then callback null.
            value.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
