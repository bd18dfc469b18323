package app.chat.ui2;

import com.velrotix.klich.data.model.ChatMessage;

/**
 * Kind 0: a message swiped far enough becomes the reply target, and an edit in progress is
 * dropped.
 */
public final class SwipeAction implements a4.a {
    public final int kind;
    public final ChatMessage message;
    public final F0.f0_2 replyTarget;
    public final F0.f0_2 editTarget;

    public SwipeAction(ChatMessage chatMessage, F0.f0_2 mutableState, F0.f0_2 mutableState2, int i) {
        this.kind = i;
        this.message = chatMessage;
        this.replyTarget = mutableState;
        this.editTarget = mutableState2;
    }

    @Override
    public final Object b() {
        this.editTarget.setValue(null);
        this.replyTarget.setValue(this.message);
        return N3.A_2.a;
    }
}
