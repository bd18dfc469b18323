/*
 * Draws the update UI with Compose. UpdateDialog looks up a SessionState through
 * LocalUpdateController and reads its observable state. It shows a confirm dialog while the state
 * is UpdateAvailable and animates a banner for other non-idle states. UpdateRow renders a card
 * with an icon, a title and subtitle, an optional action button, a close button and an optional
 * progress bar. Both functions fold per-parameter checks into a dirty bitmask, skip their body
 * when every check recorded its lower outcome, and hand a restart object with the same arguments
 * to the scope from composer.u().
 */
package app.session;

import app.ui.SafetyCodeKt;
import C0.w0_2;

import F0.Z_2;
import F0.b1_2;
import F0.c1_2;
import F0.n0_2;
import F0.r0_2;

import app.call.PlatformBridge;

import app.chat.ChatUi;

import app.chat.ui2.ChatSectionLambda;
import app.chat.ui2.ListItemMapper;
import app.chat.ui2.LoadAction;
import app.chat.ui2.TextRowContent;

import suppliers.LazyParamsSupplier;

import app.i18n.Messages;

import app.sync.StartupTask;

import app.ui.KlichColors;
import app.ui.ScreenContentLambda;
import app.ui.ThemeKt;
import app.ui.TypographySet;

import animation.H_2;
import animation.M_2;
import animation.N_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l0.d0_2;
import l0.e0_2;
import l0.f0_2;

import m1.G_2;

import m4.A_2;

import x1.J_2;

public abstract class UpdateUiKt {
    /**
     * Composition local that UpdateDialog reads to find its SessionState. Its default comes from
     * LazyParamsSupplier(21), and a null value makes UpdateDialog draw nothing.
     */
    public static final c1_2 LocalUpdateController = new c1_2(new LazyParamsSupplier(21));

