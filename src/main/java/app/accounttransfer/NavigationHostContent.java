/*
 * Lays out the top-level content for the size it is given and overlays three animated layers. When
 * the space is at least 900 by 560, PagerContent is drawn with EmojiPickerKt.emojiLocal set to
 * true. Otherwise PickerContent is drawn through an animated switch labelled "nav" and keyed on
 * flowState's stack. A snackbar, a dialog and a call screen follow, each shown while its state
 * (snackbarState, dialogState, viewModel.uiState) holds a non-null value. flowState is shared by
 * every branch, and each call writes its exclusive flag before anything is drawn.
 */
package app.accounttransfer;

import F0.Z_2;
import F0.f0_2;
import F0.u0_2;

import app.sync.ClientSession;

import N3.A_2;

import app.call.PlatformBridge;

import app.call2.CallController;
import app.call2.CallState;

import app.discovery.DialogContent;

import app.functional.Producer;
import app.functional.Transform;
import app.functional.TriFunction;

import app.ui.EmojiPickerKt;

import app.compose.ComposeHelpers;

import social.ChatSource;
import social.ChatStack;
import social.KeyExchange;

import chatmodel.Notice;

import animation.H_2;
import animation.M_2;
import animation.N_2;

public final class NavigationHostContent implements TriFunction {
    public final CallController viewModel;
    public final Producer titleProvider;
    public final ClientSession navController;
    public final PlatformBridge destination;
    public final ChatStack flowState;
    public final f0_2 snackbarState;
    public final f0_2 dialogState;
    public final Producer contentProvider;
    public final TriFunction screenContent;

