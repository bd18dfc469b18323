package screens;

import app.functional.Transform;
import kotlin.Unit;
import social.Chat;
import social.ChatStack;

/** The main screen's navigate action: opens the chat with the given peer (or group) id. */
public final class OpenChatAction implements Transform {
    public final int kind;
    public final ChatStack chatStack;

    public OpenChatAction(ChatStack chatStack, int kind) {
        this.kind = kind;
        this.chatStack = chatStack;
    }

    @Override
    public Object apply(Object peerId) {
        chatStack.push(new Chat((String) peerId, null));
        return Unit.INSTANCE;
    }
}
