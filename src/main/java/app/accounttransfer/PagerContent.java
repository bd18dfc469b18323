/*
 * Renders one of two composable screens, chosen by the kind that the constructor used sets, each
 * time the two-argument callback f is invoked with a composer and an int of flags. Kind 0 forwards
 * its six stored values to ChatScreens.ScreenScaffold, with a ChatLambda built over the same
 * values. Kind 1 emits a full-size box holding pagerState-driven content over a media list, topped
 * by a column with a close banner, a "current / total" counter and, when the current page has a
 * MediaRef, an open banner. The fields listState, currentPage and onOpen hold different runtime
 * types per kind, and each branch casts them back to what its constructor stored.
 */
package app.accounttransfer;

import B.p0_2;

import C0.w0_2;

import F0.Z_2;
import F0.f0_2;
import F0.r0_2;

import N3.A_2;

import Y0.O_2;

import app.call.VoiceTask;
import app.call.PlatformBridge;

import app.chat.media.AppHelpers;
import app.chat.ui2.StickerPageContent;

import app.sync.ClientSession;
import app.sync.SettingsMapper;

import app.text.Messages;

import app.viewer.ComposeMathUtils;

import social.ChatStack;



import com.velrotix.klich.common.model.MediaRef;

import app.ui.ThemeKt;
import app.ui.TypographySet;

import java.util.List;

import l0.d0_2;
import l0.e0_2;

import m1.G_2;

import p0.F_2;

import x1.J_2;

/**
 * Instances are immutable, and kind alone decides which branch of f reads the shared fields.
 */
