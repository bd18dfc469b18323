package app.chat.ui2;

import androidx.compose.ui.focus.FocusState;

/**
 * Focus handler of the feed's inline post editor (kind 6): once the text field gets focus the
 * editor opens. Losing focus leaves it open; cancel and publish close it.
 */
public final class StateSetterLambda implements a4.c_2 {
    public final int kind;
    public final F0.f0_2 state;

    public StateSetterLambda(int kind, F0.f0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        FocusState focus = (FocusState) obj;
        b4.i_2.e(focus, "it");
        if (focus.isFocused()) {
            this.state.setValue(Boolean.TRUE);
        }
        return N3.A_2.a;
    }
}
