/*
 * Holds the bodies of eight composable content blocks: a call card, a text box, a section header,
 * list items, a clock-offset warning, a nick row and a scroll-to-top button. classId picks which
 * body d runs. Each body casts the two untyped fields, owner and captured, to the types it needs,
 * so the constructor used and its arguments must match the body number. Bodies that create
 * callbacks store them in the composer slot and mostly rebuild them only when a watched input
 * changes. Every body returns A_2.a, except the warning's fallback path, which throws.
 */
package app.accounttransfer;

import C0.w0_2;

import F0.b1_2;
import F0.c1_2;
import F0.f0_2;
import F0.r0_2;

import N3.A_2;


import app.call2.CallController;
import app.call2.CallScreen;

import app.chat.media.AppHelpers;
import app.chat.ui.UiHelpersKt;

import drawcache.Screens;

import app.sync.ClientSession;

import app.i18n.Messages;

import app.util.MiscUtilsKt;

import app.call.PlatformBridge;

import app.resources.AppIcons;
import app.resources.StringResources;

import app.chat.ui2.SettingsAndLinksAction;
import app.chat.ui2.StateUpdateTask;
import app.chat.ui2.ThemeCallbacks;

import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.EmojiPickerKt;
import app.ui.ThemeKt;
import app.ui.TitledList;
import app.ui.TypographySet;

import java.util.List;

import x1.J_2;

// Several composable content lambdas in one class; classId selects the body.
public final class SettingsItemContent implements a4.f_2 {
    /**
     * Values 0 to 6 pick a body. Any other value, including negatives, falls through to the
     * scroll-to-top button.
     */
    public final int classId;
    /**
     * Its type depends on the body: ClientSession for 0, 3, 4 and 6, and a state holder of a
     * String for 1. It is KlichColors for 2, PlatformBridge for 5 and m0.y_2 for the default.
     */
    public final Object owner;
    /**
     * Its type depends on the body as well: CallController for 0, KlichColors for 1, TitledList
     * for 2, a4.a for 3 and List for 4. It is a state holder of a Number for 5, f0_2 for 6 and
     * m4.A_2 for the default. A mismatch throws ClassCastException only when that body runs.
     */
    public final Object captured;

    /**
     * owner is always a ClientSession in this constructor.
     */
    public SettingsItemContent(ClientSession chatRepository, Object obj, int i) {
        this.classId = i;
        this.owner = chatRepository;
        this.captured = obj;
    }

