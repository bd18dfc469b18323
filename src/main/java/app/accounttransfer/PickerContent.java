/*
 * Supplies the bodies for three AnimatedContent-style callers through one four-argument `h`
 * method, with the branch chosen by which constructor built the object. Each constructor sets
 * `variant` to 0, 1 or 2 and fills the same six fields with different types. `h` casts them back
 * on each call. Variant 0 forwards everything to `UiHelpersKt.ContentRouter`. Variant 1 shows one
 * of three contact-add sections chosen by an int state. Variant 2 shows the GIF search screen, an
 * empty-state file picker, or the selected-file list with a send button. Every branch returns
 * `N3.A_2.a`.
 */
package app.accounttransfer;

import B.p0_2;
import C0.I_2;
import C0.w0_2;
import F0.Z_2;
import F0.b1_2;
import F0.c1_2;
import F0.f0_2;
import F0.r0_2;
import Y0.O_2;
import app.account.ContactAddModel;
import app.account.FileSelectionModel;
import app.account.ViewState;
import app.actions.ActionHandler;
import app.chat.ChatUi;
import app.chat.ui.UiHelpersKt;
import app.i18n.Messages;
import java.util.List;
import m1.G_2;
import app.call.PlatformBridge;
import app.sync.ClientSession;
import social.ChatSource;
import social.ChatStack;
import strings.StringResources;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.EmojiPickerKt;
import app.ui.InviteScreenContent;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.chat.ui2.ContentLoader;
import app.chat.ui2.FeedListBuilder;
import x1.J_2;

