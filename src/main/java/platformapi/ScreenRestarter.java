/*
 * Replays one of two root screens when its restart block runs. Kind 2 recomposes AppTheme from the
 * session, bridge and chat stack held in first, second and third; any other kind recomposes
 * WifiTransferScreen from the bridge and the dismiss and import callbacks. The constructor used
 * fixes what the three slots hold, so kind must agree with it: combine casts them without
 * checking.
 */
package platformapi;

import app.call.PlatformBridge;
import app.chat.ui.UiHelpersKt;
import app.functional.Combiner;
import app.functional.Producer;
import app.sync.AppSession;
import kotlin.Unit;
import runtime.ComposeNodes;
import runtime.Composer;
import social.ChatStack;

/**
 * The restart blocks of the app's root screens: kind 2 composes AppTheme again, kind 3 the Wi-Fi
 * transfer screen, each with the arguments of the pass that set it.
 */
public final class ScreenRestarter implements Combiner {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fills the slots the way AppTheme needs them, so pair it with kind 2.
     */
    public ScreenRestarter(int flags, int kind, AppSession appSession, PlatformBridge platformBridge, ChatStack chatStack) {
        this.kind = kind;
        this.flags = flags;
        this.first = appSession;
        this.second = platformBridge;
        this.third = chatStack;
    }

    /**
     * Fills the slots the way WifiTransferScreen needs them, so pair it with any kind but 2.
     */
    public ScreenRestarter(PlatformBridge platformBridge, Producer onDismiss, Combiner onImported, int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.first = platformBridge;
        this.second = onDismiss;
        this.third = onImported;
    }

    @Override
    public Object combine(Object a, Object b) {
        Composer composer = (Composer) a;
        if (kind == 2) {
            // The saved flags get bit 0 set before going through ComposeNodes.updateChangedFlags,
            // and combine's second argument is never read.
            UiHelpersKt.AppTheme((AppSession) first, (PlatformBridge) second, (ChatStack) third, composer, ComposeNodes.updateChangedFlags(flags | 1));
        } else {
            UiHelpersKt.WifiTransferScreen((PlatformBridge) first, (Producer) second, (Combiner) third, composer, ComposeNodes.updateChangedFlags(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
