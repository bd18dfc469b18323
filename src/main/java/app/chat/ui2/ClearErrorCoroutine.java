/*
 * Coroutine body that, when run, checks a boolean Compose state and, only if it is true, sets it
 * false and pushes a Search route onto the chat stack. f builds a fresh instance through j with
 * the supplied continuation and runs m on it right away, returning Unit.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import social.ChatStack;
import social.Search;

public final class ClearErrorCoroutine extends T3.i_2 implements a4.e_2 {
    public final ChatStack bus;
    public final MutableState errorState;

    public ClearErrorCoroutine(ChatStack bus, MutableState state, Continuation completion) {
        super(2, completion);
        this.bus = bus;
        this.errorState = state;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        CoroutineScope $this$create = (CoroutineScope) p1;
        ClearErrorCoroutine this_create = (ClearErrorCoroutine) j((Continuation) p2, $this$create);
        Unit unit = Unit.INSTANCE;
        this_create.m(unit);
        return unit;
    }

    /**
     * Each call copies bus and errorState into a new instance, so every launch gets its own
     * continuation.
     */
    @Override
    public final Continuation j(Continuation completion, Object obj) {
        return new ClearErrorCoroutine(this.bus, this.errorState, completion);
    }

    @Override
    public final Object m(Object $result) {
        Map emptyMap;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z($result);
        emptyMap = ChatUtils.EmptyMap;
        // A false flag leaves both the state and the stack untouched.
        if (((Boolean) this.errorState.getValue()).booleanValue()) {
            this.errorState.setValue(false);
            Search search = new Search("");
            this.bus.push(search);
        }
        return Unit.INSTANCE;
    }
}
