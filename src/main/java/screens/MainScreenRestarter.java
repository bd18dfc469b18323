/*
 * Holds the arguments of one MainScreen pass, and when the restart block runs it calls MainScreen
 * again with them and the composer handed to combine. Nothing is read from combine's second
 * argument.
 */
package screens;

import app.call.PlatformBridge;
import app.chat.ui.UiHelpersKt;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.TriFunction;
import app.sync.ClientSession;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;
import social.ChatStack;

/** MainScreen's restart block: composes it again with the arguments of the pass that set it. */
public final class MainScreenRestarter implements Combiner {
    public final ClientSession session;
    public final ChatStack chatStack;
    public final PlatformBridge platform;
    public final TriFunction onShare;
    public final Producer onOpenSettings;
    public final Producer onLogout;
    public final int flags;

    public MainScreenRestarter(ClientSession session, ChatStack chatStack, PlatformBridge platform, TriFunction onShare, Producer onOpenSettings,
            Producer onLogout, int flags) {
        this.session = session;
        this.chatStack = chatStack;
        this.platform = platform;
        this.onShare = onShare;
        this.onOpenSettings = onOpenSettings;
        this.onLogout = onLogout;
        this.flags = flags;
    }

    @Override
    public Object combine(Object a, Object b) {
        // MainScreen takes its parameters in a different order from this constructor: flags and
        // composer first, then session, platform, onOpenSettings, onLogout, onShare and chatStack.
        // The flags get bit 0 set before going through ComposeNodes.updateChangedFlags.
        UiHelpersKt.MainScreen(ComposeNodes.updateChangedFlags(flags | 1), (Composer) a, session, platform, onOpenSettings, onLogout, onShare, chatStack);
        return Unit.INSTANCE;
    }
}
