package components;

import app.accounttransfer.ClickHandler;
import app.i18n.Messages;
import app.ui.EmojiPickerKt;
import social.ChatStack;

/**
 * The empty chat list's action (kind 3, the one built): a button to a new chat (the stack's
 * new-chat route, ClickHandler kind 16).
 */
public final class PlaceholderContent implements a4.e_2 {
    public final int kind;
    public final ChatStack chatStack;

    public PlaceholderContent(int kind, ChatStack chatStack) {
        this.kind = kind;
        this.chatStack = chatStack;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        composer.Y(-1204476283);
        ChatStack stack = this.chatStack;
        boolean changed = composer.i(stack);
        Object remembered = composer.N();
        if (changed || remembered == F0.m_2.a) {
            remembered = new ClickHandler(stack, 16);
            composer.i0(remembered);
        }
        composer.q(false);
        EmojiPickerKt.PrimaryButton(Messages.get("Новый чат"), (a4.a) remembered, null, true, false, null, composer, 0, 36);
        return N3.A_2.a;
    }
}
