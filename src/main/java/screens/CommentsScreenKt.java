/*
 * Builds a comment screen for one post inside the composer: a top bar with a back action, a list,
 * an optional error line, and at the bottom either a notice or an input row with a send button.
 * Two PostFeedCache holders (posts and comments) and four state objects (text, sending, error,
 * commentsDisabled) are created in composer slots and handed to the actions that share them.
 * LoadChatsAction gets posts, comments and commentsDisabled, and ListContentLambda reads the same
 * objects. FieldUpdater gets text and error, and ActionRunner2 gets sending, text, comments and
 * error. The small static readers above unwrap values held by F0.f0_2 delegates.
 */
package screens;

import app.ui.EmojiPickerKt;

import com.velrotix.klich.common.model.Post;
import app.accounttransfer.ClickHandler;
import app.call.PlatformBridge;
import app.chat.ui2.ActionRunner2;
import app.chat.ui2.DialogContentAction;
import app.chat.ui2.FieldUpdater;
import app.chat.ui2.GroupScreenSection;
import app.chat.ui2.ListContentLambda;
import app.chat.ui2.LoadChatsAction;
import app.chat.ui2.PostFeedCache;
import app.sync.ClientSession;
import social.ChatStack;
import java.util.List;
import app.ui.KlichColors;
import app.ui.TypographySet;
import app.ui.Spacing;
import app.ui.ThemeKt;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class CommentsScreenKt {

    /**
     * Casts whatever the delegate holds to List, so a value of another type raises
     * ClassCastException here.
     */
    public static final List readList(F0.f0_2 comments$delegate) {
        return (List) comments$delegate.getValue();
    }

    /**
     * Unboxes the delegate value, so a null value raises NullPointerException and a non-Boolean
     * value raises ClassCastException.
     */
    public static final boolean readFlag(F0.f0_2 isLoading$delegate) {
        return (Boolean) isLoading$delegate.getValue();
    }

    /**
     * Writes the boxed value straight into the delegate, replacing whatever it held.
     */
    public static final void setFlag(F0.f0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final boolean readIsReplying(F0.f0_2 isReplying$delegate) {
        return (Boolean) isReplying$delegate.getValue();
    }

    public static final boolean readIsEnabled(F0.f0_2 isEnabled$delegate) {
        return (Boolean) isEnabled$delegate.getValue();
    }

    public static final String readText(F0.f0_2 text$delegate) {
        return (String) text$delegate.getValue();
    }

    public static final void showCommentsScreen(int flags, F0.r_2 composer, ClientSession session, PlatformBridge platform,
            ChatStack nav, String postId, String pageId) {
        b4.i_2.e(session, "session");
        b4.i_2.e(nav, "nav");
        b4.i_2.e(platform, "platform");
        b4.i_2.e(postId, "postId");
        b4.i_2.e(pageId, "pageId");
        composer.a0(-422284189);
        int dirty;
        // Each parameter gets a pair of codes, chosen only when its bits in flags are clear:
        // session gets 4 or 2, nav 32 or 16, platform 256 or 128, postId 2048 or 1024, and pageId
        // 16384 or 8192. The higher code is used when the composer check returns true.
        if ((flags & 6) == 0) {
            dirty = (composer.i(session) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            // For nav and platform, the extra bit (0x40 or 0x200) picks composer.i instead of
            // composer.g for the comparison.
            dirty |= ((flags & 0x40) == 0 ? composer.g(nav) : composer.i(nav)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? composer.g(platform) : composer.i(platform)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.g(postId) ? 2048 : 1024;
        }
        int changed = (flags & 0x6000) == 0 ? dirty | (composer.g(pageId) ? 16384 : 8192) : dirty;
        // 0x2493 is 9363 and 9362 is 2|16|128|1024|8192. The whole body is skipped only when every
        // parameter holds its lower code, bit 0 is clear and composer.D() is true. If postId got
        // 2048 instead, the masked value is 8338 and the screen is rebuilt.
        if ((changed & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            composer.Y(-1783354436);
            Object postsSlot = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // Every slot follows the same pattern: a new object is built and passed to i0 only
            // when the slot read equals the shared empty marker, so a filled slot keeps its first
            // instance.
            if (postsSlot == empty) {
                postsSlot = new PostFeedCache();
                composer.i0(postsSlot);
            }
            PostFeedCache posts = (PostFeedCache) postsSlot;
            Object commentsSlot = B.h_2.c(composer, false, -1783353060);
            if (commentsSlot == empty) {
                commentsSlot = new PostFeedCache();
                composer.i0(commentsSlot);
            }
            PostFeedCache comments = (PostFeedCache) commentsSlot;
            composer.q(false);
            Object scopeSlot = composer.N();
            // Both branches are cast to F0.A_2 and its field a becomes the scope used by the load
            // and send actions.
            m4.A_2 scope = ((F0.A_2) (scopeSlot == empty ? e0.a.g(F0.d_2.B(composer), composer) : scopeSlot)).a;
            composer.Y(-1783350428);
            Object textSlot = composer.N();
            // The same policy object is used for all four state holders created below.
            F0.Z_2 policy = F0.Z_2.f;
            if (textSlot == empty) {
                textSlot = F0.d_2.Q("", policy);
                composer.i0(textSlot);
            }
            F0.f0_2 text = (F0.f0_2) textSlot;
            Object sendingSlot = B.h_2.c(composer, false, -1783348793);
            if (sendingSlot == empty) {
                sendingSlot = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(sendingSlot);
            }
            F0.f0_2 sending = (F0.f0_2) sendingSlot;
            Object errorSlot = B.h_2.c(composer, false, -1783347121);
            if (errorSlot == empty) {
                errorSlot = F0.d_2.Q(null, policy);
                composer.i0(errorSlot);
            }
            F0.f0_2 error = (F0.f0_2) errorSlot;
            Object disabledSlot = B.h_2.c(composer, false, -1783345017);
            if (disabledSlot == empty) {
                disabledSlot = F0.d_2.Q(Boolean.FALSE, policy);
                composer.i0(disabledSlot);
            }
            F0.f0_2 commentsDisabled = (F0.f0_2) disabledSlot;
            composer.q(false);
            composer.Y(-1783331567);
            // The load action is rebuilt when the scope or session check is true, when pageId got
            // 16384, when postId got 2048, or when the slot is still empty.
            boolean loadChanged = composer.i(scope) | composer.i(session) | (0xe000 & changed) == 16384;
            int postIdBits = changed & 0x1c00;
            boolean loadInvalid = loadChanged | postIdBits == 2048;
            Object loadSlot = composer.N();
            if (loadInvalid || loadSlot == empty) {
                // Receives posts, commentsDisabled and comments, the same objects that the list
                // content and the bottom area read later in this method.
                LoadChatsAction effect = new LoadChatsAction((r4.c_2) scope, session, pageId, postId, posts,
                        commentsDisabled, comments, null);
                composer.i0(effect);
                loadSlot = effect;
            }
            a4.e_2 loadEffect = (a4.e_2) loadSlot;
            composer.q(false);
            // Passes the load action together with postId, so the call is tied to that post
            // identifier.
            F0.d_2.f(composer, loadEffect, postId);
            Post post = (Post) O3.m_2.X(posts.posts);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background = colors.background;
            graphics.Shape rectangleShape = Y0.o_2.a_2;
            R0.q_2 columnModifier = l0.c_2.h(l0.c_2.j(l0.c_2.k(androidx.compose.foundation.a.b(fillMaxSize, background,
                    rectangleShape))));
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int columnHash = composer.P;
            F0.r0_2 columnLocals = composer.n();
            R0.q_2 columnMaterialized = R0.a.d(composer, columnModifier);
            // columnHash, columnLocals and columnMaterialized are read before the node is opened,
            // then written into it in the order measure policy, locals, hash, modifier.
            o1.k_2.B0.getClass();
            o1.i_2 nodeConstructor = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            // O selects between m(nodeConstructor) and l0(). The row and box below repeat the same
            // branch.
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, columnLocals);
            o1.h_2 setHash = o1.j_2.g;
            // The hash is written only when O is true or the slot value differs from columnHash.
            if (composer.O || !b4.i_2.a(composer.N(), columnHash)) {
                e0.a.t(columnHash, composer, columnHash, setHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, columnMaterialized);
            composer.Y(1194192657);
            int navBits = changed & 0x70;
            // backInvalid is 1 when nav got 32, or when the 0x40 bit is set and composer.i(nav) is
            // true; otherwise the stored ClickHandler is kept.
            int backInvalid = navBits != 32 && ((changed & 0x40) == 0 || !composer.i(nav)) ? 0 : 1;
            Object backSlot = composer.N();
            if (backInvalid != 0 || backSlot == empty) {
                backSlot = new ClickHandler(nav, 13);
                composer.i0(backSlot);
            }
            a4.a onBack = (a4.a) backSlot;
            composer.q(false);
            EmojiPickerKt.TopBar(onBack, null, N0.g_2.b(247239438, new GroupScreenSection(colors, 7), composer), null, composer,
                    384, 10);
            R0.q_2 listModifier = l0.v_2.a(modifier);
            composer.Y(1194197724);
            boolean listInvalid = composer.i(post) | composer.i(session)
                    | ((changed & 0x380) == 256 || (changed & 0x200) != 0 && composer.i(platform))
                    | (navBits == 32 || (changed & 0x40) != 0 && composer.i(nav)) | composer.g(colors);
            Object listSlot = composer.N();
            if (listInvalid || listSlot == empty) {
                // The commentsDisabled state is cast to runtime.MutableState here, while every
                // other use treats it as F0.f0_2.
                ListContentLambda content = new ListContentLambda(post, comments, session, platform, nav, posts,
                        colors, (runtime.MutableState) commentsDisabled);
                composer.i0(content);
                listSlot = content;
            }
            app.functional.Transform listContent = (app.functional.Transform) listSlot;
            composer.q(false);
            V0.a.M(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
            String errorMessage = (String) error.getValue();
            composer.Y(1194225879);
            if (errorMessage != null) {
                x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
                C0.w0_2.b(errorMessage, androidx.compose.foundation.layout.a.j(modifier, Spacing.md, 0.0F, 2),
                        colors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 0, 0, 65528);
            }
            composer.q(false);
            // When commentsDisabled is true, the input row is replaced entirely by a centered
            // notice, so no text field or send button exists in that state.
            if ((Boolean) commentsDisabled.getValue()) {
                composer.Y(-1633558798);
                String disabledText = B2.i_2.b("\u0410\u0432\u0442\u043e\u0440 \u0432\u044b\u043a\u043b\u044e\u0447\u0438\u043b \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438");
                x1.J_2 noteStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).note;
                R0.q_2 disabledModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), Spacing.md, 16);
                I1.g_2 textAlign = new I1.g_2(3);
                C0.w0_2.b(disabledText, disabledModifier, colors.secondary, 0L, null, null, null, 0L, null, textAlign,
                        0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65016);
                composer.q(false);
            } else {
                composer.Y(1194241848);
                R0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                // This 8 is used both for the row's vertical padding and for the spacer width
                // between the field and the button.
                float spacing = 8;
                R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(rowWidth, 10, spacing);
                R0.h_2 centerVertically = R0.b_2.m;
                l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                F0.r0_2 rowLocals = composer.n();
                R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
                // Reuses the applier check from the column, because the applier does not change
                // within this call.
                if (!validApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
                F0.d_2.a0(composer, setLocals, rowLocals);
                if (composer.O || !b4.i_2.a(composer.N(), rowHash)) {
                    e0.a.t(rowHash, composer, rowHash, setHash);
                }
                F0.d_2.a0(composer, setModifier, rowMaterialized);
                R0.q_2 weighted = l0.f0_2.a(modifier);
                // 46 sets both the input box height and the height argument given to
                // IconCircleButton, which keeps the two aligned.
                float height = 46;
                R0.q_2 boxModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(
                        S3.f_2.x(androidx.compose.foundation.layout.c_2.j(weighted, height, 0.0F, 2), s0.e_2.a(23)),
                        colors.surface, rectangleShape), 16, 12);
                m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.d, false);
                int boxHash = composer.P;
                F0.r0_2 boxLocals = composer.n();
                R0.q_2 boxMaterialized = R0.a.d(composer, boxModifier);
                if (!validApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
                F0.d_2.a0(composer, setLocals, boxLocals);
                if (composer.O || !b4.i_2.a(composer.N(), boxHash)) {
                    e0.a.t(boxHash, composer, boxHash, setHash);
                }
                F0.d_2.a0(composer, setModifier, boxMaterialized);
                composer.Y(-111744264);
                // Placeholder is shown only while the input is empty
                if ((((String) text.getValue()).length() == 0 ? 1 : 0) != 0) {
                    String hint = B2.i_2.b("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439");
                    x1.J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).body;
                    C0.w0_2.b(hint, null, colors.hint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 65530);
                }
                composer.q(false);
                String currentText = (String) text.getValue();
                composer.Y(-111738583);
                // Unlike the other lambdas, this one has no invalidation check and is built only
                // once, which is enough because text and error are themselves fixed slot objects.
                Object changeSlot = composer.N();
                if (changeSlot == empty) {
                    changeSlot = new FieldUpdater(text, error, 5);
                    composer.i0(changeSlot);
                }
                a4.c_2 onTextChange = (a4.c_2) changeSlot;
                composer.q(false);
                t0.k_2.b(currentText, onTextChange, androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), false, false,
                        x1.J_2.a(((TypographySet) composer.l(ThemeKt.localTypography)).body, colors.onSurface, 0L,
                        null, null, null, 0L, null, 0, 0L, null, null, 16777214), null, null, false, 6, 0, null, null,
                        null, new Y0.O_2(colors.onSurface), null, composer, 805306800, 0, 48600);
                // Closes the box node opened for the text field, so the spacer and button that
                // follow are emitted after it.
                composer.q(true);
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, spacing));
                d1.e_2 sendIcon = T1.g_2.e;
                // The icon is built only while the static field is null, then stored there, so
                // later passes and other callers reuse the same vector.
                if (sendIcon == null) {
                    d1.d_2 builder = new d1.d_2("AutoMirrored.Rounded.Send", true);
                    int defaultFillType = d1.A_2.a;
                    Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                    B.p0_2 path = new B.p0_2(2);
                    path.k(3.4F, 20.4F);
                    path.j(17.45F, -7.48F);
                    path.d(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F);
                    path.i(3.4F, 3.6F);
                    path.d(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F);
                    path.i(2.0F, 9.12F);
                    path.d(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F);
                    path.i(17.0F, 12.0F);
                    path.i(2.87F, 13.88F);
                    path.d(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F);
                    path.j(0.01F, 4.61F);
                    path.d(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F);
                    path.a();
                    d1.d_2.a(builder, path.a_2, fill);
                    sendIcon = builder.b();
                    T1.g_2.e = sendIcon;
                }
                String sendLabel = B2.i_2.b("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c");
                composer.Y(-700601255);
                // Unlike the load action, the send action ignores pageId: only the scope, session
                // and postId checks, or an empty slot, rebuild it.
                boolean sendInvalid = composer.i(scope) | composer.i(session) | postIdBits == 2048;
                Object sendSlot = composer.N();
                if (sendInvalid || sendSlot == empty) {
                    ActionRunner2 action = new ActionRunner2((r4.c_2) scope, sending, text, session, postId,
                            comments, error);
                    composer.i0(action);
                    sendSlot = action;
                }
                a4.a onSend = (a4.a) sendSlot;
                composer.q(false);
                // The button's enabled argument is the negation of j4.n_2.f1 applied to the
                // current text, so it is recomputed on every pass as the text changes.
                EmojiPickerKt.IconCircleButton(sendIcon, sendLabel, onSend, null, !j4.n_2.f1((String) text.getValue()), height,
                        false, composer, 196608, 72);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        // When an update scope is returned, it receives a DialogContentAction built from the five
        // arguments and the original flags rather than the computed codes.
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DialogContentAction(session, nav, platform, postId, pageId, flags);
        }
    }
}
