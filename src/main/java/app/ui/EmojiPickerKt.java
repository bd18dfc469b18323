/*
 * Themed building blocks for screens, each a static function that draws into the composer it is
 * given. Each drawing function merges the caller's changed bits with its own comparisons into a
 * dirty mask. It calls composer.S() instead of drawing when that mask reports every argument
 * unchanged and composer.D() holds; otherwise it fills any defaults picked by the defaults bits,
 * reads the theme locals and emits nested nodes. Each ends by storing a restart object built from
 * its arguments into field d of the w0_2 from composer.u(), when that is non-null. pressScale
 * gives tabs and buttons their press animation and click, sections feeds the emoji preview, and
 * pluralize feeds the network badge.
 */
package app.ui;

import F0.b1_2;
import F0.c1_2;
import F0.r0_2;
import F0.w0_2;

import app.accounttransfer.ContentRenderer;
import app.call.AnimationBlock;
import app.call.PlatformBridge;
import app.call.OnImageCloseListener;
import suppliers.LazyParamsSupplier;
import app.effects.EffectLambdas;
import app.sync.PageCanvasDrawer;
import app.i18n.Messages;
import com.velrotix.klich.data.model.NetMode;
import state.ConnectionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and is never instantiated here. The methods share no mutable state:
 * each takes the composer as an argument, and emojiLocal is the single field.
 */
public abstract class EmojiPickerKt {

    public static final F0.B_2 emojiLocal;

    static {
        // emojiLocal is built once when the class loads, from a LazyParamsSupplier created with 13
        // as its default factory and F0.Z_2.f as the policy.
        LazyParamsSupplier defaultFactory = new LazyParamsSupplier(13);
        F0.Z_2 policy = F0.Z_2.f;
        emojiLocal = new F0.B_2(policy, defaultFactory);
    }

