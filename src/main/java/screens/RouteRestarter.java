/*
 * Keeps the route, session, chat stack, platform bridge and the settings, share and logout
 * callbacks of one RouteContent pass. When its restart block runs, it calls RouteContent again
 * with them.
 */
package screens;

import app.call.PlatformBridge;
import app.chat.ui.UiHelpersKt;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.TriFunction;
import app.sync.ClientSession;
import kotlin.Unit;
import nav.Route;
import runtime.ComposeNodes;
import runtime.Composer;
import social.ChatStack;

/** RouteContent's restart block. */
public final class RouteRestarter implements Combiner {
    public final Route route;
    public final ClientSession session;
    public final ChatStack chatStack;
    public final PlatformBridge platform;
    public final Producer onOpenSettings;
    public final TriFunction onShare;
    public final Producer onLogout;
    public final int flags;

    public RouteRestarter(Route route, ClientSession session, ChatStack chatStack, PlatformBridge platform, Producer onOpenSettings, TriFunction onShare,
            Producer onLogout, int flags) {
        this.route = route;
        this.session = session;
        this.chatStack = chatStack;
        this.platform = platform;
        this.onOpenSettings = onOpenSettings;
        this.onShare = onShare;
        this.onLogout = onLogout;
        this.flags = flags;
    }

    @Override
    public Object combine(Object a, Object b) {
        // The arguments go in the constructor's order, followed by the composer from combine's
        // first argument and the saved flags with bit 0 set, passed through
        // ComposeNodes.updateChangedFlags. combine's second argument is not used.
        UiHelpersKt.RouteContent(route, session, chatStack, platform, onOpenSettings, onShare, onLogout, (Composer) a, ComposeNodes.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
