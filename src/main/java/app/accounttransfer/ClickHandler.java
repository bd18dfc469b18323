/*
 * Turns a tap into one change on the chat navigation stack, and classId picks the change. It can
 * clear chatStack.handler, pop one screen, switch the receiver tab and unwind to the root, or push
 * a route. Each call to b makes that single change and returns A_2.a; nothing is kept between
 * calls.
 */
package app.accounttransfer;

import F0.n0_2;

import social.ChatStack;
import social.NewChatRoute;
import social.Sources;
import social.Tab;

import N3.A_2;

// Click callbacks on the chat navigation stack; classId selects the action.
public final class ClickHandler implements a4.a {
    /**
     * Kinds 1 to 5, 10 to 15 and every value above 16 or below 0 just pop. Only 0, 6, 7, 8, 9 and
     * 16 do something else.
     */
    public final int classId;
    public final ChatStack chatStack;

    public ClickHandler(ChatStack p0, int p1) {
        this.classId = p1;
        this.chatStack = p0;
    }

    @Override
    public final Object b() {
        switch (this.classId) {
            case 0:
                ((n0_2) this.chatStack.handler).setValue(null);
                return A_2.a;
            case 1:
                this.chatStack.pop();
                return A_2.a;
            case 2:
                this.chatStack.pop();
                return A_2.a;
            case 3:
                this.chatStack.pop();
                return A_2.a;
            case 4:
                this.chatStack.pop();
                return A_2.a;
            case 5:
                this.chatStack.pop();
                return A_2.a;
            case 6:
                ((n0_2) this.chatStack.receiver).setValue(Tab.CHATS);
                ChatStack.popToRoot(this.chatStack);
                return A_2.a;
            case 7:
                ((n0_2) this.chatStack.receiver).setValue(Tab.PROFILE);
                ChatStack.popToRoot(this.chatStack);
                return A_2.a;
            case 8:
                // A new Sources with false is created on each tap, while kinds 9 and 16 push the
                // shared NewChatRoute.INSTANCE.
                this.chatStack.push(new Sources(false));
                return A_2.a;
            case 9:
                this.chatStack.push(NewChatRoute.INSTANCE);
                return A_2.a;
            case 10:
                this.chatStack.pop();
                return A_2.a;
            case 11:
                this.chatStack.pop();
                return A_2.a;
            case 12:
                this.chatStack.pop();
                return A_2.a;
            case 13:
                this.chatStack.pop();
                return A_2.a;
            case 14:
                this.chatStack.pop();
                return A_2.a;
            case 15:
                this.chatStack.pop();
                return A_2.a;
            case 16:
                this.chatStack.push(NewChatRoute.INSTANCE);
                return A_2.a;
            default:
                this.chatStack.pop();
                return A_2.a;
        }
    }
}
