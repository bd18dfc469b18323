/*
 * Wraps a single content object so that f can later pass it to ThemeKt.SwappedBackgroundTheme or
 * to ChatUtils.formatToolbar. In both cases the last argument is flags with bit 0 set, passed
 * through F0.d_2.d0.
 */
package app.ui;

import app.chat.ui2.ChatUtils;

/**
 * kind comes from the caller. 0 requires content to be an N0.b_2 for SwappedBackgroundTheme. Any other value
 * passes content to formatToolbar unchanged.
 */
public final class ComposeWrapper implements a4.e_2 {
    public final int kind;
    public final a4.e_2 content;
    public final int flags;

    public ComposeWrapper(a4.e_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        int kind = this.kind;
        F0.r_2 composer = (F0.r_2) composerObj;
        // The Integer cast runs for every kind, so valueObj must be an Integer. Kind 0 then calls
        // getClass and the other kinds call intValue, and both throw on null.
        Integer integer = (Integer) valueObj;
        switch (kind) {
            case 0:
                integer.getClass();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                ThemeKt.SwappedBackgroundTheme((N0.b_2) this.content, composer, changedFlags);
                return N3.A_2.a;
            default:
                integer.intValue();
                changedFlags = F0.d_2.d0(this.flags | 1);
                ChatUtils.formatToolbar(this.content, composer, changedFlags);
                return N3.A_2.a;
        }
    }
}
