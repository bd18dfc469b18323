package screens;

import app.functional.Producer;
import kotlin.Unit;
import runtime.MutableState;
import social.ChatStack;

/** Back on the main screen: a pending key exchange closes first, else the top screen is popped. */
public final class BackAction implements Producer {
    public final int kind;
    public final ChatStack chatStack;
    public final Object exchange;

    public BackAction(ChatStack chatStack, Object exchange, int kind) {
        this.kind = kind;
        this.chatStack = chatStack;
        this.exchange = exchange;
    }

    @Override
    public Object produce() {
        MutableState pending = (MutableState) exchange;
        if (pending.getValue() != null) {
            pending.setValue(null);
        } else {
            chatStack.pop();
        }
        return Unit.INSTANCE;
    }
}
