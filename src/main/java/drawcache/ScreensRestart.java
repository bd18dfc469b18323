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
    public final Producer onOpenSettings;
    public final Producer onLogout;
    public final TriFunction onShare;
    public final ChatStack chatStack;
    public final int changed;

    public ScreensRestart(int i, ClientSession repository, PlatformBridge bridge, Producer onOpenSettings, Producer onLogout, TriFunction onShare, ChatStack chatStack, int changed) {
        this.kind = i;
        this.repository = repository;
        this.bridge = bridge;
        this.onOpenSettings = onOpenSettings;
        this.onLogout = onLogout;
        this.onShare = onShare;
        this.chatStack = chatStack;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int flags = F0.d_2.d0(this.changed | 1);
        if (this.kind == 0) {
            Screens.ChatListScreen(flags, obj, this.repository, this.bridge, this.onOpenSettings, this.onLogout, this.onShare, this.chatStack);
        } else {
            Screens.SettingsScreen(this.repository, this.chatStack, this.bridge, obj, flags);
        }
        return N3.A_2.a;
    }
}
