package app.chat.ui2;

/**
 * Closes a message's action menu by clearing the selected message.
 */
public final class ClearSelectedMessage implements a4.a {
    public final int kind;
    public final F0.f0_2 selectedMessage;

    public ClearSelectedMessage(int i, F0.f0_2 mutableState) {
        this.kind = i;
        this.selectedMessage = mutableState;
    }

    @Override
    public final Object b() {
        this.selectedMessage.setValue(null);
        return N3.A_2.a;
    }
}
