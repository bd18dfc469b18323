package app.chat.ui2;

import androidx.compose.foundation.layout.FillElement;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import social.ChatStack;
import app.chat.ui.UiHelpersKt;
import app.call.PlatformBridge;
import session.Session;
import app.sync.StartupTask;
import app.accounttransfer.SettingsItemContent;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;

/**
 * Abstract and holding only static members, so this class acts as a holder of entry points and is
 * not instantiated.
 */
public abstract class CommentsPanel {

    public static final void setFlag(F0.f0_2 flag, boolean value) {
        flag.setValue(value);
    }

    // Reusable toggle switch.
    public static final void ToggleSwitch(boolean checked, a4.c_2 onChange, F0.r_2 composer, final int changed) {
        b4.i_2.e(onChange, "onChange");
        composer.a0(938197754);
        // Change-tracking bits for the parameters.
        int i;
        // Each parameter owns a pair of bits in changed: 6 for checked and 48 for onChange. When a
        // pair is still zero, it is filled from a fresh comparison: 4 or 32 if the value differs,
        // 2 or 16 if it matches.
        if ((changed & 6) == 0) {
            i = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The body is skipped only when both pairs read as unchanged and bit 0 is clear. For
        // example, 2 + 16 = 18 passes the 19 mask, but 4 + 16 = 20 does not.
        if ((((changed & 48) == 0 ? i | (composer.i(onChange) ? 32 : 16) : i) & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            KlichColors klichColors = (KlichColors) composer.l(ThemeKt.localColors);
            EmojiPickerKt.Card(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0f),
                    N0.g_2.b(1689944887, new GroupSectionContent(1, onChange, klichColors, checked), composer), composer, 54, 0);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The stored wrapper gets the caller's original changed value, not the locally
            // computed bits.
            scopeUpdate.d = new ContentWrapper(changed, onChange, checked);
        }
    }

    // Post-to-page dialog.
    public static final void PagePostDialog(final Session session, final PlatformBridge platform, final Page page, final String partnerPubKeyHex, final a4.a onDismiss, final a4.c_2 onPosted, F0.r_2 composer, final int changed) {
        b4.i_2.e(session, "session");
        b4.i_2.e(platform, "platform");
        b4.i_2.e(onDismiss, "onDismiss");
        b4.i_2.e(onPosted, "onPosted");
        composer.a0(-1089910131);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.i(session) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 chooses which of the two comparisons judges platform. The result lands in the
            // 48 pair either way.
            i |= ((changed & 64) == 0 ? composer.g(platform) : composer.i(platform)) ? 32 : 16;
        }
        // The partnerPubKeyHex pair is always forced to 3072, so that argument can never make this
        // function re-run its body.
        int i2 = ((changed & 384) == 0 ? i | (composer.i(page) ? 256 : 128) : i) | 3072;
        if ((changed & 24576) == 0) {
            i2 |= composer.i(onDismiss) ? 16384 : 8192;
        }
        int i3 = (196608 & changed) == 0 ? i2 | (composer.i(onPosted) ? 131072 : 65536) : i2;
        String restartText;
        // 74899 masks the low bit of all six pairs (2, 16, 128, 1024, 8192 and 65536) plus bit 0.
        // The body is skipped only when every one of those low bits is set and bit 0 is clear.
        if ((i3 & 74899) == 74898 && composer.D()) {
            composer.S();
            // partnerPubKeyHex is read only on the skipped path. After a full pass, the restart
            // holder receives null in its place.
            restartText = partnerPubKeyHex;
        } else {
            KlichColors klichColors = (KlichColors) composer.l(ThemeKt.localColors);
            Object objRememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            m4.A_2 coroutineScope = ((F0.A_2) (objRememberedValue == empty ? e0.a.g(F0.d_2.B(composer), composer) : objRememberedValue)).a;
            composer.Y(1385314626);
            Object objRememberedValue2 = composer.N();
            F0.Z_2 policy = F0.Z_2.f;
            if (objRememberedValue2 == empty) {
                // The selected page is seeded from page only on the first pass. A different page
                // argument later does not replace it.
                objRememberedValue2 = F0.d_2.Q(page, policy);
                composer.i0(objRememberedValue2);
            }
            F0.f0_2 mutableState = (F0.f0_2) objRememberedValue2;
            Object objAsList2 = B.h_2.c(composer, false, 1385316341);
            if (objAsList2 == empty) {
                objAsList2 = F0.d_2.Q(O3.v_2.a, policy);
                composer.i0(objAsList2);
            }
            F0.f0_2 mutableState2 = (F0.f0_2) objAsList2;
            composer.q(false);
            N3.A_2 unit = N3.A_2.a;
            composer.Y(1385318861);
            // This term is always false. i3 always carries 3072, so i3 & 7168 is either 3072 or
            // 7168 and never 2048. The loader is therefore rebuilt only when session changes.
            boolean changed2 = (i3 & 7168) == 2048 | composer.i(session);
            Object objRememberedValue3 = composer.N();
            if (changed2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new PagesLoader(mutableState2, session, null, null);
                composer.i0(objRememberedValue3);
            }
            a4.e_2 loadEffect = (a4.e_2) objRememberedValue3;
            composer.q(false);
            // The key is the constant unit, so a new key never causes the load to run again.
            F0.d_2.f(composer, loadEffect, unit);
            composer.Y(1385321792);
            Object objRememberedValue4 = composer.N();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = F0.d_2.Q("", policy);
                composer.i0(objRememberedValue4);
            }
            F0.f0_2 mutableState3 = (F0.f0_2) objRememberedValue4;
            Object objRememberedValue5 = B.h_2.c(composer, false, 1385324965);
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = F0.d_2.Q(new x1.I_2(x1.I_2.b), policy);
                composer.i0(objRememberedValue5);
            }
            F0.f0_2 mutableState4 = (F0.f0_2) objRememberedValue5;
            Object objAsList = B.h_2.c(composer, false, 1385327662);
            if (objAsList == empty) {
                objAsList = new P0.q_2();
                composer.i0(objAsList);
            }
            P0.q_2 attachments = (P0.q_2) objAsList;
            Object objRememberedValue6 = B.h_2.c(composer, false, 1385329675);
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = F0.d_2.Q(null, policy);
                composer.i0(objRememberedValue6);
            }
            F0.f0_2 mutableState5 = (F0.f0_2) objRememberedValue6;
            Object objRememberedValue7 = B.h_2.c(composer, false, 1385331555);
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(objRememberedValue7);
            }
            F0.f0_2 mutableState6 = (F0.f0_2) objRememberedValue7;
            Object objRememberedValue8 = B.h_2.c(composer, false, 1385344579);
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(objRememberedValue8);
            }
            F0.f0_2 mutableState7 = (F0.f0_2) objRememberedValue8;
            composer.q(false);
            composer.Y(1385345902);
            // The picker is composed only while mutableState7 is true.
            if ((Boolean) mutableState7.getValue()) {
                // At most 10 attachments in total.
                int size = 10 - attachments.size();
                composer.Y(1385348146);
                Object objRememberedValue9 = composer.N();
                if (objRememberedValue9 == empty) {
                    objRememberedValue9 = new StateSetter(13, mutableState7);
                    composer.i0(objRememberedValue9);
                }
                a4.a producer = (a4.a) objRememberedValue9;
                composer.q(false);
                composer.Y(1385349094);
                boolean changed3 = composer.i(coroutineScope);
                Object objRememberedValue10 = composer.N();
                // onPicked is rebuilt when the coroutine scope changes, so it always writes into
                // attachments through the current scope.
                if (changed3 || objRememberedValue10 == empty) {
                    objRememberedValue10 = new ChatFunctionRef((r4.c_2) coroutineScope, attachments);
                    composer.i0(objRememberedValue10);
                }
                b4.g_2 onPicked = (b4.g_2) objRememberedValue10;
                composer.q(false);
                // Bits 14 of the value passed down are platform's 48 pair shifted right by 3. For
                // example, 32 becomes 4.
                UiHelpersKt.MediaPickerSheet(platform, size, producer, (a4.c_2) onPicked, composer, ((i3 >> 3) & 14) | 384);
            }
            composer.q(false);
            // The dialog's first slot gets onDismiss's pair, shifted from 24576 down into 14.
            EmojiPickerKt.ModalSheet(onDismiss, false, false, klichColors.scrim, null,
                    N0.g_2.b(796196415,
                    new PostEditorScreen(klichColors, null, session, onDismiss, (r4.c_2) coroutineScope, onPosted, attachments, mutableState6, mutableState3, mutableState, mutableState5, mutableState2, platform, 4000, mutableState4,
                    mutableState7), composer), composer, ((i3 >> 12) & 14) | 197040, 16);
            restartText = null;
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentComposable(session, platform, page, restartText, onDismiss, onPosted, changed, 1);
        }
    }

    /**
     * Unlike the other entry points, this one runs no null checks on its arguments.
     */
    public static final void PostDetailSheet(final Session session, final Post post, final a4.a onDismiss, final a4.c_2 onPosted, F0.r_2 composer, final int changed) {
        composer.a0(1910599214);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.i(session) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.i(post) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.i(onDismiss) ? 256 : 128;
        }
        int i2 = (changed & 3072) == 0 ? i | (composer.i(onPosted) ? 2048 : 1024) : i;
        // 1171 masks the low bit of the four pairs (2, 16, 128 and 1024) plus bit 0. 1170 means
        // all four pairs read as unchanged.
        if ((i2 & 1171) == 1170 && composer.D()) {
            composer.S();
        } else {
            KlichColors klichColors = (KlichColors) composer.l(ThemeKt.localColors);
            Object objRememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            m4.A_2 coroutineScope = ((F0.A_2) (objRememberedValue == empty ? e0.a.g(F0.d_2.B(composer), composer) : objRememberedValue)).a;
            composer.Y(-1370627919);
            Object objRememberedValue2 = composer.N();
            F0.Z_2 policy = F0.Z_2.f;
            if (objRememberedValue2 == empty) {
                // The editable text is seeded from post.text only on the first pass. A later post
                // with different text does not reset what the user typed.
                objRememberedValue2 = F0.d_2.Q(post.text, policy);
                composer.i0(objRememberedValue2);
            }
            F0.f0_2 mutableState = (F0.f0_2) objRememberedValue2;
            Object objC = B.h_2.c(composer, false, -1370626123);
            if (objC == empty) {
                objC = F0.d_2.Q(null, policy);
                composer.i0(objC);
            }
            F0.f0_2 mutableState2 = (F0.f0_2) objC;
            Object objC2 = B.h_2.c(composer, false, -1370624243);
            if (objC2 == empty) {
                objC2 = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(objC2);
            }
            F0.f0_2 mutableState3 = (F0.f0_2) objC2;
            composer.q(false);
            // Replies get a shorter length limit.
            int maxLength = post.replyTo != null ? 1000 : 4000;
            composer.Y(-1370617732);
            Object objRememberedValue3 = composer.N();
            if (objRememberedValue3 == empty) {
                int length = post.text.length();
                // Both ends of the selection are the text length, which places the caret after the
                // last character. For example, a 12-character text gives (12, 12).
                long selection = T1.g_2.o(length, length);
                objRememberedValue3 = F0.d_2.Q(new x1.I_2(selection), policy);
                composer.i0(objRememberedValue3);
            }
            F0.f0_2 mutableState4 = (F0.f0_2) objRememberedValue3;
            composer.q(false);
            EmojiPickerKt.ModalSheet(onDismiss, false, false, klichColors.scrim, null,
                    N0.g_2.b(1807664608, new PostCommentContent(klichColors, onDismiss, post, (r4.c_2) coroutineScope, session, onPosted, mutableState3, mutableState, mutableState2, maxLength, mutableState4),
                    composer), composer, ((i2 >> 6) & 14) | 197040, 16);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionInvoker(session, post, onDismiss, onPosted, changed, 7);
        }
    }

    // Feed screen: lazy list, animated overlay and the post dialog.
    public static final void PostScreen(final Session session, final ChatStack nav, final PlatformBridge bridge, F0.r_2 composer, final int changed) {
        b4.i_2.e(session, "session");
        b4.i_2.e(nav, "nav");
        b4.i_2.e(bridge, "platform");
        composer.a0(-460173371);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.i(session) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // nav and bridge each use a flag bit, 64 and 512, to choose between the two
            // comparisons, in the same way platform does above.
            i |= ((changed & 64) == 0 ? composer.g(nav) : composer.i(nav)) ? 32 : 16;
        }
        int i2 = (changed & 384) == 0 ? i | (((changed & 512) == 0 ? composer.g(bridge) : composer.i(bridge)) ? 256 : 128) : i;
        // 147 masks the low bits 2, 16 and 128 plus bit 0. 146 means all three arguments are
        // unchanged.
        if ((i2 & 147) == 146 && composer.D()) {
            composer.S();
        } else {
            KlichColors klichColors = (KlichColors) composer.l(ThemeKt.localColors);
            Object objRememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            m4.A_2 coroutineScope = ((F0.A_2) (objRememberedValue == empty ? e0.a.g(F0.d_2.B(composer), composer) : objRememberedValue)).a;
            composer.Y(-680364475);
            Object objRememberedValue2 = composer.N();
            F0.Z_2 policy = F0.Z_2.f;
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(objRememberedValue2);
            }
            F0.f0_2 mutableState = (F0.f0_2) objRememberedValue2;
            Object objC = B.h_2.c(composer, false, -680362886);
            if (objC == empty) {
                // One PostFeedCache lives for as long as this remembered slot lives. The loader,
                // the list content and onPosted all share it.
                objC = new PostFeedCache();
                composer.i0(objC);
            }
            PostFeedCache postFeedCache = (PostFeedCache) objC;
            Object objC2 = B.h_2.c(composer, false, -680361499);
            if (objC2 == empty) {
                objC2 = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(objC2);
            }
            F0.f0_2 mutableState2 = (F0.f0_2) objC2;
            Object objC3 = B.h_2.c(composer, false, -680359772);
            if (objC3 == empty) {
                objC3 = F0.d_2.Q(Boolean.TRUE, policy);
                composer.i0(objC3);
            }
            F0.f0_2 mutableState3 = (F0.f0_2) objC3;
            Object objC4 = B.h_2.c(composer, false, -680358011);
            if (objC4 == empty) {
                objC4 = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(objC4);
            }
            F0.f0_2 mutableState4 = (F0.f0_2) objC4;
            Object objC5 = B.h_2.c(composer, false, -680353436);
            if (objC5 == empty) {
                objC5 = F0.d_2.Q(Boolean.TRUE, policy);
                composer.i0(objC5);
            }
            F0.f0_2 mutableState5 = (F0.f0_2) objC5;
            composer.q(false);
            N3.A_2 unit = N3.A_2.a;
            composer.Y(-680339283);
            boolean changed2 = composer.i(coroutineScope) | composer.i(session);
            Object objRememberedValue3 = composer.N();
            // The loader is rebuilt whenever the coroutine scope or session changes. The feed
            // cache and the flag states carry over.
            if (changed2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new NativeCompositeState((r4.c_2) coroutineScope, session, postFeedCache, mutableState3, mutableState2, mutableState5, null);
                composer.i0(objRememberedValue3);
            }
            a4.e_2 loadEffect = (a4.e_2) objRememberedValue3;
            composer.q(false);
            F0.d_2.f(composer, loadEffect, unit);
            // Full-size box holding the list and the overlay.
            R0.n_2 modifier = R0.n_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            m1.G_2 measurePolicy = l0.o_2.e(R0.b_2.a, false);
            int compositeKeyHash = composer.P;
            F0.r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, fillMaxSize);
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
            F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setter = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), compositeKeyHash)) {
                e0.a.t(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            boolean zBooleanValue = (Boolean) composer.l(EmojiPickerKt.emojiLocal);
            m0.y_2 listState = m0.B_2.a(composer);
            composer.Y(1681377104);
            boolean zChanged = composer.i(coroutineScope) | composer.i(session) | composer.h(zBooleanValue)
                    | ((i2 & 896) == 256 || (i2 & 512) != 0 && composer.i(bridge)) | composer.g(klichColors);
            int navBits = i2 & 112;
            boolean zChangedAll = zChanged | (navBits == 32 || (i2 & 64) != 0 && composer.i(nav));
            Object objRememberedValue4 = composer.N();
            // The list content captures every piece of state it uses. Any change to the scope,
            // session, emoji flag, bridge, colors or nav rebuilds it.
            if (zChangedAll || objRememberedValue4 == empty) {
                PageListContent pageListContent = new PageListContent(zBooleanValue, postFeedCache, (r4.c_2) coroutineScope, session, mutableState, mutableState3, mutableState2, mutableState5, bridge, klichColors, mutableState4, nav);
                composer.i0(pageListContent);
                objRememberedValue4 = pageListContent;
            }
            a4.c_2 listContent = (a4.c_2) objRememberedValue4;
            composer.q(false);
            V0.a.M(fillMaxSize, listState, null, false, null, null, null, false, listContent, composer, 6, 252);
            composer.Y(1681450174);
            Object objRememberedValue5 = composer.N();
            if (objRememberedValue5 == empty) {
                // Derived from listState, this value is recomputed from the list state rather than
                // stored separately.
                objRememberedValue5 = F0.d_2.G(new StartupTask(4, listState));
                composer.i0(objRememberedValue5);
            }
            F0.b1_2 visibleState = (F0.b1_2) objRememberedValue5;
            composer.q(false);
            Object objRememberedValue6 = composer.N();
            // The overlay gets its own scope, separate from the one used by the feed loader.
            m4.A_2 coroutineScope2 = ((F0.A_2) (objRememberedValue6 == empty ? e0.a.g(F0.d_2.B(composer), composer) : objRememberedValue6)).a;
            androidx.compose.animation.a.b((Boolean) visibleState.getValue(),
                    androidx.compose.foundation.layout.a.l(boxScope.a(modifier, R0.b_2.h), 0.0f, 0.0f, 0.0f, 96, 7),
                    animation.H_2.b(null, 3).a(animation.H_2.d(null, 0.8f, 5)), animation.H_2.c(null, 3).a(animation.H_2.e(0.8f, 5)), null,
                    N0.g_2.b(-1343352157, new SettingsItemContent((r4.c_2) coroutineScope2, 7, listState), composer), composer, 200064, 16);
            composer.q(true);
            composer.Y(-680233503);
            // The post dialog is composed only while mutableState4 is true.
            if ((Boolean) mutableState4.getValue()) {
                composer.Y(-680231240);
                Object objRememberedValue7 = composer.N();
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = new StateSetter(14, mutableState4);
                    composer.i0(objRememberedValue7);
                }
                a4.a producer = (a4.a) objRememberedValue7;
                Object objRememberedValue8 = B.h_2.c(composer, false, -680230496);
                if (objRememberedValue8 == empty) {
                    // Created once, so every post made from this screen goes to the same feed
                    // cache.
                    objRememberedValue8 = new PostListUpdater(postFeedCache, 1);
                    composer.i0(objRememberedValue8);
                }
                a4.c_2 onPosted = (a4.c_2) objRememberedValue8;
                composer.q(false);
                // The dialog gets no page and no partnerPubKeyHex. 221568 marks page, onDismiss
                // and onPosted as fixed (384 + 24576 + 196608). Bridge's bits move from the 896
                // range to 112, so 256 becomes 32.
                PagePostDialog(session, bridge, null, null, producer, onPosted, composer, (i2 & 14) | 221568 | ((i2 >> 3) & 112));
            }
            composer.q(false);
            Boolean bool = (Boolean) mutableState.getValue();
            composer.Y(-680226715);
            int navChanged = navBits != 32 && ((i2 & 64) == 0 || !composer.i(nav)) ? 0 : 1;
            Object objRememberedValue9 = composer.N();
            // This is rebuilt only when nav's bits report a change, using the same test as the
            // list content.
            if (navChanged != 0 || objRememberedValue9 == empty) {
                objRememberedValue9 = new ClearErrorCoroutine(nav, mutableState, null);
                composer.i0(objRememberedValue9);
            }
            a4.e_2 clearErrorCoroutine = (a4.e_2) objRememberedValue9;
            composer.q(false);
            // The key is the current value of mutableState, so each flip of that flag starts this
            // work again.
            F0.d_2.f(composer, clearErrorCoroutine, bool);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DispatchedContent(session, nav, bridge, changed, 2);
        }
    }

}
