/*
 * Rebuilds a call to one of ChatUi's composables from the arguments held in its fields, casting
 * each back to the type the target takes, so a restart can run it again. Kind 3 instead draws the
 * nicknames sheet body directly from the session in first. Every kind outside 0 to 3 falls to
 * ChannelScreen.
 */
package app.chat;

import app.call.PlatformBridge;
import app.chat.actions.ClaimNicknameAction;
import app.functional.Producer;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import java.util.List;

/**
 * The restart blocks of ChatUi's composables (run again with the arguments they were called with,
 * bit 0 of the changed flags set), picked by kind: 0 messageRow, 1 gifSearchScreen, 2 gifItem, 4
 * ChannelScreen. Kind 3 is the nicknames sheet's body: the main nick, the other nicks with a
 * button to give each up.
 */
public final class ChatUiRestart implements app.functional.Combiner {
    /**
     * Selects the branch in combine; any value other than 0, 1, 2 or 3 reaches the ChannelScreen
     * branch.
     */
    public final int kind;
    /**
     * first to sixth hold the target's arguments in the order each branch casts them; a branch
     * never reads the slots it does not use.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * The changed flags of the call being restarted; combine passes them on with bit 0 forced on.
     */
    public final int changed;

    public ChatUiRestart(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int changed) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changed = changed;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        // OR with 1 sets bit 0 before d0 turns the value into the flags that every branch except
        // kind 3 passes on; for example, changed 6 becomes 7 first.
        int flags = F0.d_2.d0(this.changed | 1);
        switch (this.kind) {
            case 0:
                ChatUi.messageRow((MessageItem) this.first, (ClientSession) this.second, ((Boolean) this.third).booleanValue(), (Producer) this.fourth, (Producer) this.fifth, composer, flags);
                return N3.A_2.a;
            case 1:
                ChatUi.gifSearchScreen((app.account.FileSelectionModel) this.first, (PlatformBridge) this.second, (a4.a) this.third, composer, flags);
                return N3.A_2.a;
            case 2:
                ChatUi.gifItem((com.velrotix.klich.common.model.GifItem) this.first, (app.account.FileSelectionModel) this.second, (PlatformBridge) this.third, (Producer) this.fourth, composer, flags);
                return N3.A_2.a;
            case 3: {
                // Kind 3 uses obj2 as its own flags: when the low two bits are exactly 2 and
                // composer.D() holds, it calls S() and draws nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                    return N3.A_2.a;
                }
                ClientSession repository = (ClientSession) this.first;
                KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
                TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
                String main = repository.getOwnNick();
                // The main nick's row carries only the label beside it and no button, so it cannot
                // be given up from this sheet.
                EmojiPickerKt.ListRow("@" + main, null, null, Messages.get("основной"), null, false, false, true, null, null, null, composer, 0, 0, 2);
                List nicks = repository.registeredNicks();
                for (Object entry : nicks) {
                    final String nick = (String) entry;
                    // An entry for which b4.i_2.a(nick, main) holds gets no row and no button.
                    if (b4.i_2.a(nick, main)) {
                        continue;
                    }
                    // Each pass opens with Y(nick.hashCode()) and closes with q(false) before its
                    // row is drawn; the two calls must stay paired within every pass.
                    composer.Y(nick.hashCode());
                    boolean changedNick = composer.g(nick) | composer.i(repository);
                    Object remembered = composer.N();
                    // A new ClaimNicknameAction with code 21 is built and stored when either check
                    // reported a change or the stored value is F0.m_2.a; otherwise the value from
                    // N() is reused as the button's action.
                    if (changedNick || remembered == F0.m_2.a) {
                        remembered = new ClaimNicknameAction(repository, 21, nick);
                        composer.i0(remembered);
                    }
                    composer.q(false);
                    // The row fills the full width with paddings 16 and 8; the nick text takes the
                    // l0.f0_2.a modifier, the button follows it, and end closes the row.
                    ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 8));
                    ChatLayouts.text(composer, "@" + nick, l0.f0_2.a(R0.n_2.b), colors.ink, typography.body);
                    EmojiPickerKt.SecondaryButton(Messages.get("Убрать"), (a4.a) remembered, null, null, true, composer, 0, 12);
                    ChatLayouts.end(composer);
                }
                return N3.A_2.a;
            }
            default:
                // Unlike the other branches, the flags come first here, matching the order of
                // ChannelScreen's parameters.
                ChatUi.ChannelScreen(flags, composer, (ClientSession) this.first, (PlatformBridge) this.second, (social.ChatStack) this.third, (String) this.fourth);
                return N3.A_2.a;
        }
    }
}
