/*
 * Runs one of five navigation actions on a ChatStack and returns A_2.a. The variant, fixed at
 * construction, picks the action. Variant 0 reads a KeyExchange from state and either clears
 * navigator.handler or pops the stack. Every other variant first writes Boolean.FALSE into state
 * and then opens the new-chat or new-group route. Variant 3 and the default case also select the
 * chats tab and pop to the root before pushing.
 */
package app.accounttransfer;

import F0.f0_2;
import F0.n0_2;

import N3.A_2;

import social.ChatStack;
import social.KeyExchange;
import social.NewChatRoute;
import social.NewGroupRoute;
import social.Tab;

public final class ActionRunner implements a4.a {
    public final int variant;
    public final ChatStack navigator;
    public final f0_2 state;

    public ActionRunner(ChatStack navigator, f0_2 state, int i) {
        this.variant = i;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        ChatStack navigator = this.navigator;
        f0_2 state = this.state;
        // Any variant above 3, or below 0, falls into the default branch, so 4 and every other
        // such value open the new-group route from the root.
        switch (i) {
            case 0:
                KeyExchange keyExchange = (KeyExchange) state.getValue();
                // With a pending KeyExchange, only the handler is cleared and the stack is left as
                // it is; only when state holds null is the top route popped.
                if (keyExchange != null) {
                    ((n0_2) navigator.handler).setValue(null);
                    break;
                } else {
                    navigator.pop();
                    break;
                }
            case 1:
                state.setValue(Boolean.FALSE);
                navigator.push(NewChatRoute.INSTANCE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                navigator.push(NewGroupRoute.INSTANCE);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                ((n0_2) navigator.receiver).setValue(Tab.CHATS);
                // Popping to the root before the push puts the new-chat route directly above the
                // root, not above whatever screen was open.
                ChatStack.popToRoot(navigator);
                navigator.push(NewChatRoute.INSTANCE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                ((n0_2) navigator.receiver).setValue(Tab.CHATS);
                ChatStack.popToRoot(navigator);
                navigator.push(NewGroupRoute.INSTANCE);
                break;
        }
        return A_2.a;
    }
}
