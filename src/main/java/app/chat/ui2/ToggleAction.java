/*
 * Applies a boolean change to a named entry through the client session when apply receives a
 * Boolean. Mode 0, from the constructor taking the session first, builds a ToggleJob and passes
 * it, the scope and the toggle state to FlowUtils.launchTracked. Mode 1 writes the new value into
 * the toggle state at once. It then hands a BooleanUpdateTask, carrying both the new and the
 * previous value, to m4.C_2.u.
 */
package app.chat.ui2;

import app.functional.Transform;
import app.sync.ClientSession;
import app.util.FlowUtils;

public final class ToggleAction implements Transform {
    public final int mode;

    public final ClientSession repository;

    public final String name;

    public final m4.A_2 scope;

    public final F0.f0_2 toggleState;

    public ToggleAction(ClientSession chatRepository, String str, r4.c_2 coroutineScope, F0.f0_2 mutableState) {
        this.mode = 0;
        repository = chatRepository;
        name = str;
        scope = coroutineScope;
        toggleState = mutableState;
    }

    public ToggleAction(r4.c_2 coroutineScope, F0.f0_2 mutableState, ClientSession chatRepository, String str) {
        this.mode = 1;
        scope = coroutineScope;
        toggleState = mutableState;
        repository = chatRepository;
        name = str;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleJob toggleJob = new ToggleJob(repository, null, name, booleanValue);
                // In this mode, the toggle state is not written here; only launchTracked receives
                // it.
                FlowUtils.launchTracked(scope, toggleState, toggleJob);
                return N3.A_2.a;
            default:
                boolean newValue = ((Boolean) obj).booleanValue();
                F0.f0_2 mutableState = toggleState;
                // The old value must be read before setValue overwrites it. For example, a stored
                // false and an incoming true give the task true and false; reading after the write
                // would give true twice.
                boolean oldValue = ((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.valueOf(newValue));
                BooleanUpdateTask effectiveJob = new BooleanUpdateTask(repository, name, newValue, oldValue, mutableState, null);
                m4.C_2.u(scope, null, null, effectiveJob, 3);
                return N3.A_2.a;
        }
    }
}
