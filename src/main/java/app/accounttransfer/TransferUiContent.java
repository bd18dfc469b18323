/*
 * Builds one of five pieces of UI through the composer passed as left, with the branch picked by
 * kind and the four Object fields cast to the types that branch needs. Kind 0 hosts the root
 * ClientSession screen, the bridge host, a coroutine that can save a transfer string and a dialog
 * showing that string. Kind 1 hands themed invite content to L_2.a, kind 2 draws a selectable
 * contact list, and kind 3 draws a forward panel over a chat list. Any other kind draws a code
 * image of a string, the string itself, a hint and a Wi-Fi transfer button. All branches share the
 * same skip test on right and the same node-emit sequence, and each returns Unit.a.
 */
package app.accounttransfer;

import C0.C0_2;
import C0.L_2;
import C0.h0_2;
import C0.w0_2;

import F0.Z_2;
import F0.b1_2;
import F0.c1_2;
import F0.f0_2;
import F0.r0_2;

import social.ChatStack;
import app.sync.ClientSession;

import N3.Unit;

import app.call.PlatformBridge;
import app.call.ToggleAction;
import app.call.VideoControlAction;



import com.velrotix.klich.data.model.Contact;

import app.ui.EmojiPickerKt;
import app.ui.InviteScreenContent;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;

import java.util.List;

import l0.d0_2;
import l0.e0_2;

import m1.G_2;

import x1.TextStyle;

import R0.Modifier;

import b4.Intrinsics;

import strings.Messages;

import app.chat.ui2.ContactActions;

import app.animation.ScreenContent;

import app.discovery.DialogContent;

import app.sync.AppSession;

import bridge.BridgeHostKt;

/**
 * Instances only hold data: the constructor stores its five arguments as given, and what each
 * Object field means is fixed by kind. Callers must pass objects matching the casts in f for that
 * kind, or a ClassCastException is thrown the first time f runs.
 */
public final class TransferUiContent implements a4.e_2 {
    /**
     * Selects the branch in f: 0, 1, 2 and 3 have their own cases, and every other value, for
     * example 4 or -1, runs the default branch.
     */
    public final int kind;
    /**
     * Cast per kind to PlatformBridge (0), C0.w_2 passed first to L_2.a (1), the contact List (2),
     * and KlichColors (3 and default).
     */
    public final Object primary;
    /**
     * Cast per kind to a b1_2 state holding the ClientSession (0), C0_2 (1), KlichColors (2), the
     * chat List (3), and the String shown as code and text (default).
     */
    public final Object secondary;
    /**
     * Cast per kind to ChatStack (0), KlichColors (1), a P0.q_2 queried with contains(peerId) (2),
     * the query String (3), and the first f0_2 state (default).
     */
    public final Object tertiary;
    /**
     * Cast per kind to AppSession (0), the inner N0.b_2 content (1), the String passed to
     * displayNameFor (2), the a4.c_2 forward callback (3), and the second f0_2 state (default).
     */
    public final Object quaternary;