    /**
     * Arguments are stored in a different order than their names suggest: producer becomes
     * contentProvider and producer2 becomes titleProvider, so keep this mapping when adding
     * callers.
     */
    public NavigationHostContent(ChatStack chatStack, CallController callController, ClientSession clientSession, PlatformBridge permissionHost, Producer producer, TriFunction triFunction, Producer producer2, f0_2 mutableState, f0_2 mutableState2) {
        this.flowState = chatStack;
        this.viewModel = callController;
        this.navController = clientSession;
        this.destination = permissionHost;
        this.contentProvider = producer;
        this.screenContent = triFunction;
        this.titleProvider = producer2;
        this.snackbarState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        l0.r_2 boxScope = (l0.r_2) scopeArg;
        F0.r_2 composer = (F0.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Drawing is skipped only when the masked flags equal 18 and composer.D() is true. For
        // example, changed 0 with composer.g false gives 2, and 2 & 0x13 is 2, so content is
        // drawn; changed 16 with g false gives 18, which skips if D() holds.
        if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            J1.b_2 density = boxScope.a_2;

            float width = J1.a.d(boxScope.b)
                    ? density.v0(J1.a.h(boxScope.b))
                    : Float.POSITIVE_INFINITY;

            float height = J1.a.c(boxScope.b)
                    ? density.v0(J1.a.g(boxScope.b))
                    : Float.POSITIVE_INFINITY;

            // Two panes once the available space reaches 900 by 560
            boolean useTwoPane = Float.compare(width, 900) >= 0 && Float.compare(height, 560) >= 0;
            // Set on every call before either branch runs, so PagerContent, PickerContent and the
            // overlays all read the current layout mode from flowState. For example, 1000 by 600
            // sets it true, while 1000 by 500 sets it false.
            this.flowState.exclusive = useTwoPane;
            Z_2 empty = F0.m_2.a;

            if (useTwoPane) {
                composer.Y(959585318);

                u0_2 providedValue = EmojiPickerKt.emojiLocal.a(Boolean.TRUE);

                F0.d_2.a(providedValue,
                        N0.g_2.b(466988561, new PagerContent(navController, flowState, destination, contentProvider, screenContent, titleProvider), composer), composer, 56);

                composer.q(false);

            } else {
                composer.Y(959595581);
                ChatSource chatSource = (ChatSource) O3.m_2.c0((P0.q_2) flowState.stack);
                composer.Y(959598077);

                boolean flowStateChanged = composer.i(flowState);

                Object transformSelector = composer.N();
                // The transition Transform is rebuilt when flowState differs from last time or
                // when nothing is stored yet; otherwise the stored instance is reused.
                if (flowStateChanged || transformSelector == empty) {
                    transformSelector = new ContentTransformer(flowState, 1);
                    composer.i0(transformSelector);
                }
                Transform transitionSpec = (Transform) transformSelector;
                composer.q(false);
                // chatSource is the target state, so a change in flowState's stack drives the
                // animated switch between PickerContent screens.
                U3.b_2.d(chatSource,
                        null,
                        transitionSpec,
                        null,
                        "nav",
                        null,
                        N0.g_2.b(-579127420, new PickerContent(navController, flowState, destination, contentProvider, screenContent, titleProvider), composer), composer, 1597440, 42);
                composer.q(false);
            }

            // Null hides the snackbar. A non-null value that is not a Notice throws
            // ClassCastException.
            boolean showSnackbar = (Notice) this.snackbarState.getValue() != null;

            composer.Y(959613912);
            Object snackbarEnterTransform = composer.N();
            // Built only when nothing is stored and not keyed on any state, so the
            // DialogContent(10) instance persists across calls; the same holds for the exit at 135
            // and the call screen at 173.
            if (snackbarEnterTransform == empty) {
                snackbarEnterTransform = new DialogContent(10);
                composer.i0(snackbarEnterTransform);
            }
            Transform snackbarEnterOffset = (Transform) snackbarEnterTransform;
            composer.q(false);
            M_2 snackbarEnter = H_2.g(snackbarEnterOffset)
                    .a(H_2.b(null, 3));

            composer.Y(959615768);
            Object snackbarExitTransform = composer.N();
            if (snackbarExitTransform == empty) {
                snackbarExitTransform = new DialogContent(11);
                composer.i0(snackbarExitTransform);
            }
            Transform snackbarExitOffset = (Transform) snackbarExitTransform;
            composer.q(false);
            N_2 snackbarExit = H_2.h(snackbarExitOffset)
                    .a(H_2.c(null, 3));

            R0.n_2 modifier = R0.n_2.b;
            R0.i_2 alignment = R0.b_2.b;

            // The snackbar layer is placed with alignment R0.b_2.b inside the box, unlike the
            // dialog and call layers, which pass null for that argument.
            androidx.compose.animation.a.b(showSnackbar,
                    androidx.compose.foundation.layout.b_2.a.a(modifier, alignment),
                    snackbarEnter,
                    snackbarExit,
                    null,
                    N0.g_2.b(-460285004, new AddContactContent(flowState, snackbarState, 0), composer),
                    composer, 200064, 16);

            // As with the snackbar, a non-null value that is not a KeyExchange throws
            // ClassCastException.
            boolean showDialog = (KeyExchange) this.dialogState.getValue() != null;

            M_2 dialogEnterTransition = H_2.b(f0.e_2.q(250, 0, null, 6), 2);
            N_2 dialogExitTransition = H_2.c(f0.e_2.q(300, 0, null, 6), 2);
            androidx.compose.animation.a.b(showDialog,
                    null,
                    dialogEnterTransition,
                    dialogExitTransition,
                    null,
                    N0.g_2.b(858742173, new AddContactContent(dialogState, flowState), composer),
                    composer, 200064, 18);

            // uiState is read through F0.d_2.w with the composer, so showCallUi is recomputed from
            // its current value on each call.
            boolean showCallUi = (CallState) F0.d_2.w(this.viewModel.uiState, composer).getValue() != null;

            M_2 callUiFade = H_2.b(f0.e_2.q(200, 0, null, 6), 2);

            composer.Y(959643867);
            Object callUiTransform = composer.N();
            if (callUiTransform == empty) {
                callUiTransform = new DialogContent(12);
                composer.i0(callUiTransform);
            }
            Transform callUiOffset = (Transform) callUiTransform;
            composer.q(false);
            // The call screen enters with the fade combined with the offset from
            // DialogContent(12), but exits with the fade alone.
            M_2 callUiEnter = callUiFade.a(H_2.g(callUiOffset));

            N_2 callUiExit = H_2.c(f0.e_2.q(250, 0, null, 6), 2);
            ClientSession currentSession = this.navController;

            androidx.compose.animation.a.b(showCallUi,
                    null,
                    callUiEnter,
                    callUiExit,
                    null,
                    N0.g_2.b(-1014471364, new SettingsItemContent(viewModel, 0, currentSession), composer),
                    composer, 200064, 18);
        }
        return A_2.a;
    }
}
