/*
 * Defers one of two calls until f runs. Kind 0 opens EmojiPickerKt.PopupMenu with enabled, a
 * Function0 and a content lambda. Kind 1 shows ImportSheet.ImportScreen for a ClientSession and a
 * ChatStack. The constructor, picked by whether enabled or a ClientSession comes first, sets kind
 * and therefore what source and theme hold.
 */
package app.ui;

import app.chat.ui2.ImportSheet;
import app.sync.ClientSession;
import social.ChatStack;

public final class ToggleContent implements a4.e_2 {
    public final int kind;
    public final Object source;
    public final Object theme;
    public final boolean enabled;
    public final int flags;

    /**
     * Sets kind 1, so source must be a ClientSession and theme a ChatStack for the default
     * branch.
     */
    public ToggleContent(ClientSession source, ChatStack theme, boolean enabled, int flags) {
        this.kind = 1;
        this.source = source;
        this.theme = theme;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Sets kind 0, so source must be a Function0 and theme an N0.b_2 to pass the casts in the
     * first branch.
     */
    public ToggleContent(boolean enabled, kotlin.jvm.functions.Function0 source, N0.b_2 theme, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.source = source;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        int kind = this.kind;
        F0.r_2 composer = (F0.r_2) composerObj;
        // valueObj is cast to Integer before the switch for both kinds. In both branches flags
        // gets bit 0 set before F0.d_2.d0, so 8 becomes 9.
        Integer integer = (Integer) valueObj;
        switch (kind) {
            case 0:
                integer.getClass();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                N0.b_2 theme = (N0.b_2) this.theme;
                EmojiPickerKt.PopupMenu(enabled, (kotlin.jvm.functions.Function0) source, theme, composer, changedFlags);
                return N3.A_2.a;
            default:
                integer.intValue();
                changedFlags = F0.d_2.d0(this.flags | 1);
                ImportSheet.ImportScreen((ClientSession) source, (ChatStack) this.theme, enabled, composer, changedFlags);
                return N3.A_2.a;
        }
    }
}
