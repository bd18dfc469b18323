package app.chat.ui2;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.accounttransfer.ClickHandler;
import app.call.PlatformBridge;
import app.chat.ChatUi;
import app.chat.ui.UiHelpersKt;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.EmojiPickerKt;
import app.ui.ThemeKt;
import app.i18n.Messages;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import social.ChatStack;

public abstract class CommentsPanel {

    /**
     * Matches the bare domain exactly, or checks against the domain with a leading dot (e.g.
     * ".threads.net") to cover subdomains. A null argument fails on the equals call.
     */
    public static final boolean isSocialMediaUrl(String str) {
        List list = O3.n_2.z(new String[]{"instagram.com", "threads.net", "threads.com", "facebook.com"});
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            if (str.equals(str2) || j4.u_2.M0(str, ".".concat(str2), false)) {
                return true;
            }
        }
        return false;
    }

    public static final void EditorScreen(int i, F0.r_2 composer, ClientSession chatRepository, PlatformBridge platformBridge, ChatStack chatStack, String str) {
        Intrinsics.checkNotNullParameter(chatRepository, "session");
        Intrinsics.checkNotNullParameter(chatStack, "nav");
        Intrinsics.checkNotNullParameter(platformBridge, "platform");
        composer.a0(-1669529584);
        // Change flags: two or three bits per parameter telling whether it differs from the last composition
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.i(chatRepository) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 selects which of the two comparisons is used for chatStack. The same rule is
            // applied to platformBridge with bit 512.
            changed |= ((i & 64) == 0 ? composer.g(chatStack) : composer.i(chatStack)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= ((i & 512) == 0 ? composer.g(platformBridge) : composer.i(platformBridge)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.g(str) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024. This is 1170 only when all four parameters carry their
        // "unchanged" bit (2, 16, 128, 1024) and bit 1 is clear. Only then, and only if the
        // composer allows it, is the whole body skipped.
        if ((changed & 1171) == 1170 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            Object scopeSlot = composer.N();
            F0.Z_2 emptyMarker = F0.m_2.a;
            ((F0.A_2) (scopeSlot == emptyMarker ? e0.a.g(F0.d_2.B(composer), composer) : scopeSlot)).getClass();
            composer.Y(1933095505);
            // The query state is seeded from str only when its slot is first filled. Later changes
            // to str do not reset what the user has typed.
            Object N = composer.N();
            if (N == emptyMarker) {
                N = F0.d_2.Q(str, F0.Z_2.f);
                composer.i0(N);
            }
            MutableState mutableState = (MutableState) N;
            // The cache and the state holders below are created once and then reused. The search
            // job and the list content both depend on these shared instances.
            Object N2 = B.h_2.c(composer, false, 1933097156);
            if (N2 == emptyMarker) {
                N2 = new ChannelCache();
                composer.i0(N2);
            }
            ChannelCache channelCache = (ChannelCache) N2;
            Object N3 = B.h_2.c(composer, false, 1933098567);
            EmptyList emptyList = EmptyList.INSTANCE;
            if (N3 == emptyMarker) {
                N3 = F0.d_2.Q(emptyList, F0.Z_2.f);
                composer.i0(N3);
            }
            MutableState mutableState2 = (MutableState) N3;
            Object N4 = B.h_2.c(composer, false, 1933101985);
            if (N4 == emptyMarker) {
                N4 = F0.d_2.Q(emptyList, F0.Z_2.f);
                composer.i0(N4);
            }
            MutableState mutableState3 = (MutableState) N4;
            Object N5 = B.h_2.c(composer, false, 1933104335);
            if (N5 == emptyMarker) {
                N5 = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                composer.i0(N5);
            }
            MutableState mutableState4 = (MutableState) N5;
            Object N6 = B.h_2.c(composer, false, 1933106063);
            if (N6 == emptyMarker) {
                N6 = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                composer.i0(N6);
            }
            MutableState mutableState5 = (MutableState) N6;
            Object N7 = B.h_2.c(composer, false, 1933107791);
            if (N7 == emptyMarker) {
                N7 = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                composer.i0(N7);
            }
            MutableState mutableState6 = (MutableState) N7;
            Object N8 = B.h_2.c(composer, false, 1933109444);
            if (N8 == emptyMarker) {
                N8 = new FocusRequester();
                composer.i0(N8);
            }
            FocusRequester focusRequester = (FocusRequester) N8;
            composer.q(false);
            composer.Y(1933112021);
            Object N9 = composer.N();
            if (N9 == emptyMarker) {
                N9 = new SuspendBlockRunner(focusRequester, null);
                composer.i0(N9);
            }
            Function2 focusEffect = (Function2) N9;
            composer.q(false);
            F0.d_2.f(composer, focusEffect, Unit.INSTANCE);
            // The current query value is read here and passed with the search block below.
            String str2 = (String) mutableState.getValue();
            composer.Y(1933117185);
            boolean i2 = composer.i(chatRepository);
            Object N10 = composer.N();
            // The search job is rebuilt only when chatRepository changes. Otherwise the remembered
            // instance is reused.
            if (i2 || N10 == emptyMarker) {
                PageSearchJob pageSearchJob = new PageSearchJob(chatRepository, channelCache, mutableState, mutableState2, mutableState3, mutableState6, mutableState4, mutableState5, null);
                composer.i0(pageSearchJob);
                N10 = pageSearchJob;
            }
            Function2 searchEffect = (Function2) N10;
            composer.q(false);
            F0.d_2.f(composer, searchEffect, str2);
            R0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            Modifier k = l0.c_2.k(androidx.compose.foundation.a.b(fillElement, colors.bg, Y0.o_2.a_2));
            l0.u_2 rowMeasurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int i3 = composer.P;
            F0.r0_2 n = composer.n();
            Modifier d = R0.a.d(composer, k);
            o1.k_2.B0.getClass();
            o1.i_2 function0 = o1.j_2.b;
            // Layout nodes are emitted only with this applier type. Any other type ends in a
            // throw.
            boolean z5 = composer.a instanceof F0.e_2;
            if (!z5) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(function0);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, rowMeasurePolicy);
            F0.d_2.a0(composer, o1.j_2.e, n);
            o1.h_2 function2 = o1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(i3))) {
                e0.a.t(i3, composer, i3, function2);
            }
            F0.d_2.a0(composer, o1.j_2.d, d);
            Modifier f = androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0f);
            float f2 = 6;
            Modifier i4 = androidx.compose.foundation.layout.a.i(f, f2, f2);
            l0.e0_2 measurePolicyB = l0.d0_2.b(l0.j_2.a, R0.b_2.l, composer, 48);
            int i5 = composer.P;
            F0.r0_2 n2 = composer.n();
            Modifier d2 = R0.a.d(composer, i4);
            if (!z5) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(function0);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, measurePolicyB);
            F0.d_2.a0(composer, o1.j_2.e, n2);
            if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(i5))) {
                e0.a.t(i5, composer, i5, function2);
            }
            F0.d_2.a0(composer, o1.j_2.d, d2);
            d1.e_2 backArrowIcon = UiHelpersKt.getBackArrowIcon();
            String strB = Messages.localize("Назад");
            composer.Y(-108033960);
            int navFlags = changed & 112;
            // navFlags == 32 means chatStack was already flagged as changed. Otherwise bit 64
            // forces a fresh comparison. The back handler is rebuilt in either case so it never
            // holds an old chatStack.
            boolean navChanged = navFlags == 32 || ((changed & 64) != 0 && composer.i(chatStack));
            Object N11 = composer.N();
            if (navChanged || N11 == emptyMarker) {
                N11 = new ClickHandler(chatStack, 14);
                composer.i0(N11);
            }
            Function0 onBack = (Function0) N11;
            composer.q(false);
            EmojiPickerKt.IconCircleButton(backArrowIcon, strB, onBack, null, false, 0.0f, false, composer, 0, 120);
            String str3 = (String) mutableState.getValue();
            composer.Y(-108032097);
            Object N12 = composer.N();
            // The query setter writes to mutableState and has no other inputs, so it is created
            // only once.
            if (N12 == emptyMarker) {
                N12 = new ValueSetter(7, mutableState);
                composer.i0(N12);
            }
            Function1 onQueryChange = (Function1) N12;
            composer.q(false);
            EmojiPickerKt.InputField(str3, onQueryChange, Messages.localize("Люди, страницы, записи"),
                    androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.a.l(l0.f0_2.a(R0.n_2.b), 4, 0.0f, 8, 0.0f, 10), focusRequester),
                    false, false, z.c_2.t(), false, 0.0f, composer, 48, 432);
            composer.q(true);
            composer.Y(-304539227);
            boolean z7 = navFlags == 32 || ((changed & 64) != 0 && composer.i(chatStack));
            // The non-short-circuit | runs every comparison on each pass, whatever the earlier
            // results. The list content is rebuilt when the repository, navigation, colors or
            // platform changes.
            boolean z11 = composer.i(chatRepository) | z7 | composer.g(colors) | ((changed & 896) == 256 || ((changed & 512) != 0 && composer.i(platformBridge)));
            Object N13 = composer.N();
            if (z11 || N13 == emptyMarker) {
                N13 = new MessageListContent(channelCache, mutableState2, mutableState3, chatStack, chatRepository, colors, platformBridge, mutableState6, mutableState, mutableState5, mutableState4);
                composer.i0(N13);
            }
            Function1 listContent = (Function1) N13;
            composer.q(false);
            V0.a.M(fillElement, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            composer.q(true);
        }
        // When a scope is returned, it gets a RenderAction holding the same arguments and flags,
        // so the screen can be run again with them.
        F0.w0_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            scopeUpdateU.d = new RenderAction(chatRepository, chatStack, platformBridge, str, i);
        }
    }

    public static final Pair wrapSelection(long j, String text, String left, String right) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(left, "l");
        Intrinsics.checkNotNullParameter(right, "r");
        // Selection start and end are clamped to 0..text.length, so a selection past the end of
        // the text is cut to fit.
        int iK0 = V0.a.k0(x1.I_2.e(j), 0, text.length());
        int iK02 = V0.a.k0(x1.I_2.d(j), 0, text.length());
        if (left.equals("> ")) {
            // Quote: insert the marker at the start of the line holding the selection start
            int before = iK0 - 1;
            int i1 = j4.n_2.i1(text, '\n', before < 0 ? 0 : before, 4);
            // The marker goes at position 0 when no newline is found or the selection starts at 0.
            // For example, with "ab\ncd" and a start of 4, the marker lands at 3, giving "ab\n>
            // cd".
            int i = (i1 < 0 || iK0 == 0) ? 0 : i1 + 1;
            String strSubstring = text.substring(0, i);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            String strSubstring2 = text.substring(i);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            // The cursor collapses to the old selection end shifted by 2, the length of "> ".
            return new Pair(B.h_2.g(strSubstring, "> ", strSubstring2), new x1.I_2(ChatUi.textRange(iK02 + 2, iK02 + 2)));
        }
        String strSubstring3 = text.substring(0, iK0);
        Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
        String strSubstring4 = text.substring(iK0, iK02);
        Intrinsics.checkNotNullExpressionValue(strSubstring4, "substring(...)");
        String strSubstring5 = text.substring(iK02);
        Intrinsics.checkNotNullExpressionValue(strSubstring5, "substring(...)");
        String str = strSubstring3 + left + strSubstring4 + right + strSubstring5;
        // For an empty selection, the cursor sits right after the left marker. Otherwise the
        // selection keeps covering the wrapped text. For example, with "hi there", a selection of
        // 3..8 and "**", the result is "hi **there**" with selection 5..10.
        return new Pair(str, new x1.I_2(iK0 == iK02 ? ChatUi.textRange(left.length() + iK0, left.length() + iK0) : ChatUi.textRange(left.length() + iK0, left.length() + iK02)));
    }
}
