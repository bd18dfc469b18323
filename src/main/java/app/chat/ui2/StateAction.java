package app.chat.ui2;

/**
 * Click action on one Boolean state, chosen by kind. Kind 3 (a page card) and kind 24 (the feed
 * header's search button, whose flag makes the feed open the search) set it; kind 20 (the chat
 * list's new-chat button, which reads "Закрыть" while open) toggles it.
 */
public final class StateAction implements a4.a {
    public final int kind;
    public final androidx.compose.runtime.State state;

    public StateAction(int kind, androidx.compose.runtime.State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 20: {
                androidx.compose.runtime.MutableState flag = (androidx.compose.runtime.MutableState) this.state;
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return N3.A_2.a;
            }
            case 3:
                ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.TRUE);
                return N3.A_2.a;
            default:
                ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.TRUE);
                return N3.A_2.a;
        }
    }
}
