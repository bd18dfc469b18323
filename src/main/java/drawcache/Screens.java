/*
 * Builds the home chat list and the settings screens as composable functions that read the
 * session's flows and draw through the ChatLayouts and EmojiPickerKt helpers. ChatListScreen first
 * checks a remembered flag. When the flag is set, it shows the settings in place and returns
 * early. Otherwise it turns the session's summaries and contacts into request, draft and chat
 * lists, hands them with shared states to ChatListContent, and then shows a delete confirmation
 * for whatever row deleteRow holds. SettingsScreen wires back to popping the ChatStack.
 * settingsBody stacks the settings groups and shows the sheets its remembered flags select. Both
 * public screens end by storing a ScreensRestart of their kind.
 */
package drawcache;

import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.chat.ChatUi;
import app.chat.ChatUiLambda;
import app.chat.MessageItem;
import app.chat.media.AppHelpers;
import app.chat.ui2.ChatListContent;
import app.chat.ui2.ConfirmDialogAction;
import app.chat.ui2.ConnectionSettingsGroup;
import app.chat.ui2.PermissionHost;
import app.chat.ui.UiHelpersKt;
import app.functional.Producer;
import app.functional.TriFunction;
import app.i18n.Messages;
import app.model.ContactSummary;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import social.ChatStack;

/**
 * The home's chat list and the settings screen, as the router opens them.
 */
public final class Screens {
    /**
     * Only static screens live here, so the class is never instantiated.
     */
    private Screens() {
    }