    /**
     * Draws one update card. changed gives each parameter a three-bit slot under masks 0x6, 0x30,
     * 0x180, 0xc00, 0x6000 and 0x30000. defaults bits 4, 8 and 16 make progress, actionLabel and
     * onAction optional; when such a bit is set, the passed value is replaced by null, null and a
     * remembered action.
     */
    public static final void UpdateRow(String title, String subtitle, Float progress, String actionLabel, Function0 onAction, Function0 onDismiss, F0.r_2 composer, int changed, int defaults) {
        composer.a0(212639170);
        int dirty;
        // When the caller left title's slot at zero, composer.g(title) decides whether 4 or 2 goes
        // into it. A non-zero slot from the caller is kept as passed.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        // A defaulted progress fills its whole slot with 0x180 and skips composer.g, because the
        // passed value is discarded later on the drawing path.
        int progressDefault = defaults & 4;
        Float shownProgress;
        if (progressDefault != 0) {
            dirty |= 0x180;
            shownProgress = progress;
        } else if ((changed & 0x180) == 0) {
            shownProgress = progress;
            dirty |= composer.g(progress) ? 256 : 128;
        } else {
            shownProgress = progress;
        }
        int labelDefault = defaults & 8;
        String shownLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            shownLabel = actionLabel;
        } else if ((changed & 0xc00) == 0) {
            shownLabel = actionLabel;
            dirty |= composer.g(actionLabel) ? 2048 : 1024;
        } else {
            shownLabel = actionLabel;
        }
        int actionDefault = defaults & 0x10;
        Function0 clickAction;
        if (actionDefault != 0) {
            dirty |= 0x6000;
            clickAction = onAction;
        } else if ((changed & 0x6000) == 0) {
            clickAction = onAction;
            dirty |= composer.i(onAction) ? 16384 : 8192;
        } else {
            clickAction = onAction;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onDismiss) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low bit of every slot. 74898 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536, the lower outcome for all six parameters. So composer.S() runs only when
        // every slot holds that value and composer.D() is true; a defaulted slot such as 0x180
        // includes that low bit too.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.S();
        } else {
            // Defaults are applied only on the drawing path. On the skip path, shownProgress,
            // shownLabel and clickAction keep the passed values and go unchanged into the restart
            // object.
            if (progressDefault != 0) {
                shownProgress = null;
            }
            if (labelDefault != 0) {
                shownLabel = null;
            }
            // The default action is built only when composer.N() returns the sentinel F0.m_2.a,
            // then handed to composer.i0. Later passes get the same LazyParamsSupplier(22)
            // instance back instead of a new one.
            if (actionDefault != 0) {
                composer.Y(181936622);
                Object remembered = composer.N();
                if (remembered == F0.m_2.a) {
                    remembered = new LazyParamsSupplier(22);
                    composer.i0(remembered);
                }
                clickAction = (Function0) remembered;
                composer.q(false);
            }
            // Theme colors drive the card: surface fills it, border outlines it and colors the
            // progress track, accent colors the title, the button and the progress fill, and
            // textSecondary colors the subtitle and the close glyph.
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 insetModifier = l0.c_2.k(modifier);
            // outerPadding 12 sets the card's margin and is also passed to the padding of the text
            // column.
            float outerPadding = 12;
            R0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.h(insetModifier,
                    outerPadding), 0.0F, 460, 1), 1.0F);
            // The same 22 radius shapes both the clip and the 0.7-wide border, so the outline
            // follows the clipped corners.
            float cornerRadius = 22;
            R0.q_2 clippedModifier = S3.f_2.x(sizedModifier, s0.e_2.a(cornerRadius));
            long surface = colors.surface;
            graphics.Shape rectangleShape = Y0.o_2.a_2;
            R0.q_2 backgroundModifier = androidx.compose.foundation.a.b(clippedModifier, surface, rectangleShape);
            s0.d_2 cardShape = s0.e_2.a(cornerRadius);
            long border = colors.border;
            R0.q_2 cardModifier = U3.b_2.y((float) 0.7, border, backgroundModifier, cardShape);

            // Card: a column holding the content row and the optional progress bar
            l0.d_2 verticalArrangement = l0.j_2.c;
            R0.g_2 startAlignment = R0.b_2.n;
            l0.u_2 columnPolicy = l0.s_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            r0_2 columnLocals = composer.n();
            R0.q_2 columnModifier = R0.a.d(composer, cardModifier);
            o1.i_2 nodeFactory = o1.j_2.b;
            // hasApplier is computed once and checked again before each node block. If composer.a
            // is not an F0.e_2, F0.d_2.K() runs before that node is started.
            boolean hasApplier = composer.a instanceof F0.e_2;
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            // composer.O chooses between composer.m(nodeFactory) and composer.l0(). Every node
            // block below repeats this same branch, followed by the policy, locals, key and
            // modifier writes.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, columnLocals);
            o1.h_2 setKeyHash = o1.j_2.g;
            // The key hash is written only when composer.O is set or the value from composer.N()
            // differs from columnKey. Otherwise the write is skipped.
            if (composer.O || !Intrinsics.areEqual(composer.N(), columnKey)) {
                e0.a.t(columnKey, composer, columnKey, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, columnModifier);

            // Content row: icon, texts, action button and close button
            float innerPadding = 14;
            R0.q_2 rowPaddingModifier = androidx.compose.foundation.layout.a.h(modifier, innerPadding);
            R0.h_2 centerVertically = R0.b_2.l;
            e0_2 rowPolicy = d0_2.b(l0.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            r0_2 rowLocals = composer.n();
            R0.q_2 rowModifier = R0.a.d(composer, rowPaddingModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
            F0.d_2.a0(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), rowKey)) {
                e0.a.t(rowKey, composer, rowKey, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, rowModifier);
            // verifiedMark, with a constant first argument of 40, is the first child of the row
            // and sits before the text column and the buttons.
            SafetyCodeKt.verifiedMark(40, null, false, 0L, composer, 6, 14);

            // Title and subtitle column taking the remaining width
            R0.q_2 textColumnPaddingModifier = f0_2.a(androidx.compose.foundation.layout.a.l(modifier, outerPadding, 0.0F, 0.0F, 0.0F, 14));
            l0.u_2 textColumnPolicy = l0.s_2.a(verticalArrangement, startAlignment, composer, 0);
            int textColumnKey = composer.P;
            r0_2 textColumnLocals = composer.n();
            R0.q_2 textColumnModifier = R0.a.d(composer, textColumnPaddingModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, textColumnPolicy);
            F0.d_2.a0(composer, setLocals, textColumnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), textColumnKey)) {
                e0.a.t(textColumnKey, composer, textColumnKey, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, textColumnModifier);
            c1_2 typographyLocal = ThemeKt.LocalTypography;
            J_2 titleStyle = ((TypographySet) composer.l(typographyLocal)).body;
            // The text calls forward each parameter's slot as their own low bits. Title uses dirty
            // & 0xe directly. Subtitle uses dirty >> 3 & 0xe, which moves bits 4-5 down to 1-2.
            // The label below uses dirty >> 9 to bring bits 10-11 down the same way.
            w0_2.b(title, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirty & 0xe,
                    3120, 55290);
            J_2 subtitleStyle = ((TypographySet) composer.l(typographyLocal)).caption;
            w0_2.b(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer,
                    dirty >> 3 & 0xe, 3120, 55290);
            composer.q(true);

            // Optional action button
            composer.Y(-377314503);
            R0.i_2 topStart = R0.b_2.a;
            long accent = colors.accent;
            // The action button exists only when shownLabel is non-null. A defaulted label
            // therefore removes the button, even though clickAction was given a default.
            if (shownLabel != null) {
                float buttonPadding = 8;
                // Click handling sits on the button's own accent-filled box, inside its outer
                // padding, so only that area calls clickAction.
                R0.q_2 buttonPaddingModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.a.l(modifier,
                        buttonPadding, 0.0F, 0.0F, 0.0F, 14), s0.e_2.a), accent, rectangleShape), false, null, clickAction, 7), innerPadding, buttonPadding);
                G_2 buttonPolicy = l0.o_2.e(topStart, false);
                int buttonKey = composer.P;
                r0_2 buttonLocals = composer.n();
                R0.q_2 buttonModifier = R0.a.d(composer, buttonPaddingModifier);
                if (!hasApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, buttonPolicy);
                F0.d_2.a0(composer, setLocals, buttonLocals);
                if (composer.O || !Intrinsics.areEqual(composer.N(), buttonKey)) {
                    e0.a.t(buttonKey, composer, buttonKey, setKeyHash);
                }
                F0.d_2.a0(composer, setModifier, buttonModifier);
                J_2 labelStyle = ((TypographySet) composer.l(typographyLocal)).body;
                w0_2.b(shownLabel, null, colors.onAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        dirty >> 9 & 0xe, 0, 65530);
                composer.q(true);
            }
            composer.q(false);

            // Close button
            R0.q_2 dismissPaddingModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(S3.f_2.x(androidx.compose.foundation.layout.a.l(modifier,
                    4, 0.0F, 0.0F, 0.0F, 14), s0.e_2.a), false, null, onDismiss, 7), 8);
            // The close box is always drawn and its click calls onDismiss. Its text is a fixed
            // cross glyph that is not passed through Messages.
            G_2 dismissPolicy = l0.o_2.e(topStart, false);
            int dismissKey = composer.P;
            r0_2 dismissLocals = composer.n();
            R0.q_2 dismissModifier = R0.a.d(composer, dismissPaddingModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, dismissPolicy);
            F0.d_2.a0(composer, setLocals, dismissLocals);
            if (composer.O || !Intrinsics.areEqual(composer.N(), dismissKey)) {
                e0.a.t(dismissKey, composer, dismissKey, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, dismissModifier);
            J_2 closeStyle = ((TypographySet) composer.l(typographyLocal)).caption;
            w0_2.b("✕", null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composer, 6, 0,
                    65530);
            composer.q(true);
            composer.q(true);

            // Progress bar: a full-width track with a fill clamped to [0, 1]
            composer.Y(-1055163407);
            // The bar is drawn only for a non-null shownProgress, so a defaulted progress hides it
            // completely.
            if (shownProgress != null) {
                R0.q_2 trackPaddingModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
                        1.0F), 3), border, rectangleShape);
                G_2 trackPolicy = l0.o_2.e(topStart, false);
                int trackKey = composer.P;
                r0_2 trackLocals = composer.n();
                R0.q_2 trackModifier = R0.a.d(composer, trackPaddingModifier);
                if (!hasApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, trackPolicy);
                F0.d_2.a0(composer, setLocals, trackLocals);
                if (composer.O || !Intrinsics.areEqual(composer.N(), trackKey)) {
                    e0.a.t(trackKey, composer, trackKey, setKeyHash);
                }
                F0.d_2.a0(composer, setModifier, trackModifier);
                // The fill width uses progress clamped by coerceIn. For example, 0.42 fills 42
                // percent of the track, 1.3 is drawn as full and -0.2 as empty. The stored
                // progress itself is not changed.
                l0.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier,
                        kotlin.ranges.RangesKt.coerceIn(shownProgress.floatValue(), 0.0F, 1.0F)), 1.0F), accent, rectangleShape), composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        // The restart object gets the possibly defaulted values with the original changed and
        // defaults. Function0 values are wrapped as Producer through ::invoke, and a null one
        // stays null.
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextRowContent(title, subtitle, shownProgress, shownLabel, clickAction != null ? (app.functional.Producer) clickAction::invoke : null, onDismiss != null ? (app.functional.Producer) onDismiss::invoke : null, changed, defaults);
        }
    }

    /**
     * Hosts the update prompt and banner in a box scope for the given platform. It reads its
     * controller from LocalUpdateController before creating any remembered state.
     */
    public static final void UpdateDialog(PlatformBridge platform, F0.r_2 composer, int changed) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        Intrinsics.checkNotNullParameter(platform, "platform");
        composer.a0(60255803);
        int dirty;
        // boxScope takes slot 0x6 and platform takes slot 0x30. Bit 0x40 of changed decides
        // whether composer.i or composer.g checks platform.
        if ((changed & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(platform) : composer.i(platform)) ? 32 : 16;
        }
        // 0x13 selects bit 0 and the low bits of both slots. 18 is 2 + 16, so the body is skipped
        // only when both checks recorded their lower outcome and composer.D() is true.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            SessionState controller = (SessionState) composer.l(LocalUpdateController);
            // With no controller, the restart object is registered early and the function returns,
            // so none of the remembered holders, the effect or the UI below are created in that
            // pass. The two restart objects differ only in their last argument, 0 here and 1 at
            // the end.
            if (controller == null) {
                F0.w0_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new LifecycleObserver(platform, changed, 0);
                }
                return;
            }
            Object scopeValue = composer.N();
            Z_2 empty = F0.m_2.a;
            // The remembered value under this key is unwrapped through field a. It is only built
            // from F0.d_2.B(composer) when composer.N() returns the sentinel.
            A_2 coroutineScope = ((F0.A_2) (scopeValue == empty ? e0.a.g(F0.d_2.B(composer), composer) : scopeValue)).a;
            composer.Y(337976422);
            Object hiddenValue = composer.N();
            // Both flags are remembered Boolean holders that start false under policy Z_2.f.
            // bannerHidden controls the banner's visibility, and promptHandled is shared with the
            // effect and the update action.
            Z_2 policy = Z_2.f;
            if (hiddenValue == empty) {
                hiddenValue = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(hiddenValue);
            }
            b1_2 bannerHidden = (F0.f0_2) hiddenValue;
            Object handledValue = B.h_2.c(composer, false, 337978182);
            if (handledValue == empty) {
                handledValue = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(handledValue);
            }
            F0.f0_2 promptHandled = (F0.f0_2) handledValue;
            composer.q(false);
            // current is read from the controller's state holder and passed to F0.d_2.f together
            // with the effect.
            n0_2 state = controller.state;
            LoadingState current = (LoadingState) state.getValue();
            composer.Y(337980319);
            boolean stateChanged = composer.g(state);
            // The UpdateEffect is rebuilt when platform's slot equals 32, when bit 0x40 is set and
            // composer.i(platform) holds, or when composer.g(state) holds. Otherwise the stored
            // instance is reused.
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(platform)) | stateChanged;
            Object effectValue = composer.N();
            if (invalid || effectValue == empty) {
                effectValue = new UpdateEffect(state, platform, promptHandled, null);
                composer.i0(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.q(false);
            F0.d_2.f(composer, effect, current);
            // latest is read after the effect call, and the confirm dialog depends only on whether
            // it is an UpdateAvailable.
            LoadingState latest = (LoadingState) state.getValue();
            UpdateAvailable available;
            if (latest instanceof UpdateAvailable) {
                available = (UpdateAvailable) latest;
            } else {
                available = null;
            }

            // Prompt for an available update
            composer.Y(337988825);
            // The dialog's title, confirm label and later label are each looked up through
            // Messages before the dialog is built.
            if (available != null) {
                String title = Messages.get("Доступно обновление");
                String confirmLabel = Messages.get("Обновить");
                String laterLabel = Messages.get("Позже");
                composer.Y(-2138714643);
                // onUpdate is rebuilt when controller or coroutineScope is flagged. It receives
                // promptHandled, the same holder that the effect gets.
                boolean updateInvalid = composer.i(controller) | composer.i(coroutineScope);
                Object updateValue = composer.N();
                if (updateInvalid || updateValue == empty) {
                    updateValue = new LoadAction(controller, (r4.c_2) coroutineScope, promptHandled);
                    composer.i0(updateValue);
                }
                app.functional.Producer onUpdate = (app.functional.Producer) updateValue;
                composer.q(false);
                composer.Y(-2138712488);
                boolean laterInvalid = composer.i(controller);
                Object laterValue = composer.N();
                if (laterInvalid || laterValue == empty) {
                    // onLater is a StartupTask bound to the controller, rebuilt only when
                    // composer.i flags the controller.
                    laterValue = new StartupTask(6, controller);
                    composer.i0(laterValue);
                }
                app.functional.Producer onLater = (app.functional.Producer) laterValue;
                composer.q(false);
                // The dialog body is a composable lambda that wraps the UpdateAvailable value, so
                // its content follows the same UpdateInfo that triggered the prompt.
                ChatUi.confirmDialog(title, confirmLabel, onUpdate, onLater, laterLabel, N0.g_2.b(-499194094, new ScreenContentLambda(5, available), composer), composer, 196608, 0);
            }
            composer.q(false);

            // Banner is shown while an update is in progress and not hidden by the user
            boolean visible = !(Boolean) bannerHidden.getValue() && !Intrinsics.areEqual((LoadingState) state.getValue(), UpdateIdle.INSTANCE)
                    && !((LoadingState) state.getValue() instanceof UpdateAvailable);
            // For example, an UpdateDownloading state shows the banner while an UpdateAvailable
            // one does not, because UpdateAvailable goes through the dialog instead. Setting
            // bannerHidden hides the banner whatever the state.
            composer.Y(338007211);
            // The enter and exit mappers are remembered once with no inputs, because each is built
            // only from a constant argument.
            Object enterOffsetValue = composer.N();
            if (enterOffsetValue == empty) {
                enterOffsetValue = new ListItemMapper(23);
                composer.i0(enterOffsetValue);
            }
            Function1 enterOffset = (Function1) enterOffsetValue;
            composer.q(false);
            // The enter transition combines the offset-based H_2.g with H_2.b, and the exit
            // transition below pairs H_2.h with H_2.c.
            M_2 enter = H_2.g(enterOffset).a(H_2.b(null, 3));
            composer.Y(338008939);
            Object exitOffsetValue = composer.N();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new ListItemMapper(24);
                composer.i0(exitOffsetValue);
            }
            Function1 exitOffset = (Function1) exitOffsetValue;
            composer.q(false);
            N_2 exit = H_2.h(exitOffset).a(H_2.c(null, 3));
            // The banner is aligned in the box by R0.b_2.b. Its content lambda receives platform,
            // controller, coroutineScope, state and bannerHidden.
            androidx.compose.animation.a.b(visible, boxScope.a(R0.n_2.b, R0.b_2.b), enter, exit, null,
                    N0.g_2.b(-607245213, new ChatSectionLambda(platform, controller, (r4.c_2) coroutineScope, state, bannerHidden, 8), composer), composer, 200064, 16);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The restart object is registered here on every path that reaches the end, whether
            // the body was skipped or drawn.
            scope.d = new LifecycleObserver(platform, changed, 1);
        }
    }
}