// AnimatedContent bodies: route host (0), contact-add options (1) and file picker (2).
public final class PickerContent implements a4.g_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and read by `h` to pick its branch. Any value
     * other than 0 or 1 runs the variant-2 branch.
     */
    public final int variant;

    /**
     * Holds a `ClientSession` for variant 0, a `ContactAddModel` for variant 1 and a
     * `FileSelectionModel` for variant 2. `h` casts it to the type its branch expects, so a
     * mismatch would throw `ClassCastException`.
     */
    public final Object host;
    public final Object callbacks;
    public final Object onSelect;
    /**
     * The only field typed the same way in all three variants. The other five hold whatever their
     * constructor was given.
     */
    public final PlatformBridge scope;
    public final Object onConfirm;
    public final Object model;

    /**
     * Builds the variant-0 body. Parameter names do not match the fields they fill: `onVibrate`
     * goes to `onSelect`, `isLocalPaused` to `model` and `startTimestampModel` to `onConfirm`. `h`
     * passes them to `ContentRouter` in that field order.
     */
    public PickerContent(ClientSession repo, ChatStack cb, PlatformBridge pickerLauncher, app.functional.Producer onVibrate, app.functional.TriFunction isLocalPaused, app.functional.Producer startTimestampModel) {
        this.variant = 0;
        this.host = repo;
        this.callbacks = cb;
        this.scope = pickerLauncher;
        this.onSelect = onVibrate;
        this.model = isLocalPaused;
        this.onConfirm = startTimestampModel;
    }

    /**
     * Builds the variant-1 body. `host` holds the contact model, and the four `f0_2` values go to
     * `callbacks`, `onSelect`, `onConfirm` and `model` in that order. Each is later handed to a
     * different section's content.
     */
    public PickerContent(PlatformBridge widgets, ContactAddModel showBiometricPrompter, f0_2 accent, f0_2 cardModel, f0_2 biometricAuthenticator, f0_2 contactModel) {
        this.variant = 1;
        this.scope = widgets;
        this.host = showBiometricPrompter;
        this.callbacks = accent;
        this.onSelect = cardModel;
        this.onConfirm = biometricAuthenticator;
        this.model = contactModel;
    }

    /**
     * Builds the variant-2 body. `accent` becomes the selected-files state read as `b1_2`,
     * `cardModel` becomes the `KlichColors` stored in `onConfirm`, and `biometricAuthenticator`
     * becomes the send `ViewState` state kept in `model`.
     */
    public PickerContent(FileSelectionModel widgets, PlatformBridge contactModel, ChatStack showBiometricPrompter, f0_2 accent, KlichColors cardModel, f0_2 biometricAuthenticator) {
        this.variant = 2;
        this.host = widgets;
        this.scope = contactModel;
        this.callbacks = showBiometricPrompter;
        this.onSelect = accent;
        this.onConfirm = cardModel;
        this.model = biometricAuthenticator;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                e0.n_2 AnimatedContent = (e0.n_2) obj;
                ChatSource route = (ChatSource) obj2;
                F0.r_2 composer = (F0.r_2) obj3;
                int intValue = ((Number) obj4).intValue();
                b4.i_2.e(AnimatedContent, "$this$AnimatedContent");
                b4.i_2.e(route, "route");
                // The last argument keeps bits 1 to 3 of `intValue` shifted right by three and
                // adds 512. For example, 48 >> 3 is 6, 6 & 14 is 6, and 6 | 512 gives 518. `&`
                // binds tighter than `|`, so the mask is applied before 512 is added.
                UiHelpersKt.ContentRouter(route, (ClientSession) this.host, (ChatStack) this.callbacks, this.scope, this.onSelect, this.model, this.onConfirm, composer, (intValue >> 3) & 14 | 512);
                return N3.A_2.a;
            case 1:
                e0.n_2 AnimatedContent2 = (e0.n_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                F0.r_2 composer2 = (F0.r_2) obj3;
                ((Number) obj4).intValue();
                b4.i_2.e(AnimatedContent2, "$this$AnimatedContent");
                R0.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(R0.n_2.b, Spacing.md, 0.0F, 2);
                l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer2, 0);
                int keyHash = composer2.P;
                r0_2 localMap = composer2.n();
                R0.q_2 materialized = R0.a.d(composer2, paddedModifier);
                o1.k_2.B0.getClass();
                o1.i_2 composeNodeFactory = o1.j_2.b;
                // If `K()` returns normally, `throw null` raises a `NullPointerException`. So the
                // node steps below only run when `composer2.a` is an `F0.e_2`.
                if (!(composer2.a instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer2.c0();
                // `O` decides between building a new node from the factory with `m` and calling
                // `l0()` instead. The four `a0` setter calls follow in both cases.
                if (composer2.O) {
                    composer2.m(composeNodeFactory);
                } else {
                    composer2.l0();
                }
                F0.d_2.a0(composer2, o1.j_2.f, columnPolicy);
                F0.d_2.a0(composer2, o1.j_2.e, localMap);
                o1.h_2 nodeSetter = o1.j_2.g;
                // `t` runs when `O` is set or when the value returned by `N()` differs from
                // `keyHash`. For example, with `P` = 42, `N()` returning 42 and `O` false, `t` is
                // skipped.
                if (composer2.O || !b4.i_2.a(composer2.N(), Integer.valueOf(keyHash))) {
                    e0.a.t(keyHash, composer2, keyHash, nodeSetter);
                }
                F0.d_2.a0(composer2, o1.j_2.d, materialized);
                ContactAddModel contactAddModel = (ContactAddModel) this.host;
                // State 0 shows the camera-code section, 1 shows the paste-invite section, and any
                // other value, including negatives, shows the nickname search section.
                if (intValue2 == 0) {
                    // This branch opens two `Y` groups and closes both with `q(false)`. Each other
                    // branch opens and closes one. The shared `q(true)` after the branches pairs
                    // with the node started before them.
                    composer2.Y(-484619776);
                    // `getClass()` on `scope` throws `NullPointerException` if it is null, before
                    // `ComposeScreenLambda` captures it.
                    this.scope.getClass();
                    composer2.Y(-484608244);
                    ChatUi.iconSection(F.l_2.u(),
                            Messages.localize("Наведите камеру на код"),
                            Messages.localize("Код есть у друга во вкладке «Профиль»."),
                            N0.g_2.b(1673360066, new ComposeScreenLambda(this.scope, contactAddModel, (f0_2) this.callbacks), composer2), composer2, 3072);
                    composer2.q(false);
                    composer2.q(false);
                } else {
                    if (intValue2 == 1) {
                        composer2.Y(-484596149);
                        ChatUi.iconSection(g1.c_2.r(),
                                Messages.localize("Вставьте приглашение"),
                                Messages.localize("o2://add/… или https://узел/i#…"),
                                N0.g_2.b(-1798698297, new InviteScreenContent(contactAddModel, 1, (f0_2) this.onSelect), composer2), composer2, 3072);
                        composer2.q(false);
                    } else {
                        composer2.Y(-484580811);
                        ChatUi.iconSection(F.l_2.p(),
                                Messages.localize("Найти по нику"),
                                Messages.localize("Ник ищется в общем реестре — в блокчейне O2."),
                                N0.g_2.b(-1261726105, new ComposeScreenLambda(contactAddModel, (f0_2) this.onConfirm, (b1_2) this.model, 2), composer2), composer2, 3072);
                        composer2.q(false);
                    }
                }
                composer2.q(true);
                return N3.A_2.a;
            default:
                e0.n_2 AnimatedContent3 = (e0.n_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                F0.r_2 composer3 = (F0.r_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                b4.i_2.e(AnimatedContent3, "$this$AnimatedContent");
                // Compared by identity with what `N()` returns. A remembered callback is rebuilt
                // and stored with `i0` when the slot holds this marker or a change flag is true.
                Z_2 slotEmptyMarker = F0.m_2.a;
                ChatStack chatStack = (ChatStack) this.callbacks;
                // State 2 shows the GIF search screen. Every other state shows the file picker
                // below, with 0 meaning the gallery flavour and anything else the any-files
                // flavour.
                if (intValue3 == 2) {
                    composer3.Y(138028215);
                    composer3.Y(138028866);
                    // A new `ClickHandler` for the stack is created only when `i(chatStack)`
                    // reports a change or nothing is stored yet. Otherwise the stored instance is
                    // reused.
                    boolean stackChanged = composer3.i(chatStack);
                    Object remembered = composer3.N();
                    if (stackChanged || remembered == slotEmptyMarker) {
                        remembered = new ClickHandler(chatStack, 11);
                        composer3.i0(remembered);
                    }
                    a4.a producer = (a4.a) remembered;
                    composer3.q(false);
                    ChatUi.gifSearchScreen((FileSelectionModel) this.host, this.scope, producer, composer3, 0);
                    composer3.q(false);
                } else {
                    composer3.Y(138034324);
                    R0.n_2 companion = R0.n_2.b;
                    R0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    l0.d_2 horizontalArrangement = l0.j_2.c;
                    l0.u_2 columnPolicy2 = l0.s_2.a(horizontalArrangement, R0.b_2.n, composer3, 0);
                    int keyHash2 = composer3.P;
                    r0_2 localMap2 = composer3.n();
                    R0.q_2 materialized2 = R0.a.d(composer3, fillElement);
                    o1.k_2.B0.getClass();
                    o1.i_2 composeNodeFactory2 = o1.j_2.b;
                    // The applier check is computed once here and reused by the three nested
                    // blocks below, rather than re-reading `composer3.a` each time.
                    boolean hasApplier = composer3.a instanceof F0.e_2;
                    if (!hasApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer3.c0();
                    if (composer3.O) {
                        composer3.m(composeNodeFactory2);
                    } else {
                        composer3.l0();
                    }
                    // These setter locals are kept so the nested blocks can repeat the same `a0`
                    // sequence with the same setters.
                    o1.h_2 setMeasurePolicy = o1.j_2.f;
                    F0.d_2.a0(composer3, setMeasurePolicy, columnPolicy2);
                    o1.h_2 setLocalMap = o1.j_2.e;
                    F0.d_2.a0(composer3, setLocalMap, localMap2);
                    o1.h_2 nodeSetter2 = o1.j_2.g;
                    if (composer3.O || !b4.i_2.a(composer3.N(), Integer.valueOf(keyHash2))) {
                        e0.a.t(keyHash2, composer3, keyHash2, nodeSetter2);
                    }
                    o1.h_2 setModifier = o1.j_2.d;
                    F0.d_2.a0(composer3, setModifier, materialized2);
                    b1_2 selectedFiles = (b1_2) this.onSelect;
                    // An empty selection shows the centred empty-state panel. One or more files
                    // shows the file list and send button. `getValue()` must return a `List`, or
                    // the cast throws.
                    boolean empty = ((List) selectedFiles.getValue()).isEmpty();
                    KlichColors colors = (KlichColors) this.onConfirm;
                    FileSelectionModel fileModel = (FileSelectionModel) this.host;
                    PlatformBridge launcher = this.scope;
                    if (empty) {
                        composer3.Y(385632371);
                        R0.q_2 boxModifier = androidx.compose.foundation.layout.c_2.f(l0.v_2.a(companion), 1.0F);
                        R0.i_2 boxAlignment = R0.b_2.e;
                        G_2 boxPolicy = l0.o_2.e(boxAlignment, false);
                        int keyHash3 = composer3.P;
                        r0_2 localMap3 = composer3.n();
                        R0.q_2 materialized3 = R0.a.d(composer3, boxModifier);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer3.c0();
                        if (composer3.O) {
                            composer3.m(composeNodeFactory2);
                        } else {
                            composer3.l0();
                        }
                        F0.d_2.a0(composer3, setMeasurePolicy, boxPolicy);
                        F0.d_2.a0(composer3, setLocalMap, localMap3);
                        if (composer3.O || !b4.i_2.a(composer3.N(), Integer.valueOf(keyHash3))) {
                            e0.a.t(keyHash3, composer3, keyHash3, nodeSetter2);
                        }
                        F0.d_2.a0(composer3, setModifier, materialized3);
                        R0.g_2 centerHorizontally = R0.b_2.p;
                        R0.q_2 components = androidx.compose.foundation.layout.a.j(companion, 40, 0.0F, 2);
                        l0.u_2 measurePolicy = l0.s_2.a(horizontalArrangement, centerHorizontally, composer3, 48);
                        int keyHash4 = composer3.P;
                        r0_2 localMap4 = composer3.n();
                        R0.q_2 materialized4 = R0.a.d(composer3, components);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer3.c0();
                        if (composer3.O) {
                            composer3.m(composeNodeFactory2);
                        } else {
                            composer3.l0();
                        }
                        F0.d_2.a0(composer3, setMeasurePolicy, measurePolicy);
                        F0.d_2.a0(composer3, setLocalMap, localMap4);
                        if (composer3.O || !b4.i_2.a(composer3.N(), Integer.valueOf(keyHash4))) {
                            e0.a.t(keyHash4, composer3, keyHash4, nodeSetter2);
                        }
                        F0.d_2.a0(composer3, setModifier, materialized4);
                        // The 88-size icon box gets the `applyBackground` result for
                        // `s0.e_2.a(26)`, then `colors.surface` as its background.
                        R0.q_2 background = androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.n(companion, 88), s0.e_2.a(26)), colors.surface, Y0.o_2.a_2);
                        G_2 iconBoxPolicy = l0.o_2.e(boxAlignment, false);
                        int keyHash5 = composer3.P;
                        r0_2 localMap5 = composer3.n();
                        R0.q_2 materialized5 = R0.a.d(composer3, background);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer3.c0();
                        if (composer3.O) {
                            composer3.m(composeNodeFactory2);
                        } else {
                            composer3.l0();
                        }
                        F0.d_2.a0(composer3, setMeasurePolicy, iconBoxPolicy);
                        F0.d_2.a0(composer3, setLocalMap, localMap5);
                        if (composer3.O || !b4.i_2.a(composer3.N(), Integer.valueOf(keyHash5))) {
                            e0.a.t(keyHash5, composer3, keyHash5, nodeSetter2);
                        }
                        F0.d_2.a0(composer3, setModifier, materialized5);
                        d1.e_2 icon;
                        // State 0 takes `g1.c_2.p()`, and any other state takes the folder vector
                        // shared through the static `z.c_2.g`.
                        if (intValue3 == 0) {
                            icon = g1.c_2.p();
                        } else {
                            // Folder icon is built once and cached
                            icon = z.c_2.g;
                            if (icon == null) {
                                // The path is built from relative and absolute segments starting
                                // at (10.59, 4.59). `pathBuilder.a()` is called before its `a_2`
                                // list is added with the fill. The built vector is stored back in
                                // `z.c_2.g`, so later calls skip this block entirely.
                                d1.d_2 iconBuilder = new d1.d_2("Rounded.Folder", false);
                                int fillType = d1.A_2.a;
                                O_2 fill = new O_2(Y0.s_2.b);
                                p0_2 pathBuilder = r4.d_2.c(10.59F, 4.59F);
                                pathBuilder.c(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
                                pathBuilder.g(4.0F);
                                pathBuilder.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                pathBuilder.i(2.0F, 18.0F);
                                pathBuilder.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                pathBuilder.h(16.0F);
                                pathBuilder.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                pathBuilder.n(8.0F);
                                pathBuilder.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                pathBuilder.h(-8.0F);
                                pathBuilder.j(-1.41F, -1.41F);
                                pathBuilder.a();
                                d1.d_2.a(iconBuilder, pathBuilder.a_2, fill);
                                icon = iconBuilder.b();
                                z.c_2.g = icon;
                            }
                        }
                        // Whichever icon was chosen is drawn at size 36 with `colors.textPrimary`.
                        I_2.a(icon, null, androidx.compose.foundation.layout.c_2.n(companion, 36), colors.textPrimary, composer3, 432, 0);
                        composer3.q(true);
                        l0.c_2.b(composer3, androidx.compose.foundation.layout.c_2.h(companion, 18));
                        // The title, hint and button label all follow the same rule as the icon:
                        // state 0 uses the gallery wording, and every other state uses the
                        // any-files wording.
                        String title = Messages.localize(intValue3 == 0 ? "Фото и видео" : "Любые файлы");
                        c1_2 typographyLocal = ThemeKt.LocalTypography;
                        J_2 titleStyle = ((TypographySet) composer3.l(typographyLocal)).title;
                        w0_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer3, 0, 0, 65530);
                        // The size limit appears only in this message text. Nothing in this method
                        // checks file size or encrypts anything.
                        String hint = Messages.localize("До 50 МБ. Файл шифруется на устройстве и делится на чанки — их донесут узлы и соседи.");
                        J_2 bodyStyle = ((TypographySet) composer3.l(typographyLocal)).body;
                        R0.q_2 hintModifier = androidx.compose.foundation.layout.a.l(companion, 0.0F, 6, 0.0F, 0.0F, 13);
                        I1.g_2 textAlign = new I1.g_2(3);
                        w0_2.b(hint, hintModifier, colors.textSecondary, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, bodyStyle, composer3,
                                48, 0, 65016);
                        l0.c_2.b(composer3, androidx.compose.foundation.layout.c_2.h(companion, 20));
                        String pickLabel = Messages.localize(intValue3 == 0 ? "Выбрать из галереи" : "Выбрать файлы");
                        composer3.Y(-261691161);
                        boolean launcherChanged = composer3.i(launcher);
                        // true when the content state argument changed since the last composition
                        boolean stateChanged;
                        // `stateChanged` is false only when the masked bits are within 32 of 0x30
                        // or `e(intValue3)` is false, and bits 0x30 are not exactly 32. For
                        // `intValue4` 0x30, 0x30 ^ 0x30 is 0, so `e` is never called and the
                        // result is false. For 0x20 the result is true. For 0x40, 0x40 ^ 0x30 is
                        // 0x70 (112), so `e` decides.
                        if ((((intValue4 & 0x70) ^ 0x30) <= 32 || !composer3.e(intValue3)) && (intValue4 & 0x30) != 32) {
                            stateChanged = false;
                        } else {
                            stateChanged = true;
                        }
                        // Bitwise `|` evaluates every operand, so `i(fileModel)` is called on
                        // every pass even when an earlier flag is already true. The `||` form
                        // would skip it.
                        boolean pickChanged = launcherChanged | stateChanged | composer3.i(fileModel);
                        Object rememberedPick = composer3.N();
                        if (pickChanged || rememberedPick == slotEmptyMarker) {
                            // A new `ContentLoader` captures the current launcher, state and file
                            // model. It replaces the stored one whenever any of the three changed,
                            // so the button never keeps stale values.
                            rememberedPick = new ContentLoader(launcher, intValue3, fileModel);
                            composer3.i0(rememberedPick);
                        }
                        a4.a onPick = (a4.a) rememberedPick;
                        composer3.q(false);
                        // The pick button receives the remembered loader as its click action. The
                        // other parameters are left at the defaults selected by mask 60.
                        EmojiPickerKt.PrimaryButton(pickLabel, onPick, null, false, false, null, composer3, 0, 60);
                        B.h_2.o(composer3, true, true, false);
                    } else {
                        composer3.Y(387436261);
                        R0.q_2 fillMaxSize = l0.v_2.a(companion);
                        float padding = Spacing.md;
                        l0.Z_2 spacing = androidx.compose.foundation.layout.a.a(padding, 2);
                        composer3.Y(1259426908);
                        // This is the same state test as `stateChanged` above, written in its
                        // negated form. It is combined with `|` so that each `g` and `i` check
                        // runs on every pass.
                        boolean listChanged = composer3.g(selectedFiles) | composer3.g(colors) | composer3.i(fileModel) | composer3.i(launcher)
                                | ((((intValue4 & 0x70) ^ 0x30) > 32 && composer3.e(intValue3)) || (intValue4 & 0x30) == 32);
                        Object rememberedList = composer3.N();
                        if (listChanged || rememberedList == slotEmptyMarker) {
                            // The list content captures the selected files, colors, file model,
                            // launcher and state. It is cast to `a4.c_2` and passed as the content
                            // argument of `V0.a.M`.
                            rememberedList = new FeedListBuilder(selectedFiles, colors, fileModel, launcher, intValue3);
                            composer3.i0(rememberedList);
                        }
                        a4.c_2 listContent = (a4.c_2) rememberedList;
                        composer3.q(false);
                        V0.a.M(fillMaxSize, null, spacing, false, null, null, null, false, listContent, composer3, 0, 250);
                        b1_2 sendState = (b1_2) this.model;
                        ViewState value = (ViewState) sendState.getValue();
                        ViewState loading = ViewState.LOADING;
                        // While the send state is `LOADING` the label shows the encrypting text.
                        // Otherwise it formats the selected-file count, so three files give
                        // "Отправить · 3".
                        String sendLabel = value == loading ? Messages.localize("Шифруем…")
                                : StringResources.format("Отправить · {0}",
                                Integer.valueOf(((List) selectedFiles.getValue()).size()));
                        composer3.Y(1259498195);
                        // `ActionHandler` is tied to the file model and the stack, and is
                        // recreated only when one of them changes.
                        boolean sendChanged = composer3.i(fileModel) | composer3.i(chatStack);
                        Object rememberedSend = composer3.N();
                        if (sendChanged || rememberedSend == slotEmptyMarker) {
                            rememberedSend = new ActionHandler(fileModel, 15, chatStack);
                            composer3.i0(rememberedSend);
                        }
                        a4.a onSend = (a4.a) rememberedSend;
                        composer3.q(false);
                        // The fifth argument repeats the `LOADING` comparison, so the same
                        // condition drives both the label and that flag. `getValue()` is read
                        // again here rather than reusing `value`.
                        EmojiPickerKt.PrimaryButton(sendLabel, onSend,
                                androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), padding),
                                false, (ViewState) sendState.getValue() == loading, null, composer3, 0, 40);
                        composer3.q(false);
                    }
                    composer3.q(true);
                    composer3.q(false);
                }
                // Both picker paths and the GIF path return the same `N3.A_2.a` value as the other
                // variants.
                return N3.A_2.a;
        }
    }
}
