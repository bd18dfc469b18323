/*
 * Supplies the bodies of several composable content blocks, and classId chooses which one d runs:
 * a notice banner (0), a key-verification dialog (1), a card with a contact row and a group row
 * (2), or a two-item dropdown menu (any other value). Every body reads the state and chatStack
 * captured at construction. Each body builds its click callbacks as VoiceTask, ClickHandler or
 * ActionRunner objects and stores them in the composer slot. Those callbacks are replaced only
 * when a watched input reports a change or the slot still holds F0.m_2.a. Each body that finishes
 * returns A_2.a.
 */
package app.accounttransfer;

import F0.Z_2;
import F0.b1_2;
import F0.f0_2;
import F0.r0_2;

import N3.A_2;

import app.animation.SecurityCodeUi;

import app.chat.ui.UiHelpersKt;

import app.chat.ChatUi;

import chatmodel.Notice;

import app.i18n.Messages;

import app.icons.PersonIcons;

import app.call.VoiceTask;

import app.resources.AppIcons;

import app.chat.ui2.ProfileComposables;

import social.ChatStack;
import social.KeyExchange;

import app.ui.KlichColors;
import app.ui.ThemeKt;

// Several composable content lambdas in one class; classId selects the body.
public final class AddContactContent implements a4.f_2 {
    /**
     * Set once by the constructor and never changed. Values other than 0, 1 and 2, including
     * negatives, all reach the dropdown body.
     */
    public final int classId;
    /**
     * Each body reads this with getValue() on every call and casts the result as it needs. Body 0
     * expects a Notice, and body 1 expects a KeyExchange or null. Bodies 2 and the default pass
     * the holder itself on to ActionRunner.
     */
    public final f0_2 state;
    public final ChatStack chatStack;

    /**
     * Fixes classId at 1, so objects made this way always render the verification dialog body.
     */
    public AddContactContent(f0_2 state, ChatStack chatStack) {
        this.classId = 1;
        this.state = state;
        this.chatStack = chatStack;
    }