    /**
     * Builds the same chain as Card and then wraps it once more with horizontalPadding. On the
     * drawing path the caller's modifier and horizontalPadding are replaced, so only content
     * affects the result. The restart object is made after those reassignments. On the drawing
     * path it therefore receives the replaced values, and on the skip path the caller's originals.
     */
    public static final void ContentBox(R0.q_2 modifier, float horizontalPadding, N0.b_2 content, F0.r_2 composer, int changed) {
        composer.a0(-1836684695);
        // 0x36 sets both bits of the modifier slot (6) and of the horizontalPadding slot (0x30),
        // so these two are never compared. Only content, in slot 0x180, is checked, and only when
        // the caller left that slot zero.
        int dirty = changed | 0x36;
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        // Every argument owns a slot (6, 0x30, 0x180, 0xc00, each three bits further left).
        // Comparing an argument stores the lower bit of its slot (2, 16, 128) when the comparison
        // call returns false, and the upper bit when it returns true. 0x93 picks bit 0 plus the
        // lower bits of the first three slots, so 146 means all three lower bits are set and bit 0
        // is clear. Example: content at 128 gives 0x02|0x10|0x80 = 146, and composer.S() runs if
        // composer.D() is true. A content value of 256 takes the drawing branch.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // Both assignments run on every drawing pass, whatever the caller passed. Spacing.md
            // then feeds both the outer and the inner wrapping of cardModifier.
            modifier = R0.n_2.b;
            horizontalPadding = Spacing.md;
            // The outer chain matches Card's: the modifier with horizontalPadding, a fill fraction
            // of 1.0, a shape from Corners.card and colors.surface. The last wrapping applies
            // horizontalPadding again around all of it.
            R0.q_2 cardModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.j(modifier,
                    horizontalPadding, 0.0F, 2), 1.0F), s0.e_2.a(Corners.card)), ((KlichColors) composer.l(ThemeKt.localColors)).surface, Y0.o_2.a_2), horizontalPadding);
            // Moves content's slot from 0x380 to 0x1c00, so that the >> 6 & 0x70 before content.d
            // lands it in the second slot of that call's flags. Example: content at 128 gives
            // 0x400 here, then 0x10, then 0x16 after | 6 marks the first argument.
            int contentFlags = dirty << 3 & 0x1c00;
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, cardModifier);
            o1.k_2.B0.getClass();
            o1.i_2 constructor = o1.j_2.b;
            // The node is emitted only when composer.a is an F0.e_2. Otherwise F0.d_2.K() runs,
            // and if it returns, throw null raises a NullPointerException before composer.c0() is
            // reached.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            // composer.O chooses between composer.m, which receives the node constructor o1.j_2.b,
            // and composer.l0(). The setters after this branch run on both paths.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            // Setters run in the order measure policy, local map, key hash, modifier, which every
            // node in this file follows. The content is emitted only after the modifier from
            // R0.a.d has been set.
            F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            // e0.a.t is called only when composer.O is set or b4.i_2.a(composer.N(), keyHash)
            // returns false.
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            content.d(l0.v_2.a_2, composer, contentFlags >> 6 & 0x70 | 6);
            composer.q(true);
        }
        // Runs on both the skip and drawing paths. The ComposeLambda captures the original changed
        // bits, not dirty, so the comparisons are made again when it is used. A null scope leaves
        // nothing stored.
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(modifier, horizontalPadding, content, changed);
        }
    }

    /**
     * Draws the preview of the section whose id equals patternId, using a remembered
     * PatternCanvasDrawer. decorated defaults to true through defaults bit 4.
     */
    public static final void EmojiCategoryPanel(int changed, int defaults, F0.r_2 composer, R0.q_2 modifier, String patternId, boolean decorated) {
        composer.a0(1114595080);
        int dirty;
        // Slots follow modifier (6), patternId (0x30) and decorated (0x180), not the Java
        // parameter order, which starts with changed and defaults.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(patternId) ? 32 : 16;
        }
        // With defaults bit 4 set, decorated's slot is forced to 0x180 and never compared. The
        // value itself is replaced only on the drawing path below.
        int decoratedDefault = defaults & 4;
        if (decoratedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(decorated) ? 256 : 128;
        }
        // This is the negation of the usual skip test, so the drawing code sits in the if-branch
        // and composer.S() in the else-branch.
        if ((dirty & 0x93) != 146 || !composer.D()) {
            if (decoratedDefault != 0) {
                decorated = true;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            b4.i_2.e(patternId, "id");
            // Searches a freshly built sections() list for the first Section whose id matches
            // patternId by b4.i_2.a. The do-while leaves candidate null when the iterator runs
            // out. An unknown id such as "zzz" falls back to O3.n_2.W applied to a second fresh
            // sections() list.
            Iterator iterator = sections().iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!b4.i_2.a(((Section) candidate).id, patternId));
            Section section = (Section) candidate;
            if (section == null) {
                section = (Section) O3.m_2.W(sections());
            }
            x1.H_2 textMeasurer = V0.a.B0(16, composer, 6, 0);
            String sectionId = section.id;
            composer.Y(2008480664);
            // The measured layouts are kept between passes in this group. They are rebuilt only
            // when composer.g reports the section id as new, or when the stored value is the empty
            // marker F0.m_2.a. Redrawing the same section therefore measures nothing, and
            // switching sections measures once.
            boolean idChanged = composer.g(sectionId);
            Object layouts = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            if (idChanged || layouts == empty) {
                Iterable emojis;
                ArrayList measured = new ArrayList<>(O3.o_2.O(emojis = section.items, 10));
                layouts = measured;
                // Produces one layout per emoji string, measured with textMeasurer in list order.
                // Position i in emojiLayouts therefore matches position i in section.items, and
                // PatternCanvasDrawer receives both.
                for (String emoji : (Iterable<String>) emojis) {
                    x1.J_2 style = new x1.J_2(0L, F.l_2.A(22.0F, 4294967296L), null, null, 0L, 0, 0L, 16777213);
                    long constraints = E.g_2.b(0, 0, 15);
                    J1.k_2 fontResolver = textMeasurer.c;
                    measured.add(x1.H_2.a(textMeasurer, new x1.f_2(emoji, null, 6), style, 1, true, Integer.MAX_VALUE, constraints, fontResolver, textMeasurer.b, textMeasurer.a_2,
                            false, 32));
                }
                composer.i0(layouts);
            }
            List emojiLayouts = (List) layouts;
            composer.q(false);
            long primary = colors.primary;
            boolean dark = colors.dark;
            // Both colors depend on colors.dark. The dark theme passes 0.11 with primary for tint,
            // and 0.04 as the fraction between background and primary. The light theme passes 0.09
            // and 0.03.
            long tint = Y0.s_2.b(dark ? 0.11F : 0.09F, primary);
            float fraction = dark ? 0.04F : 0.03F;
            long background = Y0.o_2.u(colors.background, colors.primary, fraction);
            composer.Y(2008500049);
            // A single | rather than || makes every comparison call run on each pass, whatever an
            // earlier one returned. (dirty & 0x380) == 256 holds only when decorated was compared
            // and the call returned true. The default path puts 0x180 there, and 0x180 & 0x380 =
            // 0x180, so a defaulted decorated never forces a new drawer.
            boolean invalid = (dirty & 0x380) == 256 | composer.f(background) | composer.g(colors) | composer.i(section) | composer.i(emojiLayouts) | composer.f(tint);
            Object drawer = composer.N();
            if (invalid || drawer == empty) {
                // The drawer captures decorated, background, colors, section, emojiLayouts and
                // tint. It is stored with composer.i0 and reused as onDraw until one of the checks
                // above reports a change.
                PatternCanvasDrawer previewDrawer = new PatternCanvasDrawer(decorated, background, colors, section, emojiLayouts, tint);
                composer.i0(previewDrawer);
                drawer = previewDrawer;
            }
            a4.c_2 onDraw = (a4.c_2) drawer;
            composer.q(false);
            // dirty & 0xe forwards modifier's slot unchanged as the first slot of V.a.b's flags.
            V.a.b(modifier, onDraw, composer, dirty & 0xe);
        } else {
            composer.S();
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // Receives the original changed and defaults, and the decorated value after any
            // default was applied on the drawing path.
            scope.d = new TextContent(modifier, patternId, decorated, changed, defaults);
        }
    }

    /**
     * Draws a column in this order: a badge on colors.surface holding SafetyCodeKt.verifiedMark,
     * then title in headline style and primary color, then message in body style and
     * onSurfaceVariant, then action when present. Spacers of 20, 6 and 20 separate them; the last
     * spacer appears only together with an action.
     */
    public static final void EmptyState(String title, String message, R0.q_2 modifier, a4.e_2 action, F0.r_2 composer, int changed, int defaults) {
        composer.a0(-1606814626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // defaults bit 8 marks action as absent. Its slot is forced to 0xc00, and actionSlot
        // becomes null on the drawing path even if a non-null action was passed.
        int actionDefault = defaults & 8;
        a4.e_2 actionSlot;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            actionSlot = action;
        } else if ((changed & 0xc00) == 0) {
            actionSlot = action;
            dirty |= composer.i(action) ? 2048 : 1024;
        } else {
            actionSlot = action;
        }
        // 0x493 adds the lower bit of the fourth slot (0x400) to the three-slot mask. 1170 is
        // 0x492, so all four arguments must be in their compared-unchanged state.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            actionSlot = actionDefault != 0 ? null : actionSlot;
            R0.q_2 columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 40,
                    0.0F, 2);
            R0.g_2 centerHorizontally = R0.b_2.p;
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, centerHorizontally, composer, 48);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, columnModifier);
            o1.k_2.B0.getClass();
            o1.i_2 constructor = o1.j_2.b;
            // Computed once and reused for the nested badge box, so both nodes of this call see
            // the same applier test result.
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocalMap = o1.j_2.e;
            F0.d_2.a0(composer, setLocalMap, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, materialized);
            R0.n_2 base = R0.n_2.b;
            R0.q_2 clipped = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(base, 96), s0.e_2.a);
            c1_2 colorsLocal = ThemeKt.localColors;
            R0.q_2 badgeModifier = androidx.compose.foundation.a.b(clipped, ((KlichColors) composer.l(colorsLocal)).surface, Y0.o_2.a_2);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
            int boxKeyHash = composer.P;
            r0_2 boxLocalMap = composer.n();
            R0.q_2 boxMaterialized = R0.a.d(composer, badgeModifier);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
            F0.d_2.a0(composer, setLocalMap, boxLocalMap);
            if (composer.O || !b4.i_2.a(composer.N(), boxKeyHash)) {
                e0.a.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, boxMaterialized);
            SafetyCodeKt.verifiedMark(56, null, true, ((KlichColors) composer.l(colorsLocal)).primary, composer, 390, 2);
            // This composer.q(true) pairs with the badge box's composer.c0(). The spacer and texts
            // that follow belong to the outer column, which is closed by the final
            // composer.q(true).
            composer.q(true);
            float gap = 20;
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(base, gap));
            c1_2 typographyLocal = ThemeKt.localTypography;
            x1.J_2 titleStyle = ((TypographySet) composer.l(typographyLocal)).headline;
            // dirty & 0xe passes title's slot through. For message, dirty >> 3 & 0xe moves slot
            // 0x30 down to 0x6, so 16 becomes 2.
            C0.w0_2.b(title, null, ((KlichColors) composer.l(colorsLocal)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirty & 0xe, 0, 65530);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(base, 6));
            x1.J_2 bodyStyle = ((TypographySet) composer.l(typographyLocal)).body;
            C0.w0_2.b(message, null, ((KlichColors) composer.l(colorsLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, new I1.g_2(3), 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, dirty >> 3 & 0xe, 0, 65018);
            composer.Y(-603378304);
            // dirty >> 9 & 0xe moves action's slot 0xc00 down to 0x6: 1024 becomes 2 and 2048
            // becomes 4. With or without an action, the group opened by composer.Y(-603378304) is
            // closed by the composer.q(false) after it.
            if (actionSlot != null) {
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(base, gap));
                actionSlot.f(composer, dirty >> 9 & 0xe);
            }
            composer.q(false);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // Receives actionSlot, which is null on the drawing path when defaults bit 8 was set,
            // together with the original changed and defaults.
            scope.d = new ComposeBlock(title, message, modifier, actionSlot, changed, defaults);
        }
    }

    /**
     * Draws one entry per TabItem in a row inside a clipped, bordered colors.surface bar. Each
     * entry gets animated background and foreground colors, a press-scaled click that sends its
     * index to onSelect through IndexCallback, and its icon. Slots follow tabs (6), selectedIndex
     * (0x30), onSelect (0x180), modifier (0xc00) and badgeCount (0x6000), not the Java parameter
     * order.
     */
    public static final void TabBar(int selectedIndex, int badgeCount, int changed, F0.r_2 composer, R0.q_2 modifier, kotlin.jvm.functions.Function1 onSelect, List tabs) {
        b4.i_2.e(onSelect, "onSelect");
        composer.a0(-1180063212);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.e(badgeCount) ? 16384 : 8192) : dirty;
        // 0x2493 covers bit 0 and the lower bits of all five slots; 9362 is 0x2492.
        if ((dirtyAll & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            s0.d_2 circle = s0.e_2.a;
            R0.q_2 clipped = S3.f_2.x(modifier, circle);
            long surface = colors.surface;
            graphics.Shape rectangle = Y0.o_2.a_2;
            R0.q_2 backgroundModifier = androidx.compose.foundation.a.b(clipped, surface, rectangle);
            // U3.b_2.y receives 0.7, colors.outline, the background chain and the same circle
            // shape used for the clip. The result is wrapped once more with 5.
            R0.q_2 barModifier = androidx.compose.foundation.layout.a.h(U3.b_2.y((float) 0.7, colors.outline, backgroundModifier, circle), 5);
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.g(4), R0.b_2.k, composer, 6);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, barModifier);
            o1.k_2.B0.getClass();
            o1.i_2 constructor = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            composer.Y(189477855);
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only if the int wraps after Integer.MAX_VALUE tabs. Then
                // O3.n_2.L() runs, and throw null raises a NullPointerException if it returns.
                if (index < 0) {
                    O3.n_2.L();
                    throw null;
                }
                TabItem tab = (TabItem) next;
                int selected;
                // A tab is selected only when its position equals selectedIndex. An out-of-range
                // selectedIndex, such as -1 or tabs.size(), leaves every tab unselected.
                if (index == selectedIndex) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                long primary = colors.primary;
                // Unselected tabs move toward Y0.s_2.f for the background and toward
                // colors.onSurfaceVariant for the foreground. The selected tab moves toward
                // primary and onPrimary.
                b1_2 tabBackground = animation.V_2.a(selected != 0 ? primary : Y0.s_2.f, null, "tab", composer, 384, 10);
                b1_2 tabForeground = animation.V_2.a(selected != 0 ? colors.onPrimary : colors.onSurfaceVariant, null, "tabfg", composer, 384, 10);
                R0.n_2 base = R0.n_2.b;
                R0.q_2 heightModifier = androidx.compose.foundation.layout.c_2.h(base, 46);
                s0.d_2 tabShape = s0.e_2.a;
                R0.q_2 tabBackgroundModifier = androidx.compose.foundation.a.b(S3.f_2.x(heightModifier, tabShape), ((Y0.s_2) tabBackground.getValue()).a, rectangle);
                composer.Y(-186426097);
                // The callback is rebuilt when onSelect's slot reads 256 or composer.e(index)
                // returns true; otherwise the stored IndexCallback(index, 0, onSelect) is reused.
                // Example: onSelect compared unchanged gives 128, and 128 & 0x380 is not 256.
                boolean invalid = (dirtyAll & 0x380) == 256 | composer.e(index);
                Object clickHandler = composer.N();
                if (invalid || clickHandler == F0.m_2.a) {
                    clickHandler = new IndexCallback(index, 0, onSelect);
                    composer.i0(clickHandler);
                }
                a4.a onClick = (a4.a) clickHandler;
                composer.q(false);
                // defaults 6 has bits 2 and 4 set, so pressScale ignores the false and 0.0F passed
                // here. It uses clickable true and pressed scale 0.97, so every tab, the selected
                // one included, stays clickable.
                R0.q_2 tabModifier = androidx.compose.foundation.layout.c_2.r(pressScale(tabBackgroundModifier, onClick, false, 0.0F, composer, 6), 54);
                l0.e0_2 tabPolicy = l0.d0_2.b(l0.j_2.e, R0.b_2.l, composer, 54);
                int tabKeyHash = composer.P;
                r0_2 tabLocalMap = composer.n();
                R0.q_2 tabMaterialized = R0.a.d(composer, tabModifier);
                o1.k_2.B0.getClass();
                o1.i_2 tabConstructor = o1.j_2.b;
                if (!validApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(tabConstructor);
                } else {
                    composer.l0();
                }
                o1.h_2 setMeasurePolicy = o1.j_2.f;
                F0.d_2.a0(composer, setMeasurePolicy, tabPolicy);
                o1.h_2 setLocalMap = o1.j_2.e;
                F0.d_2.a0(composer, setLocalMap, tabLocalMap);
                o1.h_2 tabSetKeyHash = o1.j_2.g;
                if (composer.O || !b4.i_2.a(composer.N(), tabKeyHash)) {
                    e0.a.t(tabKeyHash, composer, tabKeyHash, tabSetKeyHash);
                }
                o1.h_2 setModifier = o1.j_2.d;
                F0.d_2.a0(composer, setModifier, tabMaterialized);
                m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
                int boxKeyHash = composer.P;
                r0_2 boxLocalMap = composer.n();
                R0.q_2 boxMaterialized = R0.a.d(composer, base);
                if (!validApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(tabConstructor);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
                F0.d_2.a0(composer, setLocalMap, boxLocalMap);
                if (composer.O || !b4.i_2.a(composer.N(), boxKeyHash)) {
                    e0.a.t(boxKeyHash, composer, boxKeyHash, tabSetKeyHash);
                }
                F0.d_2.a0(composer, setModifier, boxMaterialized);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                d1.e_2 tabIcon;
                // Only the selected tab shows iconSelected. All others show icon.
                if (selected != 0) {
                    tabIcon = tab.iconSelected;
                } else {
                    tabIcon = tab.icon;
                }
                C0.I_2.a(tabIcon, tab.label, androidx.compose.foundation.layout.c_2.n(base, 22), ((Y0.s_2) tabForeground.getValue()).a, composer,
                        384, 0);
                // This group is opened for every tab, so whether the dot is drawn changes only
                // what lies inside it.
                composer.Y(678291291);
                // Badge dot on the first tab while it is not selected
                if (index == 0 && badgeCount > 0 && selected == 0) {
                    l0.o_2.a(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a.f(boxScope.a(base,
                            R0.b_2.c), 3, -2), 8), tabShape), primary, rectangle), composer, 0);
                }
                // This is the only call after the group opened by composer.Y(678291291) and the
                // two nodes opened for this tab. Its arguments false, true, true follow the same
                // pattern as the q(false) and q(true) closers used elsewhere.
                B.h_2.o(composer, false, true, true);
                index = nextIndex;
            }
            // composer.q(false) pairs with composer.Y(189477855) around the loop. The following
            // composer.q(true) pairs with the bar row's composer.c0().
            composer.q(false);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // ComposableContent is shared with SegmentedControl. Here the fifth and sixth
            // arguments are badgeCount and changed, with a trailing 0; there they are changed and
            // defaults, with a trailing 1.
            scope.d = new ComposableContent(tabs, selectedIndex, onSelect, modifier, badgeCount, changed, 0);
        }
    }

    /**
     * Emits a full-width, Corners.card-shaped colors.surface column and draws content inside it,
     * without ContentBox's second wrapping. A caller's modifier is used unless defaults bit 1 is
     * set. In that case its slot is forced to 6 and R0.n_2.b takes its place.
     */
    public static final void Card(R0.q_2 modifier, N0.b_2 content, F0.r_2 composer, int changed, int defaults) {
        composer.a0(-1623066240);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            if (modifierDefault != 0) {
                modifier = R0.n_2.b;
            }
            R0.q_2 cardModifier = androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.j(modifier,
                    Spacing.md, 0.0F, 2), 1.0F), s0.e_2.a(Corners.card)), ((KlichColors) composer.l(ThemeKt.localColors)).surface, Y0.o_2.a_2);
            // content's slot is 0x30 here. << 6 puts it at 0xc00, and the >> 6 & 0x70 before
            // content.d brings it back to 0x30. Example: 16 becomes 1024, then 16, then 22 with |
            // 6.
            int contentFlags = dirty << 6 & 0x1c00;
            l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, cardModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            content.d(l0.v_2.a_2, composer, contentFlags >> 6 & 0x70 | 6);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // SwitchContent receives the current modifier, which is the default after replacement,
            // together with the original changed and defaults.
            scope.d = new SwitchContent(modifier, content, changed, defaults);
        }
    }

    /**
     * The defaults bits select these defaults: icon 4 → null, subtitle 8 → null, value 0x10 →
     * null, showChevron 0x20 → false, highlighted 0x40 → false, showDivider 0x80 → true, onClick
     * 0x100 → null, leading 0x200 → null, trailing 0x400 → ComposableSingletons.lambda0.
     * trailing's pair lives in changed1 because changed has room for only ten slots.
     */
    public static final void ListRow(String title, R0.q_2 modifier, app.icons.IconImage icon, String subtitle, String value, boolean showChevron, boolean highlighted, boolean showDivider,
            kotlin.jvm.functions.Function0 onClick, a4.e_2 leading, kotlin.jvm.functions.Function3 trailing, F0.r_2 composer, int changed, int changed1, int defaults) {
        b4.i_2.e(title, "title");
        composer.a0(1401496054);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            titleDirty = changed;
        }
        // Modifier's slot is always set to 0x30, so modifier is never compared. The drawing path
        // builds from R0.n_2.b, and usedModifier is set to that base rather than to the passed
        // modifier.
        int dirty = titleDirty | 0x30;
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            // 0x1b0 = 0x30 | 0x180, which keeps modifier's forced bits while also forcing icon's
            // slot.
            dirty = titleDirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(subtitle) ? 2048 : 1024;
        }
        int valueDefault = defaults & 0x10;
        String valueText;
        if (valueDefault != 0) {
            dirty |= 0x6000;
            valueText = value;
        } else if ((changed & 0x6000) == 0) {
            valueText = value;
            dirty |= composer.g(value) ? 16384 : 8192;
        } else {
            valueText = value;
        }
        int chevronDefault = defaults & 0x20;
        if (chevronDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(showChevron) ? 131072 : 65536;
        }
        int highlightedDefault = defaults & 0x40;
        if (highlightedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.h(highlighted) ? 1048576 : 524288;
        }
        int dividerDefault = defaults & 0x80;
        if (dividerDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(showDivider) ? 8388608 : 4194304;
        }
        int clickDefault = defaults & 0x100;
        if (clickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onClick) ? 67108864 : 33554432;
        }
        int leadingDefault = defaults & 0x200;
        if (leadingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(leading) ? 536870912 : 268435456;
        }
        int trailingDefault = defaults & 0x400;
        int dirty1;
        if (trailingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(trailing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        R0.q_2 usedModifier;
        String subtitleText;
        a4.e_2 leadingSlot;
        app.icons.IconImage iconVector;
        kotlin.jvm.functions.Function0 clickAction;
        kotlin.jvm.functions.Function3 trailingSlot;
        // 0x12492493 covers bit 0 and the lower bits of ten slots in dirty; 306783378 is
        // 0x12492492. (dirty1 & 3) == 2 applies the same test to trailing's slot in dirty1. All
        // eleven must read unchanged before composer.D() is even called, because && stops early.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
            composer.S();
            usedModifier = modifier;
            subtitleText = subtitle;
            leadingSlot = leading;
            iconVector = icon;
            clickAction = onClick;
            trailingSlot = trailing;
        } else {
            R0.n_2 base = R0.n_2.b;
            if (iconDefault != 0) {
                iconVector = null;
            } else {
                iconVector = icon;
            }
            if (subtitleDefault != 0) {
                subtitleText = null;
            } else {
                subtitleText = subtitle;
            }
            if (valueDefault != 0) {
                valueText = null;
            }
            if (chevronDefault != 0) {
                showChevron = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            if (clickDefault != 0) {
                clickAction = null;
            } else {
                clickAction = onClick;
            }
            if (leadingDefault != 0) {
                leadingSlot = null;
            } else {
                leadingSlot = leading;
            }
            trailingSlot = trailingDefault != 0 ? ComposableSingletons.lambda0 : trailing;
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            l0.d_2 top = l0.j_2.c;
            R0.g_2 start = R0.b_2.n;
            l0.u_2 columnPolicy = l0.s_2.a(top, start, composer, 0);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            // The outer column uses R0.n_2.b. The row and, when shown, the divider are its
            // children.
            R0.q_2 materialized = R0.a.d(composer, base);
            o1.k_2.B0.getClass();
            o1.i_2 constructor = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocalMap = o1.j_2.e;
            F0.d_2.a0(composer, setLocalMap, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, materialized);
            // The row gets a fill fraction of 1.0 and 54. The wrapping from
            // androidx.compose.foundation.a.f is added only when clickAction is non-null;
            // otherwise base is appended, and a null onClick adds nothing to the chain.
            R0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(base, 1.0F),
                    54, 0.0F, 2).j(clickAction != null ? androidx.compose.foundation.a.f(base, false, null, clickAction, 7) : base);
            float startPadding = Spacing.md;
            // startPadding is Spacing.md. The same value later sets the divider's offset.
            R0.q_2 paddedRow = androidx.compose.foundation.layout.a.i(rowModifier, startPadding, 11);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            r0_2 rowLocalMap = composer.n();
            R0.q_2 rowMaterialized = R0.a.d(composer, paddedRow);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
            F0.d_2.a0(composer, setLocalMap, rowLocalMap);
            if (composer.O || !b4.i_2.a(composer.N(), rowKeyHash)) {
                e0.a.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, rowMaterialized);
            l0.g0_2 rowScope = l0.g0_2.a;
            // leadingSlot wins over iconVector: when both are given, only leading is drawn. Each
            // branch opens and closes its own group, the empty third branch included, so the group
            // sequence balances whichever branch runs.
            if (leadingSlot != null) {
                composer.Y(-696697484);
                leadingSlot.f(composer, dirty >> 27 & 0xe);
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(base, 14));
                composer.q(false);
            } else if (iconVector != null) {
                composer.Y(-696575158);
                R0.q_2 iconClip = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(base, 32), s0.e_2.a(9));
                long iconBackground;
                // highlighted swaps the icon colors. It gives a primary box with an onPrimary
                // icon, versus a surfaceVariant box with a primary icon.
                if (highlighted) {
                    iconBackground = colors.primary;
                } else {
                    iconBackground = colors.surfaceVariant;
                }
                R0.q_2 iconBoxModifier = androidx.compose.foundation.a.b(iconClip, iconBackground, Y0.o_2.a_2);
                m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
                int boxKeyHash = composer.P;
                r0_2 boxLocalMap = composer.n();
                R0.q_2 boxMaterialized = R0.a.d(composer, iconBoxModifier);
                if (!validApplier) {
                    F0.d_2.K();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.l0();
                }
                F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
                F0.d_2.a0(composer, setLocalMap, boxLocalMap);
                if (composer.O || !b4.i_2.a(composer.N(), boxKeyHash)) {
                    e0.a.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                F0.d_2.a0(composer, setModifier, boxMaterialized);
                // dirty >> 6 & 0xe moves icon's slot 0x180 down to 0x6, so 256 becomes 4. 0x1b0
                // marks the next two arguments.
                C0.I_2.a(iconVector, null, androidx.compose.foundation.layout.c_2.n(base, 18), highlighted ? colors.onPrimary : colors.primary, composer,
                        dirty >> 6 & 0xe | 0x1b0, 0);
                composer.q(true);
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(base, 14));
                composer.q(false);
            } else {
                composer.Y(-696112917);
                composer.q(false);
            }
            R0.q_2 textColumnModifier = l0.f0_2.a(base);
            l0.u_2 textColumnPolicy = l0.s_2.a(top, start, composer, 0);
            int textKeyHash = composer.P;
            r0_2 textLocalMap = composer.n();
            R0.q_2 textMaterialized = R0.a.d(composer, textColumnModifier);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, textColumnPolicy);
            F0.d_2.a0(composer, setLocalMap, textLocalMap);
            if (composer.O || !b4.i_2.a(composer.N(), textKeyHash)) {
                e0.a.t(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, textMaterialized);
            x1.J_2 titleStyle;
            // highlighted picks label typography over title typography. The title color is
            // colors.primary either way.
            if (highlighted) {
                composer.Y(1039760096);
                titleStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).label;
                composer.q(false);
            } else {
                composer.Y(1039760954);
                titleStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).title;
                composer.q(false);
            }
            C0.w0_2.b(title, null, colors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe,
                    0, 65530);
            composer.Y(1039762256);
            // The subtitle sits under the title inside the text column. dirty >> 9 & 0xe moves
            // subtitle's slot 0xc00 to 0x6.
            if (subtitleText != null) {
                x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
                C0.w0_2.b(subtitleText, androidx.compose.foundation.layout.a.l(base, 0.0F, 2, 0.0F, 0.0F, 13), colors.onSurfaceVariant, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, dirty >> 9 & 0xe | 0x30, 0, 65528);
            }
            composer.q(false);
            // This composer.q(true) pairs with the text column's composer.c0(). valueText,
            // trailingSlot and the chevron that follow are children of the row, not of the text
            // column.
            composer.q(true);
            composer.Y(-1685012835);
            if (valueText != null) {
                x1.J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).body;
                // dirty >> 12 & 0xe moves value's slot 0x6000 down to 0x6, so 8192 becomes 2.
                C0.w0_2.b(valueText, androidx.compose.foundation.layout.a.l(base, 8, 0.0F, 0.0F, 0.0F, 14), colors.onSurfaceVariant, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, dirty >> 12 & 0xe | 0x30, 3120, 55288);
            }
            composer.q(false);
            // dirty1 << 3 & 0x70 moves trailing's slot from 0x6 to 0x30, since rowScope fills the
            // first slot with | 6. Example: 2 becomes 16, giving 22.
            trailingSlot.invoke(rowScope, composer, dirty1 << 3 & 0x70 | 6);
            composer.Y(-1685006408);
            if (showChevron) {
                C0.I_2.a(U3.b_2.Q(), null, androidx.compose.foundation.layout.a.l(base, 4, 0.0F, 0.0F, 0.0F, 14), colors.muted,
                        composer, 432, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-28832744);
            // The divider is emitted after the row is closed, so it follows the whole row. The
            // offset 46 equals the 32 of the icon box plus the 14 of the spacer after it, and a
            // leading slot gets the same offset whatever it draws.
            if (showDivider) {
                // The divider starts under the text, past the icon or leading slot when present
                RowDivider(null, iconVector == null && leadingSlot == null ? startPadding : startPadding + 46, composer, 0);
            }
            composer.q(false);
            composer.q(true);
            usedModifier = base;
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // Receives the values after defaults were applied. usedModifier is base on the drawing
            // path and the caller's modifier on the skip path.
            scope.d = new MarkdownBlockContent(title, usedModifier, iconVector, subtitleText, valueText, showChevron, highlighted, showDivider, clickAction, leadingSlot, trailingSlot, changed, changed1, defaults);
        }
    }

    /**
     * Emits one box filled with colors.outline, given startPadding, a fill fraction of 1.0 and
     * 0.7. The modifier slot is forced to 6, and the caller's modifier is replaced by R0.n_2.b on
     * the drawing path; ListRow passes null.
     */
    public static final void RowDivider(R0.q_2 modifier, float startPadding, F0.r_2 composer, int changed) {
        composer.a0(920443055);
        int dirty = changed | 6;
        // Folds startPadding's comparison into the skip test. composer.d sets 32 or 16 only when
        // changed's 0x30 slot is zero. With 16 and the forced 6, the masked value is 0x16 & 0x13 =
        // 0x12 = 18.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(startPadding) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            modifier = R0.n_2.b;
            l0.o_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.l(modifier,
                    startPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F), (float) 0.7), ((KlichColors) composer.l(ThemeKt.localColors)).outline, Y0.o_2.a_2), composer, 0);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModifierLambda(modifier, startPadding, changed);
        }
    }

    /**
     * Draws a circular button built from size (default 44), whose background moves among three
     * colors and whose icon is tinted by selected and enabled. Clicks go through pressScale. Slots
     * run icon, contentDescription, onClick, modifier, selected, size, enabled.
     */
    public static final void IconCircleButton(app.icons.IconImage icon, String contentDescription, kotlin.jvm.functions.Function0 onClick, R0.q_2 modifier, boolean selected, float size, boolean enabled, F0.r_2 composer,
            int changed, int defaults) {
        b4.i_2.e(onClick, "onClick");
        composer.a0(1078424547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        R0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(selected) ? 16384 : 8192;
        }
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(size) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.h(enabled) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and seven slots, through enabled at 0x180000; 599186 is 0x92492.
        if ((dirty & 0x92493) == 599186 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 base = R0.n_2.b;
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (sizeDefault != 0) {
                size = 44;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            // The background target is primary when selected and enabled, surfaceVariant when
            // selected but disabled, and Y0.s_2.f when not selected, whatever enabled is.
            b1_2 background = animation.V_2.a(selected && enabled ? colors.primary : selected ? colors.surfaceVariant : Y0.s_2.f, null, "ic", composer, 384, 10);
            // pressScale gets defaults 0, so enabled and 0.9 are used as given. A disabled button
            // passes clickable false.
            R0.q_2 buttonModifier = pressScale(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.n(usedModifier, size),
                    s0.e_2.a), ((Y0.s_2) background.getValue()).a, Y0.o_2.a_2), onClick, enabled, 0.9F, composer, 0);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, buttonModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            // The icon gets size * 0.5, which is 22 for the default 44.
            R0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.n(base, size * 0.5F);
            long tint;
            if (selected && enabled) {
                tint = colors.onPrimary;
            } else {
                // The tint is onPrimary when selected and enabled, muted when disabled, and
                // primary otherwise. Example: selected and disabled gives muted on a
                // surfaceVariant background.
                tint = !enabled ? colors.muted : colors.primary;
            }
            // dirty & 0x7e passes icon's and contentDescription's slots (6 and 0x30) straight
            // through, since both are the first two arguments of C0.I_2.a too.
            C0.I_2.a(icon, contentDescription, iconModifier, tint, composer, dirty & 0x7e, 0);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // IconButtonContent receives usedModifier and the selected, size and enabled values
            // after defaults were applied.
            scope.d = new IconButtonContent(icon, contentDescription, onClick, usedModifier, selected, size, enabled, changed, defaults);
        }
    }

    /**
     * Calls t0.k_2.b with value and onValueChange, a primary-colored text style, a primary cursor
     * brush, and a decoration from ThemedCardLambda. Only that decoration receives height,
     * placeholder and the leading icon. password switches both the visual transformation and the
     * keyboard options, and large switches the base typography.
     */
    public static final void InputField(String value, kotlin.jvm.functions.Function1 onValueChange, String placeholder, R0.q_2 modifier, boolean password, boolean singleLine, app.icons.IconImage leadingIcon, boolean large,
            float height, F0.r_2 composer, int changed, int defaults) {
        b4.i_2.e(value, "value");
        b4.i_2.e(onValueChange, "onValueChange");
        composer.a0(-1808946893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(placeholder) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(password) ? 16384 : 8192;
        }
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(singleLine) ? 131072 : 65536;
        }
        int iconDefault = defaults & 0x40;
        app.icons.IconImage iconVector;
        if (iconDefault != 0) {
            dirty |= 0x180000;
            iconVector = leadingIcon;
        } else if ((0x180000 & changed) == 0) {
            iconVector = leadingIcon;
            dirty |= composer.g(leadingIcon) ? 1048576 : 524288;
        } else {
            iconVector = leadingIcon;
        }
        int largeDefault = defaults & 0x80;
        if (largeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(large) ? 8388608 : 4194304;
        }
        int heightDefault = defaults & 0x100;
        if (heightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(height) ? 67108864 : 33554432;
        }
        R0.q_2 usedModifier;
        // 0x2492493 covers bit 0 and nine slots, through height at 0x6000000; 38347922 is
        // 0x2492492.
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                usedModifier = R0.n_2.b;
            } else {
                usedModifier = modifier;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (iconDefault != 0) {
                iconVector = null;
            }
            if (largeDefault != 0) {
                large = false;
            }
            if (heightDefault != 0) {
                height = 54;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            x1.J_2 baseStyle;
            // Each branch opens its own group key, and the composer.q(false) after the if closes
            // whichever one was opened.
            if (large) {
                composer.Y(1602373967);
                baseStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).inputLarge;
            } else {
                composer.Y(1602374639);
                baseStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).title;
            }
            composer.q(false);
            // Copies baseStyle with colors.primary. textStyle goes both to the field and to the
            // decoration.
            x1.J_2 textStyle = x1.J_2.a(baseStyle, colors.primary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
            Y0.O_2 cursorBrush = new Y0.O_2(colors.primary);
            // With password true, a new D1.v_2 and a new t0.Y_2(7, 123) are built on every drawing
            // pass. With false, the shared D1.K_2.a and t0.Y_2.g are used.
            D1.L_2 visualTransformation = password ? new D1.v_2() : D1.K_2.a;
            t0.Y_2 keyboardOptions = password ? new t0.Y_2(7, 123) : t0.Y_2.g;
            // dirty & 0x7e forwards value and onValueChange, which are the first two arguments
            // here too. dirty << 9 & 0xe000000 moves singleLine's slot 0x30000 to 0x6000000, the
            // slot of the ninth argument, where singleLine sits in this call. Example: 65536
            // becomes 33554432.
            t0.k_2.b(value, onValueChange, androidx.compose.foundation.layout.c_2.f(usedModifier, 1.0F), false, false, textStyle, keyboardOptions, null, singleLine, 0, 0,
                    visualTransformation, null, null, cursorBrush, N0.g_2.b(1109109718, new ThemedCardLambda(height, colors, singleLine, iconVector, value, placeholder, textStyle), composer), composer,
                    dirty & 0x7e | dirty << 9 & 0xe000000, 196608, 13976);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChipLambda(value, onValueChange, placeholder, usedModifier, password, singleLine, iconVector, large, height, changed, defaults);
        }
    }

    /**
     * Passes onDismiss, N1.z_2 properties and wrapped sheet content to O3.n_2.a. The sheet is a
     * ModalSheetContent carrying scrimColor, dismissOnScrimClick, onDismiss and content. When
     * windowEffect is true, a remembered EffectLambdas(15) is also passed to F0.d_2.c.
     */
    public static final void ModalSheet(kotlin.jvm.functions.Function0 onDismiss, boolean windowEffect, boolean dismissOnScrimClick, long scrimColor, kotlin.jvm.functions.Function3 header, N0.b_2 content, F0.r_2 composer, int changed, int defaults) {
        b4.i_2.e(onDismiss, "onDismiss");
        composer.a0(1389623422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int windowEffectDefault = defaults & 2;
        if (windowEffectDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(windowEffect) ? 32 : 16;
        }
        int scrimClickDefault = defaults & 4;
        if (scrimClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(dismissOnScrimClick) ? 256 : 128;
        }
        int scrimColorDefault = defaults & 8;
        if (scrimColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(scrimColor) ? 2048 : 1024;
        }
        int headerDirty = dirty | 0x6000;
        // content's slot is 0x30000, the sixth slot. The fifth slot (0x6000) is forced instead of
        // compared.
        int dirtyAll = (0x30000 & changed) == 0 ? headerDirty | (composer.i(content) ? 131072 : 65536) : headerDirty;
        kotlin.jvm.functions.Function3 usedHeader;
        // 0x12493 covers bit 0 and six slots; 74898 is 0x12492.
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.S();
            usedHeader = header;
        } else {
            if (windowEffectDefault != 0) {
                windowEffect = true;
            }
            if (scrimClickDefault != 0) {
                dismissOnScrimClick = true;
            }
            if (scrimColorDefault != 0) {
                // The default scrim color is Y0.s_2.b applied to 0.38 and Y0.s_2.b.
                scrimColor = Y0.s_2.b(0.38F, Y0.s_2.b);
            }
            PlatformBridge bridge = (PlatformBridge) composer.l(media.LocalPlatformHolder.LOCAL_PLATFORM);
            composer.Y(-603898285);
            // The group around this if is always opened and closed, so windowEffect only decides
            // what happens inside it. EffectLambdas is created only when the stored value is the
            // empty marker, and F0.d_2.c is keyed on the constant N3.A_2.a, so one instance serves
            // every later pass.
            if (windowEffect) {
                N3.A_2 unit = N3.A_2.a;
                composer.Y(-603896487);
                Object effect = composer.N();
                if (effect == F0.m_2.a) {
                    effect = new EffectLambdas(15);
                    composer.i0(effect);
                }
                a4.c_2 disposableEffect = (a4.c_2) effect;
                composer.q(false);
                F0.d_2.c(unit, disposableEffect, composer);
            }
            composer.q(false);
            // Built before the branch so both paths wrap the same sheetContent. ModalSheetContent
            // gets null first, then scrimColor, dismissOnScrimClick, onDismiss and content.
            N0.b_2 sheetContent = N0.g_2.b(-1721617822, new ModalSheetContent(null, scrimColor, dismissOnScrimClick, onDismiss, content), composer);
            // Which dialog path runs depends only on whether LocalPlatformHolder.LOCAL_PLATFORM provides a
            // bridge. With one, OnImageCloseListener receives the bridge and the windowEffect flag
            // around the sheet content.
            if (bridge != null) {
                composer.Y(-603856576);
                composer.Y(1333988465);
                // The flag expression reduces to dirtyAll & 0xe | 0x1b0, because & 0xe drops the
                // 0x180 and 0x70 parts. onDismiss's slot passes through and 0x1b0 marks the other
                // two arguments, the same as on the other path.
                O3.n_2.a(onDismiss, new N1.z_2(1, true, true, false, false), N0.g_2.b(1087935048, new OnImageCloseListener(bridge, windowEffect, sheetContent), composer),
                        composer, (dirtyAll & 0xe | 0x180 | dirtyAll & 0x70) & 0xe | 0x1b0);
                composer.q(false);
                composer.q(false);
            } else {
                composer.Y(-603854232);
                // (3 & 4) is 0, so the fourth argument is false. These properties differ from the
                // bridge path only in the last argument, which is true here and false there.
                N1.z_2 properties = new N1.z_2(1, true, true, (3 & 4) != 0, true);
                O3.n_2.a(onDismiss, properties, N0.g_2.b(-1624296436, new DialogContent(0, sheetContent), composer), composer, dirtyAll & 0xe | 0x1b0);
                composer.q(false);
            }
            usedHeader = null;
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconButtonLambda(onDismiss, windowEffect, dismissOnScrimClick, scrimColor, usedHeader, content, changed, defaults);
        }
    }

    /**
     * The title passes through richText before drawing. actions defaults to
     * ComposableSingletons.lambda1 through defaults bit 4.
     */
    public static final void SectionHeader(String title, R0.q_2 modifier, kotlin.jvm.functions.Function3 actions, F0.r_2 composer, int changed, int defaults) {
        composer.a0(-1401355786);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            titleDirty = changed;
        }
        // Modifier's slot is always forced to 0x30. The drawing path uses R0.n_2.b and hands that
        // base, not the caller's modifier, to SwitchLambda.
        int dirty = titleDirty | 0x30;
        int actionsDefault = defaults & 4;
        kotlin.jvm.functions.Function3 actionsSlot;
        if (actionsDefault != 0) {
            dirty = titleDirty | 0x1b0;
            actionsSlot = actions;
        } else if ((changed & 0x180) == 0) {
            actionsSlot = actions;
            dirty |= composer.i(actions) ? 256 : 128;
        } else {
            actionsSlot = actions;
        }
        R0.q_2 usedModifier;
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            R0.n_2 base = R0.n_2.b;
            actionsSlot = actionsDefault != 0 ? ComposableSingletons.lambda1 : actionsSlot;
            R0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(base, 1.0F);
            float startPadding = Spacing.xl;
            float endPadding = Spacing.sm;
            // Applied around a fill fraction of 1.0: startPadding Spacing.xl and endPadding
            // Spacing.sm, with Spacing.md and Spacing.xs in the other two positions.
            R0.q_2 headerModifier = androidx.compose.foundation.layout.a.k(fullWidth, startPadding, Spacing.md, endPadding, Spacing.xs);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, headerModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            l0.g0_2 rowScope = l0.g0_2.a;
            // The title passes through SafetyCodeKt.formatSubscriptFormula and is wrapped in
            // x1.f_2. It is drawn with C0.w0_2.c rather than the C0.w0_2.b used elsewhere, with
            // l0.f0_2.a(base) as its modifier.
            x1.f_2 annotatedTitle = new x1.f_2(SafetyCodeKt.formatSubscriptFormula(title));
            x1.J_2 titleStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).sectionTitle;
            long titleColor = ((KlichColors) composer.l(ThemeKt.localColors)).primary;
            C0.w0_2.c(annotatedTitle, l0.f0_2.a(base), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleStyle,
                    composer, 0, 0, 131064);
            // dirty >> 3 & 0x70 moves actions' slot 0x180 to 0x30, after the rowScope slot set by
            // | 6. Example: 128 becomes 16.
            actionsSlot.invoke(rowScope, composer, dirty >> 3 & 0x70 | 6);
            composer.q(true);
            usedModifier = base;
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchLambda(title, usedModifier, actionsSlot, changed, defaults);
        }
    }

    /**
     * Slots follow text (6), modifier (0x30) and selected (0x180), not the Java parameter order.
     * selected picks primary over surfaceVariant for the background, and onPrimary over onSurface
     * for the text.
     */
    public static final void Chip(int changed, int defaults, F0.r_2 composer, R0.q_2 modifier, String text, boolean selected) {
        composer.a0(572599807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        R0.q_2 usedModifier;
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                usedModifier = R0.n_2.b;
            } else {
                usedModifier = modifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            R0.q_2 chipModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(usedModifier, s0.e_2.a),
                    selected ? colors.primary : colors.surfaceVariant, Y0.o_2.a_2), 10, 5);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, chipModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            c1_2 typographyLocal = ThemeKt.localTypography;
            x1.J_2 captionStyle = ((TypographySet) composer.l(typographyLocal)).caption;
            // caption is the base style, but the size comes from overline. J1.m_2.c(fontSize) is
            // multiplied by 1.1, so 10 gives 11 and 12 gives 13.2.
            long fontSize = ((TypographySet) composer.l(typographyLocal)).overline.a_2.b;
            F.l_2.j(fontSize);
            // Overline font size enlarged by ten percent, keeping its unit
            x1.J_2 chipStyle = x1.J_2.a(captionStyle, 0L, F.l_2.A(J1.m_2.c(fontSize) * 1.1F, 0xff00000000L & fontSize), null, null, null, 0L, null,
                    0, 0L, null, null, 16777213);
            C0.w0_2.b(text, null, selected ? colors.onPrimary : colors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer,
                    dirty & 0xe, 0, 65530);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // TextContent also restarts EmojiCategoryPanel. Here it receives text, usedModifier
            // and selected.
            scope.d = new TextContent(text, usedModifier, selected, changed, defaults);
        }
    }

    /**
     * Builds the label and an optional leading icon as LabelComposable variants 0 and 1. Both are
     * tinted primary when highlighted and onSurface otherwise, and both go with onClick to
     * C0.e_2.b. Slots follow text (6), icon (0x30), highlighted (0x180) and onClick (0xc00).
     */
    public static final void MenuItem(String text, app.icons.IconImage icon, boolean highlighted, kotlin.jvm.functions.Function0 onClick, F0.r_2 composer, int changed, int defaults) {
        b4.i_2.e(text, "text");
        b4.i_2.e(onClick, "onClick");
        composer.a0(-1504028620);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(icon) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            long contentColor;
            if (highlighted) {
                contentColor = colors.primary;
            } else {
                contentColor = colors.onSurface;
            }
            N0.b_2 label = N0.g_2.b(403616356, new LabelComposable(text, contentColor, 0), composer);
            composer.Y(-509960930);
            // A null icon gives no leadingIcon, but the group opened just before is still closed,
            // so the group sequence stays the same.
            N0.b_2 leadingIcon = icon == null ? null : N0.g_2.b(245126761, new LabelComposable(icon, contentColor, 1), composer);
            composer.q(false);
            // dirty >> 6 & 0x70 moves onClick's slot 0xc00 to 0x30, its position as the second
            // argument, and | 6 marks the label. Example: 1024 becomes 16, giving 22.
            C0.e_2.b(label, onClick, null, leadingIcon, null, false, null, null, null, composer, dirty >> 6 & 0x70 | 6);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextBlockContent(text, icon, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Passes expanded, onDismiss and content straight to C0.e_2.a. Alongside them go a
     * colors.surface modifier chain built with 220, the shape s0.e_2.a(18), colors.surface again,
     * and 8.
     */
    public static final void PopupMenu(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, N0.b_2 content, F0.r_2 composer, int changed) {
        b4.i_2.e(onDismiss, "onDismiss");
        composer.a0(-1223610693);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            // The slots of expanded and onDismiss (dirty & 0xe and dirty & 0x70) pass through in
            // the first flag word, with 0x30000000 added. dirty >> 3 & 0x70 moves content's slot
            // 0x180 to 0x30 of the second word, so 256 becomes 32.
            C0.e_2.a(expanded, onDismiss,
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.q(R0.n_2.b, 220, 0.0F, 0.0F,
                    14), colors.surface, Y0.o_2.a_2), 0L, null, null, s0.e_2.a(18), colors.surface, 0.0F, 8, content, composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70, dirty >> 3 & 0x70, 1336);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleContent(expanded, onDismiss, content, changed);
        }
    }

    /**
     * Builds a button row whose background moves to primary when enabled or surfaceVariant when
     * not, with content color onPrimary or onSurfaceVariant. While loading it shows only C0.f0_2.b
     * in that color. Otherwise it shows the optional icon, a spacer of 8 and the text in label
     * style.
     */
    public static final void PrimaryButton(String text, kotlin.jvm.functions.Function0 onClick, R0.q_2 modifier, boolean enabled, boolean loading, app.icons.IconImage icon, F0.r_2 composer, int changed,
            int defaults) {
        b4.i_2.e(onClick, "onClick");
        composer.a0(1701371072);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        R0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(loading) ? 16384 : 8192;
        }
        int iconDefault = defaults & 0x20;
        app.icons.IconImage iconVector;
        if (iconDefault != 0) {
            dirty |= 0x30000;
            iconVector = icon;
        } else if ((0x30000 & changed) == 0) {
            iconVector = icon;
            dirty |= composer.g(icon) ? 131072 : 65536;
        } else {
            iconVector = icon;
        }
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 base = R0.n_2.b;
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (iconDefault != 0) {
                iconVector = null;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            b1_2 background = animation.V_2.a(enabled ? colors.primary : colors.surfaceVariant, null, "bg", composer, 384, 10);
            long contentColor = enabled ? colors.onPrimary : colors.onSurfaceVariant;
            // pressScale gets defaults 4. Bit 4 sets the pressed scale to 0.97, and bit 2 is
            // clear, so clickable is enabled && !loading. clickable is therefore false while
            // loading, even when enabled.
            R0.q_2 buttonModifier = androidx.compose.foundation.layout.a.j(pressScale(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.h(usedModifier,
                    54), s0.e_2.a), ((Y0.s_2) background.getValue()).a, Y0.o_2.a_2), onClick, enabled && !loading, 0.0F, composer, 4), 22, 0.0F, 2);
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.e, R0.b_2.l, composer, 54);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, buttonModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            // Each branch opens its own group and closes it before the row's composer.q(true).
            if (loading) {
                composer.Y(1371397478);
                C0.f0_2.b(androidx.compose.foundation.layout.c_2.n(base, 18), contentColor, 2, 0L, 0, composer, 390, 24);
                composer.q(false);
            } else {
                composer.Y(1371510101);
                composer.Y(-232852059);
                if (iconVector != null) {
                    // dirty >> 15 & 0xe moves icon's slot 0x30000 down to 0x6, so 65536 becomes 2.
                    C0.I_2.a(iconVector, null, androidx.compose.foundation.layout.c_2.n(base, 19), contentColor, composer, dirty >> 15 & 0xe | 0x1b0,
                            0);
                    l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(base, 8));
                }
                composer.q(false);
                C0.w0_2.b(text, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((TypographySet) composer.l(ThemeKt.localTypography)).label, composer, dirty & 0xe, 3072, 57338);
                composer.q(false);
            }
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleLambda(text, onClick, usedModifier, enabled, loading, iconVector, changed, defaults);
        }
    }

    /**
     * Draws a button on a fixed colors.surfaceVariant background, with no loading state. Icon and
     * text share one color: primary when enabled and onSurfaceVariant when not. The text uses
     * label typography with its a_2.b field taken from body, the same field Chip reads from
     * overline as fontSize.
     */
    public static final void SecondaryButton(String text, kotlin.jvm.functions.Function0 onClick, R0.q_2 modifier, app.icons.IconImage icon, boolean enabled, F0.r_2 composer, int changed, int defaults) {
        b4.i_2.e(onClick, "onClick");
        composer.a0(1606278230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        R0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int iconDefault = defaults & 8;
        app.icons.IconImage iconVector;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            iconVector = icon;
        } else if ((changed & 0xc00) == 0) {
            iconVector = icon;
            dirty |= composer.g(icon) ? 2048 : 1024;
        } else {
            iconVector = icon;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 base = R0.n_2.b;
            if (modifierDefault != 0) {
                usedModifier = base;
            }
            if (iconDefault != 0) {
                iconVector = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            // pressScale gets defaults 4: clickable equals enabled, and the pressed scale is 0.97.
            R0.q_2 buttonModifier = androidx.compose.foundation.layout.a.j(pressScale(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.h(usedModifier,
                    50), s0.e_2.a), colors.surfaceVariant, Y0.o_2.a_2), onClick, enabled, 0.0F, composer, 4), 12, 0.0F, 2);
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.e, R0.b_2.l, composer, 54);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, buttonModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            composer.Y(-1190916696);
            long secondary = colors.onSurfaceVariant;
            long primary = colors.primary;
            if (iconVector != null) {
                // dirty >> 9 & 0xe moves icon's slot 0xc00 down to 0x6.
                C0.I_2.a(iconVector, null, androidx.compose.foundation.layout.c_2.n(base, 18), enabled ? primary : secondary, composer,
                        dirty >> 9 & 0xe | 0x1b0, 0);
                l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(base, 6));
            }
            composer.q(false);
            c1_2 typographyLocal = ThemeKt.localTypography;
            C0.w0_2.b(text, null, enabled ? primary : secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    x1.J_2.a(((TypographySet) composer.l(typographyLocal)).label, 0L, ((TypographySet) composer.l(typographyLocal)).body.a_2.b, null, null, null, 0L, null, 0, 0L, null,
                    null, 16777213), composer, dirty & 0xe, 3120, 55290);
            composer.q(true);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionLambda(text, onClick, usedModifier, iconVector, enabled, changed, defaults);
        }
    }

    public static final void SectionLabel(String text, R0.q_2 modifier, F0.r_2 composer, int changed, int defaults) {
        composer.a0(-1879098759);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        R0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            if (modifierDefault != 0) {
                usedModifier = R0.n_2.b;
            }
            // Locale.ROOT makes the upper-casing independent of the device's default locale, so
            // the same text gives the same label everywhere.
            String upperText = text.toUpperCase(Locale.ROOT);
            b4.i_2.d(upperText, "toUpperCase(...)");
            x1.J_2 overlineStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).overline;
            long color = ((KlichColors) composer.l(ThemeKt.localColors)).onSurfaceVariant;
            float horizontal = Spacing.xl;
            // Spacing.xl plus 4, Spacing.lg, Spacing.xl and Spacing.xs go to a.k in that order.
            // The label uses overline style and onSurfaceVariant.
            C0.w0_2.b(upperText, androidx.compose.foundation.layout.a.k(usedModifier, 4 + horizontal, Spacing.lg, horizontal, Spacing.xs), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, overlineStyle, composer, 0, 0, 65528);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // SwitchContent is shared with Card. Here it receives text and usedModifier in place
            // of modifier and content.
            scope.d = new SwitchContent(text, usedModifier, changed, defaults);
        }
    }

    /**
     * A full-width 42-high track with padding 3. SegmentBarComposable receives selectedIndex,
     * options and onSelect. modifier defaults through bit 8.
     */
    public static final void SegmentedControl(int selectedIndex, int changed, int defaults, F0.r_2 composer, R0.q_2 modifier, kotlin.jvm.functions.Function1 onSelect, List options) {
        b4.i_2.e(options, "options");
        b4.i_2.e(onSelect, "onSelect");
        composer.a0(-1451639933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        R0.q_2 usedModifier;
        // 0x493 covers bit 0 and four slots; 1170 is 0x492.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                usedModifier = R0.n_2.b;
            } else {
                usedModifier = modifier;
            }
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            // The track is built from usedModifier. SegmentBarComposable gets 0 between
            // selectedIndex and options, and l0.c_2.a receives 3072.
            l0.c_2.a(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(S3.f_2.x(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(usedModifier,
                    1.0F), 42), s0.e_2.a), colors.surfaceVariant, Y0.o_2.a_2), 3), null, false,
                    N0.g_2.b(168973529, new SegmentBarComposable(selectedIndex, 0, options, colors, onSelect), composer), composer, 3072);
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableContent(options, selectedIndex, onSelect, usedModifier, changed, defaults, 1);
        }
    }

    /**
     * Shows a dot painted by PageCanvasDrawer and a caption label inside a clipped, bordered
     * colors.surface row. The label is derived from net.mode, net.peerCount and net.p2pCount.
     */
    public static final void NetworkStatusBadge(ConnectionInfo net, R0.q_2 modifier, F0.r_2 composer, int changed) {
        b4.i_2.e(net, "net");
        composer.a0(1015234162);
        R0.q_2 usedModifier;
        // modifier's slot is forced to 0x30, so only net is compared. The drawing path uses
        // R0.n_2.b, which becomes usedModifier.
        if (((((changed & 6) == 0 ? (composer.i(net) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            R0.n_2 base = R0.n_2.b;
            KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
            int nodes = net.peerCount;
            int nearby = net.p2pCount;
            boolean online;
            // The sum is int arithmetic. Two counts whose total exceeds Integer.MAX_VALUE wrap to
            // a negative value and give online false.
            if (nodes + nearby > 0) {
                online = true;
            } else {
                online = false;
            }
            NetMode p2p = NetMode.P2P;
            NetMode mode = net.mode;
            // The first case that holds picks the label: P2P mode with p2pCount 0; P2P mode
            // otherwise; not online; nearby 0, using pluralize on nodes; nodes 0; both counts. P2P
            // mode is tested before online, so a P2P badge never reaches the not-online case.
            // Example: a mode other than P2P with peerCount 3 and p2pCount 0 reaches the fourth
            // case, where pluralize returns 3 followed by its third argument.
            String label = mode == p2p && nearby == 0
                    ? Messages.tr("P2P \u00b7 \u0438\u0449\u0435\u043c \u0441\u043e\u0441\u0435\u0434\u0435\u0439")
                    : mode == p2p ? O3.B_2.M("P2P \u00b7 {0} \u0440\u044f\u0434\u043e\u043c", Integer.valueOf(nearby))
                    : !online ? Messages.tr("\u043d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438")
                    : nearby == 0
                    ? O3.B_2.M("\u0432 \u0441\u0435\u0442\u0438 \u00b7 {0}",
                    pluralize(nodes, Messages.tr("\u0443\u0437\u0435\u043b"), Messages.tr("\u0443\u0437\u043b\u0430"),
                    Messages.tr("\u0443\u0437\u043b\u043e\u0432")))
                    : nodes == 0 ? O3.B_2.M("{0} \u0440\u044f\u0434\u043e\u043c", Integer.valueOf(nearby))
                    : O3.B_2.M("{0} \u00b7 {1} \u0440\u044f\u0434\u043e\u043c",
                    pluralize(nodes, Messages.tr("\u0443\u0437\u0435\u043b"), Messages.tr("\u0443\u0437\u043b\u0430"),
                    Messages.tr("\u0443\u0437\u043b\u043e\u0432")), Integer.valueOf(nearby));
            // pulse is given 0.0F, 1.0F and a spec built from 1600. It is one of the three inputs
            // the painter is keyed on.
            f0.F_2 pulse = f0.e_2.f(f0.e_2.o("dot", composer, 0), 0.0F, 1.0F, f0.e_2.n(f0.e_2.q(1600, 0, f0.z_2.c, 2), 1, 4),
                    "d", composer, 29112, 0);
            s0.d_2 circle = s0.e_2.a;
            R0.q_2 backgroundModifier = androidx.compose.foundation.a.b(S3.f_2.x(base, circle), colors.surface, Y0.o_2.a_2);
            R0.q_2 borderModifier = U3.b_2.y((float) 0.7, colors.outline, backgroundModifier, circle);
            float dotSize = 10;
            float gap = 6;
            // dotSize and gap are reused below for dotModifier and for the spacer after the dot.
            R0.q_2 badgeModifier = androidx.compose.foundation.layout.a.k(borderModifier, dotSize, gap, 12, gap);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, badgeModifier);
            o1.k_2.B0.getClass();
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
            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            R0.q_2 dotModifier = androidx.compose.foundation.layout.c_2.n(base, dotSize);
            composer.Y(698583328);
            // The painter is rebuilt when online, colors or pulse report a change. Every check
            // runs, because | is used.
            boolean invalid = composer.h(online) | composer.g(colors) | composer.g(pulse);
            Object painter = composer.N();
            if (invalid || painter == F0.m_2.a) {
                painter = new PageCanvasDrawer(online, colors, pulse);
                composer.i0(painter);
            }
            a4.c_2 onDraw = (a4.c_2) painter;
            composer.q(false);
            V.a.b(dotModifier, onDraw, composer, 6);
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(base, gap));
            x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
            C0.w0_2.b(label, null, colors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                    65530);
            composer.q(true);
            usedModifier = base;
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            // ContentRenderer receives the original changed, 2, net and usedModifier.
            scope.d = new ContentRenderer(changed, 2, net, usedModifier);
        }
    }

    /**
     * A 60-high bar with a back button, a title area that takes the remaining width, and actions.
     * title and actions default to ComposableSingletons.lambda2 and lambda3 through bits 4 and 8.
     */
    public static final void TopBar(kotlin.jvm.functions.Function0 onBack, R0.q_2 modifier, kotlin.jvm.functions.Function3 title, kotlin.jvm.functions.Function3 actions, F0.r_2 composer, int changed, int defaults) {
        b4.i_2.e(onBack, "onBack");
        composer.a0(141877433);
        int backDirty;
        if ((changed & 6) == 0) {
            backDirty = (composer.i(onBack) ? 4 : 2) | changed;
        } else {
            backDirty = changed;
        }
        // Modifier's slot is forced to 0x30, and the drawing path uses R0.n_2.b. The restart
        // object gets that base.
        int dirty = backDirty | 0x30;
        int titleDefault = defaults & 4;
        kotlin.jvm.functions.Function3 titleSlot;
        if (titleDefault != 0) {
            dirty = backDirty | 0x1b0;
            titleSlot = title;
        } else if ((changed & 0x180) == 0) {
            titleSlot = title;
            dirty |= composer.i(title) ? 256 : 128;
        } else {
            titleSlot = title;
        }
        int actionsDefault = defaults & 8;
        kotlin.jvm.functions.Function3 actionsSlot;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actionsSlot = actions;
        } else if ((changed & 0xc00) == 0) {
            actionsSlot = actions;
            dirty |= composer.i(actions) ? 2048 : 1024;
        } else {
            actionsSlot = actions;
        }
        R0.q_2 usedModifier;
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            R0.n_2 base = R0.n_2.b;
            titleSlot = titleDefault != 0 ? ComposableSingletons.lambda2 : titleSlot;
            actionsSlot = actionsDefault != 0 ? ComposableSingletons.lambda3 : actionsSlot;
            R0.q_2 barModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base,
                    1.0F), 60), 6, 0.0F, 2);
            R0.h_2 centerVertically = R0.b_2.l;
            l0.b_2 start = l0.j_2.a;
            l0.e0_2 rowPolicy = l0.d0_2.b(start, centerVertically, composer, 48);
            int keyHash = composer.P;
            r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, barModifier);
            o1.k_2.B0.getClass();
            o1.i_2 constructor = o1.j_2.b;
            boolean validApplier = composer.a instanceof F0.e_2;
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
            o1.h_2 setLocalMap = o1.j_2.e;
            F0.d_2.a0(composer, setLocalMap, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, materialized);
            l0.g0_2 rowScope = l0.g0_2.a;
            // defaults 120 is 0x78. Bits 8, 0x10, 0x20 and 0x40 make IconCircleButton use
            // R0.n_2.b, selected false, size 44 and enabled true instead of the null, false, 0.0F
            // and false passed here. dirty << 6 & 0x380 moves onBack's slot 0x6 to 0x180, the
            // onClick slot.
            IconCircleButton(S3.f_2.P(), Messages.tr("\u041d\u0430\u0437\u0430\u0434"), onBack, null, false, 0.0F, false, composer, dirty << 6 & 0x380,
                    120);
            R0.q_2 titleModifier = l0.f0_2.a(base);
            l0.e0_2 titlePolicy = l0.d0_2.b(start, centerVertically, composer, 48);
            int titleKeyHash = composer.P;
            r0_2 titleLocalMap = composer.n();
            R0.q_2 titleMaterialized = R0.a.d(composer, titleModifier);
            if (!validApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, titlePolicy);
            F0.d_2.a0(composer, setLocalMap, titleLocalMap);
            if (composer.O || !b4.i_2.a(composer.N(), titleKeyHash)) {
                e0.a.t(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, titleMaterialized);
            // title is invoked inside the nested title row, which the next composer.q(true)
            // closes, so actions land in the outer row. title's slot 0x180 moves to 0x30 by >> 3,
            // and actions' slot 0xc00 moves to 0x30 by >> 6.
            titleSlot.invoke(rowScope, composer, 6 | dirty >> 3 & 0x70);
            composer.q(true);
            actionsSlot.invoke(rowScope, composer, 6 | dirty >> 6 & 0x70);
            composer.q(true);
            usedModifier = base;
        }
        w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeBlock(onBack, usedModifier, titleSlot, actionsSlot, changed, defaults);
        }
    }

    /**
     * Builds a new list of ten Section values on every call, in the order chat, nature, food,
     * travel, music, pets, love, games, waves, none. Each title goes through Messages.tr, and each
     * of the first eight sections gets eight emoji strings. EmojiCategoryPanel calls this on each
     * drawing pass, and twice when patternId matches no id.
     */
    public static final List sections() {
        Section[] items = new Section[10];
        String chatTitle = Messages.tr("\u041e\u0431\u0449\u0435\u043d\u0438\u0435");
        List chatEmojis = O3.n_2.z(new String[]{"\ud83d\udcac", "\u2709\ufe0f", "\ud83d\udce3", "\ud83d\udd14", "\u2728",
                "\ud83d\udcf7", "\ud83d\udca1", "\ud83d\udcce"});
        Y0.o_2.d(4286556159L);
        Y0.o_2.d(4291140607L);
        items[0] = new Section("chat", chatTitle, chatEmojis);
        String natureTitle = Messages.tr("\u041f\u0440\u0438\u0440\u043e\u0434\u0430");
        List natureEmojis = O3.n_2.z(new String[]{"\ud83c\udf3f", "\ud83c\udf38", "\ud83c\udf43", "\ud83c\udf3c",
                "\ud83c\udf19", "\u2b50", "\ud83c\udf35", "\ud83c\udf44"});
        Y0.o_2.d(4286502560L);
        Y0.o_2.d(4294955642L);
        items[1] = new Section("nature", natureTitle, natureEmojis);
        String foodTitle = Messages.tr("\u0412\u043a\u0443\u0441\u043d\u043e\u0435");
        List foodEmojis = O3.n_2.z(new String[]{"\ud83c\udf55", "\ud83c\udf69", "\ud83c\udf53", "\u2615", "\ud83c\udf4b",
                "\ud83e\udd50", "\ud83c\udf49", "\ud83e\uddc1"});
        Y0.o_2.d(4294943595L);
        Y0.o_2.d(4294934440L);
        items[2] = new Section("food", foodTitle, foodEmojis);
        String travelTitle = Messages.tr("\u041f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u044f");
        List travelEmojis = O3.n_2.z(new String[]{"\ud83d\ude80", "\u2708\ufe0f", "\ud83c\udf0d", "\ud83d\uddfa\ufe0f",
                "\u26f0\ufe0f", "\ud83c\udfdd\ufe0f", "\ud83e\udded", "\ud83c\udf92"});
        Y0.o_2.d(4285450495L);
        Y0.o_2.d(4287405055L);
        items[3] = new Section("travel", travelTitle, travelEmojis);
        String musicTitle = Messages.tr("\u041c\u0443\u0437\u044b\u043a\u0430");
        List musicEmojis = O3.n_2.z(new String[]{"\ud83c\udfb5", "\ud83c\udfa7", "\ud83c\udfb8", "\ud83c\udfb9",
                "\ud83e\udd41", "\ud83c\udfa4", "\ud83c\udfb7", "\ud83d\udcfb"});
        Y0.o_2.d(4290018303L);
        Y0.o_2.d(4294933445L);
        items[4] = new Section("music", musicTitle, musicEmojis);
        String petsTitle = Messages.tr("\u0416\u0438\u0432\u043e\u0442\u043d\u044b\u0435");
        List petsEmojis = O3.n_2.z(new String[]{"\ud83d\udc3e", "\ud83d\udc31", "\ud83d\udc36", "\ud83e\udd8a",
                "\ud83d\udc30", "\ud83d\udc3b", "\ud83d\udc3c", "\ud83d\udc27"});
        Y0.o_2.d(4294951546L);
        Y0.o_2.d(4288599690L);
        items[5] = new Section("pets", petsTitle, petsEmojis);
        String loveTitle = Messages.tr("\u0421\u0435\u0440\u0434\u0435\u0447\u043a\u0438");
        List loveEmojis = O3.n_2.z(new String[]{"\u2764\ufe0f", "\ud83d\udc9c", "\ud83d\udc9b", "\ud83d\udc9a",
                "\ud83d\udc99", "\ud83e\udde1", "\ud83d\udc96", "\ud83d\udc8c"});
        Y0.o_2.d(4294938531L);
        Y0.o_2.d(4294948971L);
        items[6] = new Section("love", loveTitle, loveEmojis);
        String gamesTitle = Messages.tr("\u0418\u0433\u0440\u044b");
        List gamesEmojis = O3.n_2.z(new String[]{"\ud83c\udfae", "\ud83d\udc7e", "\ud83c\udfb2", "\ud83e\udde9",
                "\ud83c\udfc6", "\u26a1", "\ud83d\udd79\ufe0f", "\ud83c\udfaf"});
        Y0.o_2.d(4285260744L);
        Y0.o_2.d(4287597567L);
        items[7] = new Section("games", gamesTitle, gamesEmojis);
        String wavesTitle = Messages.tr("\u0412\u043e\u043b\u043d\u044b");
        O3.v_2 noEmojis = O3.v_2.a;
        Y0.o_2.d(4288329215L);
        Y0.o_2.d(4290306515L);
        // waves and none share the same O3.v_2.a value as their items.
        items[8] = new Section("waves", wavesTitle, noEmojis);
        String noneTitle = Messages.tr("\u0411\u0435\u0437 \u0443\u0437\u043e\u0440\u0430");
        Y0.o_2.d(4289771720L);
        Y0.o_2.d(4292266168L);
        items[9] = new Section("none", noneTitle, noEmojis);
        return O3.n_2.z(items);
    }

    /**
     * Appends to the receiver modifier an i1.y_2.a node built from R0.n_2.b, key, and a
     * LongPressHandler wrapping onLongPress and null.
     */
    public static final R0.q_2 longPress(R0.q_2 modifier, String key, kotlin.jvm.functions.Function0 onLongPress) {
        b4.i_2.e(modifier, "<this>");
        b4.i_2.e(onLongPress, "onLongPress");
        return modifier.j(i1.y_2.a(R0.n_2.b, key, new LongPressHandler(onLongPress, null)));
    }

    /** Russian plural form: one, few (2-4) or many, prefixed with the count. */
    public static final String pluralize(int count, String one, String few, String many) {
        // Examples: 1, 21 and 101 give one; 2, 23 and 104 give few; 0, 5, 11 to 14, 25 and 111 to
        // 114 give many. A negative count makes Java's % negative, so -1 and -2 both give many.
        int lastDigit = count % 10;
        int lastTwoDigits = count % 100;
        if (lastDigit != 1 || lastTwoDigits == 11) {
            if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
                one = few;
            } else {
                one = many;
            }
        }
        // one is reused as the result variable, and the count is followed by a single space.
        return count + " " + one;
    }

    /**
     * Returns the receiver wrapped first by androidx.compose.ui.graphics.a.a with an
     * AnimationBlock driven by an animated scale, then by androidx.compose.foundation.a.e with
     * interactionSource, clickable and onClick. It opens its own group and closes it before
     * returning, so callers call it inline within their own drawing code.
     */
    public static final R0.q_2 pressScale(R0.q_2 modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled, float pressedScale, F0.r_2 composer, int defaults) {
        b4.i_2.e(modifier, "<this>");
        b4.i_2.e(onClick, "onClick");
        composer.Y(-1852170225);
        // defaults bit 2 forces clickable to true, and bit 4 forces the pressed scale to 0.97.
        // TabBar passes 6 and gets both. The two button kinds pass 4 and keep their own enabled
        // flag. IconCircleButton passes 0 and keeps both values.
        boolean clickable = (defaults & 2) != 0 ? true : enabled;
        float targetScale = (defaults & 4) != 0 ? 0.97F : pressedScale;
        composer.Y(-218485434);
        Object remembered = composer.N();
        F0.Z_2 empty = F0.m_2.a;
        // interactionSource, pressed and the k0.n_2 effect object are each created once, when the
        // stored value is the empty marker, and reused on every later pass. pressed starts at
        // Boolean.FALSE.
        if (remembered == empty) {
            remembered = new k0.i_2();
            composer.i0(remembered);
        }
        k0.i_2 interactionSource = (k0.i_2) remembered;
        composer.q(false);
        Object rememberedPressed = composer.N();
        if (rememberedPressed == empty) {
            rememberedPressed = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
            composer.i0(rememberedPressed);
        }
        F0.f0_2 pressed = (F0.f0_2) rememberedPressed;
        Object rememberedEffect = composer.N();
        if (rememberedEffect == empty) {
            rememberedEffect = new k0.n_2(interactionSource, pressed, null);
            composer.i0(rememberedEffect);
        }
        // k0.n_2 was built with both interactionSource and pressed, and nothing else shown here
        // writes pressed. F0.d_2.f receives that effect object keyed on interactionSource.
        F0.d_2.f(composer, (a4.e_2) rememberedEffect, interactionSource);
        // The target scale is 1.0 while pressed is false and targetScale while it is true. 0.0F
        // and 1500.0F go to the spec. Example: IconCircleButton animates to 0.9 while pressed.
        b1_2 scale = f0.h_2.b(!((Boolean) pressed.getValue()).booleanValue() ? 1.0F : targetScale, f0.e_2.p(0.0F, 1500.0F, null, 5),
                "press", composer, 3120, 20);
        composer.Y(-218477351);
        boolean scaleChanged = composer.g(scale);
        Object rememberedLayer = composer.N();
        // The layer block is rebuilt only when composer.g(scale) reports a change. Otherwise the
        // stored AnimationBlock(scale, 2) is reused.
        if (scaleChanged || rememberedLayer == empty) {
            rememberedLayer = new AnimationBlock(scale, 2);
            composer.i0(rememberedLayer);
        }
        a4.c_2 layerBlock = (a4.c_2) rememberedLayer;
        composer.q(false);
        // The same interactionSource given to k0.n_2 goes to androidx.compose.foundation.a.e, with
        // null, clickable, onClick and 24. The scale wrapper is applied whether clickable is true
        // or false.
        R0.q_2 result = androidx.compose.foundation.a.e(androidx.compose.ui.graphics.a.a(modifier, layerBlock), interactionSource, null, clickable, onClick,
                24);
        composer.q(false);
        return result;
    }
}
