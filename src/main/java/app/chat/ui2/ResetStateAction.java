package app.chat.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Clears a state to null: kind 1 closes a row's menu (the pending item), kind 2 drops the picked
 * page so a post goes out under one's own name.
 */
public final class ResetStateAction implements a4.a {
    public final int kind;
    public final MutableState state;

    public ResetStateAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                this.state.setValue(null);
                return N3.A_2.a;
            default:
                this.state.setValue(null);
                return N3.A_2.a;
        }
    }
}
