/*
 * Draws one chat message row and, for the message currently held in selectedMessage, its action
 * menu. All inputs are captured as final fields at construction, and f(composer, flags) does the
 * work. It sets up a box whose background is colors.ink tinted by highlightAlpha. It then builds
 * or reuses four callback objects through the composer's remembered slots and hands the message
 * and those callbacks to AppHelpers.renderMessage. Last, it adds ChatMenuContent.MessageMenu when
 * the selected message's id matches this message. The holder objects given to the constructor,
 * such as selectedMessage, menuOffset and the four targets, are passed on to those callbacks as
 * the same references.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import app.ui.KlichColors;
import com.velrotix.klich.data.local.GroupEntry;
import com.velrotix.klich.data.model.ChatMessage;
import app.chat.media.AppHelpers;

/**
 * Nothing is computed at construction, so each change of input values needs a new instance before
 * f reflects it.
 */
public final class ChatMessageItem implements a4.e_2 {
    public final KlichColors colors;
    /**
     * Read on every f call; its float value times 0.1 becomes the tint amount for the row
     * background.
     */
    public final F0.b1_2 highlightAlpha;
    public final ChatMessage message;
    public final ClientSession repository;
    public final PlatformBridge bridge;
    /**
     * Compared with ChatMessage.timestamp minus 4000 to mark recent messages from others, so it
     * must be in the same units as timestamp.
     */
    public final long now;
    public final boolean showSender;
    public final boolean showTime;
    public final GroupEntry group;
    public final m4.A_2 scope;
    public final F0.b1_2 positionState;
    public final m0.y_2 menuState;
    public final boolean menuEnabled;
    public final p1.c0_2 clipboard;
    public final String chatId;
    /**
     * Passed to AppHelpers.readSelected, and the boolean it yields goes to renderMessage.
     */
    public final F0.f0_2 selectionState;
    /**
     * Holds the ChatMessage whose menu is open, or null. f compares it by messageId, and it is
     * also captured by ThemeLocals, ChatMessageHandler and ClearSelectedMessage.
     */
    public final F0.f0_2 selectedMessage;
    /**
     * Handed only to IdSubmitAction and left out of that callback's change check, so a different
     * holder here does not by itself rebuild the callback.
     */
    public final F0.f0_2 menuOffset;
    /**
     * This and the next three targets go only to ChatMessageHandler, and none of them is part of
     * its change check.
     */
    public final F0.f0_2 replyTarget;
    public final F0.f0_2 editTarget;
    public final F0.f0_2 forwardTarget;
    public final F0.f0_2 deleteTarget;

    public ChatMessageItem(KlichColors klichColors, F0.b1_2 highlightAlpha, ChatMessage chatMessage, ClientSession chatRepository, PlatformBridge platformBridge, long j, boolean showSender, boolean showTime,
            GroupEntry groupEntry, m4.A_2 scope, F0.b1_2 positionState, m0.y_2 menuState, boolean menuEnabled, p1.c0_2 clipboard, String str, F0.f0_2 selectionState, F0.f0_2 selectedMessage,
            F0.f0_2 menuOffset, F0.f0_2 replyTarget, F0.f0_2 editTarget, F0.f0_2 forwardTarget, F0.f0_2 deleteTarget) {
        this.colors = klichColors;
        this.highlightAlpha = highlightAlpha;
        this.message = chatMessage;
        this.repository = chatRepository;
        this.bridge = platformBridge;
        this.now = j;
        this.showSender = showSender;
        this.showTime = showTime;
        this.group = groupEntry;
        this.scope = scope;
        this.positionState = positionState;
        this.menuState = menuState;
        this.menuEnabled = menuEnabled;
        this.clipboard = clipboard;
        this.chatId = str;
        this.selectionState = selectionState;
        this.selectedMessage = selectedMessage;
        this.menuOffset = menuOffset;
        this.replyTarget = replyTarget;
        this.editTarget = editTarget;
        this.forwardTarget = forwardTarget;
        this.deleteTarget = deleteTarget;
    }

