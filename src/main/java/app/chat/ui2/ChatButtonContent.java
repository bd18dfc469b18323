/*
 * Keeps the seven arguments for ChatUi.chatButton and replays them on each call to f. The composer
 * is taken from f's first argument. The second argument is unboxed as an Integer, so anything else
 * there throws ClassCastException, but its value is not used.
 */
package app.chat.ui2;

import app.chat.ChatUi;

/**
 * Draws ChatUi.chatButton with the captured arguments each time it is invoked.
 */
public final class ChatButtonContent implements a4.e_2 {
    public final String label;
    public final String subtitle;
    public final String iconName;
    public final long timestamp;
    public final boolean enabled;
    public final a4.a onClick;
    public final int modifierFlags;

    public ChatButtonContent(String label, String subtitle, String iconName, long timestamp, boolean enabled, a4.a onClick, int modifierFlags) {
        this.label = label;
        this.subtitle = subtitle;
        this.iconName = iconName;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        F0.r_2 composer = (F0.r_2) p1;
        ((Integer) p2).intValue();
        // modifierFlags is ORed with 1 before it goes to d0, so bit 0 is always set in what d0
        // receives; for example, flags of 6 become 7.
        int m = F0.d_2.d0(this.modifierFlags | 1);
        ChatUi.chatButton(this.label, this.subtitle, this.iconName, this.timestamp, this.enabled, this.onClick, composer, m);
        return N3.A_2.a;
    }
}
