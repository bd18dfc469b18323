/*
 * Builds the Compose content for the chat's popups: f picks what to draw from variant and casts
 * the untyped message and contact fields to match. MessageMenu is the entry point for the action
 * menu. It wraps a variant-1 instance through N0.g_2.b and passes it as the body of a Popup placed
 * by MessageMenuPositioner. The variant-1 body emits a MessageActionRow for each action the
 * message type allows, and each row routes its click through an ActionHandler that holds onAction
 * and one MessageAction. The other variants read their payload from the same two fields, so the
 * constructor argument types must match the variant.
 */
package app.chat.ui2;

import app.call.StateUpdater;
import app.call.ToggleAction;
import app.actions.ActionHandler;
import app.strings.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.stickers.StickerPack;

/**
 * What message and contact hold depends on variant. With 0 they are a Boolean state and a Contact;
 * with 1, a ChatMessage and an a4.c_2 action; otherwise, a ClientSession and a StickerPack. A
 * mismatch throws ClassCastException in f.
 */
public final class ChatMenuContent implements a4.e_2 {
    // 0: delete warning with "also for contact" switch, 1: message action menu, otherwise: sticker pack add button
    public final int variant;
    /**
     * More than a channel flag: in variants 0 and 1 it picks texts and hides the contact switch
     * and the delete-for-all row, while in the default variant true shows the muted label instead
     * of the add button.
     */
    public final boolean isChannel;
    public final KlichColors theme;
    public final Object message;
    public final Object contact;

    public ChatMenuContent(boolean isChannel, KlichColors theme, Object message, Object contact, int i) {
        this.variant = i;
        this.isChannel = isChannel;
        this.theme = theme;
        this.message = message;
        this.contact = contact;
    }

    /**
     * Fixes variant to 1 and stores onAction in contact, where f casts it back to a4.c_2;
     * MessageMenu builds its body with this form.
     */
    public ChatMenuContent(KlichColors theme, ChatMessage message, boolean isChannel, a4.c_2 onAction) {
        this.variant = 1;
        this.theme = theme;
        this.message = message;
        this.isChannel = isChannel;
        this.contact = onAction;
    }

