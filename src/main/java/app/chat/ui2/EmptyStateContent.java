/*
 * Draws the chat list's empty state in one EmptyState call: a title, and a hint that points to a
 * QR code, a link, a nickname or the nearby screen.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.ui.EmojiPickerKt;
import social.ChatStack;

/**
 * Kind 0: the chat list's empty state, shown while there are no chats, search results or
 * requests.
 */
public final class EmptyStateContent implements a4.f_2 {
    public final int kind;
    public final ChatStack chatStack;

    public EmptyStateContent(ChatStack chatStack, int i) {
        this.kind = i;
        this.chatStack = chatStack;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The change bits masked with 17 must equal 16 and D() must be true for S() to be called
        // and the previous output kept; 16 passes, 17 does not.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        // 72 is the only nonzero inset passed to the padding call.
        EmojiPickerKt.EmptyState(Messages.get("Здесь будут ваши чаты"), Messages.get("Добавьте человека по QR-коду, ссылке или нику. Или откройте «Рядом» — найдём тех, кто в этой сети."), androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 72, 0.0F, 0.0F, 13), null, composer, 0, 8);
        return N3.A_2.a;
    }
}
