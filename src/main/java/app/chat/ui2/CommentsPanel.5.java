package app.chat.ui2;

import app.ui.EmojiPickerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.call.PlatformBridge;
import app.chat.ChatUi;
import app.links.LinkAction;
import app.picker.ContactPickerKt;
import app.share.ShareAction;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.MarkdownRenderer;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.Contact;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import social.ChatStack;

// The other members of this class are declared in other files.
public abstract class CommentsPanel {

    // One post entry: avatar and name header, text, media, source link, action row and the sheets it opens.
    public static final void PostCard(ClientSession repository, PlatformBridge platformBridge, ChatStack chatStack, Post post,
            PostFeedCache postFeedCache, a4.a onDetailSheetDismiss, boolean clickable, boolean compact,
            F0.r_2 composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot in changed and dirty: repository bits 1-3,
        // platformBridge 4-6, chatStack 7-9, post 10-12, postFeedCache 13-15, onDetailSheetDismiss
        // 16-18, clickable 19-21, compact 22-24. Within a slot the lower value (2, 16, 128, ...)
        // marks the argument as unchanged and the doubled value (4, 32, 256, ...) as changed.
        composer.a0(1467764468);
        int dirty;
        // A slot is only filled in here when the caller left it empty. Otherwise the caller's own
        // verdict in changed is kept as is.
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
        int clickableDefault = defaults & 0x40;
        if (clickableDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.h(clickable) ? 1048576 : 524288;
        }
        // The compact slot is always set to 0xc00000 without any check, so compact never causes
        // the body to run again.
        int flags = dirty | 0xc00000;
        // Mask 0x492493 keeps bit 0 and the low bit of every slot (1, 4, 7, ... 22); 4793490 is
        // 0x492492. The body is skipped only when every slot reports unchanged and bit 0 is clear.
        // For example, a platformBridge slot of 32 leaves bit 4 clear, so the card is rebuilt.
        if ((flags & 0x492493) == 4793490 && composer.D()) {
            composer.S();
        } else {
            if (clickableDefault != 0) {
                clickable = true;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            Object scopeHolder = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // The coroutine scope is created once and kept in the slot table. The like and forward
            // actions then launch on the same scope for the card's whole lifetime.
            m4.A_2 scope = ((F0.A_2) (scopeHolder == empty ? e0.a.g(F0.d_2.B(composer), composer) : scopeHolder)).d();
            composer.Y(-549297714);
            // Four remembered states drive the card: the overflow menu, the forward picker, the
            // detail sheet and a status line. For the status line, null means no message.
            Object menuRemembered = composer.N();
            if (menuRemembered == empty) {
                menuRemembered = F0.d_2.R(Boolean.FALSE);
                composer.i0(menuRemembered);
            }
            F0.f0_2 menuExpanded = (F0.f0_2) menuRemembered;
            Object forwardRemembered = e0.a.h(-549295890, composer);
            if (forwardRemembered == empty) {
                forwardRemembered = F0.d_2.R(Boolean.FALSE);
                composer.i0(forwardRemembered);
            }
            F0.f0_2 forwardShown = (F0.f0_2) forwardRemembered;
            Object detailRemembered = e0.a.h(-549294162, composer);
            if (detailRemembered == empty) {
                detailRemembered = F0.d_2.R(Boolean.FALSE);
                composer.i0(detailRemembered);
            }
            F0.f0_2 detailShown = (F0.f0_2) detailRemembered;
            Object statusRemembered = e0.a.h(-549292522, composer);
            if (statusRemembered == empty) {
                statusRemembered = F0.d_2.R(null);
                composer.i0(statusRemembered);
            }
            F0.f0_2 statusText = (F0.f0_2) statusRemembered;
            composer.t();
            String handle = repository.postAuthorName(post);
            String authorId = post.authorId();
            Contact contact = repository.contacts.find(authorId);
            String displayName;
            // Own posts show the profile name, with the handle as fallback. Contacts get the name
            // chosen by ChatUi, and any other author shows the bare handle.
            if (b4.i_2.a(post.authorId(), repository.getOwnPeerId())) {
                displayName = repository.getOwnProfile().displayName;
                if (j4.n_2.f1(displayName)) {
                    displayName = handle;
                }
            } else if (contact != null) {
                displayName = ChatUi.displayNameFor(repository.getOwnPeerId(), contact);
            } else {
                displayName = handle;
            }
            String pageId = post.pageId;
            // A post counts as a page post only when it carries a pageId and the cache already
            // holds that page. Otherwise it renders as an ordinary author post.
            Page page = pageId != null ? (Page) postFeedCache.pages.get(pageId) : null;
            // Only an explicit TRUE counts as liked. A missing entry or a null value renders as
            // not liked.
            boolean liked = b4.i_2.a(postFeedCache.likedByMe.get(post.id()), Boolean.TRUE);
            F0.b1_2 likeColor = animation.V_2.a(liked ? colors.primaryText() : colors.secondaryText(), null, "like", composer, 384, 10);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.g(modifier);
            composer.Y(-549274541);
            String parentId = post.parentId;
            R0.q_2 cardClick;
            // Only top-level posts open on tap. Replies (parentId set) and non-clickable cards
            // keep the bare modifier.
            if (clickable && parentId == null) {
                composer.Y(-549273036);
                // The open action is rebuilt when the chatStack slot reads 256 (changed), when the
                // slot's top bit forces a fresh check, or when post differs. Otherwise the stored
                // action is reused.
                boolean openChanged = ((flags & 0x380) == 256 || (flags & 0x200) != 0 && composer.i(chatStack)) | composer.i(post);
                Object openRemembered = composer.N();
                if (openChanged || openRemembered == empty) {
                    openRemembered = new ChatStackPostAction(chatStack, post, 1);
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
            // Throwing null raises a NullPointerException, so the layout is never emitted into a
            // foreign applier.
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
            // The composite hash is written again only on first insertion or when it differs from
            // the stored one.
            if (composer.C() || !b4.i_2.a(composer.N(), cardHash)) {
                e0.a.t(cardHash, composer, cardHash, cardSetHash);
            }
            F0.d_2.a0(composer, o1.j_2.d(), cardMaterialized);
            float screenPadding = Spacing.md;
            float gap = 8;
            float wideGap = 12;
            float smallGap = 4;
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
            // The avatar and the title both open the page when the post belongs to a known page
            // with an id, and otherwise the author.
            if (page == null || (targetId = page.id) == null) {
                targetId = post.authorId();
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
            // Both avatars are drawn at size 44. The page avatar needs no display name, while the
            // author avatar takes the name computed above.
            if (page != null) {
                composer.Y(-95022935);
                V0.a.S(repository, page, 44, null, false, composer, flags & 0xe | 0x180);
                composer.t();
            } else {
                composer.Y(-95021709);
                V0.a.T(repository, post.authorId(), displayName, 44, null, false, composer, flags & 0xe | 0xc00, 48);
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
            if (page == null || (title = page.title) == null) {
                title = displayName;
            }
            F0.c1_2 typographyLocal = ThemeKt.LocalTypography;
            x1.J_2 titleStyle = ((TypographySet) composer.l(typographyLocal)).title();
            long titleColor = colors.primaryText();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 lets the title take the remaining row width, so the import chip sits right
            // after it and is never pushed off the row.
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
            C0.w0_2.b(title, androidx.compose.foundation.a.f(element, false, null, openTitle, 7), titleColor, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            // For imported posts, the label comes from the first siteNamesByDomain entry in
            // iteration order whose key equals the source or matches it with a leading dot.
            String source = post.importSource();
            String sourceLabel;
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
                // When nothing matches, or the matched name is null, the raw source string is
                // shown.
                if (match == null || (siteName = (String) match.getValue()) == null) {
                    siteName = source;
                }
                // An asterisk is appended when isSocialMediaUrl accepts the source. The source
                // link below repeats the same marker.
                sourceLabel = siteName.concat(isSocialMediaUrl(source) ? "*" : "");
            } else {
                sourceLabel = null;
            }
            composer.Y(1006490712);
            if (sourceLabel != null) {
                String chipText = O3.B_2.M("\u0438\u043c\u043f\u043e\u0440\u0442 \u00b7 {0}", sourceLabel);
                x1.J_2 chipStyle = ((TypographySet) composer.l(typographyLocal)).caption();
                long chipColor = colors.chipText();
                R0.q_2 chipModifier = S3.f_2.x(androidx.compose.foundation.layout.a.l(modifier, 6, 0.0F, 0.0F, 0.0F, 14), s0.e_2.c());
                C0.w0_2.b(chipText, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.c(colors.outline, chipModifier), gap, 1),
                        chipColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, chipStyle, composer, 0, 3072, 57336);
            }
            composer.t();
            composer.s();
            String prefix;
            // A page with a non-empty handle shows "@handle · ", and a page without one shows a
            // fixed label. An author whose display name differs from the handle shows "@handle ·
            // ". When name and handle are equal the prefix is empty, so the handle never appears
            // twice.
            if (page != null && page.handle.length() > 0) {
                prefix = B.h_2.r("@", page.handle, " \u00b7 ");
            } else if (page != null) {
                prefix = O3.B_2.L("\u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430 \u00b7 ");
            } else {
                prefix = !b4.i_2.a(displayName, handle) ? B.h_2.r("@", handle, " \u00b7 ") : "";
            }
            // The edited suffix is added only when editedAt is positive. Zero or a negative value
            // means the post was never edited.
            String meta = B.h_2.g(prefix, ChatUi.formatRelativeDate(post.createdAt),
                    post.editedAt > 0L ? O3.B_2.L(" \u00b7 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u043e") : "");
            x1.J_2 metaStyle = ((TypographySet) composer.l(typographyLocal)).caption();
            C0.w0_2.b(meta, null, colors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0,
                    3120, 55290);
            composer.s();
            // The tap target is 32 wide around an 18-wide icon, giving a larger touch area than
            // the glyph itself.
            R0.q_2 moreClip = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(modifier, 32), s0.e_2.c());
            composer.Y(-550766889);
            Object openMenuRemembered = composer.N();
            if (openMenuRemembered == empty) {
                openMenuRemembered = new StateFlagAction(20, menuExpanded);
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
            // The icon is built on first use and stored in O3.B_2.j. Later cards reuse that one
            // instance.
            d1.e_2 moreIcon = O3.B_2.j;
            if (moreIcon == null) {
                d1.d_2 builder = new d1.d_2("Rounded.MoreHoriz", false);
                int defaultFillType = d1.A_2.a;
                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                // Three dots of radius 2 on y = 12, centred at x = 6, 18 and 12. Each path starts
                // at the dot's top point and closes after four quarter arcs.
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
            long moreTint = colors.secondaryText();
            C0.I_2.a(moreIcon, moreLabel, androidx.compose.foundation.layout.c_2.n(modifier, 18), moreTint, composer, 384, 0);
            boolean menuOpen = isMenuExpanded(menuExpanded);
            composer.Y(1936149143);
            Object closeMenuRemembered = composer.N();
            if (closeMenuRemembered == empty) {
                closeMenuRemembered = new StateFlagAction(21, menuExpanded);
                composer.i0(closeMenuRemembered);
            }
            a4.a closeMenu = (a4.a) closeMenuRemembered;
            composer.t();
            compact = false;
            // The menu items get the post, repository, scope, dismiss callback and all three sheet
            // states, so choosing an item can close the menu and open the detail sheet or post a
            // status.
            EmojiPickerKt.PopupMenu(menuOpen, closeMenu, N0.g_2.b(-545839780, new PostMenuItems(post, repository, false, scope,
                    onDetailSheetDismiss, menuExpanded, detailShown, statusText), composer), composer, 432);
            composer.s();
            composer.s();
            composer.Y(-94916440);
            if (!j4.n_2.f1(post.text)) {
                x1.J_2 bodyStyle = ((TypographySet) composer.l(typographyLocal)).body();
                long bodyColor = colors.primaryText();
                R0.q_2 bodyModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                MarkdownRenderer.Markdown(post.text, bodyStyle, bodyColor, bodyModifier, composer, 3072, 0);
            }
            composer.t();
            composer.Y(-94911855);
            if (!post.media().isEmpty()) {
                // The callee's slot bits are built from this card's flags: repository in bits 1-3,
                // platformBridge in bits 4-6, and 0xc00 marking the modifier slot as fixed.
                mediaPreview(repository, platformBridge, post.media(), androidx.compose.foundation.layout.a.l(modifier, 0.0F, 10, 0.0F, 0.0F, 13), composer,
                        flags & 0xe | 0xc00 | flags & 0x70);
            }
            composer.t();
            String sourceLink = post.importSource();
            composer.Y(-94904856);
            if (sourceLink != null) {
                String linkText = O3.B_2.M("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a: {0} \u2197",
                        sourceLink.concat(isSocialMediaUrl(sourceLink) ? "*" : ""));
                x1.J_2 linkStyle = ((TypographySet) composer.l(typographyLocal)).caption();
                long linkColor = colors.secondaryText();
                float linkGap = 6;
                R0.q_2 linkModifier = S3.f_2.x(androidx.compose.foundation.layout.a.l(modifier, 0.0F, linkGap, 0.0F, 0.0F, 13),
                        s0.e_2.a(linkGap));
                composer.Y(-550700056);
                // The link action is rebuilt when platformBridge is marked changed (slot value 32)
                // or re-checked, or when post differs.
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
            P0.t_2 likeCounts = postFeedCache.likeCounts;
            // Top-level posts get comment, forward, like and share buttons. Replies get only a
            // like button, and their LikeAction uses variant 0 instead of 1.
            if (parentId == null) {
                composer.Y(-94889257);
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
                Integer commentCount = (Integer) postFeedCache.commentCounts().get(post.id());
                // A post missing from commentCounts shows 0 rather than being hidden.
                int comments = commentCount != null ? commentCount.intValue() : 0;
                long commentTint = colors.secondaryText();
                composer.Y(-550686864);
                boolean commentChanged = (stackBits == 256 || (flags & 0x200) != 0 && composer.i(chatStack)) | composer.i(post);
                Object commentRemembered = composer.N();
                if (commentChanged || commentRemembered == empty) {
                    commentRemembered = new ChatStackPostAction(chatStack, post, 2);
                    composer.i0(commentRemembered);
                }
                a4.a openComments = (a4.a) commentRemembered;
                composer.t();
                drawCountBadge(commentIcon, comments, commentTint, openComments, composer, 6);
                d1.e_2 forwardIcon = O3.B_2.u();
                long forwardTint = colors.secondaryText();
                composer.Y(-550683619);
                Object forwardClickRemembered = composer.N();
                if (forwardClickRemembered == empty) {
                    forwardClickRemembered = new StateFlagAction(22, forwardShown);
                    composer.i0(forwardClickRemembered);
                }
                a4.a openForward = (a4.a) forwardClickRemembered;
                composer.t();
                // The forward badge always shows a count of 0. Pressing it only opens the contact
                // picker.
                drawCountBadge(forwardIcon, 0, forwardTint, openForward, composer, 24966);
                d1.e_2 likeIcon = liked ? F.l_2.s() : E.g_2.v();
                Integer likeCount = (Integer) likeCounts.get(post.id());
                int likes = likeCount != null ? likeCount.intValue() : 0;
                long likeTint = ((Y0.s_2) likeColor.getValue()).a;
                composer.Y(-550678805);
                boolean cacheChanged;
                // Exactly 16384 means the caller marked postFeedCache as changed. Any other slot
                // value keeps the stored like action unless scope, repository or post differ.
                if ((flags & 0xe000) == 16384) {
                    cacheChanged = true;
                } else {
                    cacheChanged = false;
                }
                boolean likeChanged = cacheChanged | composer.i(scope) | composer.i(repository) | composer.i(post);
                Object likeRemembered = composer.N();
                if (likeChanged || likeRemembered == empty) {
                    // The like action receives statusText, so the outcome of a like can appear on
                    // the status line below the buttons.
                    LikeAction likeAction = new LikeAction(postFeedCache, scope, repository, post, statusText, 1);
                    composer.i0(likeAction);
                    likeRemembered = likeAction;
                }
                a4.a toggleLike = (a4.a) likeRemembered;
                composer.t();
                drawCountBadge(likeIcon, likes, likeTint, toggleLike, composer, 6);
                d1.e_2 shareIcon = F.l_2.v();
                long shareTint = colors.secondaryText();
                composer.Y(-550673677);
                boolean bridgeChanged;
                if ((flags & 0x70) != 32 && ((flags & 0x40) == 0 || !composer.i(platformBridge))) {
                    bridgeChanged = false;
                } else {
                    bridgeChanged = true;
                }
                // Share captures displayName and handle as well as the post. A rename therefore
                // rebuilds the action even when the post itself is unchanged.
                boolean shareChanged = composer.g(displayName) | bridgeChanged | composer.g(handle) | composer.i(post) | composer.i(repository);
                Object shareRemembered = composer.N();
                if (shareChanged || shareRemembered == empty) {
                    ShareAction shareAction = new ShareAction(platformBridge, displayName, handle, post, repository, 7);
                    composer.i0(shareAction);
                    shareRemembered = shareAction;
                }
                a4.a share = (a4.a) shareRemembered;
                composer.t();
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
                Integer likeCount = (Integer) likeCounts.get(post.id());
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
                    LikeAction likeAction = new LikeAction(postFeedCache, scope, repository, post, statusText, 0);
                    composer.i0(likeAction);
                    likeRemembered = likeAction;
                }
                a4.a toggleLike = (a4.a) likeRemembered;
                composer.t();
                drawCountBadge(likeIcon, likes, likeTint, toggleLike, composer, 6);
                composer.s();
                composer.t();
            }
            // The status line is drawn only while a message is set, and it sits below the action
            // row.
            String status = readText(statusText);
            composer.Y(-94854042);
            if (status != null) {
                x1.J_2 statusStyle = ((TypographySet) composer.l(typographyLocal)).caption();
                C0.w0_2.b(status, null, colors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0,
                        0, 65530);
            }
            composer.t();
            composer.s();
            composer.s();
            // A 0.7-thick divider closes every card, both top-level posts and replies.
            C0.h0_2.b(null, (float) 0.7, colors.outline(), composer, 48, 1);
            composer.s();
            composer.Y(-549086003);
            if (isDetailShown(detailShown)) {
                composer.Y(-549084513);
                Object closeDetailRemembered = composer.N();
                if (closeDetailRemembered == empty) {
                    closeDetailRemembered = new StateFlagAction(18, detailShown);
                    composer.i0(closeDetailRemembered);
                }
                a4.a closeDetail = (a4.a) closeDetailRemembered;
                composer.t();
                composer.Y(-549083740);
                // The detail action is keyed only on postFeedCache. Here it is rebuilt only when
                // that slot reads exactly 16384.
                boolean detailCacheChanged = (flags & 0xe000) == 16384;
                Object detailActionRemembered = composer.N();
                if (detailCacheChanged || detailActionRemembered == empty) {
                    detailActionRemembered = new FeedCacheAction(postFeedCache, 3);
                    composer.i0(detailActionRemembered);
                }
                a4.c_2 detailAction = (a4.c_2) detailActionRemembered;
                composer.t();
                // flags >> 6 & 0x70 moves post's slot (bits 10-12) into slot 1, because post is
                // the callee's second parameter. For example, a post slot of 0x800 becomes 0x20.
                // The value 0x180 marks closeDetail as fixed.
                PostDetailSheet(repository, post, closeDetail, detailAction, composer, flags & 0xe | 0x180 | flags >> 6 & 0x70);
            }
            composer.t();
            if (isForwardShown(forwardShown)) {
                // Contacts are read from contactsFlow only while the picker is shown. A closed
                // picker therefore keeps no contact state in this card.
                F0.f0_2 contactsState = F0.d_2.w(repository.contacts.items, composer);
                String currentUserId = repository.getOwnPeerId();
                List contacts = readList(contactsState);
                composer.Y(-549074549);
                // The pick handler captures scope, the picker state and statusText, so a pick can
                // hide the picker and report its result. It is rebuilt when any captured object
                // changes.
                boolean forwardChanged = composer.i(scope) | composer.i(repository) | composer.i(post)
                        | (stackBits == 256 || (flags & 0x200) != 0 && composer.i(chatStack));
                Object forwardActionRemembered = composer.N();
                if (forwardChanged || forwardActionRemembered == empty) {
                    ForwardAction forwardAction = new ForwardAction(scope, forwardShown, repository, post, chatStack, statusText);
                    composer.i0(forwardAction);
                    forwardActionRemembered = forwardAction;
                }
                a4.c_2 onPick = (a4.c_2) forwardActionRemembered;
                Object closeForwardRemembered = e0.a.h(-549075774, composer);
                if (closeForwardRemembered == empty) {
                    closeForwardRemembered = new StateFlagAction(19, forwardShown);
                    composer.i0(closeForwardRemembered);
                }
                a4.a closeForward = (a4.a) closeForwardRemembered;
                composer.t();
                ContactPickerKt.ContactPicker(currentUserId, contacts, onPick, closeForward, composer, 3072);
            }
        }
        // The restart lambda receives the original changed and defaults rather than dirty, so a
        // later redraw repeats the same slot checks from scratch.
        F0.w0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.f(new PostCardRestart(repository, platformBridge, chatStack, post, postFeedCache, onDetailSheetDismiss, clickable,
                    compact, changed, defaults));
        }
    }
}
