package app.chat.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Kind 5: the sets button of the sticker panel's tab row opens the pack sets by raising their flag.
 */
public final class StateLambda implements a4.a {
    public final int kind;
    public final MutableState state;

    public StateLambda(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return N3.A_2.a;
    }
}
