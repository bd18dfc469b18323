/*
 * Renders one row of a chat message list for a given index. h takes the message from allMessages
 * and its neighbours at index+1 and index-1 from messages, then decides whether the bubble joins
 * either neighbour. It then lays out a column holding an optional date header, an optional sender
 * name, the swipeable message content and a spacer. The constructor's state holders and settings
 * are handed on to ChatMessageItem, which draws the bubble. This class decides only grouping, the
 * headers, the highlight value and whether swiping is allowed.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.chat.ChatUi;
import app.chat.media.AppHelpers;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;

import java.util.List;

public final class MessageRowItem extends b4.j_2 implements a4.g_2 {
    public final List allMessages;
    public final List messages;
    public final GroupEntry group;
    public final ClientSession repository;
    public final String currentUserId;
    public final KlichColors theme;
    public final boolean canReact;
    public final F0.f0_2 highlightedMessageId;
    public final F0.f0_2 expandedState;
    public final F0.f0_2 menuState;
    public final PlatformBridge avatarLoader;
    public final long nowMillis;
    public final m4.A_2 scope;
    public final F0.b1_2 flashState;
    public final m0.y_2 lazyListState;
    public final boolean isAdmin;
    public final p1.c0_2 controller;
    public final F0.f0_2 selectedMessage;
    public final F0.f0_2 editingText;
    public final F0.f0_2 scrollRequest;
    public final F0.f0_2 bubbleWidth;

    public MessageRowItem(O3.D_2 allMessages, O3.D_2 messages, GroupEntry group, ClientSession repository,
            String currentUserId, KlichColors theme, boolean canReact, F0.f0_2 highlightedMessageId,
            F0.f0_2 expandedState, F0.f0_2 menuState, PlatformBridge avatarLoader, long nowMillis, m4.A_2 scope,
            F0.f0_2 flashState, m0.y_2 lazyListState, boolean isAdmin, p1.c0_2 controller, F0.f0_2 selectedMessage,
            F0.f0_2 editingText, F0.f0_2 scrollRequest, F0.f0_2 bubbleWidth) {
        super(4);
        this.allMessages = allMessages;
        this.messages = messages;
        this.group = group;
        this.repository = repository;
        this.currentUserId = currentUserId;
        this.theme = theme;
        this.canReact = canReact;
        this.highlightedMessageId = highlightedMessageId;
        this.expandedState = expandedState;
        this.menuState = menuState;
        this.avatarLoader = avatarLoader;
        this.nowMillis = nowMillis;
        this.scope = scope;
        this.flashState = flashState;
        this.lazyListState = lazyListState;
        this.isAdmin = isAdmin;
        this.controller = controller;
        this.selectedMessage = selectedMessage;
        this.editingText = editingText;
        this.scrollRequest = scrollRequest;
        this.bubbleWidth = bubbleWidth;
    }

    @Override
    public final Object h(Object o, Object o2, Object o3, Object o4) {
        m0.b_2 itemScope = (m0.b_2) o;
        int index = ((Number) o2).intValue();
        F0.r_2 composer = (F0.r_2) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        // Builds dirty from changed. When the bits under mask 6 are clear, 4 is added if
        // composer.g(itemScope) returns true and 2 otherwise. The index check below adds 32 or 16
        // in the same way when the bits under mask 0x30 are clear.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and the row is skipped only on 146, meaning bits 1, 4 and
        // 7 are set. Example: for changed = 128 with both checks false, dirty is 128|2|16 = 146,
        // so with composer.D() true only composer.S() runs.
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // The message is taken from allMessages, but its neighbours come from messages, with
            // the same index used in both lists.
            ChatMessage message = (ChatMessage) this.allMessages.get(index);
            composer.Y(1822937038);
            List messages = this.messages;
            ChatMessage next = (ChatMessage) O3.m_2.Y(index + 1, messages);
            ChatMessage previous = (ChatMessage) O3.m_2.Y(index - 1, messages);
            // Messages from the same side, less than three minutes apart on the same day, are grouped
            boolean joinsNext;
            // The difference is message minus next, so a next entry with a later timestamp gives a
            // negative value and always passes the time test. Example: a message at 10:00:00 and a
            // next entry at 09:58:30 differ by 90000 ms, which is under 180000, so they join if
            // they fall on the same day.
            if (next != null) {
                boolean mine = message.mine;
                if (next.mine == mine) {
                    long timestamp = message.timestamp;
                    long nextTimestamp = next.timestamp;
                    if (timestamp - nextTimestamp < 180000L && ChatUi.isSameDay(nextTimestamp, timestamp)) {
                        joinsNext = true;
                    } else {
                        joinsNext = false;
                    }
                } else {
                    joinsNext = false;
                }
            } else {
                joinsNext = false;
            }
            boolean joinsPrevious;
            // Here the order is reversed (previous minus message). A previous entry 200000 ms
            // later than this message fails, while any earlier one passes the time test.
            if (previous != null) {
                boolean mine = message.mine;
                if (previous.mine == mine) {
                    long previousTimestamp = previous.timestamp;
                    long timestamp = message.timestamp;
                    if (previousTimestamp - timestamp < 180000L && ChatUi.isSameDay(previousTimestamp, timestamp)) {
                        joinsPrevious = true;
                    } else {
                        joinsPrevious = false;
                    }
                } else {
                    joinsPrevious = false;
                }
            } else {
                joinsPrevious = false;
            }
            R0.n_2 modifier = R0.n_2.b;
            l0.u_2 measurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int compositeKeyHash = composer.P;
            F0.r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, modifier);
            o1.k_2.B0.getClass();
            o1.i_2 factory = o1.j_2.b;
            // If composer.a is not an F0.e_2, F0.d_2.K() is called and throw null follows. So a
            // NullPointerException is raised if that call returns, and none of the layout below
            // runs.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setCompositeKeyHash = o1.j_2.g;
            // The composite key hash is written only when composer.O is true or the stored value
            // differs from it.
            if (composer.O || !b4.i_2.a(composer.N(), compositeKeyHash)) {
                e0.a.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            // Date header when the day changes
            composer.Y(-1355394686);
            // A header is emitted when next is null or falls on a different day from this message.
            if (next != null) {
                long timestamp = message.timestamp;
                if (!ChatUi.isSameDay(next.timestamp, timestamp)) {
                    AppHelpers.RenderLabel(ChatUi.formatDate(message.timestamp), composer, 0);
                }
            } else {
                AppHelpers.RenderLabel(ChatUi.formatDate(message.timestamp), composer, 0);
            }
            composer.q(false);
            // Sender name in group chats for incoming messages
            composer.Y(-1355388545);
            if (group != null && !message.mine) {
                String senderId = message.senderId;
                // The name is shown only when next is null or came from another sender, so a run
                // of incoming messages from one sender shares a single name.
                if (next == null || !b4.i_2.a(next.senderId, senderId)) {
                    String senderName = repository.resolvePeerName(this.currentUserId, senderId);
                    x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).caption;
                    long color = theme.muted;
                    C0.w0_2.b(senderName, androidx.compose.foundation.layout.a.l(modifier, 14, 4, 0.0F, 2, 4), color, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                }
            }
            composer.q(false);
            // The target is 1 when highlightedMessageId equals this message's id and 0 otherwise.
            // The value f0.h_2.b returns is handed to ChatMessageItem as flash.
            F0.b1_2 flash = f0.h_2.b(b4.i_2.a((String) highlightedMessageId.getValue(), message.messageId) ? 1.0F : 0.0F,
                    f0.e_2.q(400, 0, null, 6), "flash", composer, 3120, 20);
            String type = message.type;
            // Only text, media and sticker messages can be swiped, and only when canReact is true;
            // every other type passes false to SwipeableMessage.
            boolean swipeEnabled = (b4.i_2.a(type, "text") || b4.i_2.a(type, "media") || b4.i_2.a(type, "sticker"))
                    && canReact;
            composer.Y(-1355362921);
            // The SwipeAction is rebuilt only when composer.i(message) returns true or the slot
            // holds F0.m_2.a. Otherwise the one from the earlier pass, with its expandedState and
            // menuState, is kept.
            boolean messageChanged = composer.i(message);
            Object remembered = composer.N();
            if (messageChanged || remembered == F0.m_2.a) {
                F0.f0_2 expandedState = this.expandedState;
                F0.f0_2 menuState = this.menuState;
                remembered = new SwipeAction(message, expandedState, menuState, 0);
                composer.i0(remembered);
            }
            a4.a onSwipe = (a4.a) remembered;
            composer.q(false);
            F0.f0_2 scrollRequest = this.scrollRequest;
            F0.f0_2 bubbleWidth = this.bubbleWidth;
            KlichColors theme = this.theme;
            ClientSession repository = this.repository;
            PlatformBridge avatarLoader = this.avatarLoader;
            long nowMillis = this.nowMillis;
            GroupEntry group = this.group;
            m4.A_2 scope = this.scope;
            F0.b1_2 flashState = this.flashState;
            m0.y_2 lazyListState = this.lazyListState;
            boolean isAdmin = this.isAdmin;
            p1.c0_2 controller = this.controller;
            String currentUserId = this.currentUserId;
            F0.f0_2 selectedMessage = this.selectedMessage;
            F0.f0_2 editingText = this.editingText;
            F0.f0_2 highlightedMessageId = this.highlightedMessageId;
            F0.f0_2 expandedState = this.expandedState;
            F0.f0_2 menuState = this.menuState;
            N0.b_2 content = N0.g_2.b(-850353319,
                    new ChatMessageItem(theme, flash, message, repository, avatarLoader, nowMillis, joinsNext,
                            joinsPrevious, group, scope, flashState, lazyListState, isAdmin, controller, currentUserId,
                            selectedMessage, editingText, highlightedMessageId, expandedState, menuState, scrollRequest,
                            bubbleWidth),
                    composer);
            AppHelpers.SwipeableMessage(message.mine, swipeEnabled, onSwipe, content, composer, 3072);
            // Passes 2 when the message joins the previous one and 8 otherwise, so grouped rows
            // get the smaller value.
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, joinsPrevious ? 2 : 8));
            // These two q calls pair with c0() and Y(1822937038) above, closing them in reverse
            // order of opening.
            composer.q(true);
            composer.q(false);
        }
        return N3.A_2.a;
    }
}