    /**
     * Lays out one full-width clickable row, icon then label. The ActionHandler built from
     * onAction, 16 and action is kept through composer.N and replaced only when
     * composer.g(onAction) is true or the stored value is F0.m_2.a. The cache therefore follows
     * onAction alone: a different action with the same onAction reuses the old handler.
     */
    public static final void MessageActionRow(a4.c_2 onAction, KlichColors colors, String label, d1.e_2 icon, MessageAction action, boolean isDestructive, F0.r_2 composer, int changed, int defaultMask) {
        composer.Y(-1729743495);
        // Bit 8 of defaultMask forces destructive to false. The reply, copy, edit and forward rows
        // pass mask 8, while the two delete rows pass 0 with true, so only they keep it.
        boolean destructive = (defaultMask & 8) != 0 ? false : isDestructive;
        R0.n_2 companion = R0.n_2.b;
        R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
        composer.Y(-1647781036);
        boolean handlerChanged = composer.g(onAction);
        Object handler = composer.N();
        if (handlerChanged || handler == F0.m_2.a) {
            handler = new ActionHandler(onAction, 16, action);
            composer.i0(handler);
        }
        a4.a onClick = (a4.a) handler;
        composer.q(false);
        R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(fillWidth, false, null, onClick, 7), 16, 11);
        R0.h_2 verticalAlignment = R0.b_2.l;
        l0.e0_2 measurePolicy = l0.d0_2.b(l0.j_2.a, verticalAlignment, composer, 48);
        int keyHash = composer.P;
        F0.r0_2 locals = composer.n();
        R0.q_2 materialized = R0.a.d(composer, rowModifier);
        o1.k_2.B0.getClass();
        o1.i_2 nodeFactory = o1.j_2.b;
        // If F0.d_2.K() returns, throw null raises a NullPointerException, so this branch never
        // falls through to node creation.
        if (!(composer.a instanceof F0.e_2)) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
        F0.d_2.a0(composer, o1.j_2.e, locals);
        o1.h_2 setKeyHash = o1.j_2.g;
        // keyHash is written through e0.a.t when composer.O is true or the value from composer.N
        // differs from it; otherwise that step is skipped.
        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
            e0.a.t(keyHash, composer, keyHash, setKeyHash);
        }
        F0.d_2.a0(composer, o1.j_2.d, materialized);
        // Only the icon tint depends on destructive, colors.ink when it is true and colors.ink2
        // otherwise; the label is always colors.ink.
        C0.I_2.a(icon, null, androidx.compose.foundation.layout.c_2.n(companion, 19), destructive ? colors.ink : colors.ink2, composer, 432, 0);
        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(companion, 14));
        x1.J_2 textStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).body;
        C0.w0_2.b(label, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        composer.q(true);
        composer.q(false);
    }

    /**
     * The action menu of the selected message: a focusable popup that MessageMenuPositioner places
     * over the bubble (24 is the menu body's own padding, 8 the margin to the window's edges), its
     * body the action rows (variant 1). onAction gets the row picked; onDismiss closes the menu.
     */
    public static final void MessageMenu(ChatMessage message, boolean isChannel, a4.c_2 onAction, a4.a onDismiss, F0.r_2 composer, int changed) {
        composer.a0(-1761024113);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        // Both insets are turned into pixels here: at density 2.625, 24 becomes 63 and 8 becomes
        // 21 after Math.round.
        float density = ((androidx.compose.ui.unit.Density) composer.l(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
        MessageMenuPositioner positioner = new MessageMenuPositioner(Math.round(24 * density), message, Math.round(8 * density));
        Object body = N0.g_2.b(-1761020911, new ChatMenuContent(colors, message, isChannel, onAction), composer);
        popup.Popups.Popup(positioner, onDismiss, new popup.PopupProperties(true, true, true, 0, true, true), body, composer, 0, 0);
        // When composer.u() returns a non-null object, its d field gets a lambda that calls
        // MessageMenu again with the same four arguments and changed | 1 passed through F0.d_2.d0;
        // with null, nothing is registered.
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                MessageMenu(message, isChannel, onAction, onDismiss, (F0.r_2) c, F0.d_2.d0(changed | 1));
                return N3.A_2.a;
            };
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.Z_2 empty = F0.m_2.a;
        N3.A_2 unit = N3.A_2.a;
        Object contact = this.contact;
        Object message = this.message;
        KlichColors theme = this.theme;
        boolean isChannel = this.isChannel;
        switch (this.variant) {
            case 0: {
                F0.r_2 composer = (F0.r_2) obj;
                // When the low two bits of the flags equal 2 and composer.D() is true, only
                // composer.S() runs and nothing is drawn; every variant opens with this same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String b = Messages.b(isChannel ? "Заметки сотрутся на всех ваших устройствах." : "Сообщения сотрутся на всех ваших устройствах, без следа.");
                    F0.c1_2 typographyLocal = ThemeKt.localTypography;
                    x1.J_2 hintStyle = ((TypographySet) composer.l(typographyLocal)).hint;
                    C0.w0_2.b(b, null, theme.ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                    // message and contact are cast only inside this branch, so for a channel this
                    // variant never reads them and any values may be passed.
                    if (!isChannel) {
                        R0.q_2 l = androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 12, 0.0F, 0.0F, 13);
                        composer.Y(189922810);
                        Object N = composer.N();
                        F0.f0_2 checkedState = (F0.f0_2) message;
                        // The ToggleAction is stored only while the slot holds the empty marker,
                        // so later passes reuse it even if a different state object arrives in
                        // message.
                        if (N == empty) {
                            N = new ToggleAction(16, checkedState);
                            composer.i0(N);
                        }
                        a4.a onClick = (a4.a) N;
                        composer.q(false);
                        R0.q_2 clickable = androidx.compose.foundation.a.f(l, false, null, onClick, 7);
                        R0.h_2 verticalAlignment = R0.b_2.l;
                        l0.e0_2 measurePolicy = l0.d0_2.b(l0.j_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, clickable);
                        o1.k_2.B0.getClass();
                        o1.i_2 nodeFactory = o1.j_2.b;
                        if (!(composer.a instanceof F0.e_2)) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, materialized);
                        // The switch value is read again from checkedState on every pass. Row
                        // clicks go through ToggleAction and switch changes through StateUpdater,
                        // and both are bound to the same state.
                        boolean checked = (Boolean) checkedState.getValue();
                        composer.Y(1329381654);
                        Object changeHandler = composer.N();
                        if (changeHandler == empty) {
                            changeHandler = new StateUpdater(11, checkedState);
                            composer.i0(changeHandler);
                        }
                        a4.c_2 onCheckedChange = (a4.c_2) changeHandler;
                        composer.q(false);
                        C0.v_2.a(checked, onCheckedChange, null, false, C0.h0_2.d(theme.ink, theme.onInk, composer), null, composer, 48);
                        // Passes the template and the Contact's nick to O3.B_2.M to build the
                        // label.
                        String M = O3.B_2.M("И у @{0}", ((Contact) contact).nick);
                        x1.J_2 bodyStyle = ((TypographySet) composer.l(typographyLocal)).body;
                        C0.w0_2.b(M, null, theme.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.q(true);
                    }
                }
                return unit;
            }
            case 1: {
                F0.r_2 composer = (F0.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    R0.n_2 companion = R0.n_2.b;
                    R0.q_2 sized = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.a.h(companion, 24), 200, 260);
                    // The same radius feeds both s0.e_2.a calls below, so the two shapes stay in
                    // step when it changes.
                    float radius = 18;
                    s0.d_2 shape = s0.e_2.a(radius);
                    long black = Y0.s_2.b;
                    // Two translucent blacks, alpha 0.1 and 0.22, go with the first shape; the
                    // menu's fill is theme.bg.
                    R0.q_2 menuModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(S3.f_2.x(T1.g_2.W(sized, 16, shape, Y0.s_2.b(0.1F, black), Y0.s_2.b(0.22F, black), 4), s0.e_2.a(radius)), theme.bg, Y0.o_2.a_2), 0.0F, 6, 1);
                    l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
                    int keyHash = composer.P;
                    F0.r0_2 locals = composer.n();
                    R0.q_2 materialized = R0.a.d(composer, menuModifier);
                    o1.k_2.B0.getClass();
                    o1.i_2 nodeFactory = o1.j_2.b;
                    if (!(composer.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
                    F0.d_2.a0(composer, o1.j_2.e, locals);
                    o1.h_2 setKeyHash = o1.j_2.g;
                    if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                        e0.a.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, materialized);
                    composer.Y(-1761019449);
                    ChatMessage chatMessage = (ChatMessage) message;
                    // isText feeds only the Reply test; the Copy, Edit and Forward tests check
                    // type again directly.
                    boolean isText = b4.i_2.a(chatMessage.type, "text");
                    KlichColors colors = this.theme;
                    a4.c_2 onAction = (a4.c_2) contact;
                    String type = chatMessage.type;
                    // Reply and Forward are gated on the same three types. For example, someone
                    // else's sticker in a group yields Reply, Forward, the divider and both delete
                    // rows, while any other type string yields only the delete rows.
                    if (isText || b4.i_2.a(type, "media") || b4.i_2.a(type, "sticker")) {
                        MessageActionRow(onAction, colors, Messages.b("Ответить"), S3.f_2.S(), MessageAction.REPLY, false, composer, 384, 8);
                    }
                    composer.q(false);
                    composer.Y(-1761013631);
                    if (b4.i_2.a(type, "text")) {
                        MessageActionRow(onAction, colors, Messages.b("Копировать"), g1.c_2.l(), MessageAction.COPY, false, composer, 384, 8);
                    }
                    composer.q(false);
                    composer.Y(-1761009982);
                    // Edit needs both mine and type "text", so your own media or sticker gets no
                    // Edit row.
                    if (chatMessage.mine && b4.i_2.a(type, "text")) {
                        MessageActionRow(onAction, colors, Messages.b("Изменить"), O3.B_2.r(), MessageAction.EDIT, false, composer, 384, 8);
                    }
                    composer.q(false);
                    composer.Y(-1761006228);
                    if (b4.i_2.a(type, "text") || b4.i_2.a(type, "media") || b4.i_2.a(type, "sticker")) {
                        String forwardLabel = Messages.b("Переслать");
                        // T1.g_2.d is a static slot shared by every call. Once it is filled, the
                        // path below is not built again, so changes to the path only show where
                        // the slot is still null.
                        d1.e_2 forwardIcon = T1.g_2.d;
                        if (forwardIcon == null) {
                            // Builds and caches the rounded forward arrow icon on first use
                            d1.d_2 builder = new d1.d_2("AutoMirrored.Rounded.Forward", true);
                            int defaultFillType = d1.A_2.a;
                            Y0.O_2 fill = new Y0.O_2(black);
                            B.p0_2 path = new B.p0_2(2);
                            path.k(12.0F, 8.0F);
                            path.n(6.41F);
                            path.d(0.0F, -0.89F, 1.08F, -1.34F, 1.71F, -0.71F);
                            path.j(5.59F, 5.59F);
                            path.d(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            path.j(-5.59F, 5.59F);
                            path.d(-0.63F, 0.63F, -1.71F, 0.19F, -1.71F, -0.7F);
                            path.n(16.0F);
                            path.g(5.0F);
                            path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.n(9.0F);
                            path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.h(7.0F);
                            path.a();
                            d1.d_2.a(builder, path.a_2, fill);
                            forwardIcon = builder.b();
                            T1.g_2.d = forwardIcon;
                        }
                        MessageActionRow(onAction, colors, forwardLabel, forwardIcon, MessageAction.FORWARD, false, composer, 384, 8);
                    }
                    composer.q(false);
                    long hairline = colors.hairline;
                    // The divider separates the non-destructive rows from the delete rows, which
                    // always come after it.
                    C0.h0_2.b(androidx.compose.foundation.layout.a.j(companion, 0.0F, 4, 1), (float) 0.7, hairline, composer, 54, 0);
                    // DELETE_ME is always present; only its label depends on isChannel.
                    MessageActionRow(onAction, colors, Messages.b(isChannel ? "Удалить" : "Удалить у меня"), E.g_2.t(), MessageAction.DELETE_ME, true, composer, 3456, 0);
                    composer.Y(-1760991258);
                    // DELETE_ALL appears only outside channels, so a channel message ends with a
                    // single delete row.
                    if (!isChannel) {
                        MessageActionRow(onAction, colors, Messages.b("Удалить у всех"), F.l_2.r(), MessageAction.DELETE_ALL, true, composer, 3456, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                F0.r_2 composer = (F0.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else if (isChannel) {
                    composer.Y(-1061757074);
                    String addedLabel = Messages.b("добавлен");
                    x1.J_2 labelStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).label;
                    C0.w0_2.b(addedLabel, null, theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    composer.q(false);
                } else {
                    composer.Y(242847470);
                    String addLabel = Messages.b("Добавить");
                    composer.Y(242848461);
                    // message must hold a ClientSession and contact a StickerPack here; a wrong
                    // type throws ClassCastException on these casts.
                    ClientSession repository = (ClientSession) message;
                    boolean repositoryChanged = composer.i(repository);
                    StickerPack pack = (StickerPack) contact;
                    // The non-short-circuit | makes composer.i run for both repository and pack on
                    // every pass. With ||, the pack call would be skipped whenever repository
                    // reported a change.
                    boolean changed = repositoryChanged | composer.i(pack);
                    Object N = composer.N();
                    // PackAction(repository, pack, 1) is rebuilt when either composer.i result is
                    // true or the slot still holds the empty marker, so a new pack gets a new
                    // handler.
                    if (changed || N == empty) {
                        N = new PackAction(repository, pack, 1);
                        composer.i0(N);
                    }
                    a4.a onClick = (a4.a) N;
                    composer.q(false);
                    EmojiPickerKt.SecondaryButton(addLabel, onClick, null, null, false, composer, 0, 28);
                    composer.q(false);
                }
                return unit;
            }
        }
    }
}
