package app.chat.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Kind 3: the new-nickname field. The text is kept to what a nick may hold (TextFilter 9: lower
 * case latin letters, digits and '_', at most 24, no leading '@') and the last error is cleared.
 */
public final class StateUpdateLambda implements a4.c_2 {
    public final int kind;
    public final MutableState input;
    public final MutableState error;

    public StateUpdateLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.input = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object g(Object obj) {
        String text = (String) obj;
        b4.i_2.e(text, "it");
        new TextFilter(9, (F0.f0_2) this.input).g(text);
        this.error.setValue(null);
        return N3.A_2.a;
    }
}