    /**
     * kind is the last parameter although it is the first field. Nothing is checked here, so a
     * null is stored as given and fails only when a branch dereferences it.
     */
    public TransferUiContent(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * left is always cast to F0.r_2 and right to Number. When the low two bits of right equal 2
     * and composer.D() is true, only composer.S() runs. For example, right 6 gives 6 & 3 = 2 and
     * can take that path, while right 3 or 0 always builds.
     */
    @Override
    public final Object f(Object left, Object right) {
        switch (kind) {
            // Forward panel: a column holding the localized title "Переслать" (Forward), followed
            // by a list built from chats, query, onForward and colors.
            case 3: {
                F0.r_2 composer = (F0.r_2) left;
                if ((((Number) right).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    R0.n_2 companion = R0.n_2.b;
                    // The chain starts from the companion modifier, passes through two c_2 calls
                    // and then S3.f_2.x with the s0.e_2.a(28) shape, so the colors.surface
                    // background that follows is added after that step.
                    Modifier clipped = S3.f_2.x(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.t(companion, 0.0F, 380, 1), 0.0F, 520, 1), s0.e_2.a(28));
                    KlichColors colors = (KlichColors) this.primary;
                    Modifier panel = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped, colors.surface,
                            Y0.o_2.a_2), 0.0F, 16, 1);
                    l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
                    int hash = composer.P;
                    r0_2 localMap = composer.n();
                    Modifier modifier = R0.a.d(composer, panel);
                    o1.i_2 constructor = o1.j_2.b;
                    // If composer.a is not an F0.e_2, F0.d_2.K() is called and a null throw
                    // follows, so c0() and everything after it never runs.
                    if (!(composer.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    // composer.O chooses between composer.m(constructor) and composer.l0(). On
                    // either path, the four a0 calls that follow set the column policy, the local
                    // map, the hash and the modifier, in that order.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
                    F0.d_2.a0(composer, o1.j_2.e, localMap);
                    o1.h_2 setHash = o1.j_2.g;
                    // e0.a.t stores the hash only when composer.O is true or when N() holds
                    // something other than the same Integer, as compared by Intrinsics.a.
                    if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(hash))) {
                        e0.a.t(hash, composer, hash, setHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, modifier);
                    String title = Messages.localize("Переслать");
                    TextStyle titleStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).titleStyle;
                    w0_2.b(title, androidx.compose.foundation.layout.a.i(companion, 24, 4), colors.onSurface, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
                    // The group opened with this key is paired with the composer.q(false) after
                    // content is read. The final q(true) pairs with c0() above.
                    composer.Y(-1328597396);
                    List chats = (List) this.secondary;
                    // composer.i checks the list and composer.g checks the other inputs. The
                    // results are joined with | instead of ||, so all four checks run on every
                    // pass even after one reports a change.
                    boolean chatsChanged = composer.i(chats);
                    String query = (String) this.tertiary;
                    boolean changed = chatsChanged | composer.g(query);
                    a4.c_2 onForward = (a4.c_2) this.quaternary;
                    boolean anyChanged = composer.g(onForward) | changed | composer.g(colors);
                    Object listContent = composer.N();
                    // The list content (ScreenContent kind 3) is rebuilt when any of the four inputs changed, or when
                    // N() returns the F0.m_2.a sentinel because nothing is stored yet. Otherwise
                    // the stored instance is reused.
                    if (anyChanged || listContent == F0.m_2.a) {
                        listContent = new ScreenContent(chats, query, onForward, colors, 3);
                        composer.i0(listContent);
                    }
                    a4.c_2 content = (a4.c_2) listContent;
                    composer.q(false);
                    // V0.a.M gets content as its only non-default argument; the others are null or
                    // false, with flags 0 and 255.
                    V0.a.M(null, null, null, false, null, null, null, false, content, composer, 0, 255);
                    composer.q(true);
                }
                return Unit.a;
            }

            // Root host: a box built from c_2.c. It shows the current ClientSession under the
            // label "root", then the bridge host, then a keyed coroutine and, while a transfer
            // string is set, a dialog showing it.
            case 0: {
                F0.r_2 composer = (F0.r_2) left;
                if ((((Number) right).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    R0.q_2 sized = androidx.compose.foundation.layout.c_2.c;
                    G_2 measure = l0.o_2.e(R0.b_2.a, false);
                    int hash = composer.P;
                    r0_2 localMap = composer.n();
                    Modifier modifier = R0.a.d(composer, sized);
                    o1.i_2 constructor = o1.j_2.b;
                    if (!(composer.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, o1.j_2.f, measure);
                    F0.d_2.a0(composer, o1.j_2.e, localMap);
                    o1.h_2 setHash = o1.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(hash))) {
                        e0.a.t(hash, composer, hash, setHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, modifier);
                    b1_2 screenState = (b1_2) this.secondary;
                    // The state is read here for the screen switcher and read again below as
                    // currentScreen for the effect key. Both reads happen in the same pass.
                    ClientSession screen = (ClientSession) screenState.getValue();
                    composer.Y(-318884136);
                    // DialogContent(9) takes no inputs from this instance. It is created only on
                    // the first pass and never rebuilt.
                    Object rememberedSpec = composer.N();
                    Z_2 empty = F0.m_2.a;
                    if (rememberedSpec == empty) {
                        rememberedSpec = new DialogContent(9);
                        composer.i0(rememberedSpec);
                    }
                    a4.c_2 transitionSpec = (a4.c_2) rememberedSpec;
                    composer.q(false);
                    ChatStack manager = (ChatStack) this.tertiary;
                    AppSession session = (AppSession) this.quaternary;
                    PlatformBridge bridge = (PlatformBridge) this.primary;
                    U3.b_2.d(screen, null, transitionSpec, null, "root", null,
                            N0.g_2.b(-901422914, new StickerPackLambda(session, manager, bridge, 0), composer), composer, 1597824, 42);
                    BridgeHostKt.BridgeHost(bridge, composer, 6);
                    composer.Y(-318846965);
                    Object rememberedString = composer.N();
                    if (rememberedString == empty) {
                        // The state starts at null and is created only once. TransferSaveCoroutine
                        // receives it as a MutableState, and the dialog below appears only after a
                        // non-null String is written to it.
                        rememberedString = F0.d_2.Q(null, Z_2.f);
                        composer.i0(rememberedString);
                    }
                    f0_2 transferString = (f0_2) rememberedString;
                    composer.q(false);
                    ClientSession currentScreen = (ClientSession) screenState.getValue();
                    composer.Y(-318843739);
                    // The coroutine is rebuilt when screenState (checked with g), manager or
                    // bridge (checked with i) changed. session is not part of this check, so a new
                    // session alone keeps the stored coroutine.
                    boolean changed = composer.g(screenState) | composer.i(manager) | composer.i(bridge);
                    Object rememberedEffect = composer.N();
                    if (changed || rememberedEffect == empty) {
                        f0_2 mutableScreen = (f0_2) screenState;
                        // screenState is cast first to f0_2 and then to app.runtime.MutableState,
                        // so the object passed as secondary must be a b1_2, an f0_2 and a
                        // MutableState at once.
                        composer.i0(rememberedEffect = new TransferSaveCoroutine(session, bridge, (app.runtime.MutableState) mutableScreen, (app.runtime.MutableState) transferString, null));
                    }
                    a4.e_2 effect = (a4.e_2) rememberedEffect;
                    composer.q(false);
                    // effect is handed to F0.d_2.f together with currentScreen, so each different
                    // ClientSession value is passed as a new second argument.
                    F0.d_2.f(composer, effect, currentScreen);
                    String shownString = (String) transferString.getValue();
                    composer.Y(-318822998);
                    // Dialog showing the saved transfer string
                    if (shownString != null) {
                        // The title means "Transfer string saved" and the button reads "Понятно"
                        // ("Got it"). The body lambda shows shownString, and confirmDialog
                        // receives an empty string as its fifth argument.
                        String title = Messages.localize("Строка переноса сохранена");
                        String confirm = Messages.localize("Понятно");
                        composer.Y(1961625176);
                        Object rememberedDismiss = composer.N();
                        // Both ToggleAction instances wrap the same transferString. They are
                        // created only on the first pass and reused afterwards.
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new ToggleAction(2, transferString);
                            composer.i0(rememberedDismiss);
                        }
                        a4.a onDismiss = (a4.a) rememberedDismiss;
                        // B.h_2.c reads the next stored slot for the confirm action under key
                        // 1961626392, in place of a separate N() call.
                        Object rememberedConfirm = B.h_2.c(composer, false, 1961626392);
                        if (rememberedConfirm == empty) {
                            rememberedConfirm = new ToggleAction(3, transferString);
                            composer.i0(rememberedConfirm);
                        }
                        a4.a onConfirm = (a4.a) rememberedConfirm;
                        composer.q(false);
                        app.chat.ChatUi.confirmDialog(title, confirm, onDismiss, onConfirm, "",
                                N0.g_2.b(1680024138, new SavedFileNoticeLambda(shownString, 0), composer), composer, 224640, 0);
                    }
                    // Pairs with the group keyed -318822998, so it runs whether or not the dialog
                    // was shown. The q(true) after it pairs with c0() of the box.
                    composer.q(false);
                    composer.q(true);
                }
                return Unit.a;
            }

            // N0.g_2.b wraps the inner content in InviteScreenContent with tertiary colors under
            // key 872306222. The result goes to L_2.a with primary and secondary, and this branch
            // emits no node itself.
            case 1: {
                F0.r_2 composer = (F0.r_2) left;
                if ((((Number) right).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    N0.b_2 inner = (N0.b_2) this.quaternary;
                    KlichColors colors = (KlichColors) this.tertiary;
                    N0.b_2 content = N0.g_2.b(872306222, new InviteScreenContent(colors, 0, inner), composer);
                    L_2.a((C0.w_2) this.primary, null, (C0_2) this.secondary, content, composer, 3072);
                }
                return Unit.a;
            }

            // Contact picker: a note in muted colors when the list is empty, then a column with
            // one clickable row per contact, each showing a C0.v_2.a marker and the display name.
            case 2: {
                F0.r_2 composer = (F0.r_2) left;
                if ((((Number) right).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1872277898);
                    List contacts = (List) this.primary;
                    // The note sits in its own group and the column is built either way. With no
                    // contacts the loop runs zero times, so an empty column follows the note
                    // meaning "All friends are already in the group."
                    boolean empty = contacts.isEmpty();
                    KlichColors colors = (KlichColors) this.secondary;
                    if (empty) {
                        String message = Messages.localize("Все друзья уже в группе.");
                        TextStyle textStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).noteStyle;

                        w0_2.b(message, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    composer.q(false);

                    R0.n_2 companion = R0.n_2.b;
                    Modifier listModifier = T1.g_2.b0(androidx.compose.foundation.layout.c_2.j(companion, 0.0F, 360, 1), T1.g_2.U(composer));
                    l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
                    int hash = composer.P;
                    r0_2 localMap = composer.n();
                    Modifier modifier = R0.a.d(composer, listModifier);
                    o1.i_2 constructor = o1.j_2.b;
                    // The flag is computed once and guards both the column and every row, because
                    // nothing here reassigns composer.a.
                    boolean validApplier = composer.a instanceof F0.e_2;
                    if (!validApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
                    F0.d_2.a0(composer, o1.j_2.e, localMap);
                    o1.h_2 setHash = o1.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(hash))) {
                        e0.a.t(hash, composer, hash, setHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, modifier);
                    composer.Y(993585928);
                    // One selectable row per contact
                    for (Contact contact : (List<Contact>) contacts) {
                        Modifier rowWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                        composer.Y(-1148663958);
                        // A row's click lambda is rebuilt only when its contact changed or nothing
                        // is stored yet. Otherwise the stored toggle (ContactActions kind 1) is reused.
                        boolean contactChanged = composer.i(contact);
                        Object rememberedToggle = composer.N();
                        // selected is cast from tertiary on every iteration and captured by
                        // ContactActions. Only contact feeds the change check, so a new tertiary
                        // object on a later pass keeps the stored toggle for contacts that did not
                        // change.
                        P0.q_2 selected = (P0.q_2) this.tertiary;
                        if (contactChanged || rememberedToggle == F0.m_2.a) {
                            rememberedToggle = new ContactActions(selected, 1, contact);
                            composer.i0(rememberedToggle);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedToggle;
                        composer.q(false);
                        // The click handler goes on the full-width modifier first, and layout.a.j
                        // is applied to the result, so the whole padded row area responds to
                        // onClick.
                        Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(rowWidth,
                                false, null, onClick, 7), 0.0F, 6, 1);
                        R0.h_2 verticalAlignment = R0.b_2.l;
                        e0_2 rowPolicy = d0_2.b(l0.j_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        r0_2 rowLocalMap = composer.n();
                        Modifier rowMaterialized = R0.a.d(composer, rowModifier);
                        o1.i_2 rowConstructor = o1.j_2.b;
                        if (!validApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(rowConstructor);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, rowLocalMap);
                        o1.h_2 setRowHash = o1.j_2.g;
                        if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(rowHash))) {
                            e0.a.t(rowHash, composer, rowHash, setRowHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, rowMaterialized);
                        // The first argument is whether contact.id is in selected. A contact is
                        // therefore matched by peerId, not by object identity.
                        C0.v_2.a(selected.contains(contact.peerId), null, null, false, h0_2.d(colors.onSurface, colors.outline, composer), null, composer, 48);
                        // The label is the contact's display name as seen by quaternary (the own
                        // id), not a contact field directly.
                        String name = app.chat.ChatUi.displayNameFor((String) this.quaternary, contact);
                        TextStyle nameStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).bodyStyle;
                        w0_2.b(name, null, colors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer,
                                0, 0, 65530);
                        // Pairs with the row's own c0(), so each iteration opens and closes its
                        // own node. The q(false) after the loop closes the group keyed 993585928,
                        // and q(true) closes the column.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return Unit.a;
            }

            // Code card: a box filling the width holds the code drawn from secondary, followed by
            // spacers, the same string as text, a hint and a full-width button.
            default: {
                F0.r_2 composer = (F0.r_2) left;
                if ((((Number) right).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    R0.n_2 companion = R0.n_2.b;
                    Modifier fillModifier = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);

                    G_2 measure = l0.o_2.e(R0.b_2.e, false);
                    int hash = composer.P;
                    r0_2 localMap = composer.n();
                    Modifier modifier = R0.a.d(composer, fillModifier);
                    o1.i_2 constructor = o1.j_2.b;
                    if (!(composer.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }

                    F0.d_2.a0(composer, o1.j_2.f, measure);
                    F0.d_2.a0(composer, o1.j_2.e, localMap);
                    o1.h_2 setHash = o1.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.N(), Integer.valueOf(hash))) {
                        e0.a.t(hash, composer, hash, setHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, modifier);
                    Modifier codeSize = androidx.compose.foundation.layout.c_2.n(companion, 180);
                    // The same String is later shown as text, so the image and the text always
                    // show one value.
                    SafetyCodeKt.qrCode((String) this.secondary, R0.q_2.real(codeSize), composer, 54);
                    // Pairs with c0() of the box, so the spacers, texts and button that follow are
                    // emitted after the box closes, not inside it.
                    composer.q(true);
                    l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 14));
                    c1_2 localTypography = ThemeKt.localTypography;
                    TextStyle headline = ((TypographySet) composer.l(localTypography)).codeStyle;
                    KlichColors colors = (KlichColors) this.primary;
                    long accent = colors.accent;

                    // secondary is drawn in colors.accent with codeStyle from localTypography, the
                    // same String that feeds the code image above.
                    w0_2.b((String) this.secondary,
                            null,
                            accent,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            3,
                            0,
                            null,
                            headline,
                            composer,
                            6,
                            3120,
                            55290);

                    l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 10));

                    // The text says the string holds the salt but not the keys, and that on the
                    // new device the user chooses "Перенести" (Transfer) and enters this string
                    // and the password.
                    String message = Messages.localize("Здесь соль, но не ключи. На новом устройстве выберите «Перенести» и введите эту строку и пароль.");
                    TextStyle hint = ((TypographySet) composer.l(localTypography)).hintStyle;

                    w0_2.b(message,
                            null,
                            colors.muted,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            hint,
                            composer,
                            0,
                            0,
                            65530);

                    l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(companion, 12));

                    // The label means "Transfer over Wi-Fi — without a string".
                    String moveLabel = Messages.localize("Перенести по Wi-Fi — без строки");
                    composer.Y(-928094865);
                    Object rememberedValue = composer.N();
                    // VideoControlAction kind 7 (first false, second true) is built only on the first pass from tertiary and quaternary.
                    // Later passes reuse the stored instance.
                    if (rememberedValue == F0.m_2.a) {
                        f0_2 firstState = (f0_2) this.tertiary;
                        f0_2 secondState = (f0_2) this.quaternary;
                        rememberedValue = new VideoControlAction((app.runtime.MutableState) firstState, (app.runtime.MutableState) secondState, 7);
                        composer.i0(rememberedValue);
                    }
                    // The click is passed to SecondaryButton with a full-width modifier. What it
                    // does with the two states is defined inside VideoControlAction.
                    a4.a onClick = (a4.a) rememberedValue;
                    composer.q(false);
                    EmojiPickerKt.SecondaryButton(moveLabel, onClick, androidx.compose.foundation.layout.c_2.f(companion, 1.0F), null, false, composer, 432, 24);
                }
                return Unit.a;
            }
        }
    }
}
