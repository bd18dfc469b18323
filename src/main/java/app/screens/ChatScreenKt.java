/*
 * Composes a conversation screen from the session's stores. ChatScreen builds a back action that
 * pops the chat stack and passes it to chatBody. chatBody reads the chat's messages, resolves a
 * group or contact from the chat id, and keeps the screen's state in holders created by state().
 * The rows, the dialogs and inputArea all read and set these holders: a message put into
 * deleteTarget opens the warning, editTarget seeds the draft, and jumpTo or focus scrolls the
 * list. NewestFirst shows the rows newest first. While searching, only messages whose text
 * contains the query are kept.
 */
package app.screens;

import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.chat.ChatUi;
import app.chat.media.AppHelpers;
import app.chat.ui2.ChatActionsHandler;
import app.chat.ui2.ChatMenuContent;
import app.chat.ui2.ChatSectionLambda;
import app.chat.ui2.FetchLambda;
import app.chat.ui2.GroupChatLazyContent;
import app.chat.ui2.GroupScreenSection;
import app.chat.ui2.GroupTopBar;
import app.chat.ui2.MarkReadTask;
import app.chat.ui2.MessageActionHandler;
import app.chat.ui2.SendMessageAction;
import app.chat.ui2.StickerReplyAction;
import app.chat.ui2.SubmitAction;
import app.functional.Producer;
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
import java.util.List;
import social.ChatStack;

/**
 * The conversation screen, direct or group: the top bar (name and status, the cipher lock and the
 * menu), the messages newest at the bottom (rows by GroupChatLazyContent), the reply or edit bar,
 * the input row (attach, text, stickers, send or voice) and the sheets it opens: the stickers,
 * the media picker, the forward picker, the delete warning, the merge confirmation and the search's
 * month calendar (the menu's search shows the field and the matching messages).
 * While it is open the received messages are marked read; a focus id jumps to that message.
 */
public final class ChatScreenKt {
    private static d1.e_2 sendIcon;

    private ChatScreenKt() {
    }

