/*
 * Packs Offset values, maps a pointer offset to a fraction of a bar, and composes two group
 * screens: one for an existing group's info and one for creating a group. Both screens read the
 * ClientSession's observed contact list. They keep their flags and text in holders made through
 * state under fixed keys, and they pass those holders to content lambdas, sheets and dialogs, so a
 * tap in one place opens or closes another. Changes to an existing group go through update, which
 * runs reconnectPeer with a function from GroupState to GroupState. Each screen ends by handing
 * its own arguments to a FlowUtilsRestart.
 */
package geometry;

import app.chat.ChatLayouts;
import app.chat.ChatUi;
import app.chat.ChatUiLambda;
import app.chat.ui2.ConfirmDialogAction;
import app.chat.ui2.ContactSearchContent;
import app.chat.ui2.FetchGroupStateContinuation;
import app.chat.ui2.GroupMenuSection;
import app.chat.ui2.GroupNoticeContent;
import app.chat.ui2.GroupScreenSection;
import app.chat.ui2.ListItemContent;
import app.chat.ui2.MemberRowContent;
import app.chat.ui2.PeerGroupContent;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.ContactStatus;
import java.util.ArrayList;
import java.util.List;
import social.ChatStack;

/**
 * Offset(x, y) (the packed value), and two screens R8 merged in under this name: a group's info
 * and creating a group.
 */
public final class FlowUtils {
    /**
     * Every member is static, so no instance is ever made.
     */
    private FlowUtils() {
    }