    /**
     * The second argument carries flag bits. When its low two bits equal 2 and composer.D() is
     * true, only composer.S() runs. For example, flags 6 (binary 110) masks to 2 and may skip,
     * while flags 7 masks to 3 and draws. Both paths return N3.A_2.a.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            R0.q_2 clipped = S3.f_2.x(R0.n_2.b, s0.e_2.a(22));
            long j = this.colors.ink;
            // Example tint: a highlightAlpha of 1.0 gives 0.1 and 0.5 gives 0.05. That amount is
            // combined with colors.ink into the background layered on clipped.
            R0.q_2 modifier = androidx.compose.foundation.a.b(clipped, Y0.s_2.b(((Number) this.highlightAlpha.getValue()).floatValue() * 0.1F, j),
                    Y0.o_2.a_2);
            m1.G_2 measurePolicy = l0.o_2.e(R0.b_2.a, false);
            // Read before the node starts; it is written into the node further down when
            // composer.O is set or the stored value differs.
            int compositeKeyHash = composer.P;
            F0.r0_2 localScope = composer.n();
            R0.q_2 materialized = R0.a.d(composer, modifier);
            o1.i_2 nodeConstructor = o1.j_2.b;
            // Nothing is drawn unless composer.a is an F0.e_2. If F0.d_2.K() returns, throw null
            // raises a NullPointerException.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            // composer.O picks between creating a node with nodeConstructor and the l0 path. Both
            // are followed by the same property writes for measurePolicy, localScope, the key hash
            // and materialized.
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
            F0.d_2.a0(composer, o1.j_2.e, localScope);
            o1.h_2 setCompositeKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), compositeKeyHash)) {
                e0.a.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            boolean readSelected = AppHelpers.readSelected(this.selectionState);
            ChatMessage chatMessage = this.message;
            // a message from someone else that arrived within the last 4 seconds
            boolean z = false;
            // With now = 10000, a timestamp of 7000 passes (7000 > 6000) while 6000 does not.
            // Messages marked mine stay false at any age.
            if (!chatMessage.mine && chatMessage.timestamp > this.now - 4000) {
                z = true;
            }
            // Each remembered callback follows one pattern: composer.N() returns the stored
            // object, which is replaced and saved with composer.i0 only when a listed change check
            // is true or the slot holds empty.
            composer.Y(426110052);
            boolean changed = composer.i(chatMessage);
            Object rememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            F0.f0_2 selectedMessage = this.selectedMessage;
            if (changed || rememberedValue == empty) {
                // Only chatMessage is checked, though selectedMessage is captured too; the result
                // becomes the long-click handler.
                rememberedValue = new ThemeLocals(chatMessage, 0, selectedMessage);
                composer.i0(rememberedValue);
            }
            a4.a onLongClick = (a4.a) rememberedValue;
            composer.q(false);
            composer.Y(426111872);
            ClientSession chatRepository = this.repository;
            boolean changed2 = composer.i(chatRepository);
            GroupEntry groupEntry = this.group;
            boolean changed3 = changed2 | composer.i(groupEntry);
            Object rememberedValue2 = composer.N();
            if (changed3 || rememberedValue2 == empty) {
                // Rebuilt when either chatRepository or groupEntry reports a change.
                rememberedValue2 = new ChatFunctionRef(chatRepository, groupEntry);
                composer.i0(rememberedValue2);
            }
            b4.g_2 function = (b4.g_2) rememberedValue2;
            composer.q(false);
            // The cast to Function1 is evaluated when this method reference is created, so an
            // object of another type fails on this line with ClassCastException.
            app.functional.UnaryFunction transform = ((kotlin.jvm.functions.Function1) function)::invoke;
            composer.Y(426113690);
            m4.A_2 scope = this.scope;
            boolean changed4 = composer.i(scope);
            F0.b1_2 positionState = this.positionState;
            boolean changed5 = changed4 | composer.g(positionState);
            m0.y_2 menuState = this.menuState;
            boolean changed6 = changed5 | composer.g(menuState);
            Object rememberedValue3 = composer.N();
            if (changed6 || rememberedValue3 == empty) {
                // Keyed on scope, positionState and menuState; menuOffset is captured but not
                // checked.
                rememberedValue3 = new IdSubmitAction(scope, menuState, positionState, this.menuOffset);
                composer.i0(rememberedValue3);
            }
            a4.c_2 transform2 = (a4.c_2) rememberedValue3;
            composer.q(false);
            // The three callbacks come from the remembered blocks above, so those blocks must run
            // before this call.
            AppHelpers.renderMessage(chatMessage, chatRepository, this.bridge, readSelected, z, this.showSender, this.showTime, onLongClick, transform, transform2, composer, 0, 0);
            composer.Y(426116639);
            ChatMessage chatMessage2 = (ChatMessage) selectedMessage.getValue();
            // With nothing selected, the left side is null, so the menu appears only when b4.i_2.a
            // matches that id with this message's messageId.
            if (b4.i_2.a(chatMessage2 != null ? chatMessage2.messageId : null, chatMessage.messageId)) {
                composer.Y(426118435);
                p1.c0_2 clipboard = this.clipboard;
                boolean changed7 = composer.i(clipboard) | composer.i(scope) | composer.i(chatRepository);
                String chatId = this.chatId;
                boolean changed8 = changed7 | composer.g(chatId) | composer.i(chatMessage);
                Object rememberedValue4 = composer.N();
                if (changed8 || rememberedValue4 == empty) {
                    // Rebuilt on changes to clipboard, scope, chatRepository, chatId or
                    // chatMessage. selectedMessage and the four target holders are captured as
                    // passed.
                    rememberedValue4 = new ChatMessageHandler(chatMessage, selectedMessage, clipboard, scope, this.replyTarget, this.editTarget, this.forwardTarget, this.deleteTarget, chatRepository, chatId);
                    composer.i0(rememberedValue4);
                }
                a4.c_2 transform3 = (a4.c_2) rememberedValue4;
                Object rememberedValue5 = B.h_2.c(composer, false, 426120327);
                // There is no change check here, so ClearSelectedMessage is built only when the
                // slot holds empty and reused afterwards.
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new ClearSelectedMessage(0, selectedMessage);
                    composer.i0(rememberedValue5);
                }
                a4.a onDismiss = (a4.a) rememberedValue5;
                composer.q(false);
                ChatMenuContent.MessageMenu(chatMessage, this.menuEnabled, transform3, onDismiss, composer, 3072);
            }
            // Both closing calls run whether or not the menu branch did, and q(true) comes after
            // every q(false).
            composer.q(false);
            composer.q(true);
        }
        return N3.A_2.a;
    }
}
