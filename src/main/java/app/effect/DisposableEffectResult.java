package app.effect;

import android.content.Context;

import app.session.SessionHandle;
import app.state.DisposableEffectScope;
import app.state.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the capture screen's DisposableEffect gives back (UiActionLambda kind 3): when the screen
 * leaves, the flag is set, as the stop button does (VoiceTask kind 0), and the recording still held
 * in the state is closed.
 */
public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final AtomicBoolean flag;
    public final MutableState state;
    public final Context context;

    public DisposableEffectResult(AtomicBoolean flag, DisposableEffectScope scope, MutableState state, Context context) {
        this.flag = flag;
        this.state = state;
        this.context = context;
    }

    @Override
    public final void dispose() {
        this.flag.set(true);
        SessionHandle handle = (SessionHandle) this.state.getValue();
        if (handle != null) {
            handle.close();
        }
    }
}