    /**
     * The argument order differs from the other constructor: the first argument becomes captured
     * and the last becomes owner.
     */
    public SettingsItemContent(Object obj, int i, Object obj2) {
        this.classId = i;
        this.captured = obj;
        this.owner = obj2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                e0.y_2 animatedVisibilityScope = (e0.y_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                ((Number) obj3).intValue();
                b4.i_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                // For this body, captured must be a CallController and owner a ClientSession.
                CallScreen.CallCard((CallController) this.captured, (ClientSession) this.owner, composer, 0);
                return A_2.a;
            case 1:
                e0.y_2 animatedVisibilityScope2 = (e0.y_2) obj;
                F0.r_2 composer2 = (F0.r_2) obj2;
                ((Number) obj3).intValue();
                b4.i_2.e(animatedVisibilityScope2, "$this$AnimatedVisibility");
                // A null string is shown as empty text rather than passed on.
                String str = (String) ((b1_2) this.owner).getValue();
                if (str == null) {
                    str = "";
                }
                c1_2 compositionLocal = ThemeKt.localTypography;
                // The text style starts from callout and takes one property from bodyStrong. Both
                // are read through the same typography local.
                J_2 textStyle = J_2.a(((TypographySet) composer2.l(compositionLocal)).callout, 0L, 0L, ((TypographySet) composer2.l(compositionLocal)).bodyStrong.a_2.c, null, null, 0L, null, 0, 0L, null, null, 16777211);
                KlichColors appColors = (KlichColors) this.captured;
                long j = appColors.ink;
                R0.n_2 modifierCompanion = R0.n_2.b;
                R0.q_2 applyBackground = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13), 1.0F), s0.e_2.a(12));
                float f = 14;
                // Both colours come from the captured KlichColors: ink for the text and surfaceAlt
                // for the background with 12-unit corners.
                w0_2.b(str, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(applyBackground, appColors.surfaceAlt, Y0.o_2.a_2), f, 10), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65528);
                return A_2.a;
            case 2:
                n0.j_2 lazyItemScope = (n0.j_2) obj;
                F0.r_2 composer3 = (F0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                b4.i_2.e(lazyItemScope, "$this$item");
                // This is the same skip rule as the other item bodies: with masked flags of 16 and
                // composer3.D() true, only composer3.S() runs.
                if ((intValue & 17) != 16 || !composer3.D()) {
                    // The header shows the TitledList title in the label style, using the muted
                    // colour from the KlichColors in owner.
                    String title = ((TitledList) this.captured).title;
                    J_2 label = ((TypographySet) composer3.l(ThemeKt.localTypography)).label;
                    long muted = ((KlichColors) this.owner).muted;
                    w0_2.b(title, androidx.compose.foundation.layout.a.l(R0.n_2.b, 6, 10, 0.0F, 4, 4), muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer3, 48, 0, 65528);
                    return A_2.a;
                }
                composer3.S();
                return A_2.a;
            case 3:
                m0.b_2 lazyListItemScope = (m0.b_2) obj;
                F0.r_2 composer4 = (F0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                b4.i_2.e(lazyListItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer4.D()) {
                    // The captured a4.a goes to AccountRow unchanged, so the caller decides what a
                    // tap on the row does.
                    Screens.AccountRow((ClientSession) this.owner, (a4.a) this.captured, composer4, 0);
                    return A_2.a;
                }
                composer4.S();
                return A_2.a;
            case 4:
                m0.b_2 lazyListItemScope2 = (m0.b_2) obj;
                F0.r_2 composer5 = (F0.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                b4.i_2.e(lazyListItemScope2, "$this$item");
                if ((intValue3 & 17) != 16 || !composer5.D()) {
                    composer5.Y(1129197873);
                    ClientSession chatRepository = (ClientSession) this.owner;
                    boolean changed = composer5.i(chatRepository);
                    Object nextSlot = composer5.N();
                    // ThemeCallbacks kind 0 is rebuilt only when composer5.i returns true for the
                    // session or the slot holds F0.m_2.a. It is passed to ItemList as its a4.c_2
                    // argument together with the captured list.
                    if (changed || nextSlot == F0.m_2.a) {
                        nextSlot = new ThemeCallbacks(chatRepository, 0);
                        composer5.i0(nextSlot);
                    }
                    a4.c_2 transform = (a4.c_2) nextSlot;
                    composer5.q(false);
                    Screens.ItemList((List) this.captured, transform, composer5, 0);
                    return A_2.a;
                }
                composer5.S();
                return A_2.a;
            case 5:
                m0.b_2 lazyListItemScope3 = (m0.b_2) obj;
                F0.r_2 composer6 = (F0.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                b4.i_2.e(lazyListItemScope3, "$this$item");
                if ((intValue4 & 17) != 16 || !composer6.D()) {
                    // Clock offset in whole minutes.
                    long abs = Math.abs(((Number) ((f0_2) (b1_2) this.captured).getValue()).longValue()) / 60000;
                    R0.n_2 modifierCompanion2 = R0.n_2.b;
                    R0.q_2 applyBackground2 = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.i(modifierCompanion2, Spacing.sm, 6), 1.0F), s0.e_2.a(20));
                    long j2 = AppHelpers.currentDensity(composer6).ink;
                    graphics.Shape rectangleShape = Y0.o_2.a_2;
                    // The banner is filled with ink from AppHelpers.currentDensity, and its texts
                    // use onInk from the same call.
                    R0.q_2 background = androidx.compose.foundation.a.b(applyBackground2, j2, rectangleShape);
                    float f2 = 16;
                    R0.q_2 h = androidx.compose.foundation.layout.a.h(background, f2);
                    // The measure policy, local scope and materialized modifier are computed
                    // before the node is emitted and then written into it in that order.
                    l0.u_2 rowMeasurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer6, 0);
                    int compoundKeyHash = composer6.P;
                    r0_2 currentLocalScope = composer6.n();
                    R0.q_2 materialize = R0.a.d(composer6, h);
                    o1.k_2.B0.getClass();
                    o1.i_2 constructor = o1.j_2.b;
                    // Emits the layout node, creating it while inserting or reusing it otherwise.
                    if (composer6.a instanceof F0.e_2) {
                        composer6.c0();
                        if (composer6.O) {
                            composer6.m(constructor);
                        } else {
                            composer6.l0();
                        }
                        F0.d_2.a0(composer6, o1.j_2.f, rowMeasurePolicy);
                        F0.d_2.a0(composer6, o1.j_2.e, currentLocalScope);
                        o1.h_2 nodeSetter = o1.j_2.g;
                        if (composer6.O || !b4.i_2.a(composer6.N(), Integer.valueOf(compoundKeyHash))) {
                            e0.a.t(compoundKeyHash, composer6, compoundKeyHash, nodeSetter);
                        }
                        F0.d_2.a0(composer6, o1.j_2.d, materialize);
                        // Three children go inside the row in order: the headline, the detail line
                        // with the formatted offset, and the clickable settings button.
                        w0_2.b(Messages.get("Часы на устройстве сбиты — поэтому нет связи"), null, AppHelpers.currentDensity(composer6).onInk, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppHelpers.currentTypography(composer6).bodyStrong, composer6, 0, 0, 65530);
                        // Values of 60 minutes or more are split into hours and remaining minutes.
                        // Example: 5,400,000 ms gives 90 minutes, which fills the hours pattern
                        // with 1 and 30. 2,700,000 ms gives 45 and uses the minutes-only pattern.
                        String format = abs >= 60 ? StringResources.format("{0} ч {1} мин", Long.valueOf(abs / 60), Long.valueOf(abs % 60)) : StringResources.format("{0} мин", Long.valueOf(abs));
                        w0_2.b(StringResources.format("Время отличается от точного на {0}. Включите автоматическое время и проверьте часовой пояс.", format), androidx.compose.foundation.layout.a.l(modifierCompanion2, 0.0F, 4, 0.0F, 10, 5), Y0.s_2.b(0.8F, AppHelpers.currentDensity(composer6).onInk), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppHelpers.currentTypography(composer6).callout, composer6, 48, 0, 65528);
                        String str6 = Messages.get("Открыть настройки времени");
                        J_2 bodyStrong = AppHelpers.currentTypography(composer6).bodyStrong;
                        long ink = AppHelpers.currentDensity(composer6).ink;
                        R0.q_2 buttonBackground = androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(modifierCompanion2, s0.e_2.a), AppHelpers.currentDensity(composer6).onInk, rectangleShape);
                        composer6.Y(-1659835537);
                        // The button action is SettingsAndLinksAction kind 0 on the PlatformBridge
                        // in owner, rebuilt only when composer6.i returns true for that bridge.
                        PlatformBridge platformBridge = (PlatformBridge) this.owner;
                        boolean changed3 = composer6.i(platformBridge);
                        Object nextSlot4 = composer6.N();
                        if (changed3 || nextSlot4 == F0.m_2.a) {
                            nextSlot4 = new SettingsAndLinksAction(platformBridge, 0);
                            composer6.i0(nextSlot4);
                        }
                        a4.a openSettings = (a4.a) nextSlot4;
                        composer6.q(false);
                        w0_2.b(str6, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(buttonBackground, false, null, openSettings, 7), f2, 9), ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStrong, composer6, 0, 0, 65528);
                        composer6.q(true);
                        return A_2.a;
                    }
                    // When composer6.a is not an F0.e_2, F0.d_2.K() is called, and the throw null
                    // after it means the body never returns on that path.
                    F0.d_2.K();
                    throw null;
                }
                composer6.S();
                return A_2.a;
            case 6:
                l0.v_2 columnScope = (l0.v_2) obj;
                F0.r_2 composer7 = (F0.r_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                b4.i_2.e(columnScope, "$this$Group");
                if ((intValue5 & 17) != 16 || !composer7.D()) {
                    String str2 = ((ClientSession) this.owner).identity.nick;
                    // When j4.n_2.f1 returns true for the nick, an ellipsis takes its place;
                    // either way the text starts with @. Example: the nick alice gives @alice.
                    String str3 = "@" + String.valueOf(j4.n_2.f1(str2) ? "…" : str2);
                    d1.e_2 alternateEmail = MiscUtilsKt.getAlternateEmail();
                    String str4 = Messages.get("Ники — основной и дополнительный");
                    composer7.Y(-367218642);
                    f0_2 mutableState = (f0_2) this.captured;
                    Object nextSlot2 = composer7.N();
                    // Unlike the other cached callbacks, this StateUpdateTask (kind 23) is built
                    // only when the slot holds F0.m_2.a. A later change of captured does not
                    // replace it.
                    if (nextSlot2 == F0.m_2.a) {
                        nextSlot2 = new StateUpdateTask(23, mutableState);
                        composer7.i0(nextSlot2);
                    }
                    a4.a producer = (a4.a) nextSlot2;
                    composer7.q(false);
                    EmojiPickerKt.ListRow(str3, null, alternateEmail, str4, null, true, false, false, producer, null, null, composer7, 113442816, 0, 1618);
                    return A_2.a;
                }
                composer7.S();
                return A_2.a;
            default:
                e0.y_2 animatedVisibilityScope3 = (e0.y_2) obj;
                F0.r_2 composer8 = (F0.r_2) obj2;
                ((Number) obj3).intValue();
                b4.i_2.e(animatedVisibilityScope3, "$this$AnimatedVisibility");
                d1.e_2 topIcon = AppIcons.topIcon();
                String str5 = Messages.get("Наверх");
                composer8.Y(301903002);
                // In this body captured is the coroutine scope and owner is the list state.
                m4.A_2 coroutineScope = (m4.A_2) this.captured;
                boolean changed2 = composer8.i(coroutineScope);
                m0.y_2 listState = (m0.y_2) this.owner;
                // The scroll action (ActionHandler kind 26) is rebuilt when either the scope or the list state changes.
                boolean changedAny = changed2 | composer8.g(listState);
                Object nextSlot3 = composer8.N();
                if (changedAny || nextSlot3 == F0.m_2.a) {
                    nextSlot3 = new app.actions.ActionHandler((r4.c_2) coroutineScope, 26, listState);
                    composer8.i0(nextSlot3);
                }
                a4.a producer2 = (a4.a) nextSlot3;
                composer8.q(false);
                // IconCircleButton gets the top icon, the localized label, the cached action, and
                // the fixed values true and 44.
                EmojiPickerKt.IconCircleButton(topIcon, str5, producer2, null, true, 44, false, composer8, 221184, 72);
                return A_2.a;
        }
    }
}
