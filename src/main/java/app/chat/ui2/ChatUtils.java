/*
 * Compose helpers for a chat screen: showing an attachment sheet, a row of text-format buttons, a
 * paged media preview and a caption line. Each composable opens a restart group and builds dirty
 * bits from the caller's changed mask. It skips its body only when every argument is reported
 * unchanged and the composer allows skipping; otherwise it emits layout nodes whose open and close
 * calls must pair up. It then stores a wrapper that re-invokes it with the same arguments. In
 * mediaPreview, one remembered openedIndex state is shared by the page content and the viewer's
 * dismiss callback.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.sync.ClientSession;
import app.ui.ComposeWrapper;
import app.ui.Spacing;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import callbacks.CallbackLambda;
import i18n.Strings;
import viewer.MediaViewerKt;

import com.velrotix.klich.common.model.MediaRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChatUtils {
    /**
     * Collections.emptyMap() returns an immutable map, so any put on this shared instance throws
     * UnsupportedOperationException.
     */
    public static final java.util.Map EmptyMap = java.util.Collections.emptyMap();

    /**
     * The sheet is marked visible before the FetchAndFill task is handed to m4.C_2.u, so the sheet
     * does not wait on that task.
     */
    public static final void showAttachmentSheet(m4.A_2 scope, F0.f0_2 sheetVisible, P0.q_2 source, List list) {
        sheetVisible.setValue(Boolean.TRUE);
        m4.C_2.u(scope, null, null, new FetchAndFill(source, null, list), 3);
    }

    /**
     * Draws six buttons in a row; clicking one passes that button's pair of opening and closing
     * markers to onInsert through a remembered CallbackLambda.
     */
    public static final void formatToolbar(a4.e_2 onInsert, F0.r_2 composer, int changed) {
        composer.a0(1348842021);
        int dirty;
        // When the caller left onInsert's bits at 0, composer.i compares it: 4 means changed, 2
        // unchanged. For example, changed = 0 and false gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onInsert) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Low bits equal to 2 mean onInsert is unchanged; only then, and only if composer.D()
        // allows it, does the else branch skip the row.
        if ((dirty & 3) != 2 || !composer.D()) {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            R0.n_2 base = R0.n_2.b;
            R0.q_2 rowModifier = androidx.compose.foundation.layout.a.l(base, 4, 0.0F, 0.0F, 0.0F, 14);
            l0.e0_2 measurePolicy = l0.d0_2.b(l0.j_2.g(2), R0.b_2.k, composer, 6);
            int keyHash = composer.P;
            F0.r0_2 locals = composer.n();
            R0.q_2 materialized = R0.a.d(composer, rowModifier);
            o1.k_2.B0.getClass();
            o1.i_2 factory = o1.j_2.b;
            // With any applier other than an F0.e_2, the code after F0.d_2.K() ends in a throw, so
            // no node is emitted.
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
            F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
            F0.d_2.a0(composer, o1.j_2.e, locals);
            o1.h_2 setKeyHash = o1.j_2.g;
            // The key hash is written only when the node is new or the stored value differs from
            // keyHash, which avoids a write on every recomposition.
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            composer.Y(-1778559463);
            // Each button: its symbol, its click label and the markers put around the selection.
            Iterator iterator = O3.n_2.z(new N3.p_2[]{new N3.p_2("\u0416",
                    Strings.translate("\u0416\u0438\u0440\u043d\u044b\u0439"), new N3.j_2("**", "**")),
                    new N3.p_2("\u041a", Strings.translate("\u041a\u0443\u0440\u0441\u0438\u0432"), new N3.j_2("_", "_")),
                    new N3.p_2("\u0417", Strings.translate("\u0417\u0430\u0447\u0451\u0440\u043a\u043d\u0443\u0442\u044b\u0439"),
                    new N3.j_2("~~", "~~")), new N3.p_2("</>", Strings.translate("\u041a\u043e\u0434"), new N3.j_2("`", "`")),
                    new N3.p_2("\ud83d\udd17", Strings.translate("\u0421\u0441\u044b\u043b\u043a\u0430"),
                    new N3.j_2("[", "](https://)")),
                    new N3.p_2("\u275d", Strings.translate("\u0426\u0438\u0442\u0430\u0442\u0430"), new N3.j_2("> ", ""))})
                    .iterator();
            // Each N3.p_2 holds the symbol in a, the translated label in b and the marker pair in
            // c.
            while (iterator.hasNext()) {
                N3.p_2 button = (N3.p_2) iterator.next();
                String symbol = (String) button.a;
                String label = (String) button.b;
                N3.j_2 wrap = (N3.j_2) button.c;
                long textColor = colors.text;
                // Italic and strike-through buttons show their own style.
                x1.J_2 style = x1.J_2.a(((TypographySet) composer.l(ThemeKt.LocalTypography)).label, 0L, 0L, null,
                        b4.i_2.a(symbol, "\u041a") ? new C1.z_2(1) : null, null, 0L,
                        b4.i_2.a(symbol, "\u0417") ? I1.h_2.d : null, 0, 0L, null, null, 16773111);
                // The same inset of 8 feeds both the shape given to S3.f_2.x and both padding
                // values.
                float inset = 8;
                R0.q_2 clipped = S3.f_2.x(base, s0.e_2.a(inset));
                composer.Y(2022898411);
                // The click lambda is rebuilt when onInsert was marked changed ((dirty & 0xe) ==
                // 4), when composer.g reports wrap as different, or when nothing is cached yet.
                // Otherwise the cached lambda is reused across recompositions.
                boolean invalid = ((dirty & 0xe) == 4) | composer.g(wrap);
                Object cached = composer.N();
                if (invalid || cached == F0.m_2.a) {
                    cached = new CallbackLambda(onInsert, 23, wrap);
                    composer.i0(cached);
                }
                a4.a onClick = (a4.a) cached;
                composer.q(false);
                C0.w0_2.b(symbol,
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(clipped, false, label, onClick, 5),
                        inset, inset), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            }
            // Closes the loop group opened with -1778559463, then the row node opened at c0;
            // reversing this order would unbalance the composer.
            composer.q(false);
            composer.q(true);
        } else {
            // Skip path: the existing row is kept unchanged.
            composer.S();
        }
        // The restart scope keeps onInsert and the original changed mask so it can recompose this
        // call later.
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeWrapper(onInsert, changed, 1);
        }
    }

    /**
     * Lays out a column holding a pager over list, a full-screen viewer while a page is opened,
     * and indicator dots when there is more than one item.
     */
    public static final void mediaPreview(PlatformBridge session, ClientSession platform, ArrayList<MediaRef> list, R0.q_2 modifier, F0.r_2 composer, int changed) {
        b4.i_2.e(session, "session");
        b4.i_2.e(platform, "platform");
        composer.a0(-1789108789);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 describe platform. When they are 0, bit 0x40 selects whether composer.g or
        // composer.i compares it, giving 32 on true and 16 otherwise.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(platform) : composer.i(platform)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(list) ? 256 : 128;
        }
        // The same scheme covers modifier in bits 0xc00, giving 2048 or 1024.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.g(modifier) ? 2048 : 1024) : dirty;
        // The mask 0x493 keeps the low bit of each of the four pairs. It equals 1170 (2 + 16 + 128
        // + 1024) only when all four arguments are reported unchanged.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.LocalColors);
            composer.Y(-1792843015);
            boolean listChanged = composer.i(list);
            Object cached = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // The ListCallback over list that p0.K_2.b receives with 0 is rebuilt whenever
            // composer.i reports list changed, so pagerState follows a new list.
            if (listChanged || cached == empty) {
                cached = new ListCallback(1, list);
                composer.i0(cached);
            }
            a4.a pageCount = (a4.a) cached;
            composer.q(false);
            p0.d_2 pagerState = p0.K_2.b(0, pageCount, composer, 3);
            composer.Y(-1792840366);
            Object cachedOpened = composer.N();
            // Created once with null, so the viewer starts closed; the state survives
            // recompositions, including ones with a new list.
            if (cachedOpened == empty) {
                cachedOpened = F0.d_2.Q(null, F0.Z_2.f);
                composer.i0(cachedOpened);
            }
            // Index of the page opened in the viewer, or null while it is closed.
            F0.f0_2 openedIndex = (F0.f0_2) cachedOpened;
            composer.q(false);
            MediaRef first = (MediaRef) O3.m_2.X(list);
            int width;
            int height;
            float aspectRatio;
            // The positive checks keep a zero or negative size out of the ratio. For example, 1080
            // by 1920 gives 0.5625 before the 0.65 and 1.8 bounds go to V0.a.j0. A missing first
            // item or a bad size uses 1.25.
            if (first != null && (width = first.width) > 0 && (height = first.height) > 0) {
                aspectRatio = V0.a.j0((float) width / height, 0.65F, 1.8F);
            } else {
                aspectRatio = 1.25F;
            }
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int keyHash = composer.P;
            F0.r0_2 locals = composer.n();
            R0.q_2 materialized = R0.a.d(composer, modifier);
            o1.k_2.B0.getClass();
            o1.i_2 factory = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
            F0.d_2.a0(composer, o1.j_2.e, locals);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            R0.n_2 base = R0.n_2.b;
            R0.q_2 pagerModifier = S3.f_2.x(androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c_2.f(base,
                    1.0F), aspectRatio), s0.e_2.a(18));
            long background = colors.surface;
            graphics.Shape rectShape = Y0.o_2.a_2;
            // The same spacing value goes to the pager call and to the top padding of the dot row.
            float spacing = 6;
            // MediaPageContent receives openedIndex, so pages share the viewer state that the
            // dismiss callback below also writes.
            T1.g_2.g(pagerState, androidx.compose.foundation.a.b(pagerModifier, background, rectShape), null, null, 0, spacing, null, null, false, false,
                    null, null, null, N0.g_2.b(984566195, new MediaPageContent(list, session, platform, openedIndex, colors), composer), composer, 196608, 3072,
                    8156);
            // The value is read during composition, so a change to openedIndex recomposes this
            // call and opens or closes the viewer.
            Integer opened = (Integer) openedIndex.getValue();
            composer.Y(-1264019150);
            if (opened != null) {
                int index = opened.intValue();
                // The viewer only shows images, gifs and videos.
                ArrayList<MediaRef> visual = new ArrayList<>();
                for (MediaRef ref : list) {
                    String type;
                    if (b4.i_2.a(ref.kind, "image") || b4.i_2.a(type = ref.kind, "gif") || b4.i_2.a(type, "video")) {
                        visual.add(ref);
                    }
                }
                // Caps the opened position at the last list index: with 3 items and index 5, start
                // becomes 2.
                int start = list.size() - 1;
                if (index <= start) {
                    start = index;
                }
                // That list position is then turned into a position among the visual items.
                int visualStart = 0;
                // Counts visual items before start. For kinds [image, file, video] and start 2,
                // visualStart is 1, which is the video's place in visual.
                for (int i = 0; i < start; i++) {
                    String kind = list.get(i).kind;
                    if (b4.i_2.a(kind, "image") || b4.i_2.a(kind, "gif") || b4.i_2.a(kind, "video")) {
                        visualStart++;
                    }
                }
                // Keeps the position inside visual: for [image, file] with start 1, visualStart 1
                // is capped to 0.
                start = Math.min(visualStart, visual.size() - 1);
                composer.Y(-733597220);
                Object cachedDismiss = composer.N();
                // Created only once; openedIndex is the same object on every recomposition, so the
                // cached setter stays valid.
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateSetter(8, openedIndex);
                    composer.i0(cachedDismiss);
                }
                a4.a onDismiss = (a4.a) cachedDismiss;
                composer.q(false);
                // Passes on session's bits (0xe) and platform's bits (0x70) from dirtyAll in the
                // same positions, since MediaViewer takes them first too.
                MediaViewerKt.MediaViewer(session, platform, visual, start, onDismiss, composer, dirtyAll & 0xe | 0x6000 | dirtyAll & 0x70);
            }
            // Closes the viewer group on both branches, so the group open at -1264019150 is
            // balanced even when nothing is opened.
            composer.q(false);
            composer.Y(-1264012303);
            // Page indicator dots below the pager.
            if (list.size() > 1) {
                R0.q_2 rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.f(base, 1.0F),
                        0.0F, spacing, 0.0F, 0.0F, 13);
                l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.e, R0.b_2.k, composer, 6);
                int rowKeyHash = composer.P;
                F0.r0_2 rowLocals = composer.n();
                R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
                o1.k_2.B0.getClass();
                o1.i_2 rowFactory = o1.j_2.b;
                // Reuses the applier check made for the column.
                if (!validApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                F0.d_2.a0(composer, o1.j_2.e, rowLocals);
                o1.h_2 setRowKeyHash = o1.j_2.g;
                if (composer.O || !b4.i_2.a(composer.N(), rowKeyHash)) {
                    e0.a.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                F0.d_2.a0(composer, o1.j_2.d, rowMaterialized);
                composer.Y(-733591993);
                int size = list.size();
                // The page equal to pagerState.j() gets size 7 and the accent color; every other
                // page gets 5 and the inactive color.
                for (int page = 0; page < size; page++) {
                    R0.q_2 dot = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a.j(base,
                            3, 0.0F, 2), page == pagerState.j() ? 7 : 5), s0.e_2.a);
                    long dotColor;
                    if (page == pagerState.j()) {
                        dotColor = colors.accent;
                    } else {
                        dotColor = colors.inactive;
                    }
                    l0.o_2.a(androidx.compose.foundation.a.b(dot, dotColor, rectShape), composer, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            // Closes the dot group even when the list has one item or none, keeping the open and
            // close calls paired.
            composer.q(false);
            composer.q(true);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // Re-invokes mediaPreview with the same four arguments and the original changed mask.
            scope.d = new ActionInvoker(session, platform, list, modifier, changed, 8);
        }
    }

    /**
     * Shows text in the theme's caption style and secondary text color, padded by Spacing.md.
     */
    public static final void captionText(String text, F0.r_2 composer, int changed) {
        composer.a0(-24778160);
        int dirty;
        if ((changed & 6) == 0) {
            // Text uses composer.g for the comparison, so equal strings count as unchanged.
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).caption;
            long color = ((KlichColors) composer.l(ThemeKt.LocalColors)).secondaryText;
            // dirty & 0xe forwards text's change bits, letting the inner text call skip work when
            // text is unchanged.
            C0.w0_2.b(text, androidx.compose.foundation.layout.a.h(R0.n_2.b, Spacing.md), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65528);
        }
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(text, changed, 2);
        }
    }
}
