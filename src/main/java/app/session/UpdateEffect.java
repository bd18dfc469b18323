package app.session;

import app.actions.ActionHandler;
import app.call.PlatformBridge;

/**
 * UpdateDialog's effect, run again on each update state: once the version the user chose to take
 * ("Обновить") is downloaded, it is installed right away (the banner's install action, kind 29)
 * and the choice is cleared.
 */
public final class UpdateEffect extends T3.i_2 implements a4.e_2 {
    public final F0.n0_2 state;
    public final PlatformBridge platform;
    public final F0.f0_2 promptHandled;

    public UpdateEffect(F0.n0_2 state, PlatformBridge platform, F0.f0_2 promptHandled, R3.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.platform = platform;
        this.promptHandled = promptHandled;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new UpdateEffect(this.state, this.platform, this.promptHandled, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((UpdateEffect) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        z.c_2.z(outcome);
        Object current = this.state.getValue();
        if (current instanceof UpdateReady && ((Boolean) this.promptHandled.getValue()).booleanValue()) {
            this.promptHandled.setValue(Boolean.FALSE);
            new ActionHandler(this.platform, 29, current).b();
        }
        return N3.A_2.a;
    }
}
