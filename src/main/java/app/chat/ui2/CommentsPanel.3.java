package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import app.sync.TextStateLambda;
import app.ui.KlichColors;
import app.ui.EmojiPickerKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.Page;
import app.i18n.Messages;
import icons.MediaIcons;
import java.util.List;
import resources.StringResources;
import util.ListHashing;
import util.PerfTracker;
import widgets.ComposeMathUtils;

public abstract class CommentsPanel {

    /**
     * Full-width editor for writing a post with text, photos, videos and files.
     * Collapsed it shows the avatar, the text field and a media button; once the
     * field gets focus it expands with attachment rows, a counter, and the
     * cancel and publish actions.
     */
    public static final void ComposePostScreen(ClientSession session, PlatformBridge platform, Page prePageObj,
            R0.q_2 modifier, a4.c_2 onPosted, F0.r_2 $composer, int $changed) {
        // prePageObj is the only object parameter not passed to the b4.i_2.e check. A null page
        // means the current user's avatar is drawn instead of a page avatar.
        b4.i_2.e(session, "session");
        b4.i_2.e(platform, "platform");
        b4.i_2.e(onPosted, "onPosted");
        $composer.a0(1761507542);
        int $dirty;
        // Each parameter owns its own bit slot in $dirty1: session uses 0xe, platform 0x70,
        // prePageObj 0x380, modifier 0x1c00 and onPosted 0xe000. Within a slot the low-middle bit
        // (2, 16, 128, 1024, 8192) means unchanged and the next bit (4, 32, 256, 2048, 16384)
        // means changed. A slot is only probed here when the caller left it zero in $changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(session) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // For platform, bit 0x40 of $changed picks between the $composer.i and $composer.g probes.
        // The later platformChanged checks test the same bit, so the two places must stay in step.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.g(platform) : $composer.i(platform)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(prePageObj) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(modifier) ? 2048 : 1024;
        }
        // onPosted lands in 0xe000. That is why onPostedBits is compared with 16384 further down.
        int $dirty1 = ($changed & 0x6000) == 0 ? $dirty | ($composer.i(onPosted) ? 16384 : 8192) : $dirty;
        // The body is skipped only when bit 0 is clear and all five slots hold their unchanged
        // value: 2|16|128|1024|8192 = 9362 under mask 0x2493. $composer.D() must also return true.
        // A new parameter needs its slot added to both constants.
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
                value2 = F0.d_2.Q(Boolean.FALSE, marker);
                $composer.i0(value2);
            }
            // pageState is seeded from prePageObj only on first composition. Later prePageObj
            // values do not replace it here, while the load effect below is rebuilt for them.
            F0.f0_2 expanded = (F0.f0_2) value2;
            Object value3 = ListHashing.nextGroup($composer, false, -1383115469);
            if (value3 == empty) {
                value3 = F0.d_2.Q(prePageObj, marker);
                $composer.i0(value3);
            }
            F0.f0_2 pageState = (F0.f0_2) value3;
            Object value4 = ListHashing.nextGroup($composer, false, -1383113754);
            if (value4 == empty) {
                value4 = F0.d_2.Q(O3.v_2.a, marker);
                $composer.i0(value4);
            }
            F0.f0_2 postAttachments = (F0.f0_2) value4;
            $composer.q(false);
            N3.A_2 unit = N3.A_2.a;
            $composer.Y(-1383111237);
            // The load effect is recreated whenever prePageObj or session differs. It receives
            // postAttachments, which drives the attachments row shown once expanded.
            boolean invalid = $composer.i(prePageObj) | $composer.i(session);
            Object value5 = $composer.N();
            if (invalid || value5 == empty) {
                value5 = new ComposePostLoadEffect(prePageObj, session, postAttachments, null);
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
                value7 = new P0.q_2();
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
            // Publishing is allowed only while no post is in flight. The text must also fail the
            // j4.n_2.f1 check, or at least one media URL must be picked. For example, empty text
            // with 2 media gives true, and any state with posting true gives false.
            boolean canPost = !(Boolean) posting.getValue()
                    && (!j4.n_2.f1((String) textState.getValue()) || !mediaUrls.isEmpty());
            R0.q_2 modifierFillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            float largeGap = 16;
            R0.q_2 clipped = S3.f_2.x(modifierFillWidth, s0.e_2.a(largeGap));
            long surface = colors.surface;
            graphics.Shape rectangle = Y0.o_2.a_2;
            R0.q_2 background = androidx.compose.foundation.a.b(clipped, surface, rectangle);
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
            // Expanded rows use R0.b_2.k; the collapsed row stays centered with the avatar.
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
            // The avatar size is fixed at 40 in both branches. The session bits (0xe) of $dirty1
            // are forwarded so the avatar can skip too.
            if (pageObj != null) {
                $composer.Y(1155547247);
                ComposeMathUtils.PageAvatar(session, pageObj, 40, null, false, $composer, $dirty1 & 0xe | 0x180);
                $composer.q(false);
            } else {
                $composer.Y(1155548456);
                ComposeMathUtils.UserAvatar(session, session.getOwnPeerId(), session.getOwnNick(), 40, null, false,
                        $composer, $dirty1 & 0xe | 0xc00, 48);
                $composer.q(false);
            }
            R0.q_2 weighted = l0.f0_2.a(noModifier);
            float horizontalGap = 12;
            // Expanded, the field gets top padding 9 and size 88. Collapsed, it gets 0 and 24.
            // Both read the same expanded state as the row alignment.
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
            // The placeholder appears only for a zero-length string. Whitespace-only text hides it
            // even though canPost may still be false.
            if (((String) textState.getValue()).length() == 0) {
                String placeholder = Messages.get("Что у вас нового?");
                x1.J_2 bodyStyle = ((TypographySet) $composer.l(ThemeKt.LocalTypography)).bodyRegular;
                C0.w0_2.b(placeholder, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, $composer, 0, 0, 65530);
            }
            $composer.q(false);
            String currentText = (String) textState.getValue();
            $composer.Y(-813039549);
            Object value10 = $composer.N();
            if (value10 == empty) {
                // Created once with no keys. It captures only the text, error and expanded
                // holders, which are themselves created once above.
                value10 = new TextStateLambda(textState, errorState, expanded, 6);
                $composer.i0(value10);
            }
            a4.c_2 onValueChange = (a4.c_2) value10;
            $composer.q(false);
            R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(noModifier, 1.0F);
            $composer.Y(-813035152);
            Object value11 = $composer.N();
            if (value11 == empty) {
                value11 = new StateSetterLambda(6, expanded);
                $composer.i0(value11);
            }
            a4.c_2 onFocusChanged = (a4.c_2) value11;
            $composer.q(false);
            R0.q_2 focusModifier = androidx.compose.ui.focus.a.b(fillWidth, onFocusChanged);
            $composer.Y(-813032472);
            // The key handler captures canPost by value, so it must be rebuilt whenever canPost
            // flips. It is also rebuilt when scope, session or onPosted changes, or it would
            // publish with stale values.
            boolean invalid2 = $composer.h(canPost) | $composer.i(scope) | $composer.i(session);
            int onPostedBits = $dirty1 & 0xe000;
            // 16384 is the changed marker in the onPosted slot (0xe000). The unchanged marker 8192
            // leaves the cached handler in place.
            boolean invalid3 = invalid2 | onPostedBits == 16384;
            Object value12 = $composer.N();
            if (invalid3 || value12 == empty) {
                value12 = new ComposePostKeyHandler(canPost, scope, posting, session, mediaUrls, textState, pageState,
                        onPosted, errorState, expanded);
                $composer.i0(value12);
            }
            a4.c_2 onKeyEvent = (a4.c_2) value12;
            $composer.q(false);
            R0.q_2 keyModifier = androidx.compose.ui.input.key.a.b(focusModifier, onKeyEvent);
            F0.c1_2 localTypography = ThemeKt.LocalTypography;
            t0.k_2.b(currentText, onValueChange, keyModifier, false, false,
                    x1.J_2.a(((TypographySet) $composer.l(localTypography)).bodyRegular, colors.primary, 0L, null, null,
                            null, 0L, null, 0, 0L, null, null, 16777214),
                    null, null, false, 0, 0, null, null, null, new Y0.O_2(colors.primary), null, $composer, 48, 0,
                    49112);
            $composer.q(true);
            $composer.Y(1155582251);
            // The single media button appears only in the collapsed state. Once expanded, the
            // toolbar supplies its own photo and file buttons instead.
            if (!(Boolean) expanded.getValue()) {
                d1.e_2 photoIcon = MediaIcons.photo();
                String photoLabel = Messages.get("Фото и видео");
                $composer.Y(1155584189);
                boolean platformChanged;
                // platform counts as changed when its slot reads 32. It also counts when bit 0x40
                // is set and $composer.i(platform) reports true. This mirrors the probe choice
                // made at the top.
                if (($dirty1 & 0x70) != 32 && (($dirty1 & 0x40) == 0 || !$composer.i(platform))) {
                    platformChanged = false;
                } else {
                    platformChanged = true;
                }
                boolean invalid4 = $composer.i(scope) | platformChanged;
                Object value13 = $composer.N();
                if (invalid4 || value13 == empty) {
                    value13 = new PickMediaAction(platform, scope, expanded, mediaUrls);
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
                // The attachments row is emitted only for a non-empty list. The empty default
                // comes from O3.v_2.a until the load effect fills it.
                if (!((List) postAttachments.getValue()).isEmpty()) {
                    float spacing = 8;
                    R0.q_2 attachmentsPadding = androidx.compose.foundation.layout.a.l(noModifier, 0.0F, spacing, 0.0F,
                            0.0F, 13);
                    l0.g_2 spacedBy = l0.j_2.g(spacing);
                    $composer.Y(1438623089);
                    boolean invalid5 = $composer.g(colors) | $composer.i(session);
                    Object value14 = $composer.N();
                    if (invalid5 || value14 == empty) {
                        value14 = new AttachmentRowContent(colors, session, pageState, postAttachments);
                        $composer.i0(value14);
                    }
                    a4.c_2 attachmentsContent = (a4.c_2) value14;
                    $composer.q(false);
                    ComposeMathUtils.HorizontalList(attachmentsPadding, null, null, false, spacedBy, centerAlignment,
                            null, false, attachmentsContent, $composer, 221190, 206);
                }
                $composer.q(false);
                $composer.Y(1438656773);
                // The media preview row is shown only after something has been picked. It is
                // rebuilt when platform or colors change.
                if (!mediaUrls.isEmpty()) {
                    R0.q_2 mediaPadding = androidx.compose.foundation.layout.a.l(noModifier, 0.0F, verticalPadding,
                            0.0F, 0.0F, 13);
                    l0.g_2 mediaSpacing = l0.j_2.g(8);
                    $composer.Y(1438660338);
                    boolean invalid6 = (($dirty1 & 0x70) == 32 || ($dirty1 & 0x40) != 0 && $composer.i(platform))
                            | $composer.g(colors);
                    Object value15 = $composer.N();
                    if (invalid6 || value15 == empty) {
                        value15 = new MediaRowContent(mediaUrls, colors, platform, 0);
                        $composer.i0(value15);
                    }
                    a4.c_2 mediaContent = (a4.c_2) value15;
                    $composer.q(false);
                    ComposeMathUtils.HorizontalList(mediaPadding, null, null, false, mediaSpacing, null, null, false,
                            mediaContent, $composer, 24582, 238);
                }
                $composer.q(false);
                String currentError = (String) errorState.getValue();
                $composer.Y(1438704757);
                // Errors are shown only while expanded. A collapsed editor hides a non-null error
                // without clearing it.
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
                    // The toolbar photo and file actions share every argument except the trailing
                    // 1 or 2. Swapping those values swaps what each button requests.
                    PickMediaAction pickPhotos = new PickMediaAction(mediaUrls, platform, scope, expanded, 1);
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
                    PickMediaAction pickFiles = new PickMediaAction(mediaUrls, platform, scope, expanded, 2);
                    $composer.i0(pickFiles);
                    value17 = pickFiles;
                }
                a4.a pickFile = (a4.a) value17;
                $composer.q(false);
                EmojiPickerKt.IconCircleButton(fileIcon, fileLabel, pickFile, null, false, buttonSize, false, $composer,
                        196608, 88);
                l0.c_2.b($composer, l0.f0_2.a(noModifier));
                $composer.Y(1155697014);
                // The counter appears once media exists or the text exceeds 4000 * 0.8 = 3200
                // characters. With 3 media and 3500 characters it reads "3/10 · 3500/4000". With 3
                // media and 100 characters it reads "3/10 · ". With no media and 3300 characters
                // it reads "3300/4000".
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
                x1.J_2 titleStyle = ((TypographySet) $composer.l(localTypography)).titleMedium;
                long cancelColor = colors.textSecondary;
                s0.d_2 pillShape = s0.e_2.a;
                R0.q_2 cancelClip = S3.f_2.x(noModifier, pillShape);
                $composer.Y(1155712571);
                Object value18 = $composer.N();
                if (value18 == empty) {
                    // Cancel is created once and never rebuilt. It acts only on the remembered
                    // media, text, error and expanded holders.
                    value18 = new CancelComposeAction(mediaUrls, textState, errorState, expanded);
                    $composer.i0(value18);
                }
                a4.a onCancel = (a4.a) value18;
                $composer.q(false);
                C0.w0_2.b(cancelLabel,
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(cancelClip, false, null,
                        onCancel, 7), horizontalGap, toolbarGap), cancelColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65528);
                // While a post is in flight the label becomes "…". Because canPost is false then,
                // the button also greys out and stops accepting clicks.
                String publishLabel = ((Boolean) posting.getValue()).booleanValue() ? "…"
                        : Messages.get("Опубликовать");
                x1.J_2 publishStyle = x1.J_2.a(((TypographySet) $composer.l(localTypography)).titleMedium, 0L, 0L,
                        C1.D_2.g, null, null, 0L, null, 0, 0L, null, null, 16777211);
                long publishColor = canPost ? colors.onPrimary : colors.textSecondary;
                R0.q_2 publishBackground = androidx.compose.foundation.a.b(S3.f_2.x(
                        androidx.compose.foundation.layout.a.l(noModifier, 6, 0.0F, 0.0F, 0.0F, 14), pillShape),
                        canPost ? colors.primary : colors.disabled, rectangle);
                $composer.Y(1155727357);
                // These invalidation keys match the key handler's on purpose, so Enter and the
                // publish button always act on the same canPost, scope, session and onPosted.
                boolean invalid9 = $composer.h(canPost) | $composer.i(scope) | $composer.i(session)
                        | onPostedBits == 16384;
                Object value19 = $composer.N();
                if (invalid9 || value19 == empty) {
                    PublishAction publish = new PublishAction(canPost, scope, posting, session, mediaUrls, textState,
                            pageState, onPosted, errorState, expanded);
                    $composer.i0(publish);
                    value19 = publish;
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
            // The restart is registered with the caller's original $changed rather than $dirty1.
            // That way the next run probes each parameter afresh.
            endRestartGroup.d = new ComposePostRestart(session, platform, prePageObj, modifier, onPosted, $changed);
        }
    }
}
