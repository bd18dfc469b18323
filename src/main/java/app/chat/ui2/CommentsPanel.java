package app.chat.ui2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import avatar.Avatars;
import app.chat.ChatUi;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.Contact;
import common.IndexedCallback;
import java.util.Map;
import navigation.Navigator;
import app.call.PlatformBridge;
import app.sync.ClientSession;
import theme.Menus;
import theme.RichText;
import theme.ThemeColors;
import theme.ThemeLocals;
import theme.ThemeTypography;
import app.i18n.Messages;

public abstract class CommentsPanel {

    // Display names of known link hosts.
    public static final Map siteNamesByDomain = O3.B_2.A(new N3.j_2("reddit.com", "Reddit"), new N3.j_2("x.com", "X"),
            new N3.j_2("twitter.com", "X"), new N3.j_2("youtube.com", "YouTube"),
            new N3.j_2("instagram.com", "Instagram"), new N3.j_2("threads.net", "Threads"),
            new N3.j_2("threads.com", "Threads"));

    /**
     * Draws an icon followed by a count, both in the given tint, inside a clickable row. The count
     * text appears only when count is above zero, so zero and negative counts show the icon alone.
     */
    public static final void drawCountBadge(d1.e_2 icon, int count, long tint, a4.a onClick, F0.r_2 composer, int changed) {
        l0.g0_2 rowScope = l0.g0_2.a;
        composer.a0(-1781980273);
        // Each parameter owns three bits of changed and dirty, starting at bit 1: rowScope 0xe,
        // icon 0x70, count 0x380, tint 0x1c00, onClick 0xe000. A slot the caller left at zero is
        // filled from the check below: the higher value (4, 32, 256, 2048, 16384) when the check
        // returns true, the lower one otherwise.
        int dirty;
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
        // Mask 0x2493 picks bit 0 plus the lower bit of each of the five slots. 9362 (0x2492)
        // matches only when bit 0 is clear and every slot holds its lower value, for example 2 for
        // rowScope and 16 for icon.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 scopedModifier = l0.f0_2.a(modifier);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
            int boxHash = composer.P;
            F0.r0_2 boxLocals = composer.n();
            R0.q_2 boxModifier = R0.a.d(composer, scopedModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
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
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer, setLocals, boxLocals);
            o1.h_2 setCompositeHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), boxHash)) {
                e0.a.t(boxHash, composer, boxHash, setCompositeHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, boxModifier);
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
            // Shifting by 3 moves icon's slot (bits 4-6) down to bits 1-3, the first parameter of
            // the icon call. Tint already sits in 0x1c00, the fourth parameter there, so it passes
            // through unshifted.
            int shifted = dirty >> 3;
            C0.I_2.a(icon, null, iconSize, tint, composer, shifted & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            composer.Y(804324137);
            if (count > 0) {
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 6));
                // shifted & 0x380 takes tint's bits 10-12 and moves them to bits 7-9, the third
                // parameter of the text call, which receives tint.
                C0.w0_2.b(String.valueOf(count), null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ThemeTypography) composer.l(ThemeLocals.typography)).label, composer, shifted & 0x380, 0, 65530);
            }
            B.h_2.o(composer, false, true, true);
        }
        // The restart object receives the caller's original changed value, not dirty. When the
        // returned update is null, nothing is registered.
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CountBadgeRestart(icon, count, tint, onClick, changed);
        }
    }

    /**
     * Renders one post: the avatar for other authors, then a bubble with the name, text, media,
     * like control, time and a dropdown menu. When requestJob is true, PostDetailSheet is also
     * shown.
     */
    public static final void drawPostCard(ClientSession chatRepository, PlatformBridge platformBridge, Navigator navigator,
            Post post, ReactionState postCache, boolean isCurrentLevel, a4.a onClick, F0.r_2 composer, int changed) {
        composer.a0(-858297924);
        // Seven three-bit slots, in parameter order from chatRepository (0xe) to onClick
        // (0x380000). For platformBridge and navigator, the slot's top bit (0x40, 0x200) selects
        // which of the two checks runs.
        int partial;
        if ((changed & 6) == 0) {
            partial = (composer.i(chatRepository) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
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
        int dirty = (0x180000 & changed) == 0 ? partial | (composer.i(onClick) ? 1048576 : 524288) : partial;
        // 0x92493 picks bit 0 and the lower bit of all seven slots. 599186 (0x92492) means every
        // slot reported its lower value.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.S();
        } else {
            ThemeColors colors = (ThemeColors) composer.l(ThemeLocals.colors);
            Object rememberedValue = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            m4.A_2 coroutineScope = ((F0.A_2) (rememberedValue == empty ? e0.a.g(F0.d_2.B(composer), composer)
                    : rememberedValue)).a;
            // The default name stays when the post is someone else's and no contact is found.
            boolean isMine = b4.i_2.a(post.authorId, chatRepository.getUserId());
            String authorName = chatRepository.defaultAuthorName(post);
            if (isMine) {
                String profileName = chatRepository.getProfile().getName();
                if (!j4.n_2.f1(profileName)) {
                    authorName = profileName;
                }
            } else {
                Contact contact = chatRepository.contacts.find(post.authorId);
                if (contact != null) {
                    authorName = ChatUi.displayNameFor(chatRepository.getUserId(), contact);
                }
            }

            composer.Y(1702688532);
            Object rememberedValue2 = composer.N();
            F0.Z_2 statePolicy = F0.Z_2.f;
            if (rememberedValue2 == empty) {
                rememberedValue2 = F0.d_2.Q(Boolean.FALSE, statePolicy);
                composer.i0(rememberedValue2);
            }
            F0.f0_2 isOpen = (F0.f0_2) rememberedValue2;
            Object requestInProgress = B.h_2.c(composer, false, 1702690484);
            if (requestInProgress == empty) {
                requestInProgress = F0.d_2.Q(Boolean.FALSE, statePolicy);
                composer.i0(requestInProgress);
            }
            F0.f0_2 requestJob = (F0.f0_2) requestInProgress;
            composer.q(false);
            composer.Y(1702691905);
            if ((Boolean) requestJob.getValue()) {
                composer.Y(1702693612);
                Object rememberedValue3 = composer.N();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateCallback(15, requestJob);
                    composer.i0(rememberedValue3);
                }
                a4.a retry = (a4.a) rememberedValue3;
                composer.q(false);
                composer.Y(1702694602);
                // 16384 is postCache's slot with only its middle bit set. The vote callback
                // captures postCache, so it is rebuilt whenever that value is present.
                int cacheChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValue4 = composer.N();
                if (cacheChanged != 0 || rememberedValue4 == empty) {
                    rememberedValue4 = new ReactionCallback(postCache, 2);
                    composer.i0(rememberedValue4);
                }
                a4.c_2 onVotesChanged = (a4.c_2) rememberedValue4;
                composer.q(false);
                // chatRepository's slot stays in place. post's slot (bits 10-12) shifted by 6
                // lands in bits 4-6, the second parameter of PostDetailSheet, which receives post.
                // 0x180 fills the retry slot.
                PostDetailSheet(chatRepository, post, retry, onVotesChanged, composer, dirty & 0xe | 0x180 | dirty >> 6 & 0x70);
            }
            composer.q(false);
            P0.t_2 likedByPost = postCache.likedByPost;
            String postId = post.id;
            boolean isUpvoted = b4.i_2.a(likedByPost.get(postId), Boolean.TRUE);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 10,
                    3);
            // Own posts use a different horizontal arrangement and get no avatar, so other
            // authors' posts start with the avatar.
            l0.e0_2 rowPolicy = l0.d0_2.b(isMine ? l0.j_2.b : l0.j_2.a, R0.b_2.m, composer, 48);
            int rowHash = composer.P;
            F0.r0_2 rowLocals = composer.n();
            R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            F0.e_2 applier = composer.a;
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
            if (!isMine) {
                R0.q_2 clipped = S3.f_2.x(modifier, s0.e_2.a);
                composer.Y(-136360685);
                // 256 means navigator's slot reported its middle bit. When the caller set bit
                // 0x200 instead, navigator is checked again here.
                boolean navigatorChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.i(navigator);
                boolean invalid = composer.i(post) | navigatorChanged;
                Object rememberedValue5 = composer.N();
                if (invalid || rememberedValue5 == empty) {
                    rememberedValue5 = new PostCallback(navigator, post, 0);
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
                // dirty & 0xe forwards chatRepository's slot unchanged as the first parameter.
                Avatars.UserAvatar(chatRepository, post.authorId, authorName, 32, null, false, composer, dirty & 0xe | 0xc00, 48);
                composer.q(true);
            }
            composer.q(false);
            float spacing = 6;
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
            R0.q_2 bubble = androidx.compose.foundation.a.b(bubbleClip, bubbleColor, Y0.o_2.a_2);
            composer.Y(-136346528);
            Object rememberedValue6 = composer.N();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateCallback(16, isOpen);
                composer.i0(rememberedValue6);
            }
            a4.a toggleOpen = (a4.a) rememberedValue6;
            Object rememberedValue7 = B.h_2.c(composer, false, -136347117);
            if (rememberedValue7 == empty) {
                rememberedValue7 = new IndexedCallback(20);
                composer.i0(rememberedValue7);
            }
            a4.a markRead = (a4.a) rememberedValue7;
            composer.q(false);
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
            long textColor = isMine ? colors.onPrimary : colors.primary;
            composer.Y(-1377036142);
            if (!isMine) {
                C0.w0_2.b(authorName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        x1.J_2.a(((ThemeTypography) composer.l(ThemeLocals.typography)).caption, 0L, 0L, C1.D_2.g, null, null, 0L, null, 0, 0L, null,
                        null, 16777211), composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.Y(-1377031602);
            if (!j4.n_2.f1(post.text)) {
                x1.J_2 markdownTypography = ((ThemeTypography) composer.l(ThemeLocals.typography)).body;
                RichText.show(post.text, markdownTypography, textColor, null, composer, 0, 8);
            }
            composer.q(false);
            composer.Y(-1377028147);
            if (!post.getMedia().isEmpty()) {
                // The chatRepository and platformBridge slots are forwarded in place, since they
                // are the first two parameters of mediaPreview as well.
                mediaPreview(chatRepository, platformBridge, post.getMedia(),
                        androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.l(modifier, 0.0F, spacing,
                        0.0F, 0.0F, 13), 0.0F, 260, 1), composer, dirty & 0xe | 0xc00 | dirty & 0x70);
            }
            composer.q(false);
            R0.g_2 centerHorizontally = R0.b_2.q;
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
            // Plain | instead of || makes every check run even after an earlier one is true.
            // LikeCallback captures all four values, so a change in any of them rebuilds it.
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
            // The icon, and the tint weight (1.0 against 0.55) applied to textColor, both depend
            // on isUpvoted.
            d1.e_2 likeIcon = isUpvoted ? F.l_2.s() : E.g_2.v();
            String likeLabel = Messages.tr("Нравится");
            R0.q_2 iconSize = androidx.compose.foundation.layout.c_2.n(modifier, padding);
            long tint = Y0.s_2.b(isUpvoted ? 1.0F : 0.55F, textColor);
            C0.I_2.a(likeIcon, likeLabel, iconSize, tint, composer, 384, 0);
            Integer likeCount = (Integer) postCache.likeCounts.get(postId);
            // A post with no entry in likeCounts counts as 0, and the number is then hidden rather
            // than shown as "0".
            int count = likeCount != null ? likeCount : 0;
            composer.Y(-557160068);
            if (count > 0) {
                String label = s.q_2.c(count, " ");
                x1.J_2 meta = ((ThemeTypography) composer.l(ThemeLocals.typography)).caption;
                C0.w0_2.b(label, null, Y0.s_2.b(0.7F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        meta, composer, 0, 0, 65530);
            }
            B.h_2.o(composer, false, true, true);
            String str = ChatUi.formatTime(post.createdAt);
            // Any positive editedAt marks the post as edited. Zero or a negative value leaves the
            // time without the suffix.
            boolean edited = post.editedAt > 0L;
            str = str.concat(edited ? Messages.tr(" · изменено") : "");
            String postTime = str;
            x1.J_2 timeStyle = ((ThemeTypography) composer.l(ThemeLocals.typography)).caption;
            long timeColor = Y0.s_2.b(0.55F, textColor);
            C0.w0_2.b(postTime, androidx.compose.foundation.layout.a.l(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), timeColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 48, 0, 65528);
            composer.q(true);
            boolean menuExpanded = (Boolean) isOpen.getValue();
            composer.Y(-1376991904);
            Object rememberedValue9 = composer.N();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new StateCallback(17, isOpen);
                composer.i0(rememberedValue9);
            }
            a4.a dismissMenu = (a4.a) rememberedValue9;
            composer.q(false);
            // The menu content captures isOpen and requestJob, so menu actions can close the menu
            // or open PostDetailSheet on the next pass.
            Menus.dropdown(menuExpanded, dismissMenu, N0.g_2.b(689257524, new PostMenuContent(post, platformBridge, isMine,
                    isCurrentLevel, coroutineScope, chatRepository, onClick, isOpen, requestJob), composer),
                    composer, 432);
            composer.q(true);
            composer.q(true);
        }
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The original changed is passed on, so the caller's slot bits are reused on restart.
            scopeUpdate.d = new PostCardRestart(chatRepository, platformBridge, navigator, post, postCache, isCurrentLevel, onClick, changed);
        }
    }
}