    /**
     * Builds the back action once under a fixed key, then composes the body. If composer.u()
     * returns a scope, that scope gets a DialogContentAction holding the same arguments and
     * changed.
     */
    public static final void ChatScreen(int changed, Object composerObj, ClientSession repository, PlatformBridge bridge, ChatStack chatStack, String chatId, String focus) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(1660394455);
        final ChatStack stack = chatStack;
        Object onBack = ChatLayouts.remember(composer, 1660397338, () -> (a4.a) () -> {
            stack.pop();
            return N3.A_2.a;
        });
        chatBody(repository, bridge, chatStack, chatId, focus, (a4.a) onBack, composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.DialogContentAction(repository, chatId, chatStack, bridge, focus, changed);
        }
    }

    /** The screen's body, with the back action the host gives. */
    static void chatBody(final ClientSession repository, final PlatformBridge bridge, final ChatStack chatStack, final String chatId, String focus, a4.a onBack, F0.r_2 composer) {
        // The theme's colors and typography, passed down to every text, bar and button below.
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        final r4.c_2 scope = F0.d_2.B(composer);
        // The chat's rows follow the store: every change of a chat bumps its revision.
        Object revision = F0.d_2.w(repository.messages.revision, composer).getValue();
        // Read only so the screen follows the contact and group lists as well, in the same way it
        // follows the revision; the values themselves are dropped.
        F0.d_2.w(repository.contacts.items, composer).getValue();
        F0.d_2.w(repository.groups.items, composer).getValue();
        // Group chats use ids prefixed with "g:", for example "g:abc" names group "abc". Any other
        // id is a direct chat, looked up among the contacts.
        final String groupId = chatId.startsWith("g:") ? chatId.substring(2) : null;
        GroupEntry group = groupId != null ? (GroupEntry) repository.groups.find(groupId) : null;
        Contact contact = groupId == null ? (Contact) repository.contacts.find(chatId) : null;
        String ownId = repository.getOwnPeerId();
        boolean notes = b4.i_2.a(chatId, ownId);
        // Falls back to the raw chat id when neither store knows the chat.
        String title = group != null ? group.state.title : contact != null ? ChatUi.displayNameFor(ownId, contact) : chatId;
                // A direct chat is writable when its contact is known or notes holds. A group is
                // writable only when it has not been left and its state lets ownId write. Without
                // the right, no input row is shown.
                boolean canWrite = group == null ? contact != null || notes : !group.left && group.state.canWrite(ownId);

        // Message to highlight, written by SubmitAction after a jump and read by the rows.
        final F0.f0_2 highlight = state(composer, 1660424106, null);
        final F0.f0_2 cipherShown = state(composer, 1660426171, Boolean.FALSE);
        final F0.f0_2 selectedMessage = state(composer, 1660428236, null);
        final F0.f0_2 replyTarget = state(composer, 1660430301, null);
        final F0.f0_2 editTarget = state(composer, 1660432366, null);
        final F0.f0_2 forwardTarget = state(composer, 1660434431, null);
        final F0.f0_2 deleteTarget = state(composer, 1660436496, null);
        final F0.f0_2 deleteOpen = state(composer, 1660438561, Boolean.FALSE);
        final F0.f0_2 alsoForContact = state(composer, 1660440626, Boolean.FALSE);
        final F0.f0_2 deleting = state(composer, 1660442691, Boolean.FALSE);
        final F0.f0_2 draft = state(composer, 1660444756, "");
        final F0.f0_2 error = state(composer, 1660446821, null);
        final F0.f0_2 stickersOpen = state(composer, 1660448886, Boolean.FALSE);
        final F0.f0_2 pickerOpen = state(composer, 1660450951, Boolean.FALSE);
        // Zero means no voice recording is running; any other value means one is in progress (see
        // inputArea).
        final F0.f0_2 recordingSince = state(composer, 1660453016, Long.valueOf(0L));
        // The menu's search entry opens the search (its field, the matches, the month calendar);
        // its merge entry puts the confirmed contact's id into mergeWith.
        final F0.f0_2 searching = state(composer, 1660455081, Boolean.FALSE);
        // Null keeps the merge confirmation closed; a contact id opens it.
        final F0.f0_2 mergeWith = state(composer, 1660457146, null);
        final F0.f0_2 query = state(composer, 1660457211, "");
        // Null keeps the month calendar closed; otherwise it holds the calendar's first day as
        // local midnight in milliseconds.
        final F0.f0_2 month = state(composer, 1660457276, null);
        // Id of the message the list should jump to, set by a tap on a calendar day.
        final F0.f0_2 jumpTo = state(composer, 1660457341, null);
        // Starts empty. It is refilled with the current entries after each pass, so that the read
        // and jump tasks, which receive rows, see the list that is on screen.
        final F0.f0_2 rows = state(composer, 1660459211, new NewestFirst(java.util.Collections.emptyList()));
        m0.y_2 listState = m0.B_2.a(composer);
        p1.c0_2 clipboard = p1.c0_2.of(composer.l(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager()));

        // The store's messages for this chat, oldest first.
        final List all = repository.messages.getMessages(chatId);
        final boolean search = AppHelpers.readSelected(searching);
        final List matches = new java.util.ArrayList();
        for (Object m : all) {
            String text = ((ChatMessage) m).text;
            // When not searching, every message is kept. When searching, messages without text are
            // dropped, and the query is trimmed and lower-cased on each pass. For example, the
            // query " Hi " matches "oh hi there", and an empty query keeps every message that has
            // text.
            if (!search || text != null && text.toLowerCase().contains(((String) query.getValue()).trim().toLowerCase())) {
                matches.add(m);
            }
        }
        // A reversed view over the matches, shared by the rows and the list content.
        final NewestFirst entries = new NewestFirst(matches);
        F0.d_2.h((kotlin.jvm.functions.Function0) () -> {
            rows.setValue(entries);
            return kotlin.Unit.INSTANCE;
        }, composer);
        // A message picked for deleting opens the warning.
        Object target = deleteTarget.getValue();
        // The warning opens only when composer.i reports a new target or the slot is still empty.
        // Because cancelling clears deleteTarget, picking the same message again counts as a
        // change.
        composer.Y(1660468377);
        boolean targetChanged = composer.i(target);
        Object seen = composer.N();
        if (targetChanged || seen == F0.m_2.a) {
            if (target != null) {
                deleteOpen.setValue(Boolean.TRUE);
            }
            composer.i0(Boolean.TRUE);
        }
        composer.q(false);
        // Read marks follow each message that comes: keyed by the count, as the marks' own change of the
        // store (a new revision) would cancel the task before its receipt goes out.
        F0.d_2.f(composer, new MarkReadTask(repository, chatId, groupId, listState, rows, deleting, null), Integer.valueOf(all.size()));
        composer.Y(1660474562);
        // Jumps to the message whose id the caller passed; the task is keyed by focus, so another
        // id starts it again.
        if (focus != null) {
            F0.d_2.f(composer, new SubmitAction(highlight, rows, null, focus, listState), focus);
        }
        composer.q(false);
        // A day picked on the calendar jumps to its first message.
        composer.Y(1660476627);
        // onDay clears the search before it sets jumpTo, so the jump runs over the full list,
        // where the message is sure to be found.
        if (jumpTo.getValue() != null) {
            F0.d_2.f(composer, new SubmitAction(highlight, rows, null, (String) jumpTo.getValue(), listState), jumpTo.getValue());
        }
        composer.q(false);

        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        // The bar names a group as the chat list does: the group as a contact under its title.
        Contact named = contact;
        // For a group, the last chat list row whose contact id equals the chat id wins; a direct
        // chat keeps its own contact.
        for (Object summary : (List) repository.getChats().getValue()) {
            if (group != null && ((ContactSummary) summary).contact.peerId.equals(chatId)) {
                named = ((ContactSummary) summary).contact;
            }
        }
        final Object titleBar = N0.g_2.b(1660481318, new GroupTopBar(chatStack, chatId, named, repository, colors, group, group != null, false), composer);
        // Through these holders the menu opens the cipher panel, the search and the merge
        // confirmation.
        final Object actions = N0.g_2.b(1660483383, new ChatSectionLambda(chatId, repository, cipherShown, searching, mergeWith, 3), composer);
        EmojiPickerKt.TopBar(onBack, null, (a4.f_2) (barScope, c, ch) -> ((kotlin.jvm.functions.Function3) titleBar).invoke(barScope, c, ch),
                (a4.f_2) (barScope, c, ch) -> ((kotlin.jvm.functions.Function3) actions).invoke(barScope, c, ch), composer, 0, 2);
        composer.Y(1660488543);
        // The panel stays up until cipherShown is set back to false.
        if (AppHelpers.readSelected(cipherShown)) {
            new GroupScreenSection(colors, 1).invoke(null, composer, Integer.valueOf(0));
        }
        composer.q(false);
        composer.Y(1660489608);
        if (search) {
            ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(R0.n_2.b, 8, 0));
            EmojiPickerKt.SecondaryButton(Messages.get("Календарь"), (a4.a) () -> {
                // First day of the current month with its time cleared. For example, the 17th at
                // 14:05 becomes the 1st at local midnight. The earlier jump is cleared first, so
                // the effect at 505 stops.
                java.util.Calendar first = java.util.Calendar.getInstance();
                first.set(java.util.Calendar.DAY_OF_MONTH, 1);
                ChatUi.clearTimeOfDay(first);
                jumpTo.setValue(null);
                month.setValue(Long.valueOf(first.getTimeInMillis()));
                return N3.A_2.a;
            }, null, null, true, composer, 0, 12);
            // The query is cleared too, so the next search starts empty.
            EmojiPickerKt.SecondaryButton(Messages.get("Закрыть"), (a4.a) () -> {
                searching.setValue(Boolean.FALSE);
                query.setValue("");
                return N3.A_2.a;
            }, null, null, true, composer, 0, 12);
            ChatLayouts.end(composer);
        }
        composer.q(false);
        ChatLayouts.box(composer, l0.v_2.a(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F)));
        // The background chosen in the settings, behind the messages.
        EmojiPickerKt.EmojiCategoryPanel(0, 0, composer, androidx.compose.foundation.layout.c_2.c, ((com.velrotix.klich.data.model.Settings) F0.d_2.w(repository.packsFlow, composer).getValue()).chatBackdrop, true);
        // Gets the filtered entries plus the holders the rows set: reply, edit, forward, delete,
        // selection and highlight. The current time is read anew on each pass.
        final GroupChatLazyContent content = new GroupChatLazyContent(entries, group, repository, chatId, colors, canWrite, (runtime.MutableValue) highlight, (runtime.MutableValue) replyTarget,
                (runtime.MutableValue) editTarget, bridge, System.currentTimeMillis(), (launch.Scope) (Object) scope, (runtime.MutableValue) rows, listState, notes || group != null, clipboard,
                (runtime.MutableValue) cipherShown, (runtime.MutableValue) selectedMessage, (runtime.MutableValue) forwardTarget, (runtime.MutableValue) deleteTarget);
        // While searching, the list runs top down under the search field and the count of matches.
        V0.a.M(androidx.compose.foundation.layout.c_2.c, listState, null, !search, null, null, null, false, (a4.c_2) listScope -> {
            // While searching, the field and the match count come before the message rows.
            if (search) {
                lazylist.ListScope.item(listScope, "search", new lambdas.ComposableLambda(1660496749, new app.chat.ui2.ListContent(1, query), true), 2);
                lazylist.ListScope.item(listScope, "matches", new lambdas.ComposableLambda(1660496814, new app.chat.ui2.ListContent(0, matches), true), 2);
            }
            return content.apply(listScope);
        }, composer, 6, 244);
        ChatLayouts.end(composer);

        String message = (String) error.getValue();
        composer.Y(1660500880);
        // A muted line above the input for the last failure an action put into error; null shows
        // nothing.
        if (message != null) {
            ChatLayouts.text(composer, message, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 4), colors.muted, typography.caption);
        }
        composer.q(false);
        composer.Y(1660503171);
        // Read-only chats (a group that was left, an unknown contact) show no input row at all.
        if (canWrite) {
            inputArea(repository, bridge, chatId, colors, typography, scope, draft, replyTarget, editTarget, error, stickersOpen, pickerOpen, recordingSince, composer);
        }
        composer.q(false);
        ChatLayouts.end(composer);

        // The media picker: each picked file goes out as an attachment.
        composer.Y(1660508394);
        if (((Boolean) pickerOpen.getValue()).booleanValue()) {
            // Sends each attachment; it gets replyTarget and error, so a pending reply and a
            // failure message are passed in with it.
            final ChatActionsHandler onAttachment = (ChatActionsHandler) ChatLayouts.remember(composer, 1660510459,
                    () -> new ChatActionsHandler(pickerOpen, scope, replyTarget, repository, chatId, error));
            app.chat.ui.UiHelpersKt.MediaPickerSheet(bridge, 10, () -> {
                // Closing the sheet only hides it; files already picked have been handed on.
                pickerOpen.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, picked -> {
                // The picks come in groups (as many as a send takes); each file goes out on its own.
                for (Object chunk : (List) picked) {
                    for (Object attachment : (List) chunk) {
                        onAttachment.invoke(attachment);
                    }
                }
                return N3.A_2.a;
            }, composer, 0);
        }
        composer.q(false);
        // The forward picker: the message goes to the chat picked, which opens.
        ChatMessage forwarded = (ChatMessage) forwardTarget.getValue();
        composer.Y(1660516643);
        // Re-read here, so the picker lists the current contacts. The handler forwards the message
        // to the picked id; dismissing clears forwardTarget, which closes the picker.
        if (forwarded != null) {
            List contacts = (List) F0.d_2.w(repository.contacts.items, composer).getValue();
            Object onPick = new ChatActionsHandler(scope, chatStack, forwardTarget, repository, chatId, forwarded);
            app.picker.ContactPickerKt.ContactPicker(ownId, contacts, (kotlin.jvm.functions.Function1<String, kotlin.Unit>) pick -> {
                ((kotlin.jvm.functions.Function1) onPick).invoke(pick);
                return kotlin.Unit.INSTANCE;
            }, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                forwardTarget.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 3072);
        }
        composer.q(false);
        // The delete warning: on all one's devices, for the contact too when switched on.
        composer.Y(1660523872);
        // Needs both a target and an open warning. Cancelling clears both, so a later pick of the
        // same message opens the warning again.
        if (target != null && ((Boolean) deleteOpen.getValue()).booleanValue()) {
            final SendMessageAction confirm = (SendMessageAction) ChatLayouts.remember(composer, 1660525937,
                    () -> new SendMessageAction(deleteOpen, repository, chatId, deleteTarget, alsoForContact, scope, deleting));
            Object body = N0.g_2.b(1660528002, new ChatMenuContent(contact == null || notes, colors, alsoForContact, contact, 0), composer);
            ChatUi.confirmDialog(Messages.get("Удалить у всех"), Messages.get("Удалить"), () -> confirm.b(), () -> {
                deleteOpen.setValue(Boolean.FALSE);
                deleteTarget.setValue(null);
                return N3.A_2.a;
            }, null, body, composer, 0, 16);
        }
        composer.q(false);
        // The menu's merge entry asks first: this chat moves into the confirmed contact's, which opens.
        composer.Y(1660534161);
        // Cancelling clears mergeWith; confirming is left to ActionTask, which also receives the
        // chat stack.
        if (mergeWith.getValue() != null) {
            ChatUi.confirmDialog(Messages.get("Объединить чаты"), Messages.get("Объединить"),
                    new app.nearby.ActionTask(chatId, (String) mergeWith.getValue(), repository, chatStack, mergeWith, 4), () -> {
                mergeWith.setValue(null);
                return N3.A_2.a;
            }, null, N0.g_2.b(1660541390, new app.chat.ui2.ConfirmDialogAction(colors, 3), composer), composer, 0, 16);
        }
        composer.q(false);
        // The search's month calendar: the days with messages are marked, a tap on one jumps to its first message.
        composer.Y(1660544451);
        if (month.getValue() != null) {
            // Each message's local midnight in milliseconds; messages from the same day collapse
            // into one entry. For example, messages at 09:00 and 21:00 on one day mark that day
            // once.
            java.util.Set days = new java.util.HashSet();
            for (Object m : all) {
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.setTimeInMillis(((ChatMessage) m).timestamp);
                ChatUi.clearTimeOfDay(day);
                days.add(Long.valueOf(day.getTimeInMillis()));
            }
            a4.c_2 onDay = picked -> {
                // Takes the first message of the picked day in store order, which is the oldest,
                // then closes the calendar and the search and sets jumpTo. A day without messages
                // leaves the calendar open.
                for (Object m : all) {
                    if (ChatUi.isSameDay(((ChatMessage) m).timestamp, ((Long) picked).longValue())) {
                        month.setValue(null);
                        searching.setValue(Boolean.FALSE);
                        query.setValue("");
                        jumpTo.setValue(((ChatMessage) m).messageId);
                        break;
                    }
                }
                return N3.A_2.a;
            };
            EmojiPickerKt.ModalSheet((a4.a) () -> {
                // Dismissing the sheet only closes it; the search stays as it was.
                month.setValue(null);
                return N3.A_2.a;
            }, false, true, 0L, null, N0.g_2.b(1660553730, new app.chat.ui2.ScreenContent2(colors, java.util.Locale.getDefault(), month, days, onDay), composer), composer, 0, 24);
        }
        composer.q(false);
    }

    /**
     * Under the messages: the reply or edit bar, then the input row: attach, the text, the sticker
     * panel's toggle and send (with text) or the video-note and voice buttons (without: a tap on the
     * voice one starts recording, the next stops and sends it); the sticker panel under it while open,
     * the video-note recorder over the window while open.
     */
    private static void inputArea(final ClientSession repository, final PlatformBridge bridge, final String chatId, KlichColors colors, TypographySet typography, final r4.c_2 scope,
            final F0.f0_2 draft, final F0.f0_2 replyTarget, final F0.f0_2 editTarget, final F0.f0_2 error, final F0.f0_2 stickersOpen, final F0.f0_2 pickerOpen,
            final F0.f0_2 recordingSince, F0.r_2 composer) {
        ChatMessage reply = (ChatMessage) replyTarget.getValue();
        final ChatMessage editing = (ChatMessage) editTarget.getValue();
        composer.Y(-402310862);
        // When both a reply and an edit are set, the bar shows the edit.
        if (reply != null || editing != null) {
            ChatMessage shown = editing != null ? editing : reply;
            ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), colors.surface, Y0.o_2.a_2), 14, 6));
            ChatLayouts.column(composer, l0.f0_2.a(R0.n_2.b));
            ChatLayouts.text(composer, Messages.get(editing != null ? "Изменить" : "Ответить"), null, colors.ink, typography.label);
            ChatLayouts.text(composer, shown.text != null ? shown.text : "", null, colors.muted, typography.caption);
            ChatLayouts.end(composer);
            Object onClose = ChatLayouts.remember(composer, -402299011, () -> (a4.a) () -> {
                // The draft is cleared only when ending an edit, since it held the edited
                // message's text; cancelling a reply keeps what was typed.
                if (editTarget.getValue() != null) {
                    draft.setValue("");
                }
                replyTarget.setValue(null);
                editTarget.setValue(null);
                return N3.A_2.a;
            });
            EmojiPickerKt.SecondaryButton(Messages.get("Отмена"), (a4.a) onClose, null, null, true, composer, 0, 12);
            ChatLayouts.end(composer);
        }
        composer.q(false);
        // An edit starts from the message's text.
        composer.Y(-402289436);
        boolean editChanged = composer.i(editing);
        Object lastEdit = composer.N();
        // Gated on composer.i(editing), so passes with the same edit target leave the typed text
        // alone. A message without text starts the draft as "".
        if (editChanged || lastEdit == F0.m_2.a) {
            if (editing != null) {
                draft.setValue(editing.text != null ? editing.text : "");
            }
            composer.i0(Boolean.TRUE);
        }
        composer.q(false);
        // Whether the video-note recorder is open (FetchLambda kind 1 opens it).
        final F0.f0_2 videoNoteOpen = state(composer, -402287000, Boolean.FALSE);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 8, 6));
        EmojiPickerKt.IconCircleButton(icons.MediaIcons.photo(), Messages.get("Вложение"), (a4.a) () -> { pickerOpen.setValue(Boolean.TRUE); return N3.A_2.a; }, null, false, 40, true, composer, 0, 8);
        Object onText = ChatLayouts.remember(composer, -402275991, () -> (a4.c_2) value -> {
            draft.setValue((String) value);
            return N3.A_2.a;
        });
        EmojiPickerKt.InputField((String) draft.getValue(), (a4.c_2) onText, Messages.get("Сообщение"), androidx.compose.foundation.layout.a.i(l0.f0_2.a(R0.n_2.b), 6, 0), false, false, null, false, 0.0F, composer, 0, 448);
        Object onStickers = ChatLayouts.remember(composer, -402270733, () -> (a4.a) () -> {
            // Each tap flips the sticker panel, and the button is shown as selected while the
            // panel is open.
            stickersOpen.setValue(Boolean.valueOf(!((Boolean) stickersOpen.getValue()).booleanValue()));
            return N3.A_2.a;
        });
        EmojiPickerKt.IconCircleButton(mediaicons.MediaIcons.image(), Messages.get("Стикеры"), (a4.a) onStickers, null, AppHelpers.readSelected(stickersOpen), 40, true, composer, 0, 8);
        String text = (String) draft.getValue();
        composer.Y(-402264170);
        // Whitespace only counts as empty. For example, "  " shows the video-note and voice
        // buttons instead of send.
        if (text.trim().length() > 0) {
            // Gets the draft and both targets, so one action sends a new message, a reply or an
            // edit.
            Object onSend = ChatLayouts.remember(composer, -402262105, () -> new SendMessageAction(scope, draft, editTarget, replyTarget, repository, chatId, error));
            EmojiPickerKt.IconCircleButton(sendIcon(), Messages.get("Отправить"), (a4.a) onSend, null, true, 40, true, composer, 0, 8);
        } else {
            Object onVideoNote = ChatLayouts.remember(composer, -402257900, () -> {
                Producer start = new FetchLambda(bridge, (runtime.MutableState) (Object) videoNoteOpen, scope, (runtime.MutableState) (Object) replyTarget, repository, chatId, (runtime.MutableState) (Object) error, 1);
                return (a4.a) () -> {
                    start.produce();
                    return N3.A_2.a;
                };
            });
            EmojiPickerKt.IconCircleButton(app.util.MiscUtilsKt.getVideocam(), Messages.get("Видеосообщение"), (a4.a) onVideoNote, null, false, 40, true, composer, 0, 8);
            // While recording, the voice button is shown as selected and its label switches to the
            // send text.
            boolean recording = ((Number) recordingSince.getValue()).longValue() != 0L;
            // Kind 0 works on recordingSince and is run by the voice button's next tap.
            Object onStop = ChatLayouts.remember(composer, -402255912, () -> new FetchLambda(bridge, (runtime.MutableState) (Object) recordingSince, scope, (runtime.MutableState) (Object) replyTarget, repository, chatId, (runtime.MutableState) (Object) error, 0));
            Object onVoice = ChatLayouts.remember(composer, -402253847, () -> (a4.a) () -> {
                // A non-zero start means a recording is running, so this tap stops it through
                // onStop.
                if (((Number) recordingSince.getValue()).longValue() != 0L) {
                    ((Producer) onStop).produce();
                } else {
                    // Starts recording (asking for the microphone first) and sets recordingSince, or
                    // puts the access message into error.
                    new app.call.VoiceTask(5, (app.runtime.MutableState) (Object) recordingSince, bridge, error).produce();
                }
                return N3.A_2.a;
            });
            EmojiPickerKt.IconCircleButton(app.util.MiscUtilsKt.getMic(), Messages.get(recording ? "Отправить" : "Запись"), (a4.a) onVoice, null, recording, 40, true, composer, 0, 8);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        composer.Y(-402247900);
        // The recorder's result goes to MessageActionHandler kind 1, and closing the recorder sets
        // videoNoteOpen back to false.
        if (AppHelpers.readSelected(videoNoteOpen)) {
            Object onNote = ChatLayouts.remember(composer, -402247800, () -> new MessageActionHandler(scope, replyTarget, repository, chatId, error, 1));
            Object onNoteClosed = ChatLayouts.remember(composer, -402247700, () -> (app.functional.Transform) closed -> {
                videoNoteOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            });
            app.call.VideoNoteRecorderKt.VideoNoteRecorder(bridge, (app.functional.Transform) onNote, (app.functional.Transform) onNoteClosed, composer, 0);
        }
        composer.q(false);
        composer.Y(-402246618);
        if (AppHelpers.readSelected(stickersOpen)) {
            // An emoji is appended to the end of the draft, not inserted at the cursor.
            Object onEmoji = ChatLayouts.remember(composer, -402244553, () -> (app.functional.Transform) emoji -> {
                draft.setValue((String) draft.getValue() + emoji);
                return kotlin.Unit.INSTANCE;
            });
            // Stickers go to MessageActionHandler kind 0, and items from packs go to
            // StickerReplyAction; both receive replyTarget and error.
            Object onSticker = ChatLayouts.remember(composer, -402241471, () -> new MessageActionHandler(scope, replyTarget, repository, chatId, error, 0));
            Object onPackItem = ChatLayouts.remember(composer, -402239406, () -> new StickerReplyAction(scope, replyTarget, repository, chatId, error));
            AppHelpers.showStickerPicker(repository, bridge, (kotlin.jvm.functions.Function1) onEmoji, (kotlin.jvm.functions.Function1) onSticker, (kotlin.jvm.functions.Function2) onPackItem, composer, 0);
        }
        composer.q(false);
    }

    /**
     * A remembered holder starting at initial; each call site passes its own key.
     */
    private static F0.f0_2 state(F0.r_2 composer, int key, Object initial) {
        return (F0.f0_2) ChatLayouts.remember(composer, key, () -> F0.d_2.R(initial));
    }

    /** The send button's arrow (Rounded Send, mirrored in right-to-left layouts), built once. */
    private static d1.e_2 sendIcon() {
        // Built on the first call and kept in the static field, so later calls reuse the same
        // icon.
        d1.e_2 icon = sendIcon;
        if (icon == null) {
            d1.d_2 builder = new d1.d_2("AutoMirrored.Rounded.Send", true);
            int defaultFillType = d1.A_2.a;
            Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
            B.p0_2 path = new B.p0_2(2);
            path.k(3.4F, 20.4F);
            path.j(17.45F, -7.48F);
            path.d(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F);
            path.i(3.4F, 3.6F);
            path.d(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F);
            path.i(2.0F, 9.12F);
            path.d(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F);
            path.i(17.0F, 12.0F);
            path.i(2.87F, 13.88F);
            path.d(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F);
            path.j(0.01F, 4.61F);
            path.d(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F);
            path.a();
            d1.d_2.a(builder, path.a_2, fill);
            icon = builder.b();
            sendIcon = icon;
        }
        return icon;
    }

    /** The chat's messages newest first (the store keeps them oldest first), as the list's rows. */
    static final class NewestFirst extends O3.D_2 implements collections.ReadOnlyList {
        private final List messages;

        /**
         * Keeps the given list itself, so every read goes through to it.
         */
        NewestFirst(List messages) {
            this.messages = messages;
        }

        @Override
        public int getSize() {
            return this.messages.size();
        }

        @Override
        public Object get(int index) {
            // Maps from the end: with five messages, index 0 reads element 4 (the newest) and
            // index 4 reads element 0.
            return this.messages.get(this.messages.size() - 1 - index);
        }
    }
}
