/*
 * Builds the Compose import screen where a user chooses outside accounts and communities whose
 * posts should reach their feed, plus the row used for a single source. ImportScreen keeps its
 * state in remembered holders: platforms, sources, the typed handle, added results,
 * busy/searching/error flags, likeCounts. It passes them to a load job, input handlers and
 * SourceGrid, which renders rows from an ArrayList of ImportSource. normalizeHandle is the single
 * rule for comparing handles, shared by the suggestion check and pickedPageId. pickedPageId
 * resolves a source to a page id using the current Settings' following and pickedSources.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import animation.ComposeLayoutHelper;
import app.accounttransfer.ChatLambda;
import app.animation.ScreenContent;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.ToggleContent;
import app.ui.TypographySet;
import avatar.Avatars;
import helpers.ListHashing;
import i18n.StringResources;
import social.ChatStack;
import tasks.ErrorTask;

import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.data.model.PickedSource;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.net.proto.ImportPlatform;
import com.velrotix.klich.net.proto.ImportSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ImportSheet {

    /**
     * Five lower-case platform ids, the same form as the ids compared elsewhere in this class,
     * such as "reddit" in the input placeholder choice.
     */
    public static final List supportedPlatforms = O3.n_2.z(new String[]{"x", "threads", "instagram", "youtube", "reddit"});
    // Platforms whose tab label gets an asterisk pointing to the footnote at the bottom of the sheet.
    public static final Set starredPlatforms = g1.c_2.M(new String[]{"threads", "instagram"});

    /**
     * Draws one source row: a 30-unit avatar, an 8-unit gap, then a label of at most two lines and
     * 220 wide. z marks the row as chosen (content background, onContent text, a trailing check
     * mark) and z2 marks it as pending (a trailing ellipsis); z2 wins when both are set. producer
     * and !z2 go together into the row modifier, and the last argument i carries caller-supplied
     * change bits.
     */
    public static final void SourceRow(ClientSession repo, String chatId, Page page, String str, boolean z, boolean z2, a4.a producer, F0.r_2 composer, int i) {
        composer.a0(-432980275);
        int flags;
        // Each parameter owns a bit slot in i (6, 48, 384, and so on). When the caller left a slot
        // empty, the composer is asked about that argument and the answer is written into flags,
        // so later checks see a full set of bits.
        if ((i & 6) == 0) {
            flags = (composer.i(repo) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.g(chatId) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.i(page) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.g(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer.h(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            flags |= composer.h(z2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            flags |= composer.i(producer) ? 1048576 : 524288;
        }
        // The body is skipped only when the masked flags equal the fixed pattern for every checked
        // parameter and composer.D() holds; otherwise the whole row is emitted again.
        if ((0x92493 & flags) == 599186 && composer.D()) {
            composer.S();
        } else {
            KlichColors c = (KlichColors) composer.l(ThemeKt.LocalColors);
            R0.n_2 modifier = R0.n_2.b;
            long background = z ? c.content : c.surface;
            R0.q_2 mod = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(S3.f_2.x(modifier, s0.e_2.a), background, Y0.o_2.a_2), !z2, null, producer, 6);
            float pad = 4;
            // Three sides get 4 and one side gets 14, leaving extra room beside the label.
            R0.q_2 padding = androidx.compose.foundation.layout.a.k(mod, pad, pad, 14, pad);
            R0.h_2 verticalAlignment = R0.b_2.l;
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            F0.r0_2 locals = composer.n();
            R0.q_2 materialized = R0.a.d(composer, padding);
            o1.k_2.B0.getClass();
            o1.i_2 factory = o1.j_2.b;
            // The row node can only be emitted into an applier of type F0.e_2; any other applier
            // reaches F0.d_2.K() and the throw.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
            F0.d_2.a0(composer, o1.j_2.e, locals);
            o1.h_2 setKeyHash = o1.j_2.g;
            // The key hash is written when composer.O is set or when the stored value differs from
            // compositeKey, so an unchanged key is not rewritten.
            if (composer.O || !b4.i_2.a(composer.N(), compositeKey)) {
                ComposeLayoutHelper.setCompositeKeyHash(compositeKey, composer, compositeKey, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            // With no page the avatar is built from chatId text; with a page PageAvatar draws it,
            // and each branch opens its own group key so the two layouts stay apart.
            if (page == null) {
                composer.Y(1503357102);
                // Strip leading '@' characters and the Reddit prefixes before building the letter avatar.
                char[] chars = {'@'};
                b4.i_2.e(chatId, "<this>");
                int length = chatId.length();
                int index = 0;
                CharSequence trimmed;
                // Scans for the first character that is not '@' and keeps the rest, so "@@alice"
                // gives "alice" and "@@@" or an empty chatId gives "".
                while (true) {
                    if (index >= length) {
                        trimmed = "";
                        break;
                    }
                    if (!O3.l_2.I(chars, chatId.charAt(index))) {
                        trimmed = chatId.subSequence(index, chatId.length());
                        break;
                    }
                    index++;
                }
                // flags >> 6 & 112 moves str's bits from the 3072 slot into the second-parameter
                // slot of peerCard, for example 2048 >> 6 = 32; 384 adds the state for the
                // constant size 30.
                SafetyCodeKt.peerCard(j4.n_2.n1(j4.n_2.n1(trimmed.toString(), "r/"), "u/"), str, 30, null, false, null, composer, flags >> 6 & 112 | 384, 56);
                composer.q(false);
            } else {
                composer.Y(1503355839);
                // repo's bits (flags & 14) stay in place and page's bits move from the 384 slot
                // down to the 112 slot; 384 again covers the size 30.
                Avatars.PageAvatar(repo, page, 30, null, false, composer, (flags & 14) | 384 | ((flags >> 3) & 112));
                composer.q(false);
            }
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 8));
            // Example: chatId "bob" gives "bob…" when z2 is set, otherwise "bob  ✓" when z is set,
            // otherwise plain "bob".
            String strF = z2 ? strings.TextHelper.concat(chatId, "…") : z ? strings.TextHelper.concat(chatId, "  ✓") : chatId;
            x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
            long jD = z ? c.onContent : c.content;
            C0.w0_2.b(strF, androidx.compose.foundation.layout.c_2.t(modifier, 0.0f, 220, 1), jD, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 48, 3120, 55288);
            composer.q(true);
        }
        // When a restart scope exists, its d field gets an object holding every argument and i, so
        // the row can be composed again with the same inputs.
        F0.w0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PageScreenInvoker(repo, chatId, page, str, z, z2, producer, i);
        }
    }

    /**
     * Builds the whole import screen: top bar, heading and intro, a status line or the platform
     * picker with popular sources, the handle search row and any added results, then the
     * already-read sources, a footnote and a bottom button. isOnboarding selects the bottom button
     * label and is passed to the load job and the top bar content.
     */
    public static final void ImportScreen(ClientSession session, ChatStack nav, boolean isOnboarding, F0.r_2 composer2, int i) {
        b4.i_2.e(session, "session");
        b4.i_2.e(nav, "nav");
        composer2.a0(-402868488);
        int flags;
        // nav's slot uses composer2.g when bit 64 is clear and composer2.i when it is set; the
        // same bit 64 decides the nav test in the remembered-lambda keys below.
        if ((i & 6) == 0) {
            flags = (composer2.i(session) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ((i & 64) == 0 ? composer2.g(nav) : composer2.i(nav)) ? 32 : 16;
        }
        int i2 = (i & 384) == 0 ? flags | (composer2.h(isOnboarding) ? 256 : 128) : flags;
        if ((i2 & 147) == 146 && composer2.D()) {
            composer2.S();
        } else {
            KlichColors c = (KlichColors) composer2.l(ThemeKt.LocalColors);
            Object objN = composer2.N();
            F0.Z_2 empty = F0.m_2.a;
            // The coroutine scope is created only on the first composition, when the slot still
            // holds the F0.m_2.a marker, and its .a value is shared by the search action and every
            // SourceGrid.
            m4.A_2 scope = ((F0.A_2) (objN == empty ? ComposeLayoutHelper.scopeCanceller(F0.d_2.B(composer2), composer2) : objN)).a;
            // settings follows session.packsFlow; its Settings value supplies following and
            // pickedSources for the "Вы читаете" section and for pickedPageId in the grids.
            F0.f0_2 settings = F0.d_2.w(session.packsFlow, composer2);
            composer2.Y(-1841447389);
            Object objN2 = composer2.N();
            F0.Z_2 policy = F0.Z_2.f;
            // platforms starts as null, which the branches below read as still loading, unlike an
            // empty list, which means the node offers no import.
            if (objN2 == empty) {
                objN2 = F0.d_2.Q(null, policy);
                composer2.i0(objN2);
            }
            F0.f0_2 platforms = (F0.f0_2) objN2;
            // Each following holder is made only when its slot still holds the marker, so one
            // object lives for the whole screen: sources and added start as the empty list,
            // offline, searching and busy as false, platformIdx as 0, addInput as "", error as
            // null.
            Object objN3 = ListHashing.nextGroupSlot(composer2, false, -1841444953);
            O3.v_2 emptyList = O3.v_2.a;
            if (objN3 == empty) {
                objN3 = F0.d_2.Q(emptyList, policy);
                composer2.i0(objN3);
            }
            F0.f0_2 sources = (F0.f0_2) objN3;
            Object objN4 = ListHashing.nextGroupSlot(composer2, false, -1841442419);
            if (objN4 == empty) {
                objN4 = F0.d_2.Q(Boolean.FALSE, policy);
                composer2.i0(objN4);
            }
            F0.f0_2 offline = (F0.f0_2) objN4;
            Object objN5 = ListHashing.nextGroupSlot(composer2, false, -1841440823);
            if (objN5 == empty) {
                objN5 = F0.d_2.Q(0, policy);
                composer2.i0(objN5);
            }
            F0.b1_2 platformIdx = (F0.f0_2) objN5;
            Object objN6 = ListHashing.nextGroupSlot(composer2, false, -1841439414);
            if (objN6 == empty) {
                objN6 = F0.d_2.Q("", policy);
                composer2.i0(objN6);
            }
            F0.f0_2 addInput = (F0.f0_2) objN6;
            Object objN7 = ListHashing.nextGroupSlot(composer2, false, -1841437753);
            if (objN7 == empty) {
                objN7 = F0.d_2.Q(emptyList, policy);
                composer2.i0(objN7);
            }
            F0.f0_2 added = (F0.f0_2) objN7;
            Object objN8 = ListHashing.nextGroupSlot(composer2, false, -1841435187);
            if (objN8 == empty) {
                objN8 = F0.d_2.Q(Boolean.FALSE, policy);
                composer2.i0(objN8);
            }
            F0.f0_2 searching = (F0.f0_2) objN8;
            Object objN9 = ListHashing.nextGroupSlot(composer2, false, -1841433395);
            if (objN9 == empty) {
                objN9 = F0.d_2.Q(Boolean.FALSE, policy);
                composer2.i0(objN9);
            }
            F0.f0_2 busy = (F0.f0_2) objN9;
            Object objN10 = ListHashing.nextGroupSlot(composer2, false, -1841431723);
            if (objN10 == empty) {
                objN10 = F0.d_2.Q(null, policy);
                composer2.i0(objN10);
            }
            F0.f0_2 error = (F0.f0_2) objN10;
            Object objN11 = ListHashing.nextGroupSlot(composer2, false, -1841427620);
            if (objN11 == empty) {
                objN11 = new P0.t_2();
                composer2.i0(objN11);
            }
            // likeCounts is a remembered P0.t_2 handed unchanged to every SourceGrid, so all three
            // grids share the same object.
            P0.t_2 likeCounts = (P0.t_2) objN11;
            composer2.q(false);
            N3.A_2 unit = N3.A_2.a;
            composer2.Y(-1841422371);
            boolean changedSession = composer2.i(session);
            int navBits = i2 & 112;
            // The load job is rebuilt when session changed, when isOnboarding's bits equal 256, or
            // when nav changed; otherwise the remembered ListLoadJob is reused.
            boolean zK = changedSession | (i2 & 896) == 256 | (navBits == 32 || (i2 & 64) != 0 && composer2.i(nav));
            Object objN12 = composer2.N();
            if (zK || objN12 == empty) {
                // The job receives the offline, platforms and sources holders, which are exactly
                // the states the status branches below read.
                ListLoadJob listLoadJob = new ListLoadJob(session, isOnboarding, offline, platforms, sources, nav, null);
                composer2.i0(listLoadJob);
                objN12 = listLoadJob;
            }
            a4.e_2 effect = (a4.e_2) objN12;
            composer2.q(false);
            // The effect is keyed on the constant unit, so the key alone does not change between
            // recompositions.
            F0.d_2.f(composer2, effect, unit);
            List plats = (List) platforms.getValue();
            if (plats == null) {
                plats = emptyList;
            }
            ImportPlatform currentPlat = (ImportPlatform) O3.m_2.Y(((Number) platformIdx.getValue()).intValue(), plats);
            R0.n_2 modifier = R0.n_2.b;
            // The root column is filled with the background colour before the outer l0.c_2 calls
            // wrap it.
            R0.q_2 rootModifier = l0.c_2.j(l0.c_2.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, c.background, Y0.o_2.a_2)));
            l0.d_2 top = l0.j_2.c;
            R0.g_2 start = R0.b_2.n;
            l0.u_2 rootPolicy = l0.s_2.a(top, start, composer2, 0);
            int rootKey = composer2.P;
            F0.r0_2 rootLocals = composer2.n();
            R0.q_2 rootMaterialized = R0.a.d(composer2, rootModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeFactory = o1.j_2.b;
            Object applier = composer2.a;
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer2.c0();
            if (composer2.O) {
                composer2.m(nodeFactory);
            } else {
                composer2.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer2, setMeasurePolicy, rootPolicy);
            o1.h_2 setLocals = o1.j_2.e;
            F0.d_2.a0(composer2, setLocals, rootLocals);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer2.O || !b4.i_2.a(composer2.N(), rootKey)) {
                ComposeLayoutHelper.setCompositeKeyHash(rootKey, composer2, rootKey, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer2, setModifier, rootMaterialized);
            composer2.Y(1665773397);
            // The top-bar close action is rebuilt when session or nav changes; the 0 passed to
            // ActionRunner distinguishes it from the bottom button's runner, which gets 1.
            boolean zK2 = composer2.i(session) | (navBits == 32 || (i2 & 64) != 0 && composer2.i(nav));
            Object objN13 = composer2.N();
            if (zK2 || objN13 == empty) {
                objN13 = new ActionRunner(session, nav, 0);
                composer2.i0(objN13);
            }
            a4.a onClose = (a4.a) objN13;
            composer2.q(false);
            EmojiPickerKt.TopBar(onClose, null, null, N0.g_2.b(-568043228, new GroupSectionContent(2, session, nav, isOnboarding), composer2), composer2, 3072, 6);
            // The scrolling column takes the leftover height and centres its child column
            // horizontally.
            R0.q_2 scrollModifier = T1.g_2.b0(l0.v_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)), T1.g_2.U(composer2));
            R0.g_2 centerHorizontally = R0.b_2.p;
            l0.u_2 scrollPolicy = l0.s_2.a(top, centerHorizontally, composer2, 48);
            int scrollKey = composer2.P;
            F0.r0_2 scrollLocals = composer2.n();
            R0.q_2 scrollMaterialized = R0.a.d(composer2, scrollModifier);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer2.c0();
            if (composer2.O) {
                composer2.m(nodeFactory);
            } else {
                composer2.l0();
            }
            F0.d_2.a0(composer2, setMeasurePolicy, scrollPolicy);
            F0.d_2.a0(composer2, setLocals, scrollLocals);
            if (composer2.O || !b4.i_2.a(composer2.N(), scrollKey)) {
                ComposeLayoutHelper.setCompositeKeyHash(scrollKey, composer2, scrollKey, setKeyHash);
            }
            F0.d_2.a0(composer2, setModifier, scrollMaterialized);
            // maxWidth 560 is reused for the bottom button so it lines up with the content column.
            float maxWidth = 560;
            // Content fills the width up to 560 and is padded horizontally by
            // Spacing.md.
            R0.q_2 contentModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(modifier, 0.0f, maxWidth, 1), 1.0f), Spacing.md, 0.0f, 2);
            l0.u_2 contentPolicy = l0.s_2.a(top, start, composer2, 0);
            int contentKey = composer2.P;
            F0.r0_2 contentLocals = composer2.n();
            R0.q_2 contentMaterialized = R0.a.d(composer2, contentModifier);
            if (!(applier instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer2.c0();
            if (composer2.O) {
                composer2.m(nodeFactory);
            } else {
                composer2.l0();
            }
            F0.d_2.a0(composer2, setMeasurePolicy, contentPolicy);
            F0.d_2.a0(composer2, setLocals, contentLocals);
            if (composer2.O || !b4.i_2.a(composer2.N(), contentKey)) {
                ComposeLayoutHelper.setCompositeKeyHash(contentKey, composer2, contentKey, setKeyHash);
            }
            F0.d_2.a0(composer2, setModifier, contentMaterialized);
            String strB = StringResources.translate("Кого вы читаете?");
            F0.c1_2 localTypography = ThemeKt.LocalTypography;
            x1.J_2 heading = ((TypographySet) composer2.l(localTypography)).title;
            Collection suggestion = emptyList;
            C0.w0_2.b(strB, null, c.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, heading, composer2, 0, 0, 65530);
            l0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.h(modifier, 6));
            String str = StringResources.translate("Выберите людей и сообщества из X, Threads, Instagram и Reddit — их записи появятся в вашей ленте. Можно пропустить и вернуться в Настройках.");
            x1.J_2 captionStyle2 = ((TypographySet) composer2.l(localTypography)).body;
            C0.w0_2.b(str, null, c.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle2, composer2, 0, 0, 65530);
            float sectionGap = 16;
            l0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.h(modifier, sectionGap));
            // Order matters: offline is tested first, so the no-connection note shows even while
            // platforms is still null, then loading, then the node-has-no-import note.
            if ((Boolean) offline.getValue()) {
                composer2.Y(-942447205);
                String strB2 = StringResources.translate("Нет связи с узлом — выбор источников появится, когда он будет на связи.");
                x1.J_2 captionStyle3 = ((TypographySet) composer2.l(localTypography)).body;
                C0.w0_2.b(strB2, null, c.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle3, composer2, 0, 0, 65530);
                composer2.q(false);
            } else if ((List) platforms.getValue() == null) {
                composer2.Y(-942281448);
                String strB3 = StringResources.translate("Загрузка…");
                x1.J_2 captionStyle4 = ((TypographySet) composer2.l(localTypography)).body;
                C0.w0_2.b(strB3, null, c.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle4, composer2, 0, 0, 65530);
                composer2.q(false);
            } else if (plats.isEmpty()) {
                composer2.Y(-942176823);
                String strB4 = StringResources.translate("На этом узле импорта нет.");
                x1.J_2 captionStyle5 = ((TypographySet) composer2.l(localTypography)).body;
                C0.w0_2.b(strB4, null, c.tertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle5, composer2, 0, 0, 65530);
                composer2.q(false);
            } else if (currentPlat != null) {
                composer2.Y(-941997953);
                // Each label is the platform title plus "*" when its id is in starredPlatforms,
                // matching the footnote emitted near the end of the screen.
                ArrayList labels = new ArrayList<>(O3.o_2.O(plats, 10));
                for (ImportPlatform platform : (Iterable<ImportPlatform>) plats) {
                    labels.add(platform.title + (starredPlatforms.contains(platform.id) ? "*" : ""));
                }
                int selected = ((Number) platformIdx.getValue()).intValue();
                composer2.Y(1909276811);
                Object objN15 = composer2.N();
                if (objN15 == empty) {
                    // The change handler captures only remembered holders, so it is created once
                    // and never rebuilt.
                    objN15 = new ScreenContent(platformIdx, added, searching, error, 5);
                    composer2.i0(objN15);
                }
                a4.c_2 transform = (a4.c_2) objN15;
                composer2.q(false);
                EmojiPickerKt.SegmentedControl(selected, 384, 8, composer2, null, transform, labels);
                composer2.Y(1909280064);
                // An unavailable platform still shows its sources and search row; only an extra
                // caption, filled with the platform title, is added.
                if (!currentPlat.available) {
                    String strM = O3.B_2.M("Записи из {0} начнём собирать позже — выбор сохранится.", currentPlat.title);
                    x1.J_2 captionStyle6 = ((TypographySet) composer2.l(ThemeKt.LocalTypography)).caption;
                    C0.w0_2.b(strM, androidx.compose.foundation.layout.a.l(modifier, 0.0f, 8, 0.0f, 0.0f, 13), c.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle6, composer2, 48, 0, 65528);
                }
                composer2.q(false);
                Iterable list2 = (List) sources.getValue();
                ArrayList popular = new ArrayList<>();
                String platformId = currentPlat.id;
                // Popular sources are all loaded sources whose platform equals the selected
                // platform id, kept in load order.
                for (Object item : list2) {
                    if (b4.i_2.a(((ImportSource) item).platform, platformId)) {
                        popular.add(item);
                    }
                }
                composer2.Y(1909294234);
                // The "Популярные" label and grid appear only when the selected platform has at
                // least one loaded source.
                if (!popular.isEmpty()) {
                    EmojiPickerKt.SectionLabel(StringResources.translate("Популярные"), androidx.compose.foundation.layout.a.l(modifier, 0.0f, 12, 0.0f, 0.0f, 13), composer2, 48, 0);
                    SourceGrid(session, likeCounts, settings, scope, error, popular, composer2);
                }
                composer2.q(false);
                l0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.h(modifier, sectionGap));
                R0.h_2 centerVertically = R0.b_2.l;
                float rowGap = 8;
                // Input field and search button share a row with 8 between them, centred
                // vertically.
                l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.g(rowGap), centerVertically, composer2, 54);
                int rowKey = composer2.P;
                F0.r0_2 rowLocals = composer2.n();
                R0.q_2 rowMaterialized = R0.a.d(composer2, modifier);
                o1.k_2.B0.getClass();
                o1.i_2 rowFactory = o1.j_2.b;
                if (!(applier instanceof F0.e_2)) {
                    F0.d_2.K();
                    throw null;
                }
                composer2.c0();
                if (composer2.O) {
                    composer2.m(rowFactory);
                } else {
                    composer2.l0();
                }
                F0.d_2.a0(composer2, o1.j_2.f, rowPolicy);
                F0.d_2.a0(composer2, o1.j_2.e, rowLocals);
                o1.h_2 rowSetKeyHash = o1.j_2.g;
                if (composer2.O || !b4.i_2.a(composer2.N(), rowKey)) {
                    ComposeLayoutHelper.setCompositeKeyHash(rowKey, composer2, rowKey, rowSetKeyHash);
                }
                F0.d_2.a0(composer2, o1.j_2.d, rowMaterialized);
                String strM2 = (String) addInput.getValue();
                composer2.Y(420584653);
                Object objN17 = composer2.N();
                if (objN17 == empty) {
                    // The field's change handler updates addInput and searching; like the other
                    // marker-guarded handlers it is built once.
                    objN17 = new FieldUpdater(addInput, searching, 6);
                    composer2.i0(objN17);
                }
                a4.c_2 transform2 = (a4.c_2) objN17;
                composer2.q(false);
                // The "reddit" platform gets a placeholder asking for a community, a u/ name or a
                // link; every other platform asks for a nickname or profile link.
                EmojiPickerKt.InputField(strM2, transform2,
                        b4.i_2.a(platformId, "reddit")
                        ? O3.B_2.L("сообщество (r/Kotlin), u/имя или ссылка")
                        : O3.B_2.L("@ник или ссылка на профиль"),
                        l0.f0_2.a(modifier), false, false, null, false, 0.0f, composer2, 48, 496);
                // The button label reads busy each time, so it switches to "Ищу…" while a search
                // runs.
                String strB5 = StringResources.translate(((Boolean) busy.getValue()).booleanValue() ? "Ищу…" : "Найти");
                composer2.Y(420589971);
                // The submit action is rebuilt when currentPlat, scope or session changes, so
                // switching tabs gives it the new platform; the other captured holders are stable.
                boolean zI = composer2.i(currentPlat) | composer2.i(scope) | composer2.i(session);
                Object objN18 = composer2.N();
                if (zI || objN18 == empty) {
                    objN18 = new SubmitPasswordAction(currentPlat, scope, addInput, busy, error, session, searching, added);
                    composer2.i0(objN18);
                }
                a4.a onSubmit = (a4.a) objN18;
                composer2.q(false);
                EmojiPickerKt.SecondaryButton(strB5, onSubmit, null, null, false, composer2, 0, 28);
                composer2.q(true);
                String text = (String) error.getValue();
                composer2.Y(1909314764);
                // The error caption is shown only while error holds text and sits 8 below the
                // search row.
                if (text != null) {
                    x1.J_2 captionStyle7 = ((TypographySet) composer2.l(ThemeKt.LocalTypography)).caption;
                    C0.w0_2.b(text, androidx.compose.foundation.layout.a.l(modifier, 0.0f, rowGap, 0.0f, 0.0f, 13), c.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle7, composer2, 48, 0, 65528);
                }
                composer2.q(false);
                // query is the input after j4.n_2.A1; an empty query never produces a suggestion.
                String query = j4.n_2.A1((String) addInput.getValue()).toString();
                // Offer the typed handle as a new source unless it is already among the added ones.
                if ((Boolean) searching.getValue() && query.length() > 0) {
                    List addedList = (List) added.getValue();
                    boolean any = false;
                    for (Object item : addedList) {
                        // Handles are compared after normalizeHandle on both sides, so an added
                        // "@Foo" and a typed "foo" both give "foo" and no suggestion is offered.
                        if (normalizeHandle(((ImportSource) item).handle).equals(normalizeHandle(query))) {
                            any = true;
                            break;
                        }
                    }
                    if (!any) {
                        // The suggestion is a single ImportSource for the current platform with
                        // the typed query as handle and "Добавить «query»" as title; without it
                        // suggestion stays the empty list.
                        suggestion = O3.n_2.y(new ImportSource(56, platformId, query, O3.B_2.M("Добавить «{0}»", query)));
                    }
                }
                // The grid shows added sources followed by the suggestion and appears when either
                // list is non-empty.
                if (!((List) added.getValue()).isEmpty() || !suggestion.isEmpty()) {
                    l0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.h(modifier, 12));
                    SourceGrid(session, likeCounts, settings, scope, error, O3.m_2.g0((List) added.getValue(), suggestion), composer2);
                }
                composer2.q(false);
            } else {
                composer2.Y(-940078278);
                composer2.q(false);
            }
            // Only picked sources whose pageId is still in following count as "Вы читаете". A
            // picked source whose page was removed from the feed is not shown.
            Iterable picked = ((Settings) settings.getValue()).pickedSources;
            ArrayList reading = new ArrayList<>();
            for (Object item : picked) {
                PickedSource source = (PickedSource) item;
                if (((Settings) settings.getValue()).following.contains(source.pageId)) {
                    reading.add(item);
                }
            }
            composer2.Y(1909341639);
            if (!reading.isEmpty()) {
                EmojiPickerKt.SectionLabel(StringResources.translate("Вы читаете"), androidx.compose.foundation.layout.a.l(modifier, 0.0f, 20, 0.0f, 0.0f, 13), composer2, 48, 0);
                ArrayList readingSources = new ArrayList<>(O3.o_2.O(reading, 10));
                // Each read source becomes an ImportSource; when blank is true the handle stands
                // in for the title, so a source with a blank title still gets a label.
                for (PickedSource source : (ArrayList<PickedSource>) reading) {
                    String platform = source.platform;
                    String title = source.title;
                    boolean blank = j4.n_2.f1(title);
                    String handle = source.handle;
                    if (blank) {
                        title = handle;
                    }
                    readingSources.add(new ImportSource(24, platform, handle, title));
                }
                // Pages can come from any loaded or added source, across all platforms.
                ArrayList known = O3.m_2.g0((List) sources.getValue(), (List) added.getValue());
                ArrayList pages = new ArrayList<>();
                for (ImportSource source : (ArrayList<ImportSource>) known) {
                    Page sourcePage = source.page;
                    if (sourcePage != null) {
                        pages.add(sourcePage);
                    }
                }
                int capacity = O3.B_2.z(O3.o_2.O(pages, 10));
                // The map is sized from the page count but never below 16.
                LinkedHashMap pageById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : pages) {
                    // When two sources carry pages with the same id, the later put replaces the
                    // earlier page under that id.
                    pageById.put(((Page) item).id, item);
                }
                // Attach the known page to each followed source, matched by position in the followed list.
                ArrayList withPages = new ArrayList<>(O3.o_2.O(readingSources, 10));
                int index = 0;
                for (Object item : readingSources) {
                    int next = index + 1;
                    // index can only go negative by wrapping past Integer.MAX_VALUE; that case
                    // reaches O3.n_2.L() and the throw.
                    if (index < 0) {
                        O3.n_2.L();
                        throw null;
                    }
                    ImportSource source = (ImportSource) item;
                    // readingSources was built from reading in the same order, so
                    // reading.get(index) is the picked source behind the current item; HashMap.get
                    // gives null when no known page has its pageId.
                    Page page = (Page) pageById.get(((PickedSource) reading.get(index)).pageId);
                    String platform = source.platform;
                    String handle = source.handle;
                    String title = source.title;
                    String about = source.about;
                    String url = source.url;
                    b4.i_2.e(platform, "platform");
                    b4.i_2.e(handle, "handle");
                    b4.i_2.e(title, "title");
                    b4.i_2.e(about, "about");
                    b4.i_2.e(url, "url");
                    // The copy keeps platform, handle, title, about and url and adds the matched
                    // page, which may be null.
                    withPages.add(new ImportSource(platform, handle, title, about, url, page));
                    index = next;
                }
                SourceGrid(session, likeCounts, settings, scope, error, withPages, composer2);
            }
            composer2.q(false);
            // The footnote text explains the asterisk appended to starred platform labels.
            String strB6 = StringResources.translate("* Instagram и Threads — продукты компании Meta, деятельность которой признана в России экстремистской и запрещена.");
            x1.J_2 captionStyle8 = ((TypographySet) composer2.l(ThemeKt.LocalTypography)).caption;
            C0.w0_2.b(strB6, androidx.compose.foundation.layout.a.l(modifier, 0.0f, 20, 0.0f, 0.0f, 13), c.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle8, composer2, 48, 0, 65528);
            l0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.h(modifier, 24));
            composer2.q(true);
            composer2.q(true);
            // isOnboarding picks "Готово" during onboarding and "Закрыть" otherwise; the action is
            // the same ActionRunner type with 1 instead of 0.
            String labelText = StringResources.translate(isOnboarding ? "Готово" : "Закрыть");
            composer2.Y(1665915797);
            boolean zI2 = composer2.i(session) | (navBits == 32 || (i2 & 64) != 0 && composer2.i(nav));
            Object objN19 = composer2.N();
            if (zI2 || objN19 == empty) {
                objN19 = new ActionRunner(session, nav, 1);
                composer2.i0(objN19);
            }
            a4.a onClick = (a4.a) objN19;
            composer2.q(false);
            // The button is emitted after two q(true) calls and before the last one, so it sits
            // below the scrolling column with the same 560 limit, Spacing.md and 12 padding,
            // centred horizontally.
            EmojiPickerKt.PrimaryButton(labelText, onClick,
                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(modifier, 0.0f, maxWidth, 1), 1.0f), Spacing.md, 12).j(new HorizontalAlignElement(centerHorizontally)),
                    false, false, null, composer2, 0, 56);
            composer2.q(true);
        }
        // As in SourceRow, the restart scope gets an object holding session, nav, isOnboarding and
        // i.
        F0.w0_2 endRestartGroup = composer2.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToggleContent(session, nav, isOnboarding, i);
        }
    }

    /**
     * Lays out the given sources with 8 between items in both directions; every row's content
     * comes from ChatLambda, which gets the list, session, likeCounts, the settings and error
     * holders and the scope.
     */
    public static final void SourceGrid(ClientSession chatRepository, P0.t_2 reactionCounts, F0.f0_2 mutableState, m4.A_2 coroutineScope, F0.f0_2 mutableState2, ArrayList arrayList, F0.r_2 composer) {
        composer.Y(-895743831);
        float spacing = 8;
        // 1573296 is the fixed change-bit value passed with the layout call and its content.
        l0.G_2.a(null, l0.j_2.g(spacing), l0.j_2.g(spacing), 0, 0, null, N0.g_2.b(-1295609522, new ChatLambda(arrayList, chatRepository, reactionCounts, mutableState, coroutineScope, mutableState2), composer), composer, 1573296);
        composer.q(false);
    }

    /**
     * Builds an ErrorTask with 18 and hands it to the session store's update before popping the
     * chat stack, so the store update happens while this screen is still on the stack.
     */
    public static final void finish(ClientSession chatRepository, ChatStack chatStack) {
        ErrorTask errorTask = new ErrorTask(18);
        chatRepository.store.update(errorTask);
        chatStack.pop();
    }

    /**
     * Returns the feed page id for a source. page.id is used first, but only while it is in
     * following. Otherwise the first picked source with the same platform and an equal
     * normalized handle whose pageId is in the feed is used. Returns null when neither applies.
     */
    public static final String pickedPageId(F0.f0_2 mutableState, String str, String str2, Page page) {
        // Step one: page.id wins only while it is in following; a null page, a null id or an id no
        // longer followed falls through to the picked-source scan.
        if (page != null) {
            String strA = page.id;
            if (strA != null) {
                if (!((Settings) mutableState.getValue()).following.contains(strA)) {
                    strA = null;
                }
                if (strA != null) {
                    return strA;
                }
            }
        }
        // Step two takes the first picked source in list order that matches all three tests; the
        // scan stops there.
        Iterator it = ((Settings) mutableState.getValue()).pickedSources.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            PickedSource it2 = (PickedSource) obj;
            // Example: str "reddit", str2 "r/Kotlin" and a picked source on "reddit" with handle
            // "/r/kotlin" both normalize to "kotlin", so its pageId is returned if it is still in
            // following.
            if (b4.i_2.a(it2.platform, str) && normalizeHandle(it2.handle).equals(normalizeHandle(str2)) && ((Settings) mutableState.getValue()).following.contains(it2.pageId)) {
                break;
            }
        }
        PickedSource pickedSource = (PickedSource) obj;
        if (pickedSource != null) {
            // Reaching the end without a match leaves obj null, so the method returns null.
            return pickedSource.pageId;
        }
        return null;
    }

    // Lower-cases the handle and drops a leading '@' and "r/", "u/" or "user/" prefix so handles compare equal.
    public static final String normalizeHandle(String str) {
        // Locale.ROOT keeps lower-casing the same whatever the device locale, so handles compare
        // equal everywhere.
        String strO = j4.n_2.A1(str).toString().toLowerCase(Locale.ROOT);
        b4.i_2.d(strO, "toLowerCase(...)");
        String strN1 = j4.n_2.n1(strO, "@");
        // The pattern is anchored at the start and accepts an optional leading '/', so "/r/Kotlin"
        // becomes "kotlin" and "user/Ann" becomes "ann", while "r/u/x" only loses its first prefix
        // and gives "u/x".
        Pattern patternCompile = Pattern.compile("^/?(r|u|user)/");
        b4.i_2.d(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(strN1).replaceAll("");
        b4.i_2.d(strReplaceAll, "replaceAll(...)");
        return strReplaceAll;
    }
}