    /**
     * Delegates to Compose's Offset, which packs both floats into a single long value.
     */
    public static long offsetOf(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /**
     * A group's info: its name and about, adding members and the admins-only switch
     * (PeerGroupContent), the members by role (a tap on one an admin may manage opens that
     * member's actions), clearing the chat and leaving the group, with the notice of what leaving
     * does; the sheets they open (editing the name, adding members, a member's actions, the
     * clearing's confirmation).
     */
    public static final void GroupInfoScreen(final ClientSession repository, final String chatId, final ChatStack chatStack, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-707155097);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        final r4.c_2 scope = F0.d_2.B(composer);
        F0.d_2.w(repository.groups.items, composer).getValue();
        List contacts = (List) F0.d_2.w(repository.contacts.items, composer).getValue();
        // The id may carry the "g:" prefix or not: "g:abc" becomes "abc", and "abc" stays as it
        // is. Clearing rebuilds the chat id as "g:" + groupId, so both forms clear the same chat.
        final String groupId = chatId.startsWith("g:") ? chatId.substring(2) : chatId;
        // The entry is null when the group is not found. In that case only the top bar with the
        // fallback title is shown, and the member, edit and add sheets are all skipped.
        GroupEntry entry = (GroupEntry) repository.groups.find(groupId);
        String selfId = repository.getOwnPeerId();
        // editOpen, addOpen and clearOpen open the matching sheet or dialog further down. member
        // holds the member whose actions are shown, with null meaning none. busy is shared with
        // PeerGroupContent and MemberRowContent.
        final F0.f0_2 editOpen = state(composer, -707144531, Boolean.FALSE);
        final F0.f0_2 addOpen = state(composer, -707142466, Boolean.FALSE);
        F0.f0_2 busy = state(composer, -707140401, Boolean.FALSE);
        final F0.f0_2 member = state(composer, -707138336, null);
        final F0.f0_2 clearOpen = state(composer, -707136271, Boolean.FALSE);
        F0.f0_2 leaving = state(composer, -707134206, Boolean.FALSE);
        // Back pops chatStack, which leaves this screen.
        Object onBack = ChatLayouts.remember(composer, -707132141, () -> (a4.a) () -> {
            chatStack.pop();
            return N3.A_2.a;
        });
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        EmojiPickerKt.TopBar((a4.a) onBack, null, new ChatUiLambda(0, entry != null ? entry.state.title : Messages.get("Группа")), null, composer, 0, 10);
        composer.Y(-707124985);
        if (entry != null) {
            GroupState group = entry.state;
            // canManage decides whether PeerGroupContent (name, about, adding members, the admin
            // switch) is shown at all. It is also passed to GroupMenuSection, which gates the
            // member taps.
            boolean canManage = group.isAdminOrOwner(selfId);
            ChatLayouts.column(composer, ChatUi.withFocusSelectedModifier(androidx.compose.foundation.layout.c_2.c, ChatUi.rememberTextStyle(composer)));
            composer.Y(-707119883);
            // The about text is shown only when it is present and non-empty, so an empty string
            // takes no space.
            if (group.about != null && group.about.length() > 0) {
                ChatLayouts.text(composer, group.about, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 8), colors.muted, typography.body);
            }
            composer.q(false);
            composer.Y(-707115621);
            if (canManage) {
                EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(-707113556, new PeerGroupContent(scope, repository, chatId, editOpen, addOpen, busy, group, colors), composer), composer, 384);
            }
            composer.q(false);
            EmojiPickerKt.SectionLabel(Messages.get("Участники"), null, composer, 0, 2);
            EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(-707107362, new GroupMenuSection(group, selfId, repository, canManage, chatStack, member), composer), composer, 384);
            EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(-707104228, new ContactSearchContent(entry, (app.scopes.ContextBoundScope) (Object) scope, repository, chatId, chatStack,
                    (app.runtime.WritableState) (Object) clearOpen, (app.runtime.WritableState) (Object) leaving), composer), composer, 384);
            ((kotlin.jvm.functions.Function2) new GroupNoticeContent(b4.i_2.a(group.getOwnerId(), selfId), true)).invoke(composer, Integer.valueOf(0));
            ChatLayouts.end(composer);
        }
        composer.q(false);
        ChatLayouts.end(composer);

        composer.Y(-707094965);
        GroupMember picked = (GroupMember) member.getValue();
        // The member sheet needs both a found group and a picked member. canEdit repeats the
        // canManage test against the same state.
        if (entry != null && picked != null) {
            boolean canEdit = entry.state.isAdminOrOwner(selfId);
            Object dismiss = ChatLayouts.remember(composer, -707091833, () -> (a4.a) () -> {
                // Clearing member is the one way this sheet is dismissed; no sheet is shown while
                // member is null.
                member.setValue(null);
                return N3.A_2.a;
            });
            EmojiPickerKt.ModalSheet((a4.a) dismiss, false, true, 0L, null,
                    N0.g_2.b(-707088701, new MemberRowContent(colors, picked, canEdit, scope, repository, chatId, member, busy), composer), composer, 0, 24);
        }
        composer.q(false);
        composer.Y(-707084439);
        // The edit sheet is built only while editOpen is true and the group exists. The sheet
        // itself sets editOpen back to false.
        if (entry != null && ((Boolean) editOpen.getValue()).booleanValue()) {
            editSheet(repository, chatId, entry.state, scope, editOpen, colors, composer);
        }
        composer.q(false);
        composer.Y(-707080177);
        if (entry != null && ((Boolean) addOpen.getValue()).booleanValue()) {
            ArrayList candidates = new ArrayList();
            for (Object item : contacts) {
                Contact contact = (Contact) item;
                // A contact is offered for adding only when it is accepted, is not a group (its id
                // has no "g:"), is not self, and is not already a member. For example, with
                // accepted A and B, group "g:x" and member B, only A is offered.
                if (contact.status == ContactStatus.ACCEPTED && !contact.peerId.startsWith("g:") && !b4.i_2.a(contact.peerId, selfId) && entry.state.findMember(contact.peerId) == null) {
                    candidates.add(contact);
                }
            }
            addSheet(repository, chatId, candidates, scope, addOpen, colors, composer);
        }
        composer.q(false);
        composer.Y(-707071653);
        // This dialog depends on clearOpen alone, not on entry. Confirming closes the dialog
        // before the clearing coroutine starts on the IO dispatcher, and cancelling only closes
        // it.
        if (((Boolean) clearOpen.getValue()).booleanValue()) {
            ChatUi.confirmDialog(Messages.get("Очистить переписку"), Messages.get("Очистить"), () -> {
                clearOpen.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        r4.c_2.block(new app.sync.ClearChatCoroutine(repository, null, "g:" + groupId, false)));
                return N3.A_2.a;
            }, () -> {
                clearOpen.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, null, N0.g_2.b(-707063958, new ConfirmDialogAction(colors, 4), composer), composer, 0, 16);
        }
        composer.q(false);
        // The restart object is set only when composer.u() returns non-null. It carries kind 0 and
        // this call's repository, chatId, chatStack and changed.
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new FlowUtilsRestart(0, repository, chatId, chatStack, changed);
        }
    }

    /**
     * Creating a group: its name, the contacts to invite (checked in the list), and create; the
     * group is made and opened (FetchGroupStateContinuation, behind the busy flag).
     */
    public static final void NewGroupScreen(ClientSession repository, final ChatStack chatStack, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(1553512423);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        r4.c_2 scope = F0.d_2.B(composer);
        List contacts = (List) F0.d_2.w(repository.contacts.items, composer).getValue();
        String selfId = repository.getOwnPeerId();
        // Friends are filtered the same way as GroupInfoScreen's add candidates, minus the
        // membership test: accepted contacts that are neither groups nor self.
        final ArrayList friends = new ArrayList();
        for (Object item : contacts) {
            Contact contact = (Contact) item;
            if (contact.status == ContactStatus.ACCEPTED && !contact.peerId.startsWith("g:") && !b4.i_2.a(contact.peerId, selfId)) {
                friends.add(contact);
            }
        }
        // selected is shared by the rows, which check contacts into it, and by
        // FetchGroupStateContinuation, which builds the group from it. ready requires selected to
        // be non-empty.
        P0.q_2 selected = (P0.q_2) ChatLayouts.remember(composer, 1553523049, () -> new snapshot.StateList());
        final F0.f0_2 title = state(composer, 1553525114, "");
        F0.f0_2 error = state(composer, 1553527179, null);
        F0.f0_2 busy = state(composer, 1553529244, Boolean.FALSE);
        Object onBack = ChatLayouts.remember(composer, 1553531309, () -> (a4.a) () -> {
            chatStack.pop();
            return N3.A_2.a;
        });
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, colors.bg, Y0.o_2.a_2));
        final GroupScreenSection titleBar = new GroupScreenSection(colors, 2);
        EmojiPickerKt.TopBar((a4.a) onBack, null, (a4.f_2) (barScope, c, ch) -> titleBar.invoke(barScope, c, ch), null, composer, 0, 10);
        // The field's text goes into title as typed. Only the ready test trims it.
        Object onTitle = ChatLayouts.remember(composer, 1553537529, () -> (a4.c_2) value -> {
            title.setValue((String) value);
            return N3.A_2.a;
        });
        EmojiPickerKt.InputField((String) title.getValue(), (a4.c_2) onTitle, Messages.get("Название группы"), androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 8), false, true, null, false, 0.0F, composer, 0, 448);
        final ListItemContent rows = new ListItemContent(friends, selected, repository, colors, 0);
        V0.a.M(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F)), null, null, false, null, null, null, false, (a4.c_2) listScope -> {
            // When there are no friends, the list shows the single GroupScreenSection kind 3 item
            // instead of rows.
            if (friends.isEmpty()) {
                m0.h_2.c0(listScope, null, new N0.b_2(1553548113, new GroupScreenSection(colors, 3), true), 3);
            } else {
                m0.h_2.of(listScope).d0(friends.size(), null, null, new N0.b_2(1553551245, rows, true));
            }
            return N3.A_2.a;
        }, composer, 0, 254);
        String message = (String) error.getValue();
        composer.Y(1553556363);
        // A message is shown only while error holds one, so null takes no space.
        if (message != null) {
            ChatLayouts.text(composer, message, androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 4), colors.muted, typography.caption);
        }
        composer.q(false);
        // The group is made closed (the public flag false); a failure's message goes to error.
        final F0.f0_2 isPublic = state(composer, 1553558428, Boolean.FALSE);
        // ready requires a title that is still non-empty after trimming, at least one selected
        // contact, and no creation in progress. For example, a title of "  " trims to length 0, so
        // the button is disabled even with contacts selected.
        boolean ready = ((String) title.getValue()).trim().length() > 0 && !selected.isEmpty() && !((Boolean) busy.getValue()).booleanValue();
        // busy holds while the group is being made, so a second tap makes no second group.
        EmojiPickerKt.PrimaryButton(Messages.get("Создать"), (a4.a) () -> {
            // launchTracked receives busy together with the creation step.
            // FetchGroupStateContinuation gets selected, title, isPublic, chatStack and error, so
            // it reads the values current at the time of the tap.
            app.util.FlowUtils.launchTracked(scope, busy, (kotlin.jvm.functions.Function1<Object, Object>) continuation ->
                    new FetchGroupStateContinuation(repository, selected, title, isPublic, chatStack, error, null).f(scope, R3.ContinuationWrapper.of(continuation)));
            return N3.A_2.a;
        }, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16), ready,
                ((Boolean) busy.getValue()).booleanValue(), null, composer, 0, 32);
        ChatLayouts.end(composer);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            // NewGroupScreen has no chat id, so its restart carries kind 1 and a null chatId.
            restart.d = new FlowUtilsRestart(1, repository, null, chatStack, changed);
        }
    }

    /** The group's name and about, edited in a sheet; saving updates the group state. */
    private static void editSheet(final ClientSession repository, final String chatId, GroupState group, final r4.c_2 scope, final F0.f0_2 open, KlichColors colors, F0.r_2 composer) {
        final F0.f0_2 name = state(composer, -1311350365, group.title);
        // A missing about starts the field as "", so the field always gets a String.
        final F0.f0_2 about = state(composer, -1311348300, group.about != null ? group.about : "");
        Object body = N0.g_2.b(-1311346235, (app.functional.Combiner) (c, ch) -> {
            F0.r_2 inner = (F0.r_2) c;
            EmojiPickerKt.InputField((String) name.getValue(), (a4.c_2) value -> {
                name.setValue((String) value);
                return N3.A_2.a;
            }, Messages.get("Название группы"), androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), false, true, null, false, 0.0F, inner, 0, 448);
            ChatLayouts.spacer(inner, androidx.compose.foundation.layout.c_2.h(R0.n_2.b, 8));
            EmojiPickerKt.InputField((String) about.getValue(), (a4.c_2) value -> {
                about.setValue((String) value);
                return N3.A_2.a;
            }, Messages.get("Описание"), androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), false, false, null, false, 0.0F, inner, 0, 448);
            return N3.A_2.a;
        }, composer);
        ChatUi.confirmDialog(Messages.get("Название и описание"), Messages.get("Сохранить"), () -> {
            // Saving closes the sheet first, then trims both fields. A name that is empty after
            // trimming drops the whole edit, about included: a name of "  " with about "x"
            // publishes nothing.
            open.setValue(Boolean.FALSE);
            final String newName = ((String) name.getValue()).trim();
            final String newAbout = ((String) about.getValue()).trim();
            if (newName.length() > 0) {
                // Only the name and the about change; the rest of the state is kept.
                update(repository, chatId, scope, (a4.c_2) state -> GroupState.copy$default((GroupState) state, newName, newAbout, null, false, 0L, null, 0L, 505));
            }
            return N3.A_2.a;
        }, () -> {
            open.setValue(Boolean.FALSE);
            return N3.A_2.a;
        }, null, body, composer, 0, 16);
    }

    /** The contacts not yet in the group, checked in a list; adding makes them members. */
    private static void addSheet(final ClientSession repository, final String chatId, final List candidates, final r4.c_2 scope, final F0.f0_2 open, KlichColors colors, F0.r_2 composer) {
        // picked is tested against each candidate's peerId, so it holds peer ids. It is cleared on
        // both confirm and cancel, so the sheet opens again with nothing checked.
        final P0.q_2 picked = (P0.q_2) ChatLayouts.remember(composer, 1847236817, () -> new snapshot.StateList());
        final ListItemContent rows = new ListItemContent(candidates, picked, repository, colors, 0);
        Object body = N0.g_2.b(1847238882, (app.functional.Combiner) (c, ch) -> {
            V0.a.M(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 0.0F, 360, 1), null, null, false, null, null, null, false, (a4.c_2) listScope -> {
                if (candidates.isEmpty()) {
                    m0.h_2.c0(listScope, null, new N0.b_2(1847243006, new GroupScreenSection(colors, 3), true), 3);
                } else {
                    m0.h_2.of(listScope).d0(candidates.size(), null, null, new N0.b_2(1847246138, rows, true));
                }
                return N3.A_2.a;
            }, c, 0, 254);
            return N3.A_2.a;
        }, composer);
        ChatUi.confirmDialog(Messages.get("Добавить участников"), Messages.get("Добавить"), () -> {
            open.setValue(Boolean.FALSE);
            // Each checked candidate becomes a GroupMember with role "member", built from its
            // peerId, nick, sigPub and encPub. Ids in picked that match no candidate are ignored.
            final ArrayList added = new ArrayList();
            for (Object item : candidates) {
                Contact contact = (Contact) item;
                if (picked.contains(contact.peerId)) {
                    added.add(new GroupMember(contact.peerId, contact.nick, contact.sigPub, contact.encPub, "member"));
                }
            }
            picked.clear();
            // When nothing is checked, no update is launched.
            if (!added.isEmpty()) {
                update(repository, chatId, scope, (a4.c_2) state -> {
                    // The new members list is the old members with the added ones appended at the
                    // end. Existing members keep their order and roles.
                    ArrayList members = new ArrayList(((GroupState) state).members);
                    members.addAll(added);
                    return GroupState.copy$default((GroupState) state, null, null, members, false, 0L, null, 0L, 495);
                });
            }
            return N3.A_2.a;
        }, () -> {
            open.setValue(Boolean.FALSE);
            picked.clear();
            return N3.A_2.a;
        }, null, body, composer, 0, 16);
    }

    /** Publishes a change of the group's state (reconnectPeer with the change), off the main thread. */
    private static void update(final ClientSession repository, final String chatId, r4.c_2 scope, final a4.c_2 change) {
        // The launched block ignores its coroutine scope argument and passes chatId and change
        // straight to reconnectPeer on the default dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> repository.reconnectPeer(chatId, change, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Every flag and text holder in this class is made here, and each caller uses its own fixed
     * key.
     */
    private static F0.f0_2 state(F0.r_2 composer, int key, Object initial) {
        return (F0.f0_2) ChatLayouts.remember(composer, key, () -> F0.d_2.R(initial));
    }
    /**
     * Where a tap or drag at the packed offset falls along a bar the given width wide: its x over
     * the width, kept within 0..1 (a seek bar's fraction of the track).
     */
    public static float scaleInt(int width, long offset) {
        // For example, with width 200 an x of 50 gives 0.25, an x of -10 gives -0.05 which is
        // clamped to 0, and an x of 250 gives 1.25 which is clamped to 1. With width 0, a positive
        // x gives 1, a negative x gives 0, and an x of 0 gives NaN, since Math.min and Math.max
        // pass NaN through.
        float fraction = DistanceMath.offsetX(offset) / width;
        return Math.max(0.0f, Math.min(1.0f, fraction));
    }
}
