package platformapi;

import app.accounttransfer.NavigationHostContent;
import app.call.PlatformBridge;
import app.call2.CallController;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.TriFunction;
import app.sync.ClientSession;
import kotlin.Unit;
import social.ChatStack;

/**
 * The main screen's content under its locals: the navigation host, laid out in a
 * BoxWithConstraints over the whole screen, which picks one or two panes from the space it gets.
 */
public final class MainContent implements Combiner {
    public final ChatStack chatStack;
    public final CallController controller;
    public final ClientSession session;
    public final PlatformBridge platform;
    public final Producer onLogout;
    public final TriFunction onShare;
    public final Producer onOpenSettings;
    public final F0.f0_2 notice;
    public final F0.f0_2 exchange;

    public MainContent(ChatStack chatStack, CallController controller, ClientSession session, PlatformBridge platform, Producer onLogout,
            TriFunction onShare, Producer onOpenSettings, Object notice, Object exchange) {
        this.chatStack = chatStack;
        this.controller = controller;
        this.session = session;
        this.platform = platform;
        this.onLogout = onLogout;
        this.onShare = onShare;
        this.onOpenSettings = onOpenSettings;
        this.notice = (F0.f0_2) notice;
        this.exchange = (F0.f0_2) exchange;
    }

    @Override
    public Object combine(Object a, Object b) {
        F0.r_2 composer = (F0.r_2) a;
        if ((((Number) b).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            l0.c_2.a(androidx.compose.foundation.layout.c_2.c, null, false,
                    N0.g_2.b(-1340713547, new NavigationHostContent(chatStack, controller, session, platform, onLogout, onShare, onOpenSettings, notice, exchange),
                            composer),
                    composer, 3078);
        }
        return Unit.INSTANCE;
    }
}
