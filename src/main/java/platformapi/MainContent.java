package platformapi;

import app.accounttransfer.NavigationHostContent;
import app.call.PlatformBridge;
import app.call2.CallController;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.TriFunction;
import app.session.SessionState;
import app.session.UpdatePollingLoop;
import app.session.UpdateUiKt;
import app.sync.ClientSession;
import kotlin.Unit;
import social.ChatStack;

/**
 * The main screen's content under its locals: the navigation host, laid out in a
 * BoxWithConstraints over the whole screen, which picks one or two panes from the space it gets, with the update
 * prompt and banner over it.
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
            // The update controller (-Dklich.updateUrl): polled while the main screen shows, handed to the screens
            // through UpdateUiKt.LocalUpdateController; its prompt and banner lie over the main screen.
            final SessionState updater = (SessionState) app.chat.ChatLayouts.remember(composer, -1340716001, SessionState::new);
            F0.d_2.f(composer, (a4.e_2) (scope, cont) -> new UpdatePollingLoop(updater).combine((kotlinx.coroutines.CoroutineScope) scope,
                    (kotlin.coroutines.Continuation) cont), updater);
            final NavigationHostContent host = new NavigationHostContent(chatStack, controller, session, platform, onLogout, onShare, onOpenSettings, notice, exchange);
            runtime.ComposeNodes.provideLocals(new runtime.ProvidedValue[] {UpdateUiKt.LocalUpdateController.provides(updater)},
                    N0.g_2.b(-1340716002, (a4.e_2) (c, ch) -> {
                        l0.c_2.a(androidx.compose.foundation.layout.c_2.c, null, false, N0.g_2.b(-1340713547, (TriFunction) (scope, c2, ch2) -> {
                            host.invoke(scope, c2, ch2);
                            UpdateUiKt.UpdateDialog(platform, (F0.r_2) c2, 0);
                            return Unit.INSTANCE;
                        }, c), c, 3078);
                        return Unit.INSTANCE;
                    }, composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