    /**
     * Takes the body number explicitly. Note that chatStack is the first argument here but the
     * second in the other constructor.
     */
    public AddContactContent(ChatStack chatStack, f0_2 state, int i) {
        this.classId = i;
        this.chatStack = chatStack;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                e0.y_2 animatedVisibilityScope = (e0.y_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                ((Number) obj3).intValue();
                b4.i_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                b1_2 state = this.state;
                Notice contactForm = (Notice) state.getValue();
                composer.Y(599951066);
                ChatStack chatStack = this.chatStack;
                // Bitwise | rather than || makes both composer.i calls run on every pass. The
                // VoiceTask is replaced when either call returns true.
                boolean changed = composer.i(contactForm) | composer.i(chatStack);
                Object nextSlot = composer.N();
                if (changed || nextSlot == F0.m_2.a) {
                    // The VoiceTask gets the notice, the stack and the state holder itself, with
                    // kind 1, and is handed to NoticeBanner as its action.
                    nextSlot = new VoiceTask(contactForm, chatStack, state, 1);
                    composer.i0(nextSlot);
                }
                a4.a action = (a4.a) nextSlot;
                // Every composer.Y in these bodies is followed by composer.q(false) right after
                // the cached callback is read. Keep that pairing around any step added to the
                // caching code.
                composer.q(false);
                UiHelpersKt.NoticeBanner(contactForm, action, composer, 0);
                return A_2.a;
            case 1:
                e0.y_2 animatedVisibilityScope2 = (e0.y_2) obj;
                F0.r_2 composer2 = (F0.r_2) obj2;
                ((Number) obj3).intValue();
                b4.i_2.e(animatedVisibilityScope2, "$this$AnimatedVisibility");
                KeyExchange keyExchange = (KeyExchange) this.state.getValue();
                // With no KeyExchange value the body draws nothing and returns at once.
                if (keyExchange != null) {
                    composer2.Y(-1467818132);
                    ChatStack chatStack2 = this.chatStack;
                    boolean changed2 = composer2.i(chatStack2);
                    Object nextSlot2 = composer2.N();
                    // Only the stack is watched here. A new KeyExchange with the same stack keeps
                    // the earlier ClickHandler.
                    if (changed2 || nextSlot2 == F0.m_2.a) {
                        // ClickHandler kind 0 sets chatStack.handler to null when it is invoked.
                        nextSlot2 = new ClickHandler(chatStack2, 0);
                        composer2.i0(nextSlot2);
                    }
                    a4.a action2 = (a4.a) nextSlot2;
                    composer2.q(false);
                    String str = keyExchange.theirKey;
                    // The exchange fields go in a fixed order: our nick, id and key, then their
                    // nick, id and key, then the code and title, then the action.
                    SecurityCodeUi.showVerifyDialog(keyExchange.myNick, keyExchange.myId, keyExchange.myKey, keyExchange.theirNick, keyExchange.theirId, str, keyExchange.code, keyExchange.title, action2, composer2, 0);
                    return A_2.a;
                }
                return A_2.a;
            case 2:
                e0.y_2 animatedVisibilityScope3 = (e0.y_2) obj;
                F0.r_2 composer3 = (F0.r_2) obj2;
                ((Number) obj3).intValue();
                b4.i_2.e(animatedVisibilityScope3, "$this$AnimatedVisibility");
                R0.q_2 padded = androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 0.0F, 0.0F, 12, 7);
                float f = 22;
                // The same 22-unit size becomes a corner shape twice, once for T1.g_2.W and once
                // for applyBackground, so both steps use matching corners.
                s0.d_2 corner = s0.e_2.a(f);
                long j = Y0.s_2.b;
                // The card fill is the bg colour of the KlichColors read through
                // ThemeKt.localColors.
                R0.q_2 cardModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(T1.g_2.W(padded, 14, corner, Y0.s_2.b(0.1F, j), Y0.s_2.b(0.2F, j), 4), s0.e_2.a(f)), ((KlichColors) composer3.l(ThemeKt.localColors)).bg, Y0.o_2.a_2), 232), 6);
                l0.u_2 rowMeasurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer3, 0);
                int compoundKeyHash = composer3.P;
                r0_2 currentLocalScope = composer3.n();
                R0.q_2 materialize = R0.a.d(composer3, cardModifier);
                o1.k_2.B0.getClass();
                o1.i_2 constructor = o1.j_2.b;
                // Emits the layout node, creating it while inserting or reusing it otherwise.
                if (composer3.a instanceof F0.e_2) {
                    composer3.c0();
                    if (composer3.O) {
                        composer3.m(constructor);
                    } else {
                        composer3.l0();
                    }
                    F0.d_2.a0(composer3, o1.j_2.f, rowMeasurePolicy);
                    F0.d_2.a0(composer3, o1.j_2.e, currentLocalScope);
                    o1.h_2 nodeSetter = o1.j_2.g;
                    if (composer3.O || !b4.i_2.a(composer3.N(), Integer.valueOf(compoundKeyHash))) {
                        e0.a.t(compoundKeyHash, composer3, compoundKeyHash, nodeSetter);
                    }
                    F0.d_2.a0(composer3, o1.j_2.d, materialize);
                    String str2 = Messages.get("Новый контакт");
                    String str3 = Messages.get("QR, ссылка или ник");
                    d1.e_2 personIcon = PersonIcons.personIcon();
                    composer3.Y(1827316778);
                    ChatStack chatStack3 = this.chatStack;
                    boolean changed3 = composer3.i(chatStack3);
                    Object nextSlot3 = composer3.N();
                    Z_2 slotEmptyMarker = F0.m_2.a;
                    f0_2 state3 = this.state;
                    // Both rows share slotEmptyMarker and state3, but each caches its own
                    // ActionRunner: kind 1 for the contact row and kind 2 for the group row.
                    if (changed3 || nextSlot3 == slotEmptyMarker) {
                        nextSlot3 = new ActionRunner(chatStack3, state3, 1);
                        composer3.i0(nextSlot3);
                    }
                    a4.a producer = (a4.a) nextSlot3;
                    composer3.q(false);
                    ChatUi.actionRow(str2, str3, personIcon, producer, composer3, 0);
                    String str4 = Messages.get("Новая группа");
                    String str5 = Messages.get("до 200 человек");
                    d1.e_2 groupIcon = AppIcons.groupIcon();
                    composer3.Y(1827321321);
                    boolean changed4 = composer3.i(chatStack3);
                    Object nextSlot4 = composer3.N();
                    if (changed4 || nextSlot4 == slotEmptyMarker) {
                        nextSlot4 = new ActionRunner(chatStack3, state3, 2);
                        composer3.i0(nextSlot4);
                    }
                    a4.a producer2 = (a4.a) nextSlot4;
                    composer3.q(false);
                    ChatUi.actionRow(str4, str5, groupIcon, producer2, composer3, 0);
                    // Both action rows are emitted between the node setup and this q(true) call.
                    // Any new row for the card belongs before it.
                    composer3.q(true);
                    return A_2.a;
                }
                // When composer3.a is not an F0.e_2, F0.d_2.K() is called and the throw null after
                // it means this path never returns A_2.a.
                F0.d_2.K();
                throw null;
            default:
                l0.v_2 columnScope = (l0.v_2) obj;
                F0.r_2 composer4 = (F0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                b4.i_2.e(columnScope, "$this$DropdownMenu");
                // Drawing runs unless the flag bits masked by 17 equal 16 and composer4.D()
                // returns true; in that case only composer4.S() runs. Example: flags 16 with D()
                // true skip drawing, while flags 17 always draw, since 17 & 17 is 17.
                if ((intValue & 17) != 16 || !composer4.D()) {
                    N0.b_2 composableLambda = ProfileComposables.iconLambda;
                    composer4.Y(-1233207204);
                    ChatStack chatStack5 = this.chatStack;
                    boolean changed5 = composer4.i(chatStack5);
                    Object nextSlot5 = composer4.N();
                    Z_2 slotEmptyMarker2 = F0.m_2.a;
                    f0_2 state5 = this.state;
                    // The two menu items use the same stack and state with ActionRunner kinds 3
                    // and 4. Each is replaced only when composer4.i returns true for the stack or
                    // the slot holds the marker.
                    if (changed5 || nextSlot5 == slotEmptyMarker2) {
                        nextSlot5 = new ActionRunner(chatStack5, state5, 3);
                        composer4.i0(nextSlot5);
                    }
                    a4.a producer3 = (a4.a) nextSlot5;
                    composer4.q(false);
                    // Both items pass 3078 as the last argument and null or false in the optional
                    // slots. Only the icon or label lambda, the action, and the trailing or helper
                    // lambda differ.
                    C0.e_2.b(composableLambda, producer3, null, ProfileComposables.trailingLambda, null, false, null, null, null, composer4, 3078);
                    N0.b_2 composableLambda2 = ProfileComposables.labelLambda;
                    composer4.Y(-1233196837);
                    boolean changed6 = composer4.i(chatStack5);
                    Object nextSlot6 = composer4.N();
                    if (changed6 || nextSlot6 == slotEmptyMarker2) {
                        nextSlot6 = new ActionRunner(chatStack5, state5, 4);
                        composer4.i0(nextSlot6);
                    }
                    a4.a producer4 = (a4.a) nextSlot6;
                    composer4.q(false);
                    C0.e_2.b(composableLambda2, producer4, null, ProfileComposables.helperLambda, null, false, null, null, null, composer4, 3078);
                    return A_2.a;
                }
                composer4.S();
                return A_2.a;
        }
    }
}
