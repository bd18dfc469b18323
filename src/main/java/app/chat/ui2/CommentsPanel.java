/*
 * Draws the social-feed pieces of the chat app: chat-style post bubbles, full post cards with
 * action badges, the post and page-post editors, the feed and page/profile screens, a search
 * screen and routing entry points that forward to the comments and page screens. A ClientSession
 * passed in from outside supplies posts, contacts, the own identity and flows. A PostFeedCache is
 * remembered per screen and handed down into cards and callbacks, which read like flags from
 * `subscribed`, counts from `counts`, comment numbers from `getLabels()` and pages from
 * `attachments`. Each composable first folds its `changed` argument into a per-parameter bit mask
 * and skips its body when no field reports a change and the composer allows it. Otherwise it lays
 * out nodes, keeps state and callbacks in remembered slots and rebuilds a callback only when the
 * mask or a composer check shows one of its inputs changed. At the end it stores a lambda holding
 * the same arguments, so the method can be called again with them.
 */
package app.chat.ui2;

import app.ui.MarkdownRenderer;
import app.ui.EmojiPickerKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import avatar.Avatars;
import app.chat.ChatUi;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.Contact;
import common.IndexedCallback;
import java.util.Map;
import app.call.PlatformBridge;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.i18n.Messages;
import com.velrotix.klich.common.model.Page;
import social.ChatStack;
import app.sync.StartupTask;
import app.accounttransfer.SettingsItemContent;
import app.sync.TextStateLambda;
import icons.MediaIcons;
import java.util.List;
import resources.StringResources;
import util.ListHashing;
import util.PerfTracker;
import app.call.VoiceTask;
import app.call.VideoControlAction;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import app.ui.Dimens;
import app.ui.ScreenRestarter;
import box.BoxLayout;
import box.Insets;
import checks.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyList;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.model.Settings;
import composehelpers.GroupHelper;
import coroutines.CoroutineScope;
import coroutinesinternal.ContextScope;
import icons.Icons;
import java.util.Iterator;
import lambdas.ComposableLambdas;
import animation.ComposeLayoutHelper;
import lazy.LazyLists;
import measure.MeasurePolicy;
import node.KeySetter;
import node.NodeFactory;
import node.NodeSetters;
import runtime.Applier;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.CompositionContext;
import state.MutableState;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import runtime.SlotEmptyMarker;
import runtime.SlotPolicy;
import runtime.State2;
import strings.Strings;
import text.StringUtils;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierRoot;
import ui.graphics.Brush;
import vector.ImageVector;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.links.LinkAction;
import app.picker.ContactPickerKt;
import app.ui.Spacing;
import androidx.compose.ui.focus.FocusRequester;
import screens.CommentsScreenKt;
import app.accounttransfer.ClickHandler;
import app.chat.ui.UiHelpersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CommentsPanel {

    // Display names of known link hosts.
    public static final Map siteNamesByDomain = O3.B_2.A(new N3.j_2("reddit.com", "Reddit"), new N3.j_2("x.com", "X"),
            new N3.j_2("twitter.com", "X"), new N3.j_2("youtube.com", "YouTube"),
            new N3.j_2("instagram.com", "Instagram"), new N3.j_2("threads.net", "Threads"),
            new N3.j_2("threads.com", "Threads"));

    /**
     * Draws a tappable row made of an icon and, only when count is above zero, the count as text,
     * both in the same tint. PostCard uses it for the comment, forward, like and share actions.
     * For forward and share it passes a count of 0, so those rows show the icon alone.
     */
    public static final void drawCountBadge(d1.e_2 icon, int count, long tint, a4.a onClick, F0.r_2 composer, int changed) {
        // This fixed scope object is not a parameter, yet it is checked in the first field of the
        // mask, so the remaining parameters start at the second field.
        l0.g0_2 rowScope = l0.g0_2.a;
        composer.a0(-1781980273);
        int dirty;
        // Each input owns a field in the mask: 0x6 for the row scope, 0x30 icon, 0x180 count,
        // 0xc00 tint and 0x6000 onClick. When the caller left a field at zero, the composer is
        // asked, and the higher bit of the pair is set when the check returns true, the lower bit
        // otherwise. Example: a changed count adds 256, an unchanged one adds 128.
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(count) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 plus both bits of the three lowest-order fields and the low bit of
        // the two others; 9362 (0x2492) requires bit 0 clear and only the lower bit set in each
        // field, meaning no input reported a change. Only then, and only when composer.D() also
        // agrees, is the body skipped.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            // An outer box node holds the clickable row; the box's modifier comes from l0.f0_2.a
            // applied to the empty modifier.
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 scopedModifier = l0.f0_2.a(modifier);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
            int boxHash = composer.P;
            F0.r0_2 boxLocals = composer.n();
            R0.q_2 boxModifier = R0.a.d(composer, scopedModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            // Every node below repeats this check: when composer.a is not an F0.e_2, F0.d_2.K()
            // runs and `throw null` raises a NullPointerException, so a wrong applier never
            // reaches the node calls.
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            // composer.O picks between creating the node from nodeFactory through m() and calling
            // l0() instead, the same split every node in this file uses.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, boxLocals);
            o1.h_2 setCompositeHash = o1.j_2.g;
            // The hash step via e0.a.t runs when composer.O is set or when the value read back
            // differs from the stored hash, so an unchanged hash costs only the comparison.
            if (composer.O || !b4.i_2.a(composer.N(), boxHash)) {
                e0.a.t(boxHash, composer, boxHash, setCompositeHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, boxModifier);
            // The row is clipped with s0.e_2.a, made clickable with onClick, then padded by 10 and
            // 7; the click area therefore includes the padding around icon and count.
            R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(S3.f_2.x(modifier, s0.e_2.a),
                    false, null, onClick, 7), 10, 7);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.r0_2 rowLocals = composer.n();
            R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
            if (!validApplier) {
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
            if (composer.O || !b4.i_2.a(composer.N(), rowHash)) {
                e0.a.t(rowHash, composer, rowHash, setCompositeHash);
            }
            F0.d_2.a0(composer, setModifier, rowMaterialized);
            R0.q_2 iconSize = androidx.compose.foundation.layout.c_2.n(modifier, 20);
            // Shifting the mask right by 3 moves the icon's field from 0x30 into 0x6, the first
            // field of the icon call. Tint sits in the fourth field in both calls, so its bits
            // pass through unshifted with 0x1c00, and 0x1b0 fills the two fields between them with
            // both bits set.
            int shifted = dirty >> 3;
            C0.I_2.a(icon, null, iconSize, tint, composer, shifted & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            composer.Y(804324137);
            // A zero or negative count draws no spacer and no text, leaving the icon alone.
            if (count > 0) {
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 6));
                // Here the tint is the third argument, so the same shift moves its bits from 0xc00
                // into 0x380; the text is the count's decimal form, e.g. "12".
                C0.w0_2.b(String.valueOf(count), null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((TypographySet) composer.l(ThemeKt.localTypography)).label, composer, shifted & 0x380, 0, 65530);
            }
            B.h_2.o(composer, false, true, true);
        }
        // When the composer returns a scope object, its `d` receives a lambda holding the original
        // arguments and the caller's `changed`, not the derived mask, so a rerun recomputes every
        // change bit from scratch.
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IconActionFunction(icon, count, tint, onClick, changed);
        }
    }

    /**
     * Draws one post as a chat bubble in a row. Own posts get the primary colour and no avatar;
     * other posts get a tappable avatar that opens the author through the navigator plus the
     * author's name as a caption. Tapping the bubble goes through a StateSetter over `isOpen`,
     * which feeds the popup menu. The menu content receives `requestJob`, and while that flag is
     * true a PostDetailSheet is drawn on top. The footer holds a like toggle with its count and
     * the post time.
     */
    public static final void drawPostCard(ClientSession chatRepository, PlatformBridge platformBridge, ChatStack navigator,
            Post post, PostFeedCache postCache, boolean isCurrentLevel, a4.a onClick, F0.r_2 composer, int changed) {
        composer.a0(-858297924);
        int partial;
        if ((changed & 6) == 0) {
            partial = (composer.i(chatRepository) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of the caller's `changed` selects composer.i instead of composer.g for the
            // platform bridge; navigator and bit 0x200 follow the same rule below.
            partial |= ((changed & 0x40) == 0 ? composer.g(platformBridge) : composer.i(platformBridge)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partial |= ((changed & 0x200) == 0 ? composer.g(navigator) : composer.i(navigator)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partial |= composer.i(post) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partial |= composer.g(postCache) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            partial |= composer.h(isCurrentLevel) ? 131072 : 65536;
        }
        // onClick owns the seventh field, 0x180000, and a changed onClick adds 1048576 (0x100000).
        int dirty = (0x180000 & changed) == 0 ? partial | (composer.i(onClick) ? 1048576 : 524288) : partial;
        // Mask and value follow the same rule as in drawCountBadge, widened to seven fields:
        // 0x92493 against 599186 (0x92492).
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            Object rememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // The scope object comes from the remembered slot, or from e0.a.g when the slot still
            // holds the empty marker. Its `a` value is later handed to the like callback and to
            // the popup menu.
            m4.A_2 coroutineScope = ((F0.A_2) (rememberedValue == empty ? e0.a.g(F0.d_2.B(composer), composer)
                    : rememberedValue)).a;
            // The name starts from the repository's postAuthorName. Own posts replace it with the
            // own profile's displayName, kept only when j4.n_2.f1 returns false for it. Other
            // posts replace it with ChatUi.displayNameFor when the author is found among contacts,
            // and keep the repository's name otherwise.
            boolean isMine = b4.i_2.a(post.author, chatRepository.getOwnPeerId());
            String authorName = chatRepository.postAuthorName(post);
            if (isMine) {
                String profileName = chatRepository.getOwnProfile().displayName;
                if (!j4.n_2.f1(profileName)) {
                    authorName = profileName;
                }
            } else {
                Contact contact = chatRepository.contacts.find(post.author);
                if (contact != null) {
                    authorName = ChatUi.displayNameFor(chatRepository.getOwnPeerId(), contact);
                }
            }

            composer.Y(1702688532);
            Object rememberedValue2 = composer.N();
            F0.Z_2 statePolicy = F0.Z_2.f;
            if (rememberedValue2 == empty) {
                // `isOpen` starts false and is written only through the StateSetter callbacks
                // built below; its value opens the popup menu.
                rememberedValue2 = F0.d_2.Q(Boolean.FALSE, statePolicy);
                composer.i0(rememberedValue2);
            }
            F0.f0_2 isOpen = (F0.f0_2) rememberedValue2;
            Object requestInProgress = B.h_2.c(composer, false, 1702690484);
            if (requestInProgress == empty) {
                // `requestJob` also starts false and is passed into the popup menu content, which
                // is the only place shown that receives it.
                requestInProgress = F0.d_2.Q(Boolean.FALSE, statePolicy);
                composer.i0(requestInProgress);
            }
            F0.f0_2 requestJob = (F0.f0_2) requestInProgress;
            composer.q(false);
            composer.Y(1702691905);
            // The detail sheet is composed only while `requestJob` is true. Its dismiss callback
            // is a StateSetter over the same flag, remembered once, so it always targets this
            // card's flag.
            if ((Boolean) requestJob.getValue()) {
                composer.Y(1702693612);
                Object rememberedValue3 = composer.N();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateSetter(15, requestJob);
                    composer.i0(rememberedValue3);
                }
                a4.a retry = (a4.a) rememberedValue3;
                composer.q(false);
                composer.Y(1702694602);
                // True only when the cache's field holds exactly the changed bit 0x4000; then the
                // post-list updater is rebuilt so it closes over the current cache.
                int cacheChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValue4 = composer.N();
                if (cacheChanged != 0 || rememberedValue4 == empty) {
                    rememberedValue4 = new PostListUpdater(postCache, 2);
                    composer.i0(rememberedValue4);
                }
                a4.c_2 onVotesChanged = (a4.c_2) rememberedValue4;
                composer.q(false);
                // The session field passes through with 0xe. `>> 6 & 0x70` moves the post's field
                // from 0xc00 here into the sheet's second field, and 0x180 fills the field of the
                // remembered dismiss callback. The onPosted field is left zero, so the sheet asks
                // the composer about it.
                PostDetailSheet(chatRepository, post, retry, onVotesChanged, composer, dirty & 0xe | 0x180 | dirty >> 6 & 0x70);
            }
            composer.q(false);
            P0.t_2 likedByPost = postCache.subscribed;
            String postId = post.id;
            // Only a stored TRUE counts as upvoted; a missing entry or FALSE gives false.
            boolean isUpvoted = b4.i_2.a(likedByPost.get(postId), Boolean.TRUE);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 10,
                    3);
            // Own and foreign posts use different horizontal arrangements, l0.j_2.b and l0.j_2.a,
            // which places own bubbles apart from others in the row.
            l0.e0_2 rowPolicy = l0.d0_2.b(isMine ? l0.j_2.b : l0.j_2.a, R0.b_2.m, composer, 48);
            int rowHash = composer.P;
            F0.r0_2 rowLocals = composer.n();
            R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            Object applier = composer.a;
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, rowLocals);
            o1.h_2 setCompositeHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), rowHash)) {
                e0.a.t(rowHash, composer, rowHash, setCompositeHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, rowMaterialized);
            composer.Y(-136362249);
            R0.i_2 topStart = R0.b_2.a;
            // The avatar box is composed only for foreign posts, so own bubbles lose the avatar
            // and its click target entirely.
            if (!isMine) {
                R0.q_2 clipped = S3.f_2.x(modifier, s0.e_2.a);
                composer.Y(-136360685);
                // The navigator counts as changed when its field equals 256 exactly, or when the
                // caller set bit 0x200 and composer.i reports a change.
                boolean navigatorChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.i(navigator);
                boolean invalid = composer.i(post) | navigatorChanged;
                Object rememberedValue5 = composer.N();
                if (invalid || rememberedValue5 == empty) {
                    // Rebuilt when the post or the navigator changes, so a reused slot never opens
                    // a previous post's author.
                    rememberedValue5 = new PostActionCallback(navigator, post, 0);
                    composer.i0(rememberedValue5);
                }
                a4.a openAuthorProfile = (a4.a) rememberedValue5;
                composer.q(false);
                R0.q_2 clickable = androidx.compose.foundation.a.f(clipped, false, null, openAuthorProfile, 7);
                m1.G_2 avatarPolicy = l0.o_2.e(topStart, false);
                int avatarHash = composer.P;
                F0.r0_2 avatarLocals = composer.n();
                R0.q_2 avatarMaterialized = R0.a.d(composer, clickable);
                if (!(applier instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, avatarPolicy);
                F0.d_2.a0(composer, setLocals, avatarLocals);
                if (composer.O || !b4.i_2.a(composer.N(), avatarHash)) {
                    e0.a.t(avatarHash, composer, avatarHash, setCompositeHash);
                }
                F0.d_2.a0(composer, setModifier, avatarMaterialized);
                // Avatar size is 32; `dirty & 0xe` passes the session's bits and 0xc00 fills the
                // size field.
                Avatars.UserAvatar(chatRepository, post.author, authorName, 32, null, false, composer, dirty & 0xe | 0xc00, 48);
                composer.q(true);
            }
            composer.q(false);
            float spacing = 6;
            // The bubble gets a start padding of `spacing` (6), and 300 is passed as the width
            // figure to c_2.t; the media preview below uses 260 in the same place.
            R0.q_2 bubbleWidth = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.l(modifier, spacing, 0.0F,
                    0.0F, 0.0F, 14), 0.0F, 300, 1);
            float corner = 20;
            // The corner next to the author is less rounded.
            R0.q_2 bubbleClip = S3.f_2.x(bubbleWidth, s0.e_2.b(corner, corner, isMine ? spacing : corner, isMine ? corner : spacing));
            long bubbleColor;
            if (isMine) {
                bubbleColor = colors.primary;
            } else {
                bubbleColor = colors.surfaceVariant;
            }
            // Own bubbles use colors.primary and foreign ones colors.surfaceVariant.
            R0.q_2 bubble = androidx.compose.foundation.a.b(bubbleClip, bubbleColor, Y0.o_2.a_2);
            composer.Y(-136346528);
            Object rememberedValue6 = composer.N();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateSetter(16, isOpen);
                composer.i0(rememberedValue6);
            }
            a4.a toggleOpen = (a4.a) rememberedValue6;
            Object rememberedValue7 = B.h_2.c(composer, false, -136347117);
            if (rememberedValue7 == empty) {
                // The second click callback is an IndexedCallback built once with 20 and never
                // rebuilt, since its slot is checked only against the empty marker.
                rememberedValue7 = new IndexedCallback(20);
                composer.i0(rememberedValue7);
            }
            a4.a markRead = (a4.a) rememberedValue7;
            composer.q(false);
            // Both callbacks go to a.h on the bubble, so the toggle for `isOpen` is tied to the
            // whole bubble area.
            R0.q_2 clickable2 = androidx.compose.foundation.a.h(bubble, toggleOpen, markRead);
            float padding = 14;
            R0.q_2 usePlainModifier = androidx.compose.foundation.layout.a.i(clickable2, padding, 9);
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int columnHash = composer.P;
            F0.r0_2 columnLocals = composer.n();
            R0.q_2 columnMaterialized = R0.a.d(composer, usePlainModifier);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            F0.d_2.a0(composer, setLocals, columnLocals);
            if (composer.O || !b4.i_2.a(composer.N(), columnHash)) {
                e0.a.t(columnHash, composer, columnHash, setCompositeHash);
            }
            F0.d_2.a0(composer, setModifier, columnMaterialized);
            // Text on own bubbles uses onPrimary to contrast with the primary fill; foreign
            // bubbles use the primary colour.
            long textColor = isMine ? colors.onPrimary : colors.primary;
            composer.Y(-1377036142);
            // The name caption is drawn only for foreign posts, in the caption style with C1.D_2.g
            // applied.
            if (!isMine) {
                C0.w0_2.b(authorName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        x1.J_2.a(((TypographySet) composer.l(ThemeKt.localTypography)).caption, 0L, 0L, C1.D_2.g, null, null, 0L, null, 0, 0L, null,
                        null, 16777211), composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.Y(-1377031602);
            // The body is skipped when j4.n_2.f1 returns true for the post text, so a media-only
            // post shows just its preview.
            if (!j4.n_2.f1(post.text)) {
                x1.J_2 markdownTypography = ((TypographySet) composer.l(ThemeKt.localTypography)).body;
                MarkdownRenderer.Markdown(post.text, (x1.TextStyle) markdownTypography, textColor, null, composer, 0, 8);
            }
            composer.q(false);
            composer.Y(-1377028147);
            // allMedia() is read twice and cast to ArrayList for the preview; the preview gets a
            // top padding of 6 and 260 as its width figure.
            if (!post.allMedia().isEmpty()) {
                ChatUtils.mediaPreview(platformBridge, chatRepository, (java.util.ArrayList) post.allMedia(),
                        androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.l(modifier, 0.0F, spacing,
                        0.0F, 0.0F, 13), 0.0F, 260, 1), composer, dirty & 0xe | 0xc00 | dirty & 0x70);
            }
            composer.q(false);
            R0.g_2 centerHorizontally = R0.b_2.q;
            // The footer row is built on a HorizontalAlignElement with the horizontal-centre
            // alignment instead of the plain modifier.
            HorizontalAlignElement alignElement = new HorizontalAlignElement(centerHorizontally);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.b_2 start = l0.j_2.a;
            l0.e0_2 footerPolicy = l0.d0_2.b(start, centerVertically, composer, 48);
            int footerHash = composer.P;
            F0.r0_2 footerLocals = composer.n();
            R0.q_2 footerMaterialized = R0.a.d(composer, alignElement);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, footerPolicy);
            F0.d_2.a0(composer, setLocals, footerLocals);
            if (composer.O || !b4.i_2.a(composer.N(), footerHash)) {
                e0.a.t(footerHash, composer, footerHash, setCompositeHash);
            }
            F0.d_2.a0(composer, setModifier, footerMaterialized);
            R0.q_2 likeClip = S3.f_2.x(modifier, s0.e_2.a);
            composer.Y(-2009525125);
            // The like callback is rebuilt when the cache's field is exactly changed or when the
            // scope, the repository or the post reports a change, so a recycled card never writes
            // likes for another post.
            boolean likeInvalid = (dirty & 0xe000) == 16384 | composer.i(coroutineScope) | composer.i(chatRepository) | composer.i(post);
            Object rememberedValue8 = composer.N();
            if (likeInvalid || rememberedValue8 == empty) {
                LikeCallback likeCallback = new LikeCallback(postCache, coroutineScope, chatRepository, post, 4);
                composer.i0(likeCallback);
                rememberedValue8 = likeCallback;
            }
            a4.a toggleLike = (a4.a) rememberedValue8;
            composer.q(false);
            R0.q_2 likeModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(likeClip, false, null, toggleLike,
                    7), 4, 2);
            m1.G_2 likeBoxPolicy = l0.o_2.e(topStart, false);
            int likeBoxHash = composer.P;
            F0.r0_2 likeBoxLocals = composer.n();
            R0.q_2 likeBoxMaterialized = R0.a.d(composer, likeModifier);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, likeBoxPolicy);
            F0.d_2.a0(composer, setLocals, likeBoxLocals);
            if (composer.O || !b4.i_2.a(composer.N(), likeBoxHash)) {
                e0.a.t(likeBoxHash, composer, likeBoxHash, setCompositeHash);
            }
            F0.d_2.a0(composer, setModifier, likeBoxMaterialized);
            l0.e0_2 likeRowPolicy = l0.d0_2.b(start, centerVertically, composer, 48);
            int likeRowHash = composer.P;
            F0.r0_2 likeRowLocals = composer.n();
            R0.q_2 likeRowMaterialized = R0.a.d(composer, modifier);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, likeRowPolicy);
            F0.d_2.a0(composer, setLocals, likeRowLocals);
            if (composer.O || !b4.i_2.a(composer.N(), likeRowHash)) {
                e0.a.t(likeRowHash, composer, likeRowHash, setCompositeHash);
            }
            F0.d_2.a0(composer, setModifier, likeRowMaterialized);
            // The icon is chosen by the same upvoted flag: F.l_2.s() when upvoted, E.g_2.v()
            // otherwise.
            d1.e_2 likeIcon = isUpvoted ? F.l_2.s() : E.g_2.v();
            String likeLabel = Messages.tr("Нравится");
            R0.q_2 iconSize = androidx.compose.foundation.layout.c_2.n(modifier, padding);
            // Alpha is 1.0 for upvoted and 0.55 otherwise, applied to the bubble's text colour, so
            // the icon keeps the bubble's contrast.
            long tint = Y0.s_2.b(isUpvoted ? 1.0F : 0.55F, textColor);
            C0.I_2.a(likeIcon, likeLabel, iconSize, tint, composer, 384, 0);
            Integer likeCount = (Integer) postCache.counts.get(postId);
            // A missing count is taken as 0 and, by the check that follows, shows no number.
            int count = likeCount != null ? likeCount : 0;
            composer.Y(-557160068);
            if (count > 0) {
                // s.q_2.c gets the count and a space, then the result is drawn at 0.7 alpha in the
                // caption style.
                String label = s.q_2.c(count, " ");
                x1.J_2 meta = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
                C0.w0_2.b(label, null, Y0.s_2.b(0.7F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        meta, composer, 0, 0, 65530);
            }
            B.h_2.o(composer, false, true, true);
            String str = ChatUi.formatTime(post.ts);
            // Any positive editedAt appends the localized edited marker to the formatted time;
            // zero or negative leaves the time alone.
            boolean edited = post.editedAt > 0L;
            str = str.concat(edited ? Messages.tr(" · изменено") : "");
            String postTime = str;
            x1.J_2 timeStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
            long timeColor = Y0.s_2.b(0.55F, textColor);
            C0.w0_2.b(postTime, androidx.compose.foundation.layout.a.l(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), timeColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 48, 0, 65528);
            composer.q(true);
            boolean menuExpanded = (Boolean) isOpen.getValue();
            composer.Y(-1376991904);
            Object rememberedValue9 = composer.N();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new StateSetter(17, isOpen);
                composer.i0(rememberedValue9);
            }
            a4.a dismissMenu = (a4.a) rememberedValue9;
            composer.q(false);
            // The menu's open state is read from `isOpen`, and its dismiss is a remembered
            // StateSetter over the same flag. The content lambda receives the post, platform,
            // ownership, the level flag, the scope, the repository, onClick and both flags.
            EmojiPickerKt.PopupMenu(menuExpanded, dismissMenu, N0.g_2.b(689257524, new PostPopupMenu(post, platformBridge, isMine,
                    isCurrentLevel, coroutineScope, chatRepository, onClick, isOpen, requestJob), composer),
                    composer, 432);
            composer.q(true);
            composer.q(true);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new MediaPostContent(chatRepository, platformBridge, navigator, post, postCache, isCurrentLevel, onClick, changed);
        }
    }

    /**
     * Sets the Boolean directly; the three setters differ only in the state type the caller holds.
     */
    public static final void setFlag(F0.f0_2 flag, boolean value) {
        flag.setValue(value);
    }

    // The same setter for callers that hold the flag under the real MutableState name.
    public static final void setFlag2(androidx.compose.runtime.MutableState flag, boolean value) {
        flag.setValue(value);
    }

    // The same setter for a dialog's visibility flag held as a MutableValueHolder.
    public static final void setDialogFlag(uistate.MutableValueHolder flag, boolean value) {
        flag.setValue(value);
    }

    // Reusable toggle switch.
    public static final void ToggleSwitch(boolean checked, a4.c_2 onChange, F0.r_2 composer, final int changed) {
        // Only onChange is checked for null; `checked` is a primitive and cannot be null.
        b4.i_2.e(onChange, "onChange");
        composer.a0(938197754);
        // Change-tracking bits for the parameters.
        int i;
        // `checked` owns field 0x6 and onChange field 0x30; the body is skipped when 19 (0x13)
        // masked from the mask equals 18, meaning bit 0 is clear and both fields report no change.
        if ((changed & 6) == 0) {
            i = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.i(onChange) ? 32 : 16) : i) & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            KlichColors klichColors = (KlichColors) composer.l(ThemeKt.localColors);
            // A full-width card wraps the content lambda. The lambda captures onChange, the theme
            // colours and `checked`, so a new `checked` value reaches it only through a
            // recomposition of this method.
            EmojiPickerKt.Card(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0f),
                    N0.g_2.b(1689944887, new GroupSectionContent(1, onChange, klichColors, checked), composer), composer, 54, 0);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The restart lambda gets `changed`, onChange and `checked` in that order, which
            // differs from this method's parameter order.
            scopeUpdate.d = new ContentWrapper(changed, onChange, checked);
        }
    }

    // Post-to-page dialog.
    public static final void PagePostDialog(final ClientSession session, final PlatformBridge platform, final Page page, final String partnerPubKeyHex, final a4.a onDismiss, final a4.c_2 onPosted, F0.r_2 composer, final int changed) {
        // page and partnerPubKeyHex are not checked for null; PostScreen passes null for both, so
        // the dialog must cope with no preselected page.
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
            i |= ((changed & 64) == 0 ? composer.g(platform) : composer.i(platform)) ? 32 : 16;
        }
        // `| 3072` fills the partnerPubKeyHex field (0xc00) with both bits, so the composer is
        // never asked about it.
        int i2 = ((changed & 384) == 0 ? i | (composer.i(page) ? 256 : 128) : i) | 3072;
        if ((changed & 24576) == 0) {
            i2 |= composer.i(onDismiss) ? 16384 : 8192;
        }
        int i3 = (196608 & changed) == 0 ? i2 | (composer.i(onPosted) ? 131072 : 65536) : i2;
        String restartText;
        // The five parameter fields use mask 74899 (0x12493) against 74898 (0x12492), the same
        // rule as the other methods in this file.
        if ((i3 & 74899) == 74898 && composer.D()) {
            composer.S();
            restartText = partnerPubKeyHex;
        } else {
            KlichColors klichColors = (KlichColors) composer.l(ThemeKt.localColors);
            Object objRememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // The scope object is created through e0.a.g only when its slot is empty. It is cast
            // to r4.c_2 for the attachment callback and the editor content.
            m4.A_2 coroutineScope = ((F0.A_2) (objRememberedValue == empty ? e0.a.g(F0.d_2.B(composer), composer) : objRememberedValue)).a;
            composer.Y(1385314626);
            Object objRememberedValue2 = composer.N();
            F0.Z_2 policy = F0.Z_2.f;
            if (objRememberedValue2 == empty) {
                // The page state is seeded from `page` only while its slot is empty. A later call
                // with a different page leaves the held value alone.
                objRememberedValue2 = F0.d_2.Q(page, policy);
                composer.i0(objRememberedValue2);
            }
            F0.f0_2 mutableState = (F0.f0_2) objRememberedValue2;
            Object objAsList2 = B.h_2.c(composer, false, 1385316341);
            if (objAsList2 == empty) {
                // Starts as O3.v_2.a and is passed to the PagesLoader below and to the editor
                // content.
                objAsList2 = F0.d_2.Q(O3.v_2.a, policy);
                composer.i0(objAsList2);
            }
            F0.f0_2 mutableState2 = (F0.f0_2) objAsList2;
            composer.q(false);
            N3.A_2 unit = N3.A_2.a;
            composer.Y(1385318861);
            // Along with the composer check on the session, this tests whether the
            // partnerPubKeyHex field equals 2048.
            boolean changed2 = (i3 & 7168) == 2048 | composer.i(session);
            Object objRememberedValue3 = composer.N();
            if (changed2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new PagesLoader(mutableState2, session, null, null);
                composer.i0(objRememberedValue3);
            }
            a4.e_2 loadEffect = (a4.e_2) objRememberedValue3;
            composer.q(false);
            // The loader is handed to F0.d_2.f together with the Unit constant as the key
            // argument.
            F0.d_2.f(composer, loadEffect, unit);
            composer.Y(1385321792);
            Object objRememberedValue4 = composer.N();
            if (objRememberedValue4 == empty) {
                // Text, selection, attachment list, a null-initialised state and two false flags
                // are all seeded once and passed into the editor sheet.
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
            // The media picker sheet is composed only while this flag is true; its dismiss is a
            // remembered StateSetter over the same flag.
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
                if (changed3 || objRememberedValue10 == empty) {
                    // Rebuilt whenever the scope reports a change. It captures the attachment
                    // list, so picked items land in the same list the editor shows.
                    objRememberedValue10 = new ChatFunctionRef((r4.c_2) coroutineScope, attachments);
                    composer.i0(objRememberedValue10);
                }
                b4.g_2 onPicked = (b4.g_2) objRememberedValue10;
                composer.q(false);
                // `(i3 >> 3) & 14` moves the platform's field from 0x70 into the picker's first
                // field, and 384 (0x180) fills the field of the remembered dismiss callback.
                UiHelpersKt.MediaPickerSheet(platform, size, producer, (Transform) ((kotlin.jvm.functions.Function1) onPicked)::invoke, composer, ((i3 >> 3) & 14) | 384);
            }
            composer.q(false);
            // The editor runs inside a modal sheet with the theme scrim; 4000 is passed into the
            // editor content next to the shared states. `(i3 >> 12) & 14` moves onDismiss's field
            // from 0xe000 into the sheet's first field.
            EmojiPickerKt.ModalSheet(onDismiss, false, false, klichColors.scrim, null,
                    N0.g_2.b(796196415,
                    new PostEditorScreen(klichColors, null, session, onDismiss, (r4.c_2) coroutineScope, onPosted, attachments, mutableState6, mutableState3, mutableState, mutableState5, mutableState2, platform, 4000, mutableState4,
                    mutableState7), composer), composer, ((i3 >> 12) & 14) | 197040, 16);
            // A full composition hands null to the restart lambda in the partnerPubKeyHex
            // position.
            restartText = null;
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentComposable(session, platform, page, restartText, onDismiss, onPosted, changed, 1);
        }
    }

    /**
     * Opens a modal sheet for one post, whose content is PostCommentContent. It starts from the
     * post's text with the caret at its end, a null state, a false flag and a length limit chosen
     * by whether the post is a reply. Called from drawPostCard and PostCard with a dismiss
     * callback over their own flags and a PostListUpdater over the shared cache as onPosted.
     */
    public static final void PostDetailSheet(final ClientSession session, final Post post, final a4.a onDismiss, final a4.c_2 onPosted, F0.r_2 composer, final int changed) {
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
        // Four fields: mask 1171 (0x493) against 1170 (0x492).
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
                // The editable text is seeded from post.text once; a later call with another post
                // keeps the first text until the slot is dropped.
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
                // The selection is collapsed at the end of the text. Example: for "hello" both
                // ends are 5, so typing continues after the last character.
                int length = post.text.length();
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
            // The restart lambda is an ActionInvoker built with the same four values, `changed`
            // and 7.
            scopeUpdate.d = new ActionInvoker(session, post, onDismiss, onPosted, changed, 7);
        }
    }

    // Feed screen: lazy list, animated overlay and the post dialog.
    public static final void PostScreen(final ClientSession session, final ChatStack nav, final PlatformBridge bridge, F0.r_2 composer, final int changed) {
        // The bridge is checked under the name "platform", which is the name reported in the
        // null-check message.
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
            i |= ((changed & 64) == 0 ? composer.g(nav) : composer.i(nav)) ? 32 : 16;
        }
        // The bridge owns field 0x380, with bit 0x200 choosing composer.i over composer.g, as for
        // the navigator in field 0x70.
        int i2 = (changed & 384) == 0 ? i | (((changed & 512) == 0 ? composer.g(bridge) : composer.i(bridge)) ? 256 : 128) : i;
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
            // `mutableState` starts false; its value is the key of the ClearErrorCoroutine effect
            // at the end, so that effect restarts each time the value flips.
            F0.f0_2 mutableState = (F0.f0_2) objRememberedValue2;
            Object objC = B.h_2.c(composer, false, -680362886);
            if (objC == empty) {
                // One PostFeedCache lives for the screen's lifetime in composition and is shared
                // by the list content, the load effect and the dialog's onPosted callback.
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
                // Two states start true and two start false. States 2, 3 and 5 go to the load
                // effect, and all of them, including the dialog flag, go to the list content.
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
            if (changed2 || objRememberedValue3 == empty) {
                // The load effect is rebuilt when the scope or the session changes. It fills the
                // shared cache and updates the three flags passed to it.
                objRememberedValue3 = new StickerPackSaveEffect((r4.c_2) coroutineScope, session, postFeedCache, (runtime.MutableState) mutableState3, (runtime.MutableState) mutableState2, (runtime.MutableState) mutableState5, null);
                composer.i0(objRememberedValue3);
            }
            a4.e_2 loadEffect = (a4.e_2) objRememberedValue3;
            composer.q(false);
            // Handed to F0.d_2.f with the Unit constant as the key argument.
            F0.d_2.f(composer, loadEffect, unit);
            // Full-size box holding the list and the overlay.
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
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
            // The value read for EmojiPickerKt.emojiLocal becomes both a captured value and a
            // rebuild condition of the list content.
            boolean zBooleanValue = (Boolean) composer.l(EmojiPickerKt.emojiLocal);
            m0.y_2 listState = m0.B_2.a(composer);
            composer.Y(1681377104);
            // The list content is rebuilt when the scope, the session, the emoji value, the
            // bridge, the theme colours or the navigator changes. The bridge and navigator tests
            // use exact field values 256 and 32, or the 0x200 and 0x40 bits together with a
            // composer check.
            boolean zChanged = composer.i(coroutineScope) | composer.i(session) | composer.h(zBooleanValue)
                    | ((i2 & 896) == 256 || (i2 & 512) != 0 && composer.i(bridge)) | composer.g(klichColors);
            int navBits = i2 & 112;
            boolean zChangedAll = zChanged | (navBits == 32 || (i2 & 64) != 0 && composer.i(nav));
            Object objRememberedValue4 = composer.N();
            if (zChangedAll || objRememberedValue4 == empty) {
                PageListContent pageListContent = new PageListContent(zBooleanValue, postFeedCache, (r4.c_2) coroutineScope, session, mutableState, mutableState3, mutableState2, mutableState5, bridge, klichColors, mutableState4, nav);
                composer.i0(pageListContent);
                objRememberedValue4 = pageListContent;
            }
            a4.c_2 listContent = (a4.c_2) objRememberedValue4;
            composer.q(false);
            // The list fills the box and uses the remembered list state, which the overlay below
            // also reads.
            V0.a.M(fillMaxSize, listState, null, false, null, null, null, false, listContent, composer, 6, 252);
            composer.Y(1681450174);
            Object objRememberedValue5 = composer.N();
            if (objRememberedValue5 == empty) {
                // Built once over the list state via F0.d_2.G. Its Boolean value decides whether
                // the overlay is shown.
                objRememberedValue5 = F0.d_2.G(new StartupTask(4, listState));
                composer.i0(objRememberedValue5);
            }
            F0.b1_2 visibleState = (F0.b1_2) objRememberedValue5;
            composer.q(false);
            Object objRememberedValue6 = composer.N();
            // A second scope slot feeds the overlay content, kept apart from the screen scope used
            // by the list.
            m4.A_2 coroutineScope2 = ((F0.A_2) (objRememberedValue6 == empty ? e0.a.g(F0.d_2.B(composer), composer) : objRememberedValue6)).a;
            // The overlay is aligned with R0.b_2.h inside the box and padded 96 at the bottom, so
            // it stays above that margin; 0.8 is passed to both the entering and the exiting
            // transition.
            androidx.compose.animation.a.b((Boolean) visibleState.getValue(),
                    androidx.compose.foundation.layout.a.l(boxScope.a(modifier, R0.b_2.h), 0.0f, 0.0f, 0.0f, 96, 7),
                    animation.H_2.b(null, 3).a(animation.H_2.d(null, 0.8f, 5)), animation.H_2.c(null, 3).a(animation.H_2.e(0.8f, 5)), null,
                    N0.g_2.b(-1343352157, new SettingsItemContent((r4.c_2) coroutineScope2, 7, listState), composer), composer, 200064, 16);
            composer.q(true);
            composer.Y(-680233503);
            // The post dialog is composed only while this flag is true. Its dismiss is a
            // StateSetter over the same flag, and onPosted is a PostListUpdater over the shared
            // cache built with 1.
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
                    objRememberedValue8 = new PostListUpdater(postFeedCache, 1);
                    composer.i0(objRememberedValue8);
                }
                a4.c_2 onPosted = (a4.c_2) objRememberedValue8;
                composer.q(false);
                // `i2 & 14` keeps the session's field, and 221568 (0x36180) fills the fields of
                // the null page, the dismiss callback and onPosted. `(i2 >> 3) & 112` moves the
                // bridge's field from 0x380 into the dialog's platform field 0x70.
                PagePostDialog(session, bridge, null, null, producer, onPosted, composer, (i2 & 14) | 221568 | ((i2 >> 3) & 112));
            }
            composer.q(false);
            Boolean bool = (Boolean) mutableState.getValue();
            composer.Y(-680226715);
            // Computed as 0 or 1 with the same navigator test as above; the effect is rebuilt when
            // the navigator changes so it never keeps a stale one.
            int navChanged = navBits != 32 && ((i2 & 64) == 0 || !composer.i(nav)) ? 0 : 1;
            Object objRememberedValue9 = composer.N();
            if (navChanged != 0 || objRememberedValue9 == empty) {
                objRememberedValue9 = new ClearErrorCoroutine(nav, mutableState, null);
                composer.i0(objRememberedValue9);
            }
            a4.e_2 clearErrorCoroutine = (a4.e_2) objRememberedValue9;
            composer.q(false);
            F0.d_2.f(composer, clearErrorCoroutine, bool);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DispatchedContent(session, nav, bridge, changed, 2);
        }
    }

    /**
     * Full-width editor for writing a post with text, photos, videos and files.
     * Collapsed it shows the avatar, the text field and a media button; once the
     * field gets focus it expands with attachment rows, a counter, and the
     * cancel and publish actions.
     */
    public static final void ComposePostScreen(ClientSession session, PlatformBridge platform, Page prePageObj,
            R0.q_2 modifier, a4.c_2 onPosted, F0.r_2 $composer, int $changed) {
        // session, platform and onPosted are checked for null; prePageObj may be null, and then
        // the own user avatar is shown.
        b4.i_2.e(session, "session");
        b4.i_2.e(platform, "platform");
        b4.i_2.e(onPosted, "onPosted");
        $composer.a0(1761507542);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(session) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(platform) : $composer.i(platform)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(prePageObj) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(modifier) ? 2048 : 1024;
        }
        // onPosted owns the fifth field, 0x6000; the skip test uses 0x2493 against 9362 as in
        // drawCountBadge.
        int $dirty1 = ($changed & 0x6000) == 0 ? $dirty | ($composer.i(onPosted) ? 16384 : 8192) : $dirty;
        if (($dirty1 & 0x2493) == 9362 && $composer.D()) {
            $composer.S();
        } else {
            KlichColors colors = (KlichColors) $composer.l(ThemeKt.LocalColors);
            Object value = $composer.N();
            F0.Z_2 empty = F0.m_2.a;
            m4.A_2 scope = ((F0.A_2) (value == empty
                    ? PerfTracker.rememberScope(F0.d_2.B($composer), $composer) : value)).a;
            $composer.Y(-1383117164);
            Object value2 = $composer.N();
            F0.Z_2 marker = F0.Z_2.f;
            if (value2 == empty) {
                // `expanded` starts false. The text handler, the focus handler, the media pickers,
                // cancel and publish all receive it, and it switches the layout between the
                // collapsed and the expanded form.
                value2 = F0.d_2.Q(Boolean.FALSE, marker);
                $composer.i0(value2);
            }
            F0.f0_2 expanded = (F0.f0_2) value2;
            Object value3 = ListHashing.nextGroup($composer, false, -1383115469);
            if (value3 == empty) {
                // Seeded from prePageObj once. Later values only reach the loader, which is
                // rebuilt when prePageObj or the session reports a change.
                value3 = F0.d_2.Q(prePageObj, marker);
                $composer.i0(value3);
            }
            F0.f0_2 pageState = (F0.f0_2) value3;
            Object value4 = ListHashing.nextGroup($composer, false, -1383113754);
            if (value4 == empty) {
                // Starts as O3.v_2.a and is passed to the loader; the attachment row is shown only
                // when this list is non-empty.
                value4 = F0.d_2.Q(O3.v_2.a, marker);
                $composer.i0(value4);
            }
            F0.f0_2 postAttachments = (F0.f0_2) value4;
            $composer.q(false);
            N3.A_2 unit = N3.A_2.a;
            $composer.Y(-1383111237);
            boolean invalid = $composer.i(prePageObj) | $composer.i(session);
            Object value5 = $composer.N();
            if (invalid || value5 == empty) {
                value5 = new PagesLoader(prePageObj, session, postAttachments, null);
                $composer.i0(value5);
            }
            a4.e_2 loadEffect = (a4.e_2) value5;
            $composer.q(false);
            F0.d_2.f($composer, loadEffect, unit);
            $composer.Y(-1383108399);
            Object value6 = $composer.N();
            if (value6 == empty) {
                value6 = F0.d_2.Q("", marker);
                $composer.i0(value6);
            }
            F0.f0_2 textState = (F0.f0_2) value6;
            Object value7 = ListHashing.nextGroup($composer, false, -1383106849);
            if (value7 == empty) {
                // The media list is a snapshot StateList, so adding or removing an item updates
                // canPost and the counter on the next composition.
                value7 = new snapshot.StateList();
                $composer.i0(value7);
            }
            P0.q_2 mediaUrls = (P0.q_2) value7;
            Object value8 = ListHashing.nextGroup($composer, false, -1383104836);
            if (value8 == empty) {
                value8 = F0.d_2.Q(null, marker);
                $composer.i0(value8);
            }
            F0.f0_2 errorState = (F0.f0_2) value8;
            Object value9 = ListHashing.nextGroup($composer, false, -1383102956);
            if (value9 == empty) {
                value9 = F0.d_2.Q(Boolean.FALSE, marker);
                $composer.i0(value9);
            }
            F0.f0_2 posting = (F0.f0_2) value9;
            $composer.q(false);
            // Publishing is allowed only while no post is in flight and either j4.n_2.f1 returns
            // false for the text or at least one media item is attached. Example: while `posting`
            // is false, one photo is enough even when the text check fails.
            boolean canPost = !(Boolean) posting.getValue()
                    && (!j4.n_2.f1((String) textState.getValue()) || !mediaUrls.isEmpty());
            R0.q_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float largeGap = 16;
            R0.q_2 clipped = S3.f_2.x(modifierFillWidth, s0.e_2.a(largeGap));
            long surface = colors.surface;
            graphics.Shape rectangle = Y0.o_2.a_2;
            R0.q_2 background = androidx.compose.foundation.a.b(clipped, surface, rectangle);
            // The 0.7 width is reused for the divider in the expanded form, so border and divider
            // stay the same thickness.
            float borderWidth = (float) 0.7;
            R0.q_2 bordered = U3.b_2.y(borderWidth, colors.outline, background, s0.e_2.a(largeGap));
            float verticalPadding = 10;
            R0.q_2 padded = androidx.compose.foundation.layout.a.i(bordered, 14, verticalPadding);

            // Column holding the editor row and, when expanded, the toolbar
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, $composer, 0);
            int keyHash = $composer.P;
            F0.r0_2 localMap = $composer.n();
            R0.q_2 columnModifier = R0.a.d($composer, padded);
            o1.i_2 nodeConstructor = o1.j_2.b;
            if (!($composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0($composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0($composer, setLocals, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if ($composer.O || !b4.i_2.a($composer.N(), keyHash)) {
                PerfTracker.updateKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0($composer, setModifier, columnModifier);

            // Row with the avatar and the text field
            boolean isExpanded = (Boolean) expanded.getValue();
            R0.h_2 centerAlignment = R0.b_2.l;
            // While expanded the row uses R0.b_2.k; collapsed it uses the centre alignment also
            // used by the toolbar, keeping avatar and button centred on the one-line field.
            R0.h_2 rowAlignment = isExpanded ? R0.b_2.k : centerAlignment;
            R0.n_2 noModifier = R0.n_2.b;
            l0.b_2 rowArrangement = l0.j_2.a;
            l0.e0_2 rowPolicy = l0.d0_2.b(rowArrangement, rowAlignment, $composer, 0);
            int keyHash2 = $composer.P;
            F0.r0_2 localMap2 = $composer.n();
            R0.q_2 rowModifier = R0.a.d($composer, noModifier);
            if (!($composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.l0();
            }
            F0.d_2.a0($composer, setMeasurePolicy, rowPolicy);
            F0.d_2.a0($composer, setLocals, localMap2);
            if ($composer.O || !b4.i_2.a($composer.N(), keyHash2)) {
                PerfTracker.updateKeyHash(keyHash2, $composer, keyHash2, setKeyHash);
            }
            F0.d_2.a0($composer, setModifier, rowModifier);
            Page pageObj = (Page) pageState.getValue();
            // A held page shows the page avatar; otherwise the own user avatar is drawn with the
            // own peer id and nick, both at size 40.
            if (pageObj != null) {
                $composer.Y(1155547247);
                Avatars.PageAvatar(session, pageObj, 40, null, false, $composer, $dirty1 & 0xe | 0x180);
                $composer.q(false);
            } else {
                $composer.Y(1155548456);
                Avatars.UserAvatar(session, session.getOwnPeerId(), session.getOwnNick(), 40, null, false,
                        $composer, $dirty1 & 0xe | 0xc00, 48);
                $composer.q(false);
            }
            R0.q_2 weighted = l0.f0_2.a(noModifier);
            float horizontalGap = 12;
            // The field takes the remaining width through l0.f0_2.a. Its top padding is 9 when
            // expanded and 0 collapsed, and c_2.j gets 88 expanded and 24 collapsed as its figure.
            R0.q_2 fieldBox = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a.l(weighted,
                    horizontalGap, ((Boolean) expanded.getValue()).booleanValue() ? (float) 9 : 0, 0.0F, 0.0F, 12),
                    ((Boolean) expanded.getValue()).booleanValue() ? 88 : 24, 0.0F, 2);

            // Box stacking the placeholder under the text field
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
            int keyHash3 = $composer.P;
            F0.r0_2 localMap3 = $composer.n();
            R0.q_2 boxModifier = R0.a.d($composer, fieldBox);
            if (!($composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.l0();
            }
            F0.d_2.a0($composer, setMeasurePolicy, boxPolicy);
            F0.d_2.a0($composer, setLocals, localMap3);
            if ($composer.O || !b4.i_2.a($composer.N(), keyHash3)) {
                PerfTracker.updateKeyHash(keyHash3, $composer, keyHash3, setKeyHash);
            }
            F0.d_2.a0($composer, setModifier, boxModifier);
            $composer.Y(-813045366);
            // The placeholder appears only for a zero-length text, so text made of spaces hides it
            // even where the canPost check may still reject it.
            if (((String) textState.getValue()).length() == 0) {
                String placeholder = Messages.get("Что у вас нового?");
                x1.J_2 bodyStyle = ((TypographySet) $composer.l(ThemeKt.LocalTypography)).body;
                C0.w0_2.b(placeholder, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, $composer, 0, 0, 65530);
            }
            $composer.q(false);
            String currentText = (String) textState.getValue();
            $composer.Y(-813039549);
            Object value10 = $composer.N();
            if (value10 == empty) {
                // Remembered once, so every keystroke writes through the same handler, which also
                // holds the error and expanded states.
                value10 = new TextStateLambda(textState, errorState, expanded, 6);
                $composer.i0(value10);
            }
            a4.c_2 onValueChange = (a4.c_2) value10;
            $composer.q(false);
            R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(noModifier, 1.0F);
            $composer.Y(-813035152);
            Object value11 = $composer.N();
            if (value11 == empty) {
                // Remembered once with `expanded`, so focus changes can switch the editor between
                // its two forms.
                value11 = new TextFilter(6, expanded);
                $composer.i0(value11);
            }
            a4.c_2 onFocusChanged = (a4.c_2) value11;
            $composer.q(false);
            R0.q_2 focusModifier = androidx.compose.ui.focus.a.b(fillWidth, onFocusChanged);
            $composer.Y(-813032472);
            // The key handler is rebuilt when canPost, the scope, the session or onPosted changes.
            // It captures canPost by value, so without the rebuild a stale permission would be
            // used.
            boolean invalid2 = $composer.h(canPost) | $composer.i(scope) | $composer.i(session);
            int onPostedBits = $dirty1 & 0xe000;
            boolean invalid3 = invalid2 | onPostedBits == 16384;
            Object value12 = $composer.N();
            if (invalid3 || value12 == empty) {
                // The handler receives mediaUrls.real and not the StateList itself.
                value12 = new KeyShortcutHandler(canPost, scope, posting, session, mediaUrls.real, textState, pageState,
                        onPosted, errorState, expanded);
                $composer.i0(value12);
            }
            Object onKeyEvent = value12;
            $composer.q(false);
            R0.q_2 keyModifier = androidx.compose.ui.input.key.a.b(focusModifier, onKeyEvent);
            F0.c1_2 localTypography = ThemeKt.LocalTypography;
            t0.k_2.b(currentText, onValueChange, keyModifier, false, false,
                    x1.J_2.a(((TypographySet) $composer.l(localTypography)).body, colors.primary, 0L, null, null,
                            null, 0L, null, 0, 0L, null, null, 16777214),
                    null, null, false, 0, 0, null, null, null, new Y0.O_2(colors.primary), null, $composer, 48, 0,
                    49112);
            $composer.q(true);
            $composer.Y(1155582251);
            // The media button sits in the row only while collapsed; once expanded, the toolbar
            // below carries the photo and file buttons instead.
            if (!(Boolean) expanded.getValue()) {
                d1.e_2 photoIcon = MediaIcons.photo();
                String photoLabel = Messages.get("Фото и видео");
                $composer.Y(1155584189);
                boolean platformChanged;
                // The platform counts as changed when its field is exactly 32, or when bit 0x40 is
                // set and composer.i reports a change; the same test is repeated for each
                // platform-dependent callback.
                if (($dirty1 & 0x70) != 32 && (($dirty1 & 0x40) == 0 || !$composer.i(platform))) {
                    platformChanged = false;
                } else {
                    platformChanged = true;
                }
                boolean invalid4 = $composer.i(scope) | platformChanged;
                Object value13 = $composer.N();
                if (invalid4 || value13 == empty) {
                    // This picker uses the four-argument constructor, unlike the toolbar pickers,
                    // which pass the media list first and 1 or 2 last.
                    value13 = new MediaPickerAction(platform, scope, expanded, mediaUrls);
                    $composer.i0(value13);
                }
                a4.a pickMedia = (a4.a) value13;
                $composer.q(false);
                EmojiPickerKt.IconCircleButton(photoIcon, photoLabel, pickMedia, null, false, 40, false, $composer,
                        196608, 88);
            }
            $composer.q(false);
            $composer.q(true);
            $composer.Y(1438620546);
            if ((Boolean) expanded.getValue()) {
                $composer.Y(1438618005);
                // The attachment row appears only when the loader has put at least one item into
                // postAttachments.
                if (!((List) postAttachments.getValue()).isEmpty()) {
                    float spacing = 8;
                    R0.q_2 attachmentsPadding = androidx.compose.foundation.layout.a.l(noModifier, 0.0F, spacing, 0.0F,
                            0.0F, 13);
                    l0.g_2 spacedBy = l0.j_2.g(spacing);
                    $composer.Y(1438623089);
                    // Rebuilt when the colours or the session change; it captures the page state,
                    // so picking an item can replace the page shown in the avatar.
                    boolean invalid5 = $composer.g(colors) | $composer.i(session);
                    Object value14 = $composer.N();
                    if (invalid5 || value14 == empty) {
                        value14 = new LazyListContent(colors, session, pageState, postAttachments);
                        $composer.i0(value14);
                    }
                    a4.c_2 attachmentsContent = (a4.c_2) value14;
                    $composer.q(false);
                    V0.a.N(attachmentsPadding, null, null, false, spacedBy, centerAlignment,
                            null, false, attachmentsContent, $composer, 221190, 206);
                }
                $composer.q(false);
                $composer.Y(1438656773);
                // Attached media are listed with 8 between items and a top padding equal to the
                // container's vertical padding of 10.
                if (!mediaUrls.isEmpty()) {
                    R0.q_2 mediaPadding = androidx.compose.foundation.layout.a.l(noModifier, 0.0F, verticalPadding,
                            0.0F, 0.0F, 13);
                    l0.g_2 mediaSpacing = l0.j_2.g(8);
                    $composer.Y(1438660338);
                    boolean invalid6 = (($dirty1 & 0x70) == 32 || ($dirty1 & 0x40) != 0 && $composer.i(platform))
                            | $composer.g(colors);
                    Object value15 = $composer.N();
                    if (invalid6 || value15 == empty) {
                        value15 = new MemberListContent(mediaUrls, colors, platform, 0);
                        $composer.i0(value15);
                    }
                    a4.c_2 mediaContent = (a4.c_2) value15;
                    $composer.q(false);
                    V0.a.N(mediaPadding, null, null, false, mediaSpacing, null, null, false,
                            mediaContent, $composer, 24582, 238);
                }
                $composer.q(false);
                String currentError = (String) errorState.getValue();
                $composer.Y(1438704757);
                // The error line appears only while errorState holds a non-null message and is
                // drawn in the primary colour.
                if (currentError != null) {
                    x1.J_2 labelStyle = ((TypographySet) $composer.l(localTypography)).labelSmall;
                    long errorColor = colors.primary;
                    C0.w0_2.b(currentError, androidx.compose.foundation.layout.a.l(noModifier, 0.0F, 8, 0.0F, 0.0F, 13),
                            errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                            $composer, 48, 0, 65528);
                }
                $composer.q(false);
                C0.h0_2.b(androidx.compose.foundation.layout.a.l(noModifier, 0.0F, verticalPadding, 0.0F, 0.0F, 13),
                        borderWidth, colors.outline, $composer, 54, 0);
                R0.q_2 toolbarWidth = androidx.compose.foundation.layout.c_2.f(noModifier, 1.0F);
                float toolbarGap = 8;
                R0.q_2 toolbarPadding = androidx.compose.foundation.layout.a.l(toolbarWidth, 0.0F, toolbarGap, 0.0F,
                        0.0F, 13);

                // Toolbar row with the attach buttons, the counter, cancel and publish
                l0.e0_2 toolbarPolicy = l0.d0_2.b(rowArrangement, centerAlignment, $composer, 48);
                int keyHash4 = $composer.P;
                F0.r0_2 localMap4 = $composer.n();
                R0.q_2 toolbarModifier = R0.a.d($composer, toolbarPadding);
                if (!($composer.a instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.m(nodeConstructor);
                } else {
                    $composer.l0();
                }
                F0.d_2.a0($composer, setMeasurePolicy, toolbarPolicy);
                F0.d_2.a0($composer, setLocals, localMap4);
                if ($composer.O || !b4.i_2.a($composer.N(), keyHash4)) {
                    PerfTracker.updateKeyHash(keyHash4, $composer, keyHash4, setKeyHash);
                }
                F0.d_2.a0($composer, setModifier, toolbarModifier);
                d1.e_2 photoIcon = MediaIcons.photo();
                String photoLabel = Messages.get("Фото и видео");
                $composer.Y(1155687538);
                int platformBits = $dirty1 & 0x70;
                boolean platformChanged;
                if (platformBits != 32 && (($dirty1 & 0x40) == 0 || !$composer.i(platform))) {
                    platformChanged = false;
                } else {
                    platformChanged = true;
                }
                boolean invalid7 = platformChanged | $composer.i(scope);
                Object value16 = $composer.N();
                if (invalid7 || value16 == empty) {
                    // Kind 1 and kind 2 pickers share the media list, so photos and files count
                    // against the same total shown in the counter.
                    MediaPickerAction pickPhotos = new MediaPickerAction(mediaUrls, platform, scope, expanded, 1);
                    $composer.i0(pickPhotos);
                    value16 = pickPhotos;
                }
                a4.a pickMedia = (a4.a) value16;
                $composer.q(false);
                float buttonSize = 38;
                EmojiPickerKt.IconCircleButton(photoIcon, photoLabel, pickMedia, null, false, buttonSize, false,
                        $composer, 196608, 88);
                d1.e_2 fileIcon = StringResources.fileIcon();
                String fileLabel = Messages.get("Файл");
                $composer.Y(1155692241);
                boolean platformChanged2;
                if (platformBits != 32 && (($dirty1 & 0x40) == 0 || !$composer.i(platform))) {
                    platformChanged2 = false;
                } else {
                    platformChanged2 = true;
                }
                boolean invalid8 = $composer.i(scope) | platformChanged2;
                Object value17 = $composer.N();
                if (invalid8 || value17 == empty) {
                    MediaPickerAction pickFiles = new MediaPickerAction(mediaUrls, platform, scope, expanded, 2);
                    $composer.i0(pickFiles);
                    value17 = pickFiles;
                }
                a4.a pickFile = (a4.a) value17;
                $composer.q(false);
                EmojiPickerKt.IconCircleButton(fileIcon, fileLabel, pickFile, null, false, buttonSize, false, $composer,
                        196608, 88);
                // A weighted spacer pushes the counter, cancel and publish to the row's end.
                l0.c_2.b($composer, l0.f0_2.a(noModifier));
                $composer.Y(1155697014);
                // The counter shows when any media are attached or the text is longer than 3200
                // (4000 × 0.8). Example: 2 media and 3500 characters give the parts "2/10 · " and
                // "3500/4000". No media and 3300 characters give only "3300/4000", and one media
                // item with short text gives only "1/10 · ".
                if (!mediaUrls.isEmpty() || ((String) textState.getValue()).length() > 4000 * 0.8) {
                    String charCountText = ListHashing.concat(
                            !mediaUrls.isEmpty() ? mediaUrls.size() + "/10 · " : "",
                            ((String) textState.getValue()).length() > 4000 * 0.8
                            ? ((String) textState.getValue()).length() + "/4000" : "");
                    x1.J_2 counterStyle = ((TypographySet) $composer.l(localTypography)).labelSmall;
                    long counterColor = colors.textSecondary;
                    C0.w0_2.b(charCountText,
                            androidx.compose.foundation.layout.a.l(noModifier, 0.0F, 0.0F, toolbarGap, 0.0F, 11),
                            counterColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle,
                            $composer, 48, 0, 65528);
                }
                $composer.q(false);
                String cancelLabel = Messages.get("Отмена");
                x1.J_2 titleStyle = ((TypographySet) $composer.l(localTypography)).title;
                long cancelColor = colors.textSecondary;
                s0.d_2 pillShape = s0.e_2.a;
                R0.q_2 cancelClip = S3.f_2.x(noModifier, pillShape);
                $composer.Y(1155712571);
                Object value18 = $composer.N();
                if (value18 == empty) {
                    // Cancel is remembered once and holds the media list, text, error and expanded
                    // states.
                    value18 = new ClickAction(mediaUrls, textState, errorState, expanded);
                    $composer.i0(value18);
                }
                a4.a onCancel = (a4.a) value18;
                $composer.q(false);
                C0.w0_2.b(cancelLabel,
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(cancelClip, false, null,
                        onCancel, 7), horizontalGap, toolbarGap), cancelColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65528);
                // While a post is in flight the label is just "…", so the button shows progress
                // without a second widget.
                String publishLabel = ((Boolean) posting.getValue()).booleanValue() ? "…"
                        : Messages.get("Опубликовать");
                x1.J_2 publishStyle = x1.J_2.a(((TypographySet) $composer.l(localTypography)).title, 0L, 0L,
                        C1.D_2.g, null, null, 0L, null, 0, 0L, null, null, 16777211);
                // Text and fill colours follow canPost, and canPost is also the enabled flag
                // passed to the click modifier, so a disabled button neither looks nor acts
                // active.
                long publishColor = canPost ? colors.onPrimary : colors.textSecondary;
                R0.q_2 publishBackground = androidx.compose.foundation.a.b(S3.f_2.x(
                        androidx.compose.foundation.layout.a.l(noModifier, 6, 0.0F, 0.0F, 0.0F, 14), pillShape),
                        canPost ? colors.primary : colors.inactive, rectangle);
                $composer.Y(1155727357);
                // Rebuilt under the same conditions as the key handler, since both capture canPost
                // and call the same publish path.
                boolean invalid9 = $composer.h(canPost) | $composer.i(scope) | $composer.i(session)
                        | onPostedBits == 16384;
                Object value19 = $composer.N();
                if (invalid9 || value19 == empty) {
                    LaunchLambda publish = new LaunchLambda(canPost, (coroutines.CoroutineScope) scope, (runtime.MutableState) posting, session, (snapshot.StateList) mediaUrls,
                            (runtime.MutableState) textState, (runtime.MutableState) pageState, onPosted, (runtime.MutableState) errorState,
                            (runtime.MutableState) expanded);
                    // The publish object itself is not stored; only a method reference to its
                    // produce method is remembered and used as the click callback.
                    value19 = (a4.a) publish::produce;
                    $composer.i0(value19);
                }
                a4.a onPublish = (a4.a) value19;
                $composer.q(false);
                C0.w0_2.b(publishLabel,
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(publishBackground,
                        canPost, null, onPublish, 6), largeGap, toolbarGap), publishColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, publishStyle, $composer, 0, 0, 65528);
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
        }
        F0.w0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The restart lambda gets the original five arguments and `$changed`.
            endRestartGroup.d = new StickerContentRenderer(session, platform, prePageObj, modifier, onPosted, $changed);
        }
    }

	// The composable page screen, which shows either a page or a user profile depending on the
	// form of the id.

	public static final void pageScreen(final ClientSession repository, final ChatStack nav, final PlatformBridge platform, final String pageId, boolean editing, Composer composer, final int changed, final int defaults) {
		// pageKey is an alias of pageId, used only in the ownership test.
		String pageKey = pageId;
		Intrinsics.checkNotNullParameter(repository, "session");
		Intrinsics.checkNotNullParameter(nav, "nav");
		Intrinsics.checkNotNullParameter(platform, "platform");
		Intrinsics.checkNotNullParameter(pageId, "pageId");
		composer.startRestartGroup(-1316873901);
		// Bits of `dirty` record which parameters changed since the last composition.
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedRef(repository) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= ((changed & 0x40) == 0 ? composer.changed(nav) : composer.changedRef(nav)) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= ((changed & 0x200) == 0 ? composer.changed(platform) : composer.changedRef(platform)) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(pageId) ? 2048 : 1024;
		}
		// Bit 0x10 of defaults marks editing as not supplied: its field is filled with 0x6000 so
		// no composer check runs, and editing is forced to false before use.
		int editingDefault = defaults & 0x10;
		if (editingDefault != 0) {
			dirty |= 0x6000;
		} else if ((changed & 0x6000) == 0) {
			dirty |= composer.changedBoolean(editing) ? 16384 : 8192;
		}
		if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (editingDefault != 0) {
				editing = false;
			}
			KlichColors sp = (KlichColors) composer.consume(ThemeKt.localColors);
			Object scopeValue = composer.rememberedValue();
			SlotPolicy empty = SlotEmptyMarker.empty;
			CoroutineScope scope = ((ScopeHolder) (scopeValue == empty ? ComposeLayoutHelper.rememberedValue(ComposeNodes.currentKey(composer), composer) : scopeValue)).scope;
			composer.startGroup(1304609427);
			// Equal to 2048 only when the pageId field reports a change. Each group below that
			// tests it rebuilds its state then, so moving to another id starts with a fresh cache,
			// following flag, comments flag, title-draft flag and submitting flag.
			int pageIdBits = dirty & 0x1c00;
			Object cacheValue = composer.rememberedValue();
			if (pageIdBits == 2048 || cacheValue == empty) {
				cacheValue = new PostFeedCache();
				composer.updateRememberedValue(cacheValue);
			}
			final PostFeedCache cache = (PostFeedCache) cacheValue;
			composer.endGroup(false);
			// Settings come from the repository's packsFlow and contacts from contacts.items; both
			// are collected as state, so changes in either recompose the screen.
			State2 settingsState = ComposeNodes.collectState(repository.packsFlow, composer);
			MutableState contactsState = ComposeNodes.collectState(repository.contacts.items, composer);
			composer.startGroup(1304614710);
			Object profileFormValue = composer.rememberedValue();
			SlotPolicy policy = SlotPolicy.policy;
			if (profileFormValue == empty) {
				profileFormValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(profileFormValue);
			}
			final MutableState showProfileForm = (MutableState) profileFormValue;
			Object attachmentsValue = GroupHelper.nextGroupValue(composer, false, 1304616438);
			if (attachmentsValue == empty) {
				attachmentsValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(attachmentsValue);
			}
			final MutableState showAttachments = (MutableState) attachmentsValue;
			Object pagePostValue = GroupHelper.nextGroupValue(composer, false, 1304618230);
			if (pagePostValue == empty) {
				pagePostValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(pagePostValue);
			}
			final MutableState showPagePost = (MutableState) pagePostValue;
			composer.endGroup(false);
			final boolean emojiEnabled = (Boolean) composer.consume(EmojiPickerKt.emojiLocal);
			composer.startGroup(1304622134);
			Object setupValue = composer.rememberedValue();
			if (setupValue == empty) {
				setupValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(setupValue);
			}
			final MutableState showSetup = (MutableState) setupValue;
			Object shareStateValue = GroupHelper.nextGroupValue(composer, false, 1304623830);
			if (shareStateValue == empty) {
				shareStateValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(shareStateValue);
			}
			final MutableState showShare = (MutableState) shareStateValue;
			Object editValue = GroupHelper.nextGroupValue(composer, false, 1304625590);
			if (editValue == empty) {
				editValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(editValue);
			}
			final MutableState isEdit = (MutableState) editValue;
			Object attachmentListValue = GroupHelper.nextGroupValue(composer, false, 1304627432);
			if (attachmentListValue == empty) {
				attachmentListValue = ComposeNodes.mutableStateOf(EmptyList.INSTANCE, policy);
				composer.updateRememberedValue(attachmentListValue);
			}
			final MutableState attachments = (MutableState) attachmentListValue;
			composer.endGroup(false);
			composer.startGroup(1304629812);
			Object followingValue = composer.rememberedValue();
			if (pageIdBits == 2048 || followingValue == empty) {
				// Seeded from whether the store's current following set contains pageId, and
				// re-seeded only when pageId changes or the slot is empty, not when the store
				// changes.
				followingValue = ComposeNodes.mutableStateOf(repository.store.current().following.contains(pageId), policy);
				composer.updateRememberedValue(followingValue);
			}
			final MutableState followingState = (MutableState) followingValue;
			Object draftValue = GroupHelper.nextGroupValue(composer, false, 1304632403);
			if (draftValue == empty) {
				draftValue = ComposeNodes.mutableStateOf("", policy);
				composer.updateRememberedValue(draftValue);
			}
			final MutableState draftText = (MutableState) draftValue;
			composer.endGroup(false);
			composer.startGroup(1304634174);
			Object commentsValue = composer.rememberedValue();
			if (pageIdBits == 2048 || commentsValue == empty) {
				commentsValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(commentsValue);
			}
			final MutableState commentsEnabled = (MutableState) commentsValue;
			composer.endGroup(false);
			// A 64-character id names a user profile rather than a page.
			final boolean isProfileId = pageId.length() == 64;
			// Own profile only when the id has the 64-character profile form and equals the own
			// peer id.
			final boolean isUserPage = isProfileId && pageId.equals(repository.getOwnPeerId());
			// Profile ids never look up a page; other ids take the page the cache holds under that
			// id, or null when none is cached yet.
			final Page localPage = isProfileId ? null : (Page) cache.attachments.get(pageId);
			// For a profile id this compares the id itself with the own peer id, which repeats
			// isUserPage. For a page id it compares the page's owner; with no cached page the left
			// side is null and matches only a null own id.
			boolean isOwner = Intrinsics.areEqual(isProfileId ? pageKey : localPage != null ? localPage.owner : null, repository.getOwnPeerId());
			Contact localContactPage;
			if (isProfileId) {
				// Linear scan of the collected contacts for the first peerId equal to pageId; the
				// loop breaks with that contact, or with null after the last one.
				Iterator iterator = ((List) contactsState.getValue()).iterator();
				Object found;
				while (true) {
					if (iterator.hasNext()) {
						found = iterator.next();
						if (!Intrinsics.areEqual(((Contact) found).peerId, pageId)) {
							continue;
						}
					} else {
						found = null;
					}
					break;
				}
				localContactPage = (Contact) found;
			} else {
				localContactPage = null;
			}
			// The own profile comes from the collected settings, a contact's from its contact
			// record, and any other case has no profile.
			Profile profile;
			if (isUserPage) {
				profile = ((Settings) settingsState.getValue()).profile;
			} else if (localContactPage != null) {
				profile = localContactPage.profile;
			} else {
				profile = null;
			}
			// Despite its name this holds a display handle: the own nick, the contact's nick, the
			// repository's author name for the first cached post, or the id passed through
			// StringUtils.truncate with 8 when there is no cached post or the author name is null.
			String postId;
			if (isUserPage) {
				postId = repository.identity.nick;
			} else if (localContactPage != null) {
				postId = localContactPage.nick;
			} else {
				Post localPost = (Post) CollectionUtils.firstOrNull(cache.posts);
				if (localPost != null) {
					postId = repository.postAuthorName(localPost);
					if (postId == null) {
						postId = StringUtils.truncate(8, pageId);
					}
				} else {
					postId = StringUtils.truncate(8, pageId);
				}
			}

			String title;
			// The title is the cached page's title when present. Otherwise it is the profile's
			// full name unless that is missing or blank, and as the last step the handle from
			// above.
			if (localPage == null || (title = localPage.title) == null) {
				if (profile == null || StringUtils.isBlank(title = profile.getFullName())) {
					title = null;
				}
				if (title == null) {
					title = postId;
				}
			}
			composer.startGroup(1304660190);
			Object titleDraftValue = composer.rememberedValue();
			if (pageIdBits == 2048 || titleDraftValue == empty) {
				titleDraftValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(titleDraftValue);
			}
			final MutableState titleDraftFlag = (MutableState) titleDraftValue;
			composer.endGroup(false);
			composer.startGroup(1304662302);
			Object submittingValue = composer.rememberedValue();
			if (pageIdBits == 2048 || submittingValue == empty) {
				submittingValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(submittingValue);
			}
			final MutableState submitting = (MutableState) submittingValue;
			composer.endGroup(false);
			composer.startGroup(1304687870);
			// The sync coroutine is rebuilt when the scope, the repository, pageId, the cache, the
			// comments or title-draft states, or isProfileId change. It is launched keyed on
			// pageId, so a new id restarts it.
			boolean syncChanged = composer.changedRef(scope) | composer.changedRef(repository) | pageIdBits == 2048
					| composer.changed(cache) | composer.changed(commentsEnabled) | composer.changed(titleDraftFlag)
					| composer.changedBoolean(isProfileId);
			Object syncValue = composer.rememberedValue();
			if (syncChanged || syncValue == empty) {
				r4.c_2 contextScope = (r4.c_2) scope;
				// The coroutine writes the cache, draft text, comments flag, title-draft flag,
				// attachments and the profile-form flag, which the list content and dialogs below
				// read.
				ChatSyncCoroutine sync = new ChatSyncCoroutine(contextScope, repository, pageId, isProfileId, showProfileForm, cache, draftText, commentsEnabled, titleDraftFlag, attachments, null);
				composer.updateRememberedValue(sync);
				syncValue = sync;
			}
			Combiner combiner = (Combiner) syncValue;
			composer.endGroup(false);
			ComposeNodes.launchEffect(composer, combiner, pageId);
			ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
			Modifier fill = androidx.compose.foundation.layout.c_2.c;
			Modifier modifierB = androidx.compose.foundation.a.b(fill, sp.bg, Brush.background);
			MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
			int keyHash = composer.nodeIndex;
			CompositionContext localMap = composer.compositionContext();

			Modifier modifierD = ComposedModifiers.materialize(composer, modifierB);

			NodeFactory factory = NodeSetters.constructorFactory;
			if (!(composer.applier instanceof Applier)) {
				ComposeNodes.invalidApplier();
				throw null;
			}
			composer.beginNode();
			if (composer.inserting) {
				composer.insertNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodes.setNodeValue(composer, NodeSetters.setMeasurePolicy, measurePolicy);
			ComposeNodes.setNodeValue(composer, NodeSetters.setCompositionLocalMap, localMap);
			KeySetter setCompositeKey = NodeSetters.setCompositeKey;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeLayoutHelper.reconcileKey(keyHash, composer, keyHash, setCompositeKey);
			}
			ComposeNodes.setNodeValue(composer, NodeSetters.setModifier, modifierD);
			androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
			// While editing, the list keeps the bare modifier; otherwise Insets.barsPadding is
			// applied, so system bars pad the list only outside editing.
			Modifier listModifier = fill.then(editing ? modifierRoot : Insets.barsPadding(modifierRoot));
			composer.startGroup(759273928);
			boolean editingChanged = (0xe000 & dirty) == 16384;
			int navBits = dirty & 0x70;
			// The list content captures nearly every derived value, so any change in navigation,
			// editing, page, title, handle, profile, contact, ownership, following state, contacts
			// or emoji value rebuilds it.
			boolean contentChanged = (navBits == 32 || (dirty & 0x40) != 0 && composer.changedRef(nav)) | editingChanged
					| composer.changedRef(localPage) | composer.changedRef(repository) | pageIdBits == 2048
					| composer.changed(title) | composer.changedBoolean(isProfileId) | composer.changed(sp)
					| composer.changed(postId) | composer.changedRef(profile) | composer.changed(cache)
					| composer.changedBoolean(isUserPage) | composer.changed(contactsState) | composer.changedBoolean(isOwner)
					| composer.changed(followingState) | composer.changedRef(localContactPage) | composer.changedBoolean(emojiEnabled);
			int platformBits = dirty & 0x380;
			boolean layoutChanged = contentChanged | (platformBits == 256 || (dirty & 0x200) != 0 && composer.changedRef(platform))
					| composer.changed(titleDraftFlag) | composer.changedRef(scope) | composer.changed(submitting);
			Object contentValue = composer.rememberedValue();
			if (layoutChanged || contentValue == empty) {
				r4.c_2 contextScope = (r4.c_2) scope;
				PageListContent2 builder = new PageListContent2(editing, isUserPage, isOwner, emojiEnabled, cache, nav, localPage, repository, pageId, title, isProfileId, sp, postId, profile, localContactPage,
						draftText, contactsState, followingState, showAttachments, showShare, isEdit, attachments, showSetup, platform, showPagePost, showProfileForm, titleDraftFlag, contextScope, submitting);
				composer.updateRememberedValue(builder);
				contentValue = builder;
			}
			Transform content = (Transform) contentValue;
			composer.endGroup(false);
			// 254 as the last argument goes with the null and false values passed in the middle
			// positions.
			LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254);
			composer.startGroup(759626131);
			// The add button appears only while editing one's own profile. It is placed at the
			// bottom end, with end padding Spacing.md and bottom padding navBarHeight + 56 +
			// Spacing.sm, so it clears the navigation bar by its own size plus a gap.
			if (editing && isUserPage) {
				d1.e_2 icon = Icons.add();
				String label = Strings.localize("\u041d\u043e\u0432\u0430\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430");
				float size = 56;
				R0.q_2 buttonModifier = androidx.compose.foundation.layout.a.l(Insets.contentPadding(boxScope.a(modifierRoot, Alignments.bottomEnd)), 0.0F, 0.0F, Spacing.md,
						Dimens.navBarHeight + size + Spacing.sm, 3);
				composer.startGroup(759628485);
				Object openSetupValue = composer.rememberedValue();
				if (openSetupValue == empty) {
					openSetupValue = new StateSetter(9, showSetup);
					composer.updateRememberedValue(openSetupValue);
				}
				a4.a onAdd = (a4.a) openSetupValue;
				composer.endGroup(false);
				EmojiPickerKt.IconCircleButton(icon, label, onAdd, buttonModifier, true, size, false, (F0.r_2) composer, 221568, 64);
			}
			composer.endGroup(false);
			// Passing true here closes the full-screen box node opened above, after the list and
			// the button.
			composer.endGroup(true);
			composer.startGroup(1305070055);
			boolean toggleChanged = composer.changed(commentsEnabled) | composer.changedRef(scope) | composer.changedRef(repository) | pageIdBits == 2048;
			Object toggleValue = composer.rememberedValue();
			if (toggleChanged || toggleValue == empty) {
				r4.c_2 contextScope = (r4.c_2) scope;
				// Rebuilt when the comments state, the scope, the repository or pageId changes;
				// the same toggle is passed to the profile form and to the setup dialog content.
				toggleValue = new CommentsToggle(contextScope, commentsEnabled, repository, pageId);
				composer.updateRememberedValue(toggleValue);
			}
			Transform onCommentsChange = (Transform) toggleValue;
			composer.endGroup(false);
			composer.startGroup(1305075875);
			if ((Boolean) showAttachments.getValue()) {
				Boolean comments = (Boolean) commentsEnabled.getValue();
				// The comments value goes to the form only while the profile-form flag is false;
				// when it is true, null is passed instead.
				Boolean sheetComments = !((Boolean) showProfileForm.getValue()).booleanValue() ? comments : null;
				composer.startGroup(1305078727);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new StateSetter(10, showAttachments);
					composer.updateRememberedValue(dismissValue);
				}
				Producer onDismiss = (Producer) dismissValue;
				composer.endGroup(false);
				// `dirty >> 3 & 0x70` moves the platform's field from 0x380 into the form's second
				// field, and 0x6000 fills the field of the remembered dismiss callback.
				app.chat.ui.UiHelpersKt.ProfileForm(repository, platform, sheetComments, onCommentsChange, onDismiss, composer, dirty & 0xe | 0x6000 | dirty >> 3 & 0x70);
			}
			composer.endGroup(false);
			composer.startGroup(1305079602);
			if ((Boolean) showPagePost.getValue()) {
				composer.startGroup(1305081865);
				Object dismissValue = composer.rememberedValue();
				if (dismissValue == empty) {
					dismissValue = new StateSetter(11, showPagePost);
					composer.updateRememberedValue(dismissValue);
				}
				a4.a onDismiss = (a4.a) dismissValue;
				composer.endGroup(false);
				composer.startGroup(1305082609);
				boolean cacheChanged = composer.changed(cache);
				Object postedValue = composer.rememberedValue();
				if (cacheChanged || postedValue == empty) {
					// The updater is built over the screen cache with 0, and rebuilt if the cache
					// object changes.
					postedValue = new PostListUpdater(cache, 0);
					composer.updateRememberedValue(postedValue);
				}
				a4.c_2 onPosted = (a4.c_2) postedValue;
				composer.endGroup(false);
				// The dialog gets the cached page, which may be null, and null as
				// partnerPubKeyHex; the mask is built the same way as for the profile form.
				PagePostDialog(repository, platform, localPage, null, onDismiss, onPosted, (F0.r_2) composer, dirty & 0xe | 0x6000 | dirty >> 3 & 0x70);
			}
			composer.endGroup(false);
			composer.startGroup(1305084182);
			if ((Boolean) showShare.getValue()) {
				String shareTitle = Strings.localize("\u041c\u043e\u0439 \u043a\u043e\u0434");
				String shareLabel = Strings.localize("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u0441\u0441\u044b\u043b\u043a\u043e\u0439");
				composer.startGroup(1305086187);
				boolean platformChanged = platformBits == 256 || (dirty & 0x200) != 0 && composer.changedRef(platform);
				boolean shareChanged = composer.changedRef(repository) | platformChanged;
				Object shareValue = composer.rememberedValue();
				if (shareChanged || shareValue == empty) {
					// The confirm action holds the platform, the repository and the share flag,
					// and is rebuilt when the repository or the platform changes.
					shareValue = new VoiceTask(platform, repository, showShare, 12);
					composer.updateRememberedValue(shareValue);
				}
				Producer onShare = (Producer) shareValue;
				Object closeValue = GroupHelper.nextGroupValue(composer, false, 1305088358);
				if (closeValue == empty) {
					closeValue = new StateSetter(12, showShare);
					composer.updateRememberedValue(closeValue);
				}
				Producer onClose = (Producer) closeValue;
				composer.endGroup(false);
				ChatUi.confirmDialog(shareTitle, shareLabel, onShare, onClose, null, ComposableLambdas.composableLambda(-1629756965, new app.ui.InviteScreenContent(sp, 3, repository), composer), composer, 199680, 16);
			}
			composer.endGroup(false);
			// One dialog serves both creating and editing a page; isEdit chooses the seeded
			// values, the title and the confirm label.
			if ((Boolean) showSetup.getValue() || readBoolean(isEdit)) {
				composer.startGroup(1305101756);
				Object titleFieldValue = composer.rememberedValue();
				if (titleFieldValue == empty) {
					// The title field is seeded from the cached page's title only when editing and
					// a page is cached; otherwise it starts empty. Seeding happens only while the
					// slot is empty.
					boolean editingPage = readBoolean(isEdit);
					String initialTitle;
					if (editingPage) {
						if (localPage != null) {
							initialTitle = localPage.title;
						} else {
							initialTitle = null;
						}
						if (initialTitle == null) {
							initialTitle = "";
						}
					} else {
						initialTitle = "";
					}
					titleFieldValue = ComposeNodes.mutableStateOf(initialTitle, policy);
					composer.updateRememberedValue(titleFieldValue);
				}
				MutableState titleField = (MutableState) titleFieldValue;
				Object descriptionFieldValue = GroupHelper.nextGroupValue(composer, false, 1305104636);
				if (descriptionFieldValue == empty) {
					String initialDescription;
					if (readBoolean(isEdit)) {
						if (localPage != null) {
							initialDescription = localPage.about;
						} else {
							initialDescription = null;
						}
						if (initialDescription == null) {
							initialDescription = "";
						}
					} else {
						initialDescription = "";
					}
					descriptionFieldValue = ComposeNodes.mutableStateOf(initialDescription, policy);
					composer.updateRememberedValue(descriptionFieldValue);
				}
				MutableState descriptionField = (MutableState) descriptionFieldValue;
				Object imageFieldValue = GroupHelper.nextGroupValue(composer, false, 1305107581);
				// The third field is seeded from the page's handle, with the same editing and null
				// fallbacks as the title and description.
				if (imageFieldValue == empty) {
					String initialImage;
					if (readBoolean(isEdit)) {
						if (localPage != null) {
							initialImage = localPage.handle;
						} else {
							initialImage = null;
						}
						if (initialImage == null) {
							initialImage = "";
						}
					} else {
						initialImage = "";
					}
					imageFieldValue = ComposeNodes.mutableStateOf(initialImage, policy);
					composer.updateRememberedValue(imageFieldValue);
				}
				MutableState imageField = (MutableState) imageFieldValue;
				Object pendingImageValue = GroupHelper.nextGroupValue(composer, false, 1305110526);
				if (pendingImageValue == empty) {
					// Both pending states start null and are passed to the save action and to the
					// dialog content, so a picked image can be held until save.
					pendingImageValue = ComposeNodes.mutableStateOf(null, policy);
					composer.updateRememberedValue(pendingImageValue);
				}
				MutableState pendingImage = (MutableState) pendingImageValue;
				Object pendingUploadValue = GroupHelper.nextGroupValue(composer, false, 1305112577);
				if (pendingUploadValue == empty) {
					pendingUploadValue = ComposeNodes.mutableStateOf(null, policy);
					composer.updateRememberedValue(pendingUploadValue);
				}
				MutableState pendingUpload = (MutableState) pendingUploadValue;
				composer.endGroup(false);
				String dialogTitle = readBoolean(isEdit) ? Strings.localize("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u0430")
						: Strings.localize("\u041d\u043e\u0432\u0430\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430");
				String confirmLabel = Strings.localize(((Boolean) isEdit.getValue()).booleanValue()
						? "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"
						: "\u0421\u043e\u0437\u0434\u0430\u0442\u044c");
				composer.startGroup(1305119970);
				// The save action is rebuilt when the scope, the repository, the cached page, the
				// navigator, pageId, the cache, the comments or title-draft states, or isProfileId
				// change.
				boolean saveChanged = composer.changedRef(scope) | composer.changedRef(repository) | composer.changedRef(localPage)
						| (navBits == 32 || (dirty & 0x40) != 0 && composer.changedRef(nav))
						| pageIdBits == 2048 | composer.changed(cache) | composer.changed(commentsEnabled)
						| composer.changed(titleDraftFlag) | composer.changedBoolean(isProfileId);
				Object saveValue = composer.rememberedValue();
				if (saveChanged || saveValue == empty) {
					r4.c_2 contextScope = (r4.c_2) scope;
					// Saving receives the three field states, the pending upload and image, the
					// navigator, the setup and edit flags and the same states the sync coroutine
					// writes, so it can refresh the page the same way.
					PageLoadLauncher save = new PageLoadLauncher(contextScope, repository, localPage, isEdit, titleField, descriptionField, imageField, pendingUpload, nav, showSetup, pageId, isProfileId, showProfileForm, cache,
							draftText, commentsEnabled, titleDraftFlag, attachments, pendingImage);
					saveValue = (Producer) save::invoke;
					composer.updateRememberedValue(saveValue);
				}
				Producer onSave = (Producer) saveValue;
				Object cancelValue = GroupHelper.nextGroupValue(composer, false, 1305131801);
				if (cancelValue == empty) {
					// Cancel is remembered once over the setup and edit flags, the two flags that
					// open this dialog.
					cancelValue = new VideoControlAction(showSetup, isEdit, 8);
					composer.updateRememberedValue(cancelValue);
				}
				Producer onCancel = (Producer) cancelValue;
				composer.endGroup(false);
				r4.c_2 formScope = (r4.c_2) scope;
				ChatUi.confirmDialog(dialogTitle, confirmLabel, onSave, onCancel, null,
						ComposableLambdas.composableLambda(-403511174,
						new ProfileSetupContent(sp, platform, formScope, onCommentsChange, pendingImage, pendingUpload, localPage, repository, isEdit, titleField, imageField, descriptionField, showProfileForm, commentsEnabled), composer),
						composer, 199680, 16);
			}
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The restart lambda keeps `defaults`, so an omitted editing argument stays omitted on
			// a rerun.
			recomposeScope.updateBlock = new ScreenRestarter(repository, nav, platform, pageId, editing, changed, defaults);
		}
	}

	/**
	 * The cast unboxes the value, so a state holding null throws a NullPointerException here.
	 */
	public static final boolean readBoolean(runtime.MutableState state) {
		return (Boolean) state.getValue();
	}

    // One post entry: avatar and name header, text, media, source link, action row and the sheets it opens.
    public static final void PostCard(ClientSession repository, PlatformBridge platformBridge, ChatStack chatStack, Post post,
            PostFeedCache postFeedCache, a4.a onDetailSheetDismiss, boolean clickable, boolean compact,
            F0.r_2 composer, int changed, int defaults) {
        // Draws a full-width post entry: a header with an avatar, the title and meta line and a
        // menu button, then the markdown body, media, an optional source link, the action badges
        // and a status line, ending with a divider. Top-level posts get comment, forward, like and
        // share badges; replies get only like. Four flags are remembered here (menu, forward
        // picker, detail sheet, status text), and the sheets they open are composed at the end.
        composer.a0(1467764468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(repository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(platformBridge) : composer.i(platformBridge)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.g(chatStack) : composer.i(chatStack)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(post) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(postFeedCache) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onDetailSheetDismiss) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults marks clickable as not supplied; its field is then filled with
        // 0x180000 and clickable becomes true before use.
        int clickableDefault = defaults & 0x40;
        if (clickableDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.h(clickable) ? 1048576 : 524288;
        }
        // The compact field 0xc00000 is always filled with both bits, so the composer is never
        // asked about it. The skip test then compares mask 0x492493 with 4793490 (0x492492).
        int flags = dirty | 0xc00000;
        if ((flags & 0x492493) == 4793490 && composer.D()) {
            composer.S();
        } else {
            if (clickableDefault != 0) {
                clickable = true;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            Object scopeHolder = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // The scope object comes from the remembered holder through d(), or from e0.a.g when
            // the slot is empty, and is passed to the like, menu and forward actions.
            r4.c_2 scope = ((F0.A_2) (scopeHolder == empty ? e0.a.g(F0.d_2.B(composer), composer) : scopeHolder)).d();
            composer.Y(-549297714);
            Object menuRemembered = composer.N();
            if (menuRemembered == empty) {
                // Menu, forward and detail flags start false and the status text starts null; each
                // is created once and written only by the callbacks built below.
                menuRemembered = F0.d_2.R(Boolean.FALSE);
                composer.i0(menuRemembered);
            }
            F0.n0_2 menuExpanded = (F0.n0_2) menuRemembered;
            Object forwardRemembered = e0.a.h(-549295890, composer);
            if (forwardRemembered == empty) {
                forwardRemembered = F0.d_2.R(Boolean.FALSE);
                composer.i0(forwardRemembered);
            }
            F0.n0_2 forwardShown = (F0.n0_2) forwardRemembered;
            Object detailRemembered = e0.a.h(-549294162, composer);
            if (detailRemembered == empty) {
                detailRemembered = F0.d_2.R(Boolean.FALSE);
                composer.i0(detailRemembered);
            }
            F0.n0_2 detailShown = (F0.n0_2) detailRemembered;
            Object statusRemembered = e0.a.h(-549292522, composer);
            if (statusRemembered == empty) {
                statusRemembered = F0.d_2.R(null);
                composer.i0(statusRemembered);
            }
            F0.n0_2 statusText = (F0.n0_2) statusRemembered;
            composer.t();
            String handle = repository.postAuthorName(post);
            String authorId = post.author;
            Contact contact = repository.contacts.find(authorId);
            String displayName;
            // The own author uses the own profile's displayName unless j4.n_2.f1 returns true for
            // it, in which case the handle is used. A known contact uses ChatUi.displayNameFor,
            // and anyone else falls back to the handle.
            if (b4.i_2.a(post.author, repository.getOwnPeerId())) {
                displayName = repository.getOwnProfile().displayName;
                if (j4.n_2.f1(displayName)) {
                    displayName = handle;
                }
            } else if (contact != null) {
                displayName = ChatUi.displayNameFor(repository.getOwnPeerId(), contact);
            } else {
                displayName = handle;
            }
            String pageId = post.page;
            // Only posts naming a page look it up, and only pages already in the cache are found;
            // a missing page makes the card show the author instead.
            Page page = pageId != null ? (Page) postFeedCache.attachments.get(pageId) : null;
            // Only a stored TRUE counts as liked; a missing entry counts as not liked.
            boolean liked = b4.i_2.a(postFeedCache.subscribed.get(post.id), Boolean.TRUE);
            // The like tint comes from animation.V_2.a, fed primaryText when liked and
            // secondaryText otherwise, with "like" as its label.
            F0.b1_2 likeColor = animation.V_2.a(liked ? colors.primaryText : colors.secondaryText, null, "like", composer, 384, 10);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.g(modifier);
            composer.Y(-549274541);
            String parentId = post.replyTo;
            R0.q_2 cardClick;
            // The whole card opens the post only when clickable and the post is top-level; replies
            // and non-clickable cards keep the plain modifier.
            if (clickable && parentId == null) {
                composer.Y(-549273036);
                boolean openChanged = ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.i(chatStack)) | composer.i(post);
                Object openRemembered = composer.N();
                if (openChanged || openRemembered == empty) {
                    openRemembered = new PostActionCallback(chatStack, post, 1);
                    composer.i0(openRemembered);
                }
                a4.a openPost = (a4.a) openRemembered;
                composer.t();
                cardClick = androidx.compose.foundation.a.f(modifier, false, null, openPost, 7);
            } else {
                cardClick = modifier;
            }
            composer.t();
            R0.q_2 cardModifier = fillWidth.j(cardClick);
            l0.d_2 top = l0.j_2.c;
            R0.g_2 start = R0.b_2.n;
            l0.u_2 cardPolicy = l0.s_2.a(top, start, composer, 0);
            int cardHash = F0.d_2.I(composer);
            F0.r0_2 cardLocals = composer.z();
            R0.q_2 cardMaterialized = R0.a.d(composer, cardModifier);
            o1.i_2 cardFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(cardFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.c(), cardPolicy);
            F0.d_2.a0(composer, o1.j_2.e(), cardLocals);
            o1.h_2 cardSetHash = o1.j_2.b();
            if (composer.C() || !b4.i_2.a(composer.N(), cardHash)) {
                e0.a.t(cardHash, composer, cardHash, cardSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), cardMaterialized);
            float screenPadding = Spacing.md;
            float gap = 8;
            float wideGap = 12;
            float smallGap = 4;
            // Header padding is Spacing.md at the start, 12 at the top, 8 at the end and 4 at the
            // bottom.
            R0.q_2 headerModifier = androidx.compose.foundation.layout.a.k(modifier, screenPadding, wideGap, gap, smallGap);
            l0.b_2 startArrangement = l0.j_2.a;
            R0.h_2 alignTop = R0.b_2.k;
            l0.e0_2 headerPolicy = l0.d0_2.b(startArrangement, alignTop, composer, 0);
            int headerHash = F0.d_2.I(composer);
            F0.r0_2 headerLocals = composer.z();
            R0.q_2 headerMaterialized = R0.a.d(composer, headerModifier);
            o1.i_2 headerFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.l0();
            }
            o1.h_2 headerSetHash = e0.a.q(composer, headerPolicy, composer, headerLocals);
            if (composer.C() || !b4.i_2.a(composer.N(), headerHash)) {
                e0.a.t(headerHash, composer, headerHash, headerSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), headerMaterialized);
            String targetId;
            // Avatar and title both open the same target: the cached page's id when the post has
            // one, otherwise the author's id.
            if (page == null || (targetId = page.id) == null) {
                targetId = post.author;
            }
            R0.q_2 avatarClip = S3.f_2.x(modifier, s0.e_2.c());
            composer.Y(-850295574);
            int stackBits = flags & 0x380;
            boolean avatarChanged = (stackBits == 256 || (flags & 0x200) != 0 && composer.i(chatStack)) | composer.g(targetId);
            Object avatarRemembered = composer.N();
            if (avatarChanged || avatarRemembered == empty) {
                avatarRemembered = new ChatStackIdAction(chatStack, targetId, 3);
                composer.i0(avatarRemembered);
            }
            a4.a openTarget = (a4.a) avatarRemembered;
            composer.t();
            R0.q_2 avatarModifier = androidx.compose.foundation.a.f(avatarClip, false, null, openTarget, 7);
            m1.G_2 avatarPolicy = l0.o_2.e(R0.b_2.a, false);
            int avatarHash = F0.d_2.I(composer);
            F0.r0_2 avatarLocals = composer.z();
            R0.q_2 avatarMaterialized = R0.a.d(composer, avatarModifier);
            o1.i_2 avatarFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(avatarFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.c(), avatarPolicy);
            F0.d_2.a0(composer, o1.j_2.e(), avatarLocals);
            o1.h_2 avatarSetHash = o1.j_2.b();
            if (composer.C() || !b4.i_2.a(composer.N(), avatarHash)) {
                e0.a.t(avatarHash, composer, avatarHash, avatarSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), avatarMaterialized);
            // A page post shows the page avatar; any other post shows the author's avatar with the
            // resolved display name, both at size 44.
            if (page != null) {
                composer.Y(-95022935);
                Avatars.PageAvatar(repository, page, 44, null, false, composer, flags & 0xe | 0x180);
                composer.t();
            } else {
                composer.Y(-95021709);
                Avatars.UserAvatar(repository, post.author, displayName, 44, null, false, composer, flags & 0xe | 0xc00, 48);
                composer.t();
            }
            composer.s();
            R0.q_2 infoModifier = l0.f0_2.a(androidx.compose.foundation.layout.a.l(modifier, wideGap, 0.0F, 0.0F, 0.0F, 14));
            l0.u_2 infoPolicy = l0.s_2.a(top, start, composer, 0);
            int infoHash = F0.d_2.I(composer);
            F0.r0_2 infoLocals = composer.z();
            R0.q_2 infoMaterialized = R0.a.d(composer, infoModifier);
            o1.i_2 infoFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(infoFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.c(), infoPolicy);
            F0.d_2.a0(composer, o1.j_2.e(), infoLocals);
            o1.h_2 infoSetHash = o1.j_2.b();
            if (composer.C() || !b4.i_2.a(composer.N(), infoHash)) {
                e0.a.t(infoHash, composer, infoHash, infoSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), infoMaterialized);
            l0.e0_2 titleRowPolicy = l0.d0_2.b(startArrangement, alignTop, composer, 48);
            int titleRowHash = F0.d_2.I(composer);
            F0.r0_2 titleRowLocals = composer.z();
            R0.q_2 titleRowMaterialized = R0.a.d(composer, modifier);
            o1.i_2 titleRowFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(titleRowFactory);
            } else {
                composer.l0();
            }
            o1.h_2 titleRowSetHash = e0.a.q(composer, titleRowPolicy, composer, titleRowLocals);
            if (composer.C() || !b4.i_2.a(composer.N(), titleRowHash)) {
                e0.a.t(titleRowHash, composer, titleRowHash, titleRowSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), titleRowMaterialized);
            R0.q_2 namesModifier = l0.f0_2.a(modifier);
            l0.u_2 namesPolicy = l0.s_2.a(top, start, composer, 0);
            int namesHash = F0.d_2.I(composer);
            F0.r0_2 namesLocals = composer.z();
            R0.q_2 namesMaterialized = R0.a.d(composer, namesModifier);
            o1.i_2 namesFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(namesFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.c(), namesPolicy);
            F0.d_2.a0(composer, o1.j_2.e(), namesLocals);
            o1.h_2 namesSetHash = o1.j_2.b();
            if (composer.C() || !b4.i_2.a(composer.N(), namesHash)) {
                e0.a.t(namesHash, composer, namesHash, namesSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), namesMaterialized);
            R0.h_2 alignCenter = R0.b_2.l;
            l0.e0_2 nameRowPolicy = l0.d0_2.b(startArrangement, alignCenter, composer, 48);
            int nameRowHash = F0.d_2.I(composer);
            F0.r0_2 nameRowLocals = composer.z();
            R0.q_2 nameRowMaterialized = R0.a.d(composer, modifier);
            o1.i_2 nameRowFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(nameRowFactory);
            } else {
                composer.l0();
            }
            o1.h_2 nameRowSetHash = e0.a.q(composer, nameRowPolicy, composer, nameRowLocals);
            if (composer.C() || !b4.i_2.a(composer.N(), nameRowHash)) {
                e0.a.t(nameRowHash, composer, nameRowHash, nameRowSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), nameRowMaterialized);
            String title;
            // Page posts are titled with the page's title; all others, including a page without a
            // title, use the display name.
            if (page == null || (title = page.title) == null) {
                title = displayName;
            }
            F0.c1_2 typographyLocal = ThemeKt.LocalTypography;
            x1.J_2 titleStyle = ((TypographySet) composer.l(typographyLocal)).title;
            long titleColor = colors.primaryText;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(V0.a.h0(1.0F, Float.MAX_VALUE), false);
            composer.Y(1006485574);
            boolean stackChanged;
            if (stackBits != 256 && ((flags & 0x200) == 0 || !composer.i(chatStack))) {
                stackChanged = false;
            } else {
                stackChanged = true;
            }
            boolean titleChanged = stackChanged | composer.g(targetId);
            Object titleRemembered = composer.N();
            if (titleChanged || titleRemembered == empty) {
                titleRemembered = new ChatStackIdAction(chatStack, targetId, 4);
                composer.i0(titleRemembered);
            }
            a4.a openTitle = (a4.a) titleRemembered;
            composer.t();
            // The title is clickable through the same target id as the avatar; it is the only
            // child given a layout weight, so it takes the row's spare width.
            C0.w0_2.b(title, androidx.compose.foundation.a.f(element, false, null, openTitle, 7), titleColor, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            String source = post.importSource;
            String sourceLabel;
            // Entries are tried in map order until one equals the source or passes j4.u_2.M0
            // against "." plus the key. Example: a source of "instagram.com" equals a key, gives
            // "Instagram" and, since isSocialMediaUrl accepts it, becomes "Instagram*".
            if (source != null) {
                Iterator iterator = siteNamesByDomain.entrySet().iterator();
                Object found;
                Map.Entry entry;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    entry = (Map.Entry) found;
                } while (!source.equals(entry.getKey()) && !j4.u_2.M0(source, "." + entry.getKey(), false));
                Map.Entry match = (Map.Entry) found;
                String siteName;
                if (match == null || (siteName = (String) match.getValue()) == null) {
                    siteName = source;
                }
                sourceLabel = siteName.concat(isSocialMediaUrl(source) ? "*" : "");
            } else {
                sourceLabel = null;
            }
            composer.Y(1006490712);
            if (sourceLabel != null) {
                // The chip is drawn only for imported posts; O3.B_2.M fills {0} in the localized
                // text with the source label.
                String chipText = O3.B_2.M("\u0438\u043c\u043f\u043e\u0440\u0442 \u00b7 {0}", sourceLabel);
                x1.J_2 chipStyle = ((TypographySet) composer.l(typographyLocal)).caption;
                long chipColor = colors.secondaryText;
                R0.q_2 chipModifier = S3.f_2.x(androidx.compose.foundation.layout.a.l(modifier, 6, 0.0F, 0.0F, 0.0F, 14), s0.e_2.c());
                C0.w0_2.b(chipText, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.c(colors.outline, chipModifier), gap, 1),
                        chipColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, chipStyle, composer, 0, 3072, 57336);
            }
            composer.t();
            composer.s();
            String prefix;
            // Page posts with a handle start with "@", the handle and " · "; page posts without
            // one use a fixed localized word. Other posts add the "@handle · " prefix only when
            // the display name differs from the handle, avoiding the same name twice.
            if (page != null && page.handle.length() > 0) {
                prefix = B.h_2.r("@", page.handle, " \u00b7 ");
            } else if (page != null) {
                prefix = O3.B_2.L("\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430 \u00b7 ");
            } else {
                prefix = !b4.i_2.a(displayName, handle) ? B.h_2.r("@", handle, " \u00b7 ") : "";
            }
            // The meta line joins the prefix, ChatUi.formatRelativeDate of the post time and, when
            // editedAt is positive, a localized edited suffix.
            String meta = B.h_2.g(prefix, ChatUi.formatRelativeDate(post.ts),
                    post.editedAt > 0L ? O3.B_2.L(" \u00b7 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u043e") : "");
            x1.J_2 metaStyle = ((TypographySet) composer.l(typographyLocal)).caption;
            C0.w0_2.b(meta, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0,
                    3120, 55290);
            composer.s();
            R0.q_2 moreClip = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(modifier, 32), s0.e_2.c());
            composer.Y(-550766889);
            Object openMenuRemembered = composer.N();
            if (openMenuRemembered == empty) {
                // The menu button's click and the menu's dismiss are separate remembered
                // StateSetters over the same flag, built with 20 and 21.
                openMenuRemembered = new StateSetter(20, menuExpanded);
                composer.i0(openMenuRemembered);
            }
            a4.a openMenu = (a4.a) openMenuRemembered;
            composer.t();
            R0.q_2 moreModifier = androidx.compose.foundation.a.f(moreClip, false, null, openMenu, 7);
            m1.G_2 morePolicy = l0.o_2.e(R0.b_2.e, false);
            int moreHash = F0.d_2.I(composer);
            F0.r0_2 moreLocals = composer.z();
            R0.q_2 moreMaterialized = R0.a.d(composer, moreModifier);
            o1.i_2 moreFactory = o1.j_2.a();
            if (!(composer.y() instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(moreFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.c(), morePolicy);
            F0.d_2.a0(composer, o1.j_2.e(), moreLocals);
            o1.h_2 moreSetHash = o1.j_2.b();
            if (composer.C() || !b4.i_2.a(composer.N(), moreHash)) {
                e0.a.t(moreHash, composer, moreHash, moreSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), moreMaterialized);
            // The icon is built only once and kept in O3.B_2.j, so later cards reuse it. Its three
            // closed sub-paths start at (6,10), (18,10) and (12,10) and repeat the same relative
            // curve steps, so the three shapes are identical and 6 units apart.
            d1.e_2 moreIcon = O3.B_2.j;
            if (moreIcon == null) {
                d1.d_2 builder = new d1.d_2("Rounded.MoreHoriz", false);
                int defaultFillType = d1.A_2.a;
                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                B.p0_2 path = r4.d_2.c(6.0F, 10.0F);
                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                path.a();
                path.k(18.0F, 10.0F);
                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                path.a();
                path.k(12.0F, 10.0F);
                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                path.a();
                d1.d_2.a(builder, path.a_2, fill);
                moreIcon = builder.b();
                O3.B_2.j = moreIcon;
            }
            String moreLabel = O3.B_2.L("\u0415\u0449\u0451");
            long moreTint = colors.secondaryText;
            C0.I_2.a(moreIcon, moreLabel, androidx.compose.foundation.layout.c_2.n(modifier, 18), moreTint, composer, 384, 0);
            boolean menuOpen = CommentsScreenKt.readFlag(menuExpanded);
            composer.Y(1936149143);
            Object closeMenuRemembered = composer.N();
            if (closeMenuRemembered == empty) {
                closeMenuRemembered = new StateSetter(21, menuExpanded);
                composer.i0(closeMenuRemembered);
            }
            a4.a closeMenu = (a4.a) closeMenuRemembered;
            composer.t();
            compact = false;
            // The menu content receives the post, the repository, false, the scope, the detail
            // dismiss callback and the menu, detail and status flags.
            EmojiPickerKt.PopupMenu(menuOpen, closeMenu, N0.g_2.b(-545839780, new PopupMenuLambda(post, repository, false, scope,
                    onDetailSheetDismiss, menuExpanded, detailShown, statusText), composer), composer, 432);
            composer.s();
            composer.s();
            composer.Y(-94916440);
            // The body is skipped when j4.n_2.f1 returns true for the text.
            if (!j4.n_2.f1(post.text)) {
                x1.J_2 bodyStyle = ((TypographySet) composer.l(typographyLocal)).body;
                long bodyColor = colors.primaryText;
                R0.q_2 bodyModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                MarkdownRenderer.Markdown(post.text, (x1.TextStyle) bodyStyle, bodyColor, bodyModifier, composer, 3072, 0);
            }
            composer.t();
            composer.Y(-94911855);
            if (!post.allMedia().isEmpty()) {
                ChatUtils.mediaPreview(platformBridge, repository, (java.util.ArrayList) post.allMedia(), androidx.compose.foundation.layout.a.l(modifier, 0.0F, 10, 0.0F, 0.0F, 13), composer,
                        flags & 0xe | 0xc00 | flags & 0x70);
            }
            composer.t();
            String sourceLink = post.importSource;
            composer.Y(-94904856);
            if (sourceLink != null) {
                // The source link shows the raw source with "*" appended when isSocialMediaUrl
                // accepts it; the link callback is rebuilt when the platform bridge or the post
                // changes.
                String linkText = O3.B_2.M("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a: {0} \u2197",
                        sourceLink.concat(isSocialMediaUrl(sourceLink) ? "*" : ""));
                x1.J_2 linkStyle = ((TypographySet) composer.l(typographyLocal)).caption;
                long linkColor = colors.secondaryText;
                float linkGap = 6;
                R0.q_2 linkModifier = S3.f_2.x(androidx.compose.foundation.layout.a.l(modifier, 0.0F, linkGap, 0.0F, 0.0F, 13),
                        s0.e_2.a(linkGap));
                composer.Y(-550700056);
                boolean linkChanged = ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.i(platformBridge)) | composer.i(post);
                Object linkRemembered = composer.N();
                if (linkChanged || linkRemembered == empty) {
                    linkRemembered = new LinkAction(platformBridge, 24, post);
                    composer.i0(linkRemembered);
                }
                a4.a openLink = (a4.a) linkRemembered;
                composer.t();
                C0.w0_2.b(linkText, androidx.compose.foundation.a.f(linkModifier, false, null, openLink, 7), linkColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528);
            }
            composer.t();
            P0.t_2 likeCounts = postFeedCache.counts;
            // Only top-level posts get the full action row; replies get a single like badge with a
            // smaller top gap.
            if (parentId == null) {
                composer.Y(-94889257);
                // The row gets a top padding of 8 and then a.f with -10, so the badges' own
                // padding is pulled back toward the card's edge.
                R0.q_2 actionsModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.l(modifier,
                        0.0F, gap, 0.0F, 0.0F, 13), -10, 0));
                l0.e0_2 actionsPolicy = l0.d0_2.b(startArrangement, alignCenter, composer, 48);
                int actionsHash = F0.d_2.I(composer);
                F0.r0_2 actionsLocals = composer.z();
                R0.q_2 actionsMaterialized = R0.a.d(composer, actionsModifier);
                o1.i_2 actionsFactory = o1.j_2.a();
                if (!(composer.y() instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.C()) {
                    composer.m(actionsFactory);
                } else {
                    composer.l0();
                }
                o1.h_2 actionsSetHash = e0.a.q(composer, actionsPolicy, composer, actionsLocals);
                if (composer.C() || !b4.i_2.a(composer.N(), actionsHash)) {
                    e0.a.t(actionsHash, composer, actionsHash, actionsSetHash);
                }
                F0.d_2.a0(composer, o1.j_2.d(), actionsMaterialized);
                d1.e_2 commentIcon = O3.B_2.p();
                Integer commentCount = (Integer) postFeedCache.getLabels().get(post.id);
                // Comment counts come from the cache's labels, not from the like counts map; a
                // missing entry shows as 0 and therefore no number.
                int comments = commentCount != null ? commentCount.intValue() : 0;
                long commentTint = colors.secondaryText;
                composer.Y(-550686864);
                boolean commentChanged = (stackBits == 256 || (flags & 0x200) != 0 && composer.i(chatStack)) | composer.i(post);
                Object commentRemembered = composer.N();
                if (commentChanged || commentRemembered == empty) {
                    commentRemembered = new PostActionCallback(chatStack, post, 2);
                    composer.i0(commentRemembered);
                }
                a4.a openComments = (a4.a) commentRemembered;
                composer.t();
                // Mask 6 fills the badge's first field, so the fixed scope is treated as settled
                // while the icon, count, tint and click are checked by the badge itself.
                drawCountBadge(commentIcon, comments, commentTint, openComments, composer, 6);
                d1.e_2 forwardIcon = O3.B_2.u();
                long forwardTint = colors.secondaryText;
                composer.Y(-550683619);
                Object forwardClickRemembered = composer.N();
                if (forwardClickRemembered == empty) {
                    forwardClickRemembered = new StateSetter(22, forwardShown);
                    composer.i0(forwardClickRemembered);
                }
                a4.a openForward = (a4.a) forwardClickRemembered;
                composer.t();
                // 24966 (0x6186) fills the scope, count and click fields for forward, whose count
                // is always 0 and whose click is a StateSetter remembered once.
                drawCountBadge(forwardIcon, 0, forwardTint, openForward, composer, 24966);
                d1.e_2 likeIcon = liked ? F.l_2.s() : E.g_2.v();
                Integer likeCount = (Integer) likeCounts.get(post.id);
                int likes = likeCount != null ? likeCount.intValue() : 0;
                long likeTint = ((Y0.s_2) likeColor.getValue()).a;
                composer.Y(-550678805);
                boolean cacheChanged;
                if ((flags & 0xe000) == 16384) {
                    cacheChanged = true;
                } else {
                    cacheChanged = false;
                }
                boolean likeChanged = cacheChanged | composer.i(scope) | composer.i(repository) | composer.i(post);
                Object likeRemembered = composer.N();
                if (likeChanged || likeRemembered == empty) {
                    // Built with 1 for top-level posts and with 0 in the reply row; both receive
                    // the status state so they can report a message under the card.
                    PostCommentsAction likeAction = new PostCommentsAction(postFeedCache, scope, repository, post, statusText, 1);
                    composer.i0(likeAction);
                    likeRemembered = likeAction;
                }
                a4.a toggleLike = (a4.a) likeRemembered;
                composer.t();
                drawCountBadge(likeIcon, likes, likeTint, toggleLike, composer, 6);
                d1.e_2 shareIcon = F.l_2.v();
                long shareTint = colors.secondaryText;
                composer.Y(-550673677);
                boolean bridgeChanged;
                if ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.i(platformBridge))) {
                    bridgeChanged = false;
                } else {
                    bridgeChanged = true;
                }
                // Sharing is rebuilt when the display name, handle, post, repository or bridge
                // changes, since all five are captured for the shared content.
                boolean shareChanged = composer.g(displayName) | bridgeChanged | composer.g(handle) | composer.i(post) | composer.i(repository);
                Object shareRemembered = composer.N();
                if (shareChanged || shareRemembered == empty) {
                    app.nearby.ActionTask shareAction = new app.nearby.ActionTask(platformBridge, displayName, handle, post, repository, 7);
                    composer.i0(shareAction);
                    shareRemembered = shareAction;
                }
                a4.a share = (a4.a) shareRemembered;
                composer.t();
                // 390 (0x186) fills the scope and count fields for share, whose count is always 0.
                drawCountBadge(shareIcon, 0, shareTint, share, composer, 390);
                composer.s();
                composer.t();
            } else {
                composer.Y(-94864976);
                R0.q_2 actionsModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13);
                l0.e0_2 actionsPolicy = l0.d0_2.b(startArrangement, alignCenter, composer, 48);
                int actionsHash = F0.d_2.I(composer);
                F0.r0_2 actionsLocals = composer.z();
                R0.q_2 actionsMaterialized = R0.a.d(composer, actionsModifier);
                o1.i_2 actionsFactory = o1.j_2.a();
                if (!(composer.y() instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.C()) {
                    composer.m(actionsFactory);
                } else {
                    composer.l0();
                }
                o1.h_2 actionsSetHash = e0.a.q(composer, actionsPolicy, composer, actionsLocals);
                if (composer.C() || !b4.i_2.a(composer.N(), actionsHash)) {
                    e0.a.t(actionsHash, composer, actionsHash, actionsSetHash);
                }
                F0.d_2.a0(composer, o1.j_2.d(), actionsMaterialized);
                d1.e_2 likeIcon = liked ? F.l_2.s() : E.g_2.v();
                Integer likeCount = (Integer) likeCounts.get(post.id);
                int likes = likeCount != null ? likeCount.intValue() : 0;
                long likeTint = ((Y0.s_2) likeColor.getValue()).a;
                composer.Y(-550662261);
                boolean cacheChanged;
                if ((flags & 0xe000) == 16384) {
                    cacheChanged = true;
                } else {
                    cacheChanged = false;
                }
                boolean likeChanged = cacheChanged | composer.i(scope) | composer.i(repository) | composer.i(post);
                Object likeRemembered = composer.N();
                if (likeChanged || likeRemembered == empty) {
                    PostCommentsAction likeAction = new PostCommentsAction(postFeedCache, scope, repository, post, statusText, 0);
                    composer.i0(likeAction);
                    likeRemembered = likeAction;
                }
                a4.a toggleLike = (a4.a) likeRemembered;
                composer.t();
                drawCountBadge(likeIcon, likes, likeTint, toggleLike, composer, 6);
                composer.s();
                composer.t();
            }
            // A non-null status text appears under the actions in the caption style; it starts
            // null.
            String status = CommentsScreenKt.readText(statusText);
            composer.Y(-94854042);
            if (status != null) {
                x1.J_2 statusStyle = ((TypographySet) composer.l(typographyLocal)).caption;
                C0.w0_2.b(status, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0,
                        0, 65530);
            }
            composer.t();
            composer.s();
            composer.s();
            C0.h0_2.b(null, (float) 0.7, colors.outline, composer, 48, 1);
            composer.s();
            composer.Y(-549086003);
            // The detail sheet's dismiss is a StateSetter over detailShown, and its onPosted is a
            // PostListUpdater built with 3 over the shared cache.
            if (CommentsScreenKt.readFlag(detailShown)) {
                composer.Y(-549084513);
                Object closeDetailRemembered = composer.N();
                if (closeDetailRemembered == empty) {
                    closeDetailRemembered = new StateSetter(18, detailShown);
                    composer.i0(closeDetailRemembered);
                }
                a4.a closeDetail = (a4.a) closeDetailRemembered;
                composer.t();
                composer.Y(-549083740);
                boolean detailCacheChanged = (flags & 0xe000) == 16384;
                Object detailActionRemembered = composer.N();
                if (detailCacheChanged || detailActionRemembered == empty) {
                    detailActionRemembered = new PostListUpdater(postFeedCache, 3);
                    composer.i0(detailActionRemembered);
                }
                a4.c_2 detailAction = (a4.c_2) detailActionRemembered;
                composer.t();
                // The mask is built as in drawPostCard: the repository's field stays, the post's
                // field moves from 0xc00 down to 0x70, and 0x180 fills the dismiss field.
                PostDetailSheet(repository, post, closeDetail, detailAction, composer, flags & 0xe | 0x180 | flags >> 6 & 0x70);
            }
            composer.t();
            if (CommentsScreenKt.readFlag(forwardShown)) {
                // Contacts are collected from the repository only while the forward picker is
                // open, so closed cards do not keep that state.
                F0.f0_2 contactsState = F0.d_2.w(repository.contacts.items, composer);
                String currentUserId = repository.getOwnPeerId();
                List contacts = CommentsScreenKt.readList(contactsState);
                composer.Y(-549074549);
                boolean forwardChanged = composer.i(scope) | composer.i(repository) | composer.i(post)
                        | (stackBits == 256 || (flags & 0x200) != 0 && composer.i(chatStack));
                Object forwardActionRemembered = composer.N();
                if (forwardChanged || forwardActionRemembered == empty) {
                    // The pick handler gets the scope, the forward flag, the repository, the post,
                    // the navigator and the status state, and is rebuilt when any of the scope,
                    // repository, post or navigator changes.
                    ChatActionsHandler forwardAction = new ChatActionsHandler(scope, forwardShown, repository, post, chatStack, statusText);
                    composer.i0(forwardAction);
                    forwardActionRemembered = forwardAction;
                }
                a4.c_2 onPick = (a4.c_2) forwardActionRemembered;
                Object closeForwardRemembered = e0.a.h(-549075774, composer);
                if (closeForwardRemembered == empty) {
                    closeForwardRemembered = new StateSetter(19, forwardShown);
                    composer.i0(closeForwardRemembered);
                }
                a4.a closeForward = (a4.a) closeForwardRemembered;
                composer.t();
                ContactPickerKt.ContactPicker(currentUserId, contacts, (kotlin.jvm.functions.Function1) onPick, (kotlin.jvm.functions.Function0) closeForward, composer, 3072);
            }
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // Unlike the other methods, the restart lambda is passed through f() rather than
            // assigned to a field; it keeps `defaults`, so an omitted clickable stays omitted.
            scopeUpdate.f(new ScreenActionLambda(repository, platformBridge, chatStack, post, postFeedCache, onDetailSheetDismiss, clickable,
                    compact, changed, defaults));
        }
    }

    /**
     * Accepts a host that equals one of the four listed domains or passes j4.u_2.M0 against "."
     * plus one of them. The list always has four entries, so the empty branch is never taken. A
     * null host would throw at equals, so callers pass only non-null sources.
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

    /**
     * Draws a search screen: a top row with a back button and a focused input field, and a list
     * below that shows results the search job writes. The query state is seeded from `str`. A
     * PostFeedCache, two lists, three flags and a FocusRequester are remembered once per
     * composition. The parameter order differs from the other screens: the change mask comes first
     * and the initial query last.
     */
    public static final void EditorScreen(int i, F0.r_2 composer, ClientSession chatRepository, PlatformBridge platformBridge, ChatStack chatStack, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatRepository, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatStack, "nav");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(platformBridge, "platform");
        composer.a0(-1669529584);
        // Change flags: two or three bits per parameter telling whether it differs from the last composition
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.i(chatRepository) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ((i & 64) == 0 ? composer.g(chatStack) : composer.i(chatStack)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= ((i & 512) == 0 ? composer.g(platformBridge) : composer.i(platformBridge)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.g(str) ? 2048 : 1024;
        }
        // Four fields; mask 1171 (0x493) against 1170 (0x492), with the navigator in 0x70 and the
        // platform bridge in 0x380.
        if ((changed & 1171) == 1170 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            Object scopeSlot = composer.N();
            F0.Z_2 emptyMarker = F0.m_2.a;
            ((F0.A_2) (scopeSlot == emptyMarker ? e0.a.g(F0.d_2.B(composer), composer) : scopeSlot)).getClass();
            composer.Y(1933095505);
            Object N = composer.N();
            if (N == emptyMarker) {
                // The query is seeded from `str` only while the slot is empty; a later call with a
                // different `str` keeps the current query.
                N = F0.d_2.Q(str, F0.Z_2.f);
                composer.i0(N);
            }
            F0.f0_2 mutableState = (F0.f0_2) N;
            Object N2 = B.h_2.c(composer, false, 1933097156);
            if (N2 == emptyMarker) {
                N2 = new PostFeedCache();
                composer.i0(N2);
            }
            PostFeedCache channelCache = (PostFeedCache) N2;
            Object N3 = B.h_2.c(composer, false, 1933098567);
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            if (N3 == emptyMarker) {
                N3 = F0.d_2.Q(emptyList, F0.Z_2.f);
                composer.i0(N3);
            }
            F0.f0_2 mutableState2 = (F0.f0_2) N3;
            Object N4 = B.h_2.c(composer, false, 1933101985);
            if (N4 == emptyMarker) {
                N4 = F0.d_2.Q(emptyList, F0.Z_2.f);
                composer.i0(N4);
            }
            F0.f0_2 mutableState3 = (F0.f0_2) N4;
            Object N5 = B.h_2.c(composer, false, 1933104335);
            if (N5 == emptyMarker) {
                N5 = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                composer.i0(N5);
            }
            F0.f0_2 mutableState4 = (F0.f0_2) N5;
            Object N6 = B.h_2.c(composer, false, 1933106063);
            if (N6 == emptyMarker) {
                N6 = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                composer.i0(N6);
            }
            F0.f0_2 mutableState5 = (F0.f0_2) N6;
            Object N7 = B.h_2.c(composer, false, 1933107791);
            if (N7 == emptyMarker) {
                N7 = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                composer.i0(N7);
            }
            F0.f0_2 mutableState6 = (F0.f0_2) N7;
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
                // Remembered once with the focus requester and handed to F0.d_2.f with Unit as the
                // key argument; the same requester is attached to the input field.
                N9 = new SuspendBlockRunner(focusRequester, null);
                composer.i0(N9);
            }
            Function2 focusEffect = (Function2) N9;
            composer.q(false);
            F0.d_2.f(composer, focusEffect, Unit.INSTANCE);
            String str2 = (String) mutableState.getValue();
            composer.Y(1933117185);
            boolean i2 = composer.i(chatRepository);
            Object N10 = composer.N();
            if (i2 || N10 == emptyMarker) {
                // The search job is rebuilt only when the repository changes, but it is handed to
                // F0.d_2.f with the current query as the key argument, a new key for each edit.
                PageSearchJob pageSearchJob = new PageSearchJob(chatRepository, channelCache, mutableState, mutableState2, mutableState3, mutableState6, mutableState4, mutableState5, null);
                composer.i0(pageSearchJob);
                N10 = pageSearchJob;
            }
            Function2 searchEffect = (Function2) N10;
            composer.q(false);
            F0.d_2.f(composer, searchEffect, str2);
            R0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            // The column fills the screen with the theme background and gets l0.c_2.k on top of
            // that.
            androidx.compose.ui.Modifier k = l0.c_2.k(androidx.compose.foundation.a.b(fillElement, colors.bg, Y0.o_2.a_2));
            l0.u_2 rowMeasurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int i3 = composer.P;
            F0.r0_2 n = composer.n();
            androidx.compose.ui.Modifier d = R0.a.d(composer, k);
            o1.k_2.B0.getClass();
            o1.i_2 function0 = o1.j_2.b;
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
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.N(), Integer.valueOf(i3))) {
                e0.a.t(i3, composer, i3, function2);
            }
            F0.d_2.a0(composer, o1.j_2.d, d);
            androidx.compose.ui.Modifier f = androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0f);
            float f2 = 6;
            androidx.compose.ui.Modifier i4 = androidx.compose.foundation.layout.a.i(f, f2, f2);
            l0.e0_2 measurePolicyB = l0.d0_2.b(l0.j_2.a, R0.b_2.l, composer, 48);
            int i5 = composer.P;
            F0.r0_2 n2 = composer.n();
            androidx.compose.ui.Modifier d2 = R0.a.d(composer, i4);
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
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.N(), Integer.valueOf(i5))) {
                e0.a.t(i5, composer, i5, function2);
            }
            F0.d_2.a0(composer, o1.j_2.d, d2);
            d1.e_2 backArrowIcon = (d1.e_2) UiHelpersKt.getBackArrowIcon();
            String strB = Messages.localize("Назад");
            composer.Y(-108033960);
            int navFlags = changed & 112;
            boolean navChanged = navFlags == 32 || ((changed & 64) != 0 && composer.i(chatStack));
            Object N11 = composer.N();
            if (navChanged || N11 == emptyMarker) {
                // The back action is rebuilt when the navigator changes, using the same exact-32
                // or 0x40-plus-check test as the other methods.
                N11 = new ClickHandler(chatStack, 14);
                composer.i0(N11);
            }
            a4.a onBack = (a4.a) N11;
            composer.q(false);
            EmojiPickerKt.IconCircleButton(backArrowIcon, strB, onBack, null, false, 0.0f, false, composer, 0, 120);
            String str3 = (String) mutableState.getValue();
            composer.Y(-108032097);
            Object N12 = composer.N();
            if (N12 == emptyMarker) {
                // Remembered once over the query state, so every edit writes the same state that
                // keys the search job.
                N12 = new TextFilter(7, mutableState);
                composer.i0(N12);
            }
            a4.c_2 onQueryChange = (a4.c_2) N12;
            composer.q(false);
            EmojiPickerKt.InputField(str3, onQueryChange, Messages.localize("Люди, страницы, записи"),
                    androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.a.l(l0.f0_2.a(R0.n_2.b), 4, 0.0f, 8, 0.0f, 10), focusRequester),
                    false, false, z.c_2.t(), false, 0.0f, composer, 48, 432);
            composer.q(true);
            composer.Y(-304539227);
            boolean z7 = navFlags == 32 || ((changed & 64) != 0 && composer.i(chatStack));
            // The result list is rebuilt when the repository, navigator, colours or platform
            // bridge change; it shares the cache, both lists, the query and the three flags with
            // the search job.
            boolean z11 = composer.i(chatRepository) | z7 | composer.g(colors) | ((changed & 896) == 256 || ((changed & 512) != 0 && composer.i(platformBridge)));
            Object N13 = composer.N();
            if (z11 || N13 == emptyMarker) {
                N13 = new MessageListContent(channelCache, mutableState2, mutableState3, chatStack, chatRepository, colors, platformBridge, mutableState6, mutableState, mutableState5, mutableState4);
                composer.i0(N13);
            }
            a4.c_2 listContent = (a4.c_2) N13;
            composer.q(false);
            V0.a.M(fillElement, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            composer.q(true);
        }
        F0.w0_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            scopeUpdateU.d = new RenderAction(chatRepository, chatStack, platformBridge, str, i);
        }
    }

    /**
     * Inserts markup around a selection and returns the new text paired with the new selection.
     * iK0 and iK02 are the two selection ends from x1.I_2, each passed through V0.a.k0 with 0 and
     * text.length(). The non-quote path needs iK0 ≤ iK02, otherwise the middle substring throws
     * StringIndexOutOfBoundsException.
     */
    public static final Pair wrapSelection(long j, String text, String left, String right) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(left, "l");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(right, "r");
        int iK0 = V0.a.k0(x1.I_2.e(j), 0, text.length());
        int iK02 = V0.a.k0(x1.I_2.d(j), 0, text.length());
        // Only the exact string "> " takes the quote path; every other left marker wraps the
        // selection.
        if (left.equals("> ")) {
            // Quote: insert the marker at the start of the line holding the selection start
            int before = iK0 - 1;
            int i1 = j4.n_2.i1(text, '\n', before < 0 ? 0 : before, 4);
            // The marker goes right after the newline that was found, or at 0 when none is found
            // or the selection starts at 0. Example: for "ab\ncd" with the search returning 2, the
            // result is "ab\n> cd".
            int i = (i1 < 0 || iK0 == 0) ? 0 : i1 + 1;
            String strSubstring = text.substring(0, i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            String strSubstring2 = text.substring(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
            // The caret collapses at iK02 + 2, the old selection end shifted by the two inserted
            // characters.
            return new Pair(B.h_2.g(strSubstring, "> ", strSubstring2), new x1.I_2(ChatUi.textRange(iK02 + 2, iK02 + 2)));
        }
        String strSubstring3 = text.substring(0, iK0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
        String strSubstring4 = text.substring(iK0, iK02);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring4, "substring(...)");
        String strSubstring5 = text.substring(iK02);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strSubstring5, "substring(...)");
        // Example: text "abc" with iK0 = 1, iK02 = 2, left "**" and right "**" gives "a**b**c".
        String str = strSubstring3 + left + strSubstring4 + right + strSubstring5;
        // A non-empty selection keeps covering the wrapped text, shifted by left.length(); in the
        // example it becomes 3 to 4. An empty selection collapses the caret just inside the left
        // marker.
        return new Pair(str, new x1.I_2(iK0 == iK02 ? ChatUi.textRange(left.length() + iK0, left.length() + iK0) : ChatUi.textRange(left.length() + iK0, left.length() + iK02)));
    }

    /**
     * A post with its comments, opened by its id alone (the router's comments route). The comments
     * screen finds the post in its channel, which this route does not name, so the id stands in for
     * it: the comments and the input are shown, the post's own card only where the channel is the
     * id. Bit 0x10 of defaults means editing was not supplied and is taken as false; the screen has
     * nothing to edit.
     */
    public static final void PostScreen(ClientSession repository, ChatStack nav, PlatformBridge platform, String postId, boolean editing,
            Composer composer, int changed, int defaults) {
        // Only the force bit and the repository's slot are the same in both parameter lists.
        CommentsScreenKt.showCommentsScreen(changed & 0xf, (F0.r_2) composer, repository, platform, nav, postId, postId);
    }

    /**
     * One comment's replies under a post: the comments screen for the comment, in the post's thread.
     * A reply sent here answers the comment.
     */
    public static final void CommentThread(int changed, Composer composer, ClientSession repository, PlatformBridge platform, ChatStack nav,
            String postId, String commentId) {
        // commentId goes in the position PostScreen fills with the post id itself, and postId in
        // the last position; `changed & 0xf` keeps only the low four bits.
        CommentsScreenKt.showCommentsScreen(changed & 0xf, (F0.r_2) composer, repository, platform, nav, commentId, postId);
    }

    /**
     * A user's profile: the page screen, which shows a profile for a 64-character id.
     */
    public static final void UserProfile(int changed, Composer composer, ClientSession repository, PlatformBridge platform, ChatStack nav,
            String userId) {
        // The caller's slots are repository 0xe, platform 0x70 and nav 0x380; the page screen has nav
        // at 0x70 and platform at 0x380. Bit 0x10 of defaults leaves editing false.
        pageScreen(repository, nav, platform, userId, false, composer,
                changed & 0xf | (changed >> 3) & 0x70 | (changed << 3) & 0x380, 16);
    }
}