    /**
     * The chat list (home): the header with the way to the settings, the search, then the list
     * (ChatListContent): the network status while there is no node, one's own row, the contacts
     * that look like one person (merge or keep), one's chats, groups, the requests sent and still
     * waiting, the people found. A chat row's menu can ask to delete it. The settings open in its
     * place (back closes them) with the main screen's sign-out (onLogout: AppSession.stopSession),
     * password change (onChangePassword: PasswordChangeFlow) and the account's removal from this
     * device (onDeleteAccount: AppSession.reset).
     */
    public static final void ChatListScreen(int changed, Object composerObj, final ClientSession repository, PlatformBridge bridge, final Producer onLogout, final Producer onDeleteAccount, final TriFunction onChangePassword, final ChatStack chatStack) {
        // The remember and state keys used below are distinct constants, one per call site, so no
        // two values in this function share a key.
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1938114477);
        // While this is true, the function draws only the settings and returns before any list
        // state below is read or created.
        final F0.f0_2 settingsOpen = state(composer, -1938116542, Boolean.FALSE);
        composer.Y(-1938118607);
        if (((Boolean) settingsOpen.getValue()).booleanValue()) {
            // One remembered Function0 serves both the system back handler and the settings' own
            // back button. Clearing the flag makes the next pass draw the list again.
            Object onBack = ChatLayouts.remember(composer, -1938120672, () -> (Function0) () -> {
                settingsOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            });
            // This line is reached only in the settings branch, so system back closes the settings
            // here instead of leaving the home screen.
            bridge.BackHandler(true, (Producer) () -> ((Function0) onBack).invoke(), composer, 0);
            // The sign-out, password and account-removal callbacks go to the settings exactly as
            // the caller passed them.
            AppHelpers.SettingsScreen(repository, bridge, (Function0) onBack, (Function3) onChangePassword, onLogout, onDeleteAccount, composer, 0);
            composer.q(false);
            // This path returns before the end of the function. Without this, the settings branch
            // would leave no ScreensRestart, kind 0, carrying this call's arguments and changed
            // flags.
            F0.w0_2 restart = composer.u();
            if (restart != null) {
                restart.d = new ScreensRestart(0, repository, bridge, onLogout, onDeleteAccount, onChangePassword, chatStack, changed);
            }
            return;
        }
        composer.q(false);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        // This value is the scope the group deletion below is launched in, and it is also handed
        // to ChatListContent.
        final r4.c_2 scope = F0.d_2.B(composer);
        List summaries = (List) F0.d_2.w(repository.getChats(), composer).getValue();
        // The merge suggestions (collectPeers) leave out the pairs kept apart in the settings.
        F0.d_2.w(repository.packsFlow, composer).getValue();
        List contacts = (List) F0.d_2.w(repository.contacts.items, composer).getValue();
        F0.d_2.w(repository.groups.items, composer).getValue();
        state.ConnectionInfo connection = (state.ConnectionInfo) F0.d_2.w(repository.getConnection(), composer).getValue();
        // The own peer id is passed to ChatUi.displayNameFor so that each contact row's title is
        // chosen relative to the signed-in user.
        String ownId = repository.getOwnPeerId();
        // The nick chosen at sign-up goes into the ledger once a node is linked (it starts once).
        if (connection.peerCount > 0) {
            repository.registerNickWhenOnline();
        }
        // ChatListContent's first rows are the requests that came in ("Хотят переписываться", a tap
        // accepts), then the chats, contacts and groups ("Чаты"), then the requests sent ("Ждут ответа").
        ArrayList requests = new ArrayList();
        ArrayList chats = new ArrayList();
        // The two lists come through two flows: a request just accepted may be in both for a frame,
        // and a list key shows once, so the chats' row is the one kept.
        java.util.HashSet<String> listed = new java.util.HashSet<>();
        // Every summary's id goes into listed before the contacts loop runs, so the contacts loop
        // can skip any peer that already has a chat row.
        for (Object entry : summaries) {
            ContactSummary summary = (ContactSummary) entry;
            Contact contact = summary.contact;
            String id = contact.peerId;
            listed.add(id);
            List history = repository.messages.getMessages(id);
            // The last message is the history's final element, or null for an empty history. For
            // example, a history of 3 messages yields index 2.
            ChatMessage last = history.isEmpty() ? null : (ChatMessage) history.get(history.size() - 1);
            // A "g:" prefix marks a group. substring(2) strips it, so "g:abc" looks up group
            // "abc". Group rows use contact.nick as their title, while contact rows use
            // displayNameFor.
            if (id.startsWith("g:")) {
                GroupEntry group = (GroupEntry) repository.groups.find(id.substring(2));
                chats.add(new MessageItem(new MessageItem.Peer(id, contact.nick), contact, group, last, summary.unread));
            } else {
                chats.add(new MessageItem(new MessageItem.Peer(id, ChatUi.displayNameFor(ownId, contact)), contact, null, last, summary.unread));
            }
        }
        // Unlike requests and chats, drafts holds the raw Contact objects, not MessageItem rows.
        ArrayList drafts = new ArrayList();
        for (Object entry : contacts) {
            Contact contact = (Contact) entry;
            if (listed.contains(contact.peerId)) {
                continue;
            } else if (contact.status == ContactStatus.PENDING_OUT) {
                drafts.add(entry);
            } else if (contact.status == ContactStatus.PENDING_IN) {
                requests.add(new MessageItem(new MessageItem.Peer(contact.peerId, ChatUi.displayNameFor(ownId, contact)), contact, null, null, 0));
            }
        }
        F0.f0_2 status = state(composer, -1938086901, null);
        // This is written on every pass. With peerCount 2 it is null. With peerCount 0 it is
        // connection.error, or the translated no-node text when error is null.
        status.setValue(connection.peerCount == 0 ? connection.error != null ? connection.error : Messages.get("Нет связи с узлом") : null);
        // These states are created once and shared with ChatListContent. query is also bound to
        // the search field, and deleteRow is read after the list to raise the confirmation.
        F0.f0_2 update = state(composer, -1938083570, Long.valueOf(0L));
        F0.f0_2 found = state(composer, -1938081505, Collections.emptyList());
        final F0.f0_2 query = state(composer, -1938079440, "");
        F0.f0_2 menuRow = state(composer, -1938077375, null);
        final F0.f0_2 deleteRow = state(composer, -1938075310, null);
        // The same remembered action opens the settings from the header button and from
        // ChatListContent, which receives it too.
        Object onSettings = ChatLayouts.remember(composer, -1938073245, () -> (a4.a) () -> {
            settingsOpen.setValue(Boolean.TRUE);
            return N3.A_2.a;
        });

