/*
 * Keeps the arguments of one screen call and, each time f runs, calls that screen again with them:
 * ChatListScreen for kind 0 and SettingsScreen for any other kind. f's first argument is passed on
 * to the screen, while its second argument is not used.
 */
package drawcache;

import app.call.PlatformBridge;
import app.functional.Producer;
import app.functional.TriFunction;
import app.sync.ClientSession;
import social.ChatStack;

/**
 * The restart blocks of Screens' composables (run again with the arguments they were called
 * with, bit 0 of the changed flags set), picked by kind: 0 ChatListScreen, 1 SettingsScreen.
 */
public final class ScreensRestart implements a4.e_2 {
    public final int kind;
    public final ClientSession repository;
    public final PlatformBridge bridge;
    public final Producer onLogout;
    public final Producer onDeleteAccount;
    public final TriFunction onChangePassword;
    public final ChatStack chatStack;
    public final int changed;

    public ScreensRestart(int i, ClientSession repository, PlatformBridge bridge, Producer onLogout, Producer onDeleteAccount, TriFunction onChangePassword, ChatStack chatStack, int changed) {
        this.kind = i;
        this.repository = repository;
        this.bridge = bridge;
        this.onLogout = onLogout;
        this.onDeleteAccount = onDeleteAccount;
        this.onChangePassword = onChangePassword;
        this.chatStack = chatStack;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The changed value given to the constructor is combined with 1 before conversion, so the
        // rerun's flags always start from changed with bit 0 set.
        int flags = F0.d_2.d0(this.changed | 1);
        if (this.kind == 0) {
            Screens.ChatListScreen(flags, obj, this.repository, this.bridge, this.onLogout, this.onDeleteAccount, this.onChangePassword, this.chatStack);
        } else {
            // Any kind other than 0 lands here. SettingsScreen takes the same values as
            // ChatListScreen, in a different order, with f's first argument and the flags placed
            // last.
            Screens.SettingsScreen(this.repository, this.chatStack, this.bridge, this.onLogout, this.onChangePassword, this.onDeleteAccount, obj, flags);
        }
        return N3.A_2.a;
    }
}
