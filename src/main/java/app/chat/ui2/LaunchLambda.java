/*
 * Starts a background load when enabled. It marks flag true and launches a PostLoader2 on the
 * scope with the repository, state list, loading, error, callback, data and page. The flag itself
 * is also passed to the loader. When enabled is false nothing happens and Unit is returned.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.functional.Transform;
import app.sync.ClientSession;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.Coroutines;
import runtime.MutableState;
import snapshot.StateList;

public final class LaunchLambda implements Producer {
    public final ClientSession repository;
    public final StateList state;
    public final CoroutineScope scope;
    public final MutableState flag;
    public final MutableState loading;
    public final MutableState error;
    public final Transform callback;
    public final MutableState data;
    public final MutableState page;
    public final boolean enabled;

    /**
     * Constructor order differs from field order: the first MutableState is flag, followed by
     * loading, error, data and page, and feedCache is stored as state.
     */
    public LaunchLambda(boolean enabled, CoroutineScope coroutineScope,
            MutableState mutableState, ClientSession chatRepository,
            StateList feedCache, MutableState mutableState2,
            MutableState mutableState3, Transform function1,
            MutableState mutableState4, MutableState mutableState5) {
        this.enabled = enabled;
        this.scope = coroutineScope;
        this.flag = mutableState;
        this.repository = chatRepository;
        this.state = feedCache;
        this.loading = mutableState2;
        this.error = mutableState3;
        this.callback = function1;
        this.data = mutableState4;
        this.page = mutableState5;
    }

    @Override
    public final Object produce() {
        if (this.enabled) {
            Boolean bool = Boolean.TRUE;
            MutableState setter = this.flag;
            // Set before the launch, so the flag already reads true even if the coroutine has not
            // started yet.
            setter.setValue(bool);
            Coroutines.launchDefault(this.scope, null, null,
                    new PostLoader2(this.repository,
                            this.state,
                            this.loading, this.error, this.callback,
                            this.data, this.page, setter, null), 3);
        }
        return Unit.INSTANCE;
    }
}