        // Containers nest as box, column, row. The ends below close them in reverse: the row at
        // 134, the column at 142, the corner box at 146 and the outer box at 147.
        ChatLayouts.box(composer, androidx.compose.foundation.layout.c_2.c);
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 10));
        ChatLayouts.text(composer, Messages.get("Чаты"), l0.f0_2.a(R0.n_2.b), colors.ink, typography.title);
        EmojiPickerKt.SecondaryButton(Messages.get("Настройки"), (a4.a) onSettings, null, null, true, composer, 0, 12);
        ChatLayouts.end(composer);
        // The field shows query's value and this setter writes each edit back to query, so the
        // text round-trips through that one state.
        Object onQuery = ChatLayouts.remember(composer, -1938062914, () -> (a4.c_2) value -> {
            query.setValue((String) value);
            return N3.A_2.a;
        });
        EmojiPickerKt.InputField((String) query.getValue(), (a4.c_2) onQuery, Messages.get("Поиск"), androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 4), false, true, null, false, 0.0F, composer, 0, 448);
        // collectPeers is called on each composition, so the merge suggestions are recomputed
        // whenever this screen recomposes.
        final ChatListContent content = new ChatListContent(false, repository, repository.collectPeers(), bridge, requests, drafts, chats, chatStack, status, (a4.a) onSettings, update, found, query, scope, menuRow, deleteRow, colors);
        V0.a.M(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F)), null, null, false, null, null, null, false, content, composer, 0, 254);
        ChatLayouts.end(composer);
        // The new-chat button over the list's corner: it opens the new contact and new group rows.
        ChatLayouts.bottomEndBox(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, 16));
        androidx.compose.animation.a.b(true, null, null, null, null, N0.g_2.b(-1938052187, new app.chat.ui2.ChatPanelContent(chatStack, 1), composer), composer, 0, 30);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);

        // A chat's menu asked to delete it: a group is left, a contact removed.
        Object row = deleteRow.getValue();
        composer.Y(-1938049052);
        if (row != null) {
            final String chatId = ((MessageItem) row).peer.identity;
            // The "g:" prefix picks both the dialog title and the ConfirmDialogAction kind: 4 for
            // a group, 2 for a chat.
            final boolean isGroup = chatId.startsWith("g:");
            ChatUi.confirmDialog(Messages.get(isGroup ? "Удалить группу" : "Удалить чат"), Messages.get("Удалить"), () -> {
                // deleteRow is cleared first, so the dialog goes away on the next pass even while
                // the group deletion is still running on the IO dispatcher.
                deleteRow.setValue(null);
                if (isGroup) {
                    // Leaving a group runs LoadDataCoroutine on Dispatchers.IO inside the screen's
                    // scope. Removing a contact is a direct call on the current thread.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            r4.c_2.block(new app.chat.ui2.LoadDataCoroutine(repository, chatId, chatStack, null, 0)));
                } else {
                    repository.removeContact(chatId);
                }
                return N3.A_2.a;
            }, () -> {
                // Cancelling only clears the row, which hides the dialog and changes nothing else.
                deleteRow.setValue(null);
                return N3.A_2.a;
            }, null, N0.g_2.b(-1938035214, new ConfirmDialogAction(colors, isGroup ? 4 : 2), composer), composer, 0, 16);
        }
        composer.q(false);
        // This is the same kind 0 ScreensRestart as in the settings branch, stored for the list
        // path.
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ScreensRestart(0, repository, bridge, onLogout, onDeleteAccount, onChangePassword, chatStack, changed);
        }
    }

    /**
     * The settings as the router opens them: back pops the stack; signing out, the password change
     * and the account's removal are the main screen's (see ChatListScreen).
     */
    public static final void SettingsScreen(ClientSession repository, final ChatStack chatStack, PlatformBridge bridge, Producer onLogout, TriFunction onChangePassword, Producer onDeleteAccount, Object composerObj, int changed) {
        // Unlike ChatListScreen, this function takes the composer and changed flags as its last
        // two parameters, and it has no in-place flag of its own.
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(1127760653);
        // Back pops the router's ChatStack instead of clearing a local flag, because here the
        // settings are a stack entry.
        Object onBack = ChatLayouts.remember(composer, 1127763535, () -> (Function0) () -> {
            chatStack.pop();
            return kotlin.Unit.INSTANCE;
        });
        AppHelpers.SettingsScreen(repository, bridge, (Function0) onBack, (Function3) onChangePassword, onLogout, onDeleteAccount, composer, 0);
        // Kind 1 tells ScreensRestart to call SettingsScreen again with these arguments.
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new ScreensRestart(1, repository, bridge, onLogout, onDeleteAccount, onChangePassword, chatStack, changed);
        }
    }

    /**
     * The settings' body: the top bar (back), one's own row (the profile form), the account (moving it to another device, the
     * password, signing out, deleting it), the connection (Wi-Fi Direct, Bluetooth) and the
     * notifications (sound, vibration), the nodes, one's devices, the app's updates; the sheets the rows open
     * (the password change, run by onChangePassword: PasswordChangeFlow; the account's deletion; another device's end).
     */
    public static final void settingsBody(final ClientSession session, PlatformBridge bridge, Function0 onBack, Function3 onChangePassword, Function0 onLogout, final Function0 onDeleteAccount, Object composerObj) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        r4.c_2 scope = F0.d_2.B(composer);
        // The cast at the appearance and nodes code shows that this state holds the current
        // Settings. It is passed on to the connection, nodes and devices groups.
        F0.f0_2 settings = F0.d_2.w(session.packsFlow, composer);
        // Each flag opens one sheet further down: the profile form, the transfer sheet, the
        // password dialog and the account deletion. endSession holds the DeviceInfo whose session
        // would be ended.
        final F0.f0_2 profileFlag = state(composer, 1127781056, Boolean.FALSE);
        F0.f0_2 transferFlag = state(composer, 1127783121, Boolean.FALSE);
        final F0.f0_2 passwordFlag = state(composer, 1127785186, Boolean.FALSE);
        final F0.f0_2 deleteFlag = state(composer, 1127787251, Boolean.FALSE);
        final F0.f0_2 endSession = state(composer, 1127789316, null);
        F0.f0_2 updateStatus = state(composer, 1127791381, null);
        final Function0 back = onBack;
        // The remembered a4.a wrapper forwards to onBack and returns whatever onBack returns.
        Object onBackAction = ChatLayouts.remember(composer, 1127794512, () -> (a4.a) () -> back.invoke());
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        EmojiPickerKt.TopBar((a4.a) onBackAction, null, new ChatUiLambda(0, Messages.get("Настройки")), null, composer, 0, 10);
        ChatLayouts.column(composer, ChatUi.withFocusSelectedModifier(androidx.compose.foundation.layout.c_2.c, ChatUi.rememberTextStyle(composer)));
        // One's own row opens the profile form (name, about, birthday, photo; its nick row opens the nicks).
        Object onProfile = ChatLayouts.remember(composer, 1127799940, () -> (a4.a) () -> {
            profileFlag.setValue(Boolean.TRUE);
            return N3.A_2.a;
        });
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127801000, (a4.f_2) (group, c, flags) -> {
            AccountRow(session, (a4.a) onProfile, c, 0);
            return N3.A_2.a;
        }, composer), composer, 384);
        // PermissionHost kind 7 gets sign-out and exactly the transfer, password and delete flags
        // that the sheets below read.
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127803001, new PermissionHost(onLogout, transferFlag, passwordFlag, deleteFlag, 7), composer), composer, 384);
        final F0.f0_2 look = settings;
        // Each pass of this block passes the current Settings to appearance, so the checkmarks
        // follow the stored theme, palette, language and background.
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127804587, (a4.f_2) (group, c, flags) -> {
            appearance(session, (com.velrotix.klich.data.model.Settings) look.getValue(), (F0.r_2) c);
            return N3.A_2.a;
        }, composer), composer, 384);
        // The sources read in the feed: the import sheet, which its onboarding says is found again in the settings.
        final ChatStack stack = (ChatStack) composer.l(app.chat.ui.ContentRouterKt.LocalChatStack);
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127805380, (a4.f_2) (group, c, flags) -> {
            EmojiPickerKt.ListRow(Messages.get("Кого вы читаете?"), null, null, null, null, true, false, false, new app.accounttransfer.ClickHandler(stack, 8), null, null, (F0.r_2) c, 0, 0, 1548);
            return N3.A_2.a;
        }, composer), composer, 384);
        // These two calls pass the same values in different orders, so each call resolves to a
        // different ConnectionSettingsGroup constructor.
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127806173, new ConnectionSettingsGroup(session, settings, bridge, colors), composer), composer, 384);
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127809345, new ConnectionSettingsGroup(bridge, session, settings, colors), composer), composer, 384);
        // The nodes: the links' status (how many are up, the shortest round trip of the last pings), the nodes known and a node added.
        F0.f0_2 peers = F0.d_2.w(session.transport.getPeerState(), composer);
        // Only connected peers are counted. The ping is the smallest non-negative round trip among
        // them. For example, round trips of 80, -1 and 45 give linked 3 and ping 45. With no
        // connected peer the result is 0 and null.
        int linked = 0;
        Long pingMs = null;
        for (Object entry : (List) peers.getValue()) {
            net.calsato.Peer peer = (net.calsato.Peer) entry;
            if (peer.getConnected()) {
                linked++;
                if (peer.getRtt() >= 0 && (pingMs == null || peer.getRtt() < pingMs)) pingMs = peer.getRtt();
            }
        }
        F0.f0_2 peerState = state(composer, 1127810931, null);
        // A new PeerState is written into the remembered state on every pass, which keeps it in
        // step with the peers flow.
        peerState.setValue(new app.net.PeerState(linked, pingMs));
        com.velrotix.klich.data.model.Settings known = (com.velrotix.klich.data.model.Settings) settings.getValue();
        // Configured nodes come first, in their order, followed by learned ones not yet present.
        // For example, [a,b] plus learned [b,c,c] gives [a,b,c], because the contains check also
        // catches repeats inside learnedNodes.
        ArrayList nodes = new ArrayList(known.nodes);
        for (String node : known.learnedNodes) if (!nodes.contains(node)) nodes.add(node);
        // PeerGroupContent also gets two remembered states of its own, a text starting empty and a
        // flag starting false.
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127811724, new app.chat.ui2.PeerGroupContent(session, nodes, peerState, peers, settings, colors,
                state(composer, 1127812000, ""), state(composer, 1127812100, Boolean.FALSE)), composer), composer, 384);
        // Kind 9 gets endSession. The device confirmation below reads that same state.
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127812517, new PermissionHost((Object) null, settings, session, endSession, 9), composer), composer, 384);
        // Kind 8 gets the update controller from LocalUpdateController, the coroutine scope and
        // updateStatus.
        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(1127815689, new PermissionHost(composer.l(app.session.UpdateUiKt.LocalUpdateController), null, scope, updateStatus, 8), composer), composer, 384);
        ChatLayouts.end(composer);
        ChatLayouts.end(composer);
        composer.Y(1127821912);
        if (((Boolean) profileFlag.getValue()).booleanValue()) {
            // Closing the form clears profileFlag. The Transform callback ignores its value.
            UiHelpersKt.ProfileForm(session, bridge, null, (app.functional.Transform) value -> N3.A_2.a, (Producer) () -> {
                profileFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, composer, 0);
        }
        composer.q(false);
        composer.Y(1127823977);
        if (((Boolean) passwordFlag.getValue()).booleanValue()) {
            // Dismissing the dialog only clears passwordFlag. The change itself goes through
            // onChangePassword, cast to the dialog's callback type.
            AppHelpers.ChangePasswordDialog((a4.f_2) onChangePassword, (a4.a) () -> {
                passwordFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, composer, 0);
        }
        composer.q(false);
        // The transfer sheet (the account's transfer text as a code and a line, with its Wi-Fi button) and, once that is
        // tapped, the old device's side of the Wi-Fi transfer: a DiscoverySession and its code (ComposeScreenLambda 5).
        final F0.f0_2 wifiFlag = state(composer, 1127826077, Boolean.FALSE);
        composer.Y(1127826178);
        if (((Boolean) transferFlag.getValue()).booleanValue()) {
            final F0.f0_2 sheetFlag = transferFlag;
            // Both the confirm button and dismissing the dialog run the same close action, so
            // either one hides the sheet.
            Producer close = () -> {
                sheetFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            };
            // The token is produced inside ChatLayouts.remember under its own key, not by a direct
            // call on each pass.
            String transferText = (String) ChatLayouts.remember(composer, 1127826279, () -> session.exportAccountToken());
            ChatUi.confirmDialog(Messages.get("Перенести на другое устройство"), Messages.get("Понятно"), close, close, null,
                    N0.g_2.b(1127826380, new app.accounttransfer.TransferUiContent(colors, transferText, transferFlag, wifiFlag, 4), composer), composer, 0, 16);
        }
        composer.q(false);
        composer.Y(1127826481);
        if (((Boolean) wifiFlag.getValue()).booleanValue()) {
            Producer close = () -> {
                wifiFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            };
            // The DiscoverySession is built in the same remember call, with the screen's scope, a
            // freshly exported token and the own nick. sharingState follows its state flow for
            // ComposeScreenLambda.
            app.discovery.DiscoverySession sharing = (app.discovery.DiscoverySession) ChatLayouts.remember(composer, 1127826582,
                    () -> new app.discovery.DiscoverySession(scope, session.exportAccountToken(), session.getOwnNick(), 300_000L));
            F0.n0_2 sharingState = F0.d_2.w(sharing.getState(), composer);
            ChatUi.confirmDialog(Messages.get("Перенести по Wi-Fi — без строки"), Messages.get("Понятно"), close, close, null,
                    N0.g_2.b(1127826683, new app.accounttransfer.ComposeScreenLambda(colors, sharing, sharingState, 5), composer), composer, 0, 16);
        }
        composer.q(false);
        composer.Y(1127830197);
        if (((Boolean) deleteFlag.getValue()).booleanValue()) {
            // The flag is cleared before the callback runs. A null onDeleteAccount simply closes
            // the dialog.
            ChatUi.confirmDialog(Messages.get("Удалить аккаунт"), Messages.get("Удалить"), () -> {
                deleteFlag.setValue(Boolean.FALSE);
                if (onDeleteAccount != null) {
                    onDeleteAccount.invoke();
                }
                return N3.A_2.a;
            }, () -> {
                deleteFlag.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, null, N0.g_2.b(1127838484, new ConfirmDialogAction(colors, 8), composer), composer, 0, 16);
        }
        composer.q(false);
        composer.Y(1127840549);
        if (endSession.getValue() != null) {
            final com.velrotix.klich.data.model.DeviceInfo device = (com.velrotix.klich.data.model.DeviceInfo) endSession.getValue();
            // The title is the device's platform string. Confirming returns the result of
            // NickActionTask for that device's id, and cancelling clears endSession.
            ChatUi.confirmDialog(device.platform, Messages.get("Завершить"), () -> new app.chat.ui2.NickActionTask(endSession, session, device.id).b(), () -> {
                endSession.setValue(null);
                return N3.A_2.a;
            }, null, N0.g_2.b(1127842614, new ConfirmDialogAction(colors, 7), composer), composer, 0, 16);
        }
        composer.q(false);
    }

    /**
     * The look: the theme (ThemeCallbacks kind 1: system, light, dark), the palette (ThemeKt.palettes),
     * the language (NickActionTask's code kind) and the chats' background (EmojiPickerKt.sections, the
     * chosen one's preview under them), each kept in the settings.
     */
    private static void appearance(final ClientSession session, com.velrotix.klich.data.model.Settings current, F0.r_2 composer) {
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        // These two modifiers are shared by every heading and control in the look section.
        R0.q_2 label = androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 6);
        R0.q_2 line = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 4);
        ChatLayouts.text(composer, Messages.get("Тема"), label, colors.ink, typography.bodyStrong);
        Object onTheme = ChatLayouts.remember(composer, -1938010112, () -> new app.chat.ui2.ThemeCallbacks(session, 1));
        // The selected segment is the theme's ordinal, so the three labels must stay in the enum's
        // constant order.
        EmojiPickerKt.SegmentedControl(current.theme.ordinal(), 0, 0, composer, line, (a4.c_2) onTheme,
                java.util.List.of(Messages.get("Как в системе"), Messages.get("Светлая"), Messages.get("Тёмная")));
        ChatLayouts.text(composer, Messages.get("Палитра"), label, colors.ink, typography.bodyStrong);
        for (Object entry : ThemeKt.palettes()) {
            final app.ui.Palette palette = (app.ui.Palette) entry;
            // The remember key inside the loop is the same constant for every palette. The only
            // per-palette value around it is the id's hashCode passed to Y.
            composer.Y(palette.id.hashCode());
            Object onPick = ChatLayouts.remember(composer, -1938008064, () -> (a4.a) () -> {
                // Kind 22 stores the palette id. The background loop uses kind 23 for the section
                // id.
                session.store.update((kotlin.jvm.functions.Function1) new app.sync.StateUpdater2(palette.id, 22));
                return N3.A_2.a;
            });
            EmojiPickerKt.ListRow(palette.title, null, null, null, palette.id.equals(current.palette) ? "✓" : null, false, false, false, (a4.a) onPick, null, null, composer, 0, 0, 1548);
            composer.q(false);
        }
        ChatLayouts.text(composer, Messages.get("Язык"), label, colors.ink, typography.bodyStrong);
        // The codes list order matches the labels passed below. An index from the control maps
        // straight back to a code.
        final java.util.List codes = java.util.List.of("system", "ru", "en");
        Object onLanguage = ChatLayouts.remember(composer, -1938006016, () -> (a4.c_2) index ->
                new app.chat.ui2.NickActionTask(session, (String) codes.get((Integer) index), F0.d_2.R(null), 2).b());
        // An unknown stored language gives -1, which is clamped to 0, the system choice. For
        // example, "de" maps to 0 and "en" maps to 2.
        EmojiPickerKt.SegmentedControl(Math.max(0, codes.indexOf(current.language)), 0, 0, composer, line, (a4.c_2) onLanguage,
                java.util.List.of(Messages.get("Как в системе"), "Русский", "English"));
        ChatLayouts.text(composer, Messages.get("Фон чатов"), label, colors.ink, typography.bodyStrong);
        for (Object entry : EmojiPickerKt.sections()) {
            final app.ui.Section section = (app.ui.Section) entry;
            composer.Y(section.id.hashCode());
            Object onPick = ChatLayouts.remember(composer, -1938003968, () -> (a4.a) () -> {
                session.store.update((kotlin.jvm.functions.Function1) new app.sync.StateUpdater2(section.id, 23));
                return N3.A_2.a;
            });
            EmojiPickerKt.ListRow(section.title, null, null, null, section.id.equals(current.chatBackdrop) ? "✓" : null, false, false, false, (a4.a) onPick, null, null, composer, 0, 0, 1548);
            composer.q(false);
        }
        // The preview below the list shows the stored chatBackdrop at a fixed height of 140.
        EmojiPickerKt.EmojiCategoryPanel(0, 0, composer, androidx.compose.foundation.layout.c_2.h(line, 140), current.chatBackdrop, true);
    }

    /**
     * The chat list's own row: one's avatar and nick; a tap opens the settings.
     */
    public static final void AccountRow(final ClientSession session, a4.a onOpen, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.Y(-1650452131);
        // Read once per session: a log out closes the vault while this row may still recompose.
        composer.Y(-1650450551);
        boolean sessionChanged = composer.g(session);
        Object ownSlot = composer.N();
        // The own id is recomputed only when composer.g reports a different session or the slot
        // holds F0.m_2.a. Otherwise the cached id is reused.
        if (sessionChanged || ownSlot == F0.m_2.a) composer.i0(ownSlot = session.getOwnPeerId());
        composer.q(false);
        final String ownId = (String) ownSlot;
        // When no contact matches the own id, the nick falls back to an empty string, which is
        // then used both as the row title and for the avatar.
        Contact own = session.contacts.find(ownId);
        final String nick = own != null ? own.nick : "";
        Object leading = ChatLayouts.remember(composer, -1650449038, () -> (a4.e_2) (c, ch) -> {
            avatar.Avatars.UserAvatar(session, ownId, nick, 40, null, false, (F0.r_2) c, 0, 48);
            return N3.A_2.a;
        });
        // The leading slot draws the own avatar at size 40 from the remembered lambda.
        EmojiPickerKt.ListRow(nick, null, null, Messages.get("Профиль и настройки"), null, true, false, false, onOpen, (a4.e_2) leading, null, composer, 0, 0, 1024);
        composer.q(false);
    }

    /**
     * The contacts that look like one person (a contact whose nick is registered to another
     * contact), one line each, with merging them (onDecide true) or keeping them apart (false).
     */
    public static final void ItemList(List pairs, final a4.c_2 onDecide, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.Y(-1289310575);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        ChatLayouts.column(composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(androidx.compose.foundation.layout.a.i(
                androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 14, 6), s0.e_2.a(16)), colors.surfaceAlt, Y0.o_2.a_2), 14));
        ChatLayouts.text(composer, Messages.get("Похоже, это один человек"), null, colors.ink, typography.bodyStrong);
        // Each pair becomes one caption line, "first → second". An empty list shows only the
        // heading and the two buttons.
        for (Object entry : pairs) {
            kotlin.Pair pair = (kotlin.Pair) entry;
            ChatLayouts.text(composer, ((Contact) pair.getFirst()).nick + " → " + ((Contact) pair.getSecond()).nick, androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 4, 0.0F, 0.0F, 13),
                    colors.muted, typography.caption);
        }
        ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 10));
        // Each button passes one decision for every listed pair at once: true merges them all,
        // false keeps them all apart.
        Object merge = ChatLayouts.remember(composer, -1289300289, () -> (a4.a) () -> onDecide.g(Boolean.TRUE));
        EmojiPickerKt.PrimaryButton(Messages.get("Объединить"), (a4.a) merge, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), true, false, null, composer, 0, 32);
        ChatLayouts.spacer(composer, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 6));
        Object keep = ChatLayouts.remember(composer, -1289296177, () -> (a4.a) () -> onDecide.g(Boolean.FALSE));
        EmojiPickerKt.SecondaryButton(Messages.get("Оставить как есть"), (a4.a) keep, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), null, true, composer, 0, 8);
        ChatLayouts.end(composer);
        composer.q(false);
    }

    /**
     * initial is read only inside the factory lambda, so it matters only when remember runs that
     * lambda for this key.
     */
    private static F0.f0_2 state(F0.r_2 composer, int key, Object initial) {
        return (F0.f0_2) ChatLayouts.remember(composer, key, () -> F0.d_2.R(initial));
    }
}
