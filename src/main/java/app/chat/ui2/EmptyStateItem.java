/*
 * Passes one of two fixed captions to ChatUtils.captionText, picked by the isOwnProfile flag set
 * at construction.
 */
package app.chat.ui2;

public final class EmptyStateItem implements a4.f_2 {
    public final boolean isOwnProfile;

    public EmptyStateItem(boolean z) {
        this.isOwnProfile = z;
    }

    @Override
    public final Object d(Object scopeValue, Object composerValue, Object changedValue) {
        m0.b_2 itemScope = (m0.b_2) scopeValue;
        F0.r_2 composer = (F0.r_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        b4.i_2.e(itemScope, "$this$item");
        // When changed & 0x11 equals 16 and composer.D() is true, composer.S() runs and no caption
        // is passed on.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            ChatUtils.captionText(O3.B_2.L(this.isOwnProfile ? "Здесь будут ваши записи. Подписчики увидят их в ленте." : "Записей пока нет."), composer, 0);
        }
        return N3.A_2.a;
    }
}