public final class PagerContent implements a4.e_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; f treats any value other than 0 as
     * the second branch.
     */
    public final int kind;
    public final ClientSession scope;
    /**
     * Holds a ChatStack for kind 0 and a p0.d_2 for kind 1, which f later casts to F_2 as
     * pagerState.
     */
    public final Object listState;
    public final PlatformBridge onPageChange;
    public final app.functional.Producer onClose;
    /**
     * Holds a TriFunction for kind 0 and, for kind 1, an f0_2 whose Boolean value turns page
     * scrolling off when true.
     */
    public final Object currentPage;
    /**
     * Holds a Producer for kind 0 and the list of MediaRef pages for kind 1.
     */
    public final Object onOpen;

    public PagerContent(
            ClientSession scope,
            ChatStack listState,
            PlatformBridge onPageChange,
            app.functional.Producer onClose,
            app.functional.TriFunction currentPage,
            app.functional.Producer onOpen) {
        this.kind = 0;
        this.scope = scope;
        this.listState = listState;
        this.onPageChange = onPageChange;
        this.onClose = onClose;
        this.currentPage = currentPage;
        this.onOpen = onOpen;
    }

    /**
     * Parameters arrive in a different order from the field layout, so each one is routed to the
     * slot the kind 1 branch reads.
     */
    public PagerContent(
            p0.d_2 listState,
            List list,
            f0_2 mutableState,
            ClientSession clientSession,
            PlatformBridge permissionHost,
            a4.a producer) {
        this.kind = 1;
        this.listState = listState;
        this.onOpen = list;
        this.currentPage = mutableState;
        this.scope = clientSession;
        this.onPageChange = permissionHost;
        this.onClose = producer;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        A_2 unit = A_2.a;
        Object obj = this.listState;
        Object obj2 = this.onOpen;
        Object obj3 = this.currentPage;
        switch (kind) {
            case 0:
                F0.r_2 composer = (F0.r_2) p1;
                // Rendering is skipped only when the low two bits of p2 equal 2 and composer.D()
                // is true; for example p2 = 2 with D() true runs only composer.S(), while p2 = 3
                // always renders.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.D()) {
                    ClientSession scope = this.scope;
                    ChatStack stack = (ChatStack) obj;
                    PlatformBridge onPageChange = this.onPageChange;
                    app.functional.Producer onClose = this.onClose;
                    app.functional.TriFunction content = (app.functional.TriFunction) obj3;
                    app.functional.Producer onOpenProducer = (app.functional.Producer) obj2;
                    // ScreenScaffold receives the six values twice, directly and wrapped in a
                    // ChatLambda that N0.g_2.b keys with a fixed id.
                    app.screens.ChatScreens.ScreenScaffold(
                            scope,
                            stack,
                            onPageChange,
                            onClose,
                            content,
                            onOpenProducer,
                            N0.g_2.b(174052191, new ChatLambda(scope, stack, onPageChange, onClose, content, onOpenProducer), composer),
                            composer,
                            1572928);
                } else {
                    composer.S();
                }
                return unit;
            default:
                F0.r_2 composer2 = (F0.r_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.D()) {
                    R0.n_2 modifierCompanion = R0.n_2.b;
                    R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    long background = Y0.s_2.b;
                    // The same colour, Y0.s_2.b, is reused below as the fill of the open icon.
                    R0.q_2 backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, background, Y0.o_2.a_2);

                    // Outer box filling the screen.
                    G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
                    // The composite key and local map are captured before the node is emitted,
                    // because the setters below write them into it.
                    int compositeKey = composer2.P;
                    r0_2 localMap = composer2.n();
                    R0.q_2 materialize = R0.a.d(composer2, backgroundModifier);
                    o1.i_2 factory = o1.j_2.b;
                    boolean hasApplier = composer2.a instanceof F0.e_2;
                    // Emission needs composer2.a to be an F0.e_2; otherwise F0.d_2.K() runs and
                    // the branch throws.
                    if (!hasApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer2.c0();
                    if (composer2.O) {
                        composer2.m(factory);
                    } else {
                        composer2.l0();
                    }
                    o1.h_2 nodeSetter = o1.j_2.f;
                    F0.d_2.a0(composer2, nodeSetter, boxPolicy);
                    o1.h_2 nodeSetter2 = o1.j_2.e;
                    F0.d_2.a0(composer2, nodeSetter2, localMap);
                    o1.h_2 nodeSetter3 = o1.j_2.g;
                    // The composite-key setter runs only when composer2.O is set or the stored
                    // slot differs from compositeKey.
                    if (composer2.O || !b4.i_2.a(composer2.N(), compositeKey)) {
                        e0.a.t(compositeKey, composer2, compositeKey, nodeSetter3);
                    }
                    o1.h_2 modifierSetter = o1.j_2.d;
                    F0.d_2.a0(composer2, modifierSetter, materialize);

                    f0_2 mutableState = (f0_2) obj3;
                    // Unboxing requires the state to hold a non-null Boolean.
                    boolean scrollEnabled = !(Boolean) mutableState.getValue();
                    // Y(-497267954) and the q(false) call below bracket the remembered key group
                    // and must stay paired.
                    composer2.Y(-497267954);
                    List list = (List) obj2;
                    boolean changedInstance = composer2.i(list);
                    Object remembered = composer2.N();
                    Z_2 empty = F0.m_2.a;
                    // The page key (SettingsMapper kind 1) is rebuilt only when composer2.i reports a different list or
                    // the slot still holds the F0.m_2.a marker. Otherwise the stored instance is
                    // reused across passes.
                    if (changedInstance || remembered == empty) {
                        remembered = new SettingsMapper(1, list);
                        composer2.i0(remembered);
                    }
                    a4.c_2 transform = (a4.c_2) remembered;
                    composer2.q(false);

                    ClientSession clientSession = this.scope;
                    PlatformBridge permissionHost = this.onPageChange;
                    N0.b_2 content2 = N0.g_2.b(785396709, new StickerPageContent(clientSession, permissionHost, list, mutableState), composer2);
                    F_2 pagerState = (F_2) obj;
                    // fillMaxSize is the modifier, scrollEnabled and transform are the values
                    // computed above, and content2 supplies each page.
                    T1.g_2.g((p0.d_2) pagerState, fillMaxSize, null, null, 0, 0.0F, null, null, scrollEnabled, false, transform, null, null, content2, composer2, 48, 3072, 6908);

                    // Top bar column: close button, page counter and open action.
                    float padding = 8;
                    // The column spans the full width with 8 of padding, so the bar sits over the
                    // paged content inside the same box.
                    R0.q_2 paddingEdges = androidx.compose.foundation.layout.a.h(l0.c_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F)), padding);
                    R0.h_2 centerHorizontally = R0.b_2.l;
                    e0_2 measurePolicy = d0_2.b(l0.j_2.a, centerHorizontally, composer2, 48);
                    int compositeKey2 = composer2.P;
                    r0_2 localMap2 = composer2.n();
                    R0.q_2 materialize2 = R0.a.d(composer2, paddingEdges);
                    // The column repeats the outer box's applier check and emission steps, reusing
                    // its factory and setters.
                    if (!hasApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer2.c0();
                    if (composer2.O) {
                        composer2.m(factory);
                    } else {
                        composer2.l0();
                    }
                    F0.d_2.a0(composer2, nodeSetter, measurePolicy);
                    F0.d_2.a0(composer2, nodeSetter2, localMap2);
                    if (composer2.O || !b4.i_2.a(composer2.N(), compositeKey2)) {
                        e0.a.t(compositeKey2, composer2, compositeKey2, nodeSetter3);
                    }
                    F0.d_2.a0(composer2, modifierSetter, materialize2);

                    // onClose is cast to a4.a, which matches what the kind 1 constructor stores.
                    AppHelpers.InfoBanner(O3.n_2.m(), Messages.get("\u0417\u0430\u043a\u0440\u044b\u0442\u044c"), (a4.a) this.onClose, composer2, 0);

                    // The int sum happens before string concatenation; with index 0 and three
                    // pages this yields "1 / 3", and with zero or one page it yields an empty
                    // string.
                    String concat = list.size() > 1 ? pagerState.j() + 1 + " / " + list.size() : "";
                    J_2 textStyle = ((TypographySet) composer2.l(ThemeKt.localTypography)).bodyStrong;
                    long contentColor = Y0.s_2.c;
                    w0_2.b(concat, androidx.compose.foundation.layout.a.l(l0.f0_2.a(modifierCompanion), padding, 0.0F, 0.0F, 0.0F, 14), contentColor,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 384, 0, 65528);

                    // mediaRef can be null, and then the whole open-banner block, including its
                    // remembered action, is skipped.
                    MediaRef mediaRef = (MediaRef) O3.m_2.Y(pagerState.j(), list);
                    composer2.Y(-1702835824);
                    if (mediaRef != null) {
                        // Lazily build and cache the open-in-new icon.
                        d1.e_2 openIcon = ComposeMathUtils.openInNewIcon;
                        // The built icon is stored in the static ComposeMathUtils.openInNewIcon,
                        // so the path below runs only while that field is null.
                        if (openIcon == null) {
                            d1.d_2 imageVector = new d1.d_2("AutoMirrored.Rounded.OpenInNew", true);
                            int defaultFillType = d1.A_2.a;
                            O_2 fill = new O_2(background);
                            // The path commands trace the icon on its own coordinate grid as two
                            // subpaths, each closed by path.a().
                            p0_2 path = new p0_2(2);
                            path.k(18.0F, 19.0F);
                            path.g(6.0F);
                            path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.n(6.0F);
                            path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.h(5.0F);
                            path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.m(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.g(5.0F);
                            path.d(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(14.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.h(14.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.o(-6.0F);
                            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.o(5.0F);
                            path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.a();
                            path.k(14.0F, 4.0F);
                            path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.h(2.59F);
                            path.j(-9.13F, 9.13F);
                            path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.i(19.0F, 6.41F);
                            path.n(9.0F);
                            path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.m(1.0F, -0.45F, 1.0F, -1.0F);
                            path.n(4.0F);
                            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.h(-5.0F);
                            path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.a();
                            // The path is attached to imageVector with the background-coloured
                            // fill before b() produces the cached icon.
                            d1.d_2.a(imageVector, path.a_2, fill);
                            openIcon = imageVector.b();
                            ComposeMathUtils.openInNewIcon = openIcon;
                        }
                        String open = Messages.get("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 \u0434\u0440\u0443\u0433\u043e\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438");
                        composer2.Y(-1702832631);
                        // Using | rather than || makes each of the three composer2.i calls run on
                        // every pass.
                        boolean changed = composer2.i(clientSession) | composer2.i(mediaRef) | composer2.i(permissionHost);
                        Object openAction = composer2.N();
                        if (changed || openAction == empty) {
                            // The VoiceTask is rebuilt only when the session, mediaRef or host
                            // differs, or when the slot still holds the F0.m_2.a marker.
                            openAction = new VoiceTask(clientSession, mediaRef, permissionHost, 8);
                            composer2.i0(openAction);
                        }
                        a4.a producer = (a4.a) openAction;
                        composer2.q(false);
                        AppHelpers.InfoBanner(openIcon, open, producer, composer2, 0);
                    }
                    B.h_2.o(composer2, false, true, true);
                } else {
                    // This is the same skip path as kind 0, taken under the same flag and D()
                    // condition.
                    composer2.S();
                }
                return unit;
        }
    }
}
