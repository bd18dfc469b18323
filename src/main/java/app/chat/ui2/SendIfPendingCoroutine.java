/*
 * Pushes a Sources(true) entry onto the chat stack when the pending count is above zero and no
 * Sources entry is present yet; it does nothing when force is set. combine and create make a fresh
 * instance with the same flag, stack and count state. invokeSuspend runs the check once without
 * suspending and returns Unit.
 */
package app.chat.ui2;

import java.util.Collection;
import java.util.Iterator;

public final class SendIfPendingCoroutine extends app.compose.SuspendLambda2 implements app.functional.Combiner {
    public final boolean force;
    public final social.ChatStack state;
    public final app.compose.State2 pendingState;
    public SendIfPendingCoroutine(boolean force, social.ChatStack chatStack, app.compose.MutableState countState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.force = force;
        this.state = chatStack;
        // Stored as a State2 and cast back to MutableState in create, so the object passed in must
        // be a MutableState.
        this.pendingState = countState;
    }
    @Override
    public final Object combine(Object p1, Object p2) {
        SendIfPendingCoroutine then = (SendIfPendingCoroutine) create((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        then.invokeSuspend(result);
        return result;
    }
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        app.compose.MutableState countState = (app.compose.MutableState) this.pendingState;
        SendIfPendingCoroutine dd = new SendIfPendingCoroutine(this.force, this.state, countState, continuation);
        return dd;

    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: force false, count 3 and stack [HomeSources, Chat] pushes Sources(true); the
        // same case with a Sources already in the stack pushes nothing; force true or count 0
        // never pushes.
        if (!this.force && ((app.chat.MessageCounts) this.pendingState.getValue()).count > 0) {
            social.ChatStack chatStack = this.state;
            app.compose.StateList list = (app.compose.StateList) chatStack.stack;
            boolean flag = true;
            // An empty stack skips the scan and leaves flag true, so the entry is pushed onto an
            // empty stack too.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if ((social.ChatSource) iterator.next() instanceof social.Sources) {
                        flag = false;
                        break;
                    }
                }
            }
            if (flag) {
                chatStack.push(new social.Sources(true));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
